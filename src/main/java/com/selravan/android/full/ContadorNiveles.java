package com.selravan.android.full;

/**
 * Process-wide store of game settings and progress that the menu activities fill in before
 * starting LunarLander. getInstance creates the single object on its first call and returns that
 * same object afterward, and the private constructor prevents any other. It holds the name,
 * difficulty, sound and control choices, the level, score and lives, plus a second group of
 * actual_ fields and two saved-game flags. It only stores and returns values, with no checks or
 * links between them.
 */
public class ContadorNiveles
{

	/**
	 * A fresh instance starts at level 1 with 0 points and 3 lives; every other field starts at
	 * Java's default of 0, false or null.
	 */
	private int nivel=1;
	private int dificultad;
	private int puntos=0;
	private int vidas=3;	
	private boolean saltarActivado;
	/**
	 * The actual_ fields have their own getters and setters and are never read or written by the
	 * level, score or lives accessors.
	 */
	private int actual_puntos;
	private int actual_dificultad;
	private int actual_vidas;
	private int actual_nivel;
	private boolean actual_partidaSalvada;
	private int nivelBombas;
	private boolean sound,touch,bombas,sensor;
	private  int actual_gelatina;
	private boolean partidaSalvada;

public	boolean isTouch() {
		return touch;
	}

	public void setTouch(boolean touch) {
		this.touch = touch;
	}

	public boolean isSensor() {
		return sensor;
	}

	public void setSensor(boolean sensor) {
		this.sensor = sensor;
	}

	public boolean isBombas() {
		return bombas;
	}

	public void setBombas(boolean bombas) {
		this.bombas = bombas;
	}

	
	public	int getNivelBombas() {
		return nivelBombas;
	}

	public  void setNivelBombas(int nivelBombas) {
		this.nivelBombas = nivelBombas;
	}

	
	public	boolean isSound() {
		return sound;
	}

	public	void setSound(boolean sound) {
		this.sound = sound;
	}
	private String nombre;
	
	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public int getDificultad() {
		return dificultad;
	}

	public void setDificultad(int dificultad) {
		this.dificultad = dificultad;
	}

	/**
	 * Kept in a static field, so values set by one activity are still there when the next one
	 * reads them, for as long as the process lives.
	 */
	private static ContadorNiveles contador=null;
	
	private ContadorNiveles() 
	{
		
	}
	
	public static ContadorNiveles getInstance()
	{
		if (contador==null)
		{
			contador=new ContadorNiveles();
		}
		return contador;
	}
	
	public int getNivel() {
		return nivel;
	}

	public void setNivel(int n) {
		this.nivel = n;
	}

	public int getPuntos() {
		return puntos;
	}

	public void setPuntos(int puntos) {
		this.puntos = puntos;
	}
	
	public int getVidas() {
		return vidas;
	}

	public void setVidas(int vidas) {
		this.vidas = vidas;
	}

	public void setSaltarActivado(boolean saltarActivado) {
		this.saltarActivado = saltarActivado;
	}

	public boolean isSaltarActivado() {
		return saltarActivado;
	}

	/**
	 * @param actual_partidaSalvada the actual_partidaSalvada to set
	 */
	public void setActual_partidaSalvada(boolean actual_partidaSalvada)
	{
		this.actual_partidaSalvada = actual_partidaSalvada;
	}

	
	public  boolean isActual_partidaSalvada()
	{
		return actual_partidaSalvada;
	}

	
	public void setActual_vidas(int actual_vidas)
	{
		this.actual_vidas = actual_vidas;
	}

	/**
	 * @return the actual_vidas
	 */
	public int getActual_vidas() {
		return actual_vidas;
	}

	/**
	 * @param actual_nivel the actual_nivel to set
	 */
	public void setActual_nivel(int actual_nivel) 
	{
		this.actual_nivel = actual_nivel;
	}

	/**
	 * @return the actual_nivel
	 */
	public int getActual_nivel() {
		return actual_nivel;
	}

	/**
	 * @param actual_dificultad the actual_dificultad to set
	 */
	public void setActual_dificultad(int actual_dificultad)
	{
		this.actual_dificultad = actual_dificultad;
	}

	/**
	 * @return the actual_dificultad
	 */
	public int getActual_dificultad()
	{
		return actual_dificultad;
	}

	/**
	 * @param actual_gelatina the actual_gelatina to set
	 */
	public void setActual_gelatina(int actual_gelatina)
	{
		this.actual_gelatina=actual_gelatina;
	}

	/**
	 * @return the actual_gelatina
	 */
	public int getActual_gelatina()
	{
		return actual_gelatina;
	}

	/**
	 * @param partidaSalvada the partidaSalvada to set
	 */
	public void setPartidaSalvada(boolean partidaSalvada) 
	{
		this.partidaSalvada = partidaSalvada;
	}

	/**
	 * @return the partidaSalvada
	 */
	public boolean isPartidaSalvada()
	{
		return partidaSalvada;
	}

	/**
	 * @param actual_puntos the actual_puntos to set
	 */
	public void setActual_puntos(int actual_puntos) 
	{
		this.actual_puntos = actual_puntos;
	}

	/**
	 * @return the actual_puntos
	 */
	public int getActual_puntos() 
	{
		return actual_puntos;
	}
}

package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

/**
 * Clase básica para describir un personaje
 */
public class Murcielago extends Cosa {
	Drawable ImagenAuxiliar;
	int auxTiempoMuerto;
	int tiempoMuerto;
	boolean baja, sube;
	public boolean derecha, izquierda;
	Drawable ImagenVivo; 
	/**
	 * Constructor
	 * @param pot potencia del bicho
	 * @param context contexto de la aplicacion
	 * @param canvaX ancho del canvas
	 * @param canvaY alto del canvas
	 */
	public Murcielago(int pot, Context context, double canvaX, double canvaY) {
		super(context,0.0,0.0,canvaX,canvaY);
		puntos = 120; // si lo matas
		potencia = pot;
		tiempoMuerto = 1000; // tiempo que demora en revivir
		auxTiempoMuerto = tiempoMuerto;
		ImagenMuerto = context.getResources().getDrawable(R.drawable.murcielago_muerto);
		Imagen = context.getResources().getDrawable(R.drawable.murcielago_aleteo);
		ImagenVivo = Imagen;
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		mX = Math.random()*canvaX; // para que aparezca en una posicion aleatoria
		mY = canvaY/2 + Math.random()*(canvaY/2-mLanderHeight); // que aparezca en la mitad de arriba del canvas
		desaparecido = false;
		velX = 5; // pixeles que rueda por segundo, negativo es izquierda, positivo derecha
		velY = 5; // pixeles por segundo, negativo arriba, positivo abajo
		mDY = velY;
		mDX = velX;
		cadenciaDetiro = 40;
		tiempoTiro = cadenciaDetiro;
		mGoalX = (int)mX;
		mp_sonidoDisparo = MediaPlayer.create(context, R.drawable.sound_malo_fuego); // sonido al disparar
		baja = true;
		sube = false;
		// para elegir que imagen ponerle al murcielago
		if(Math.random() >= 0.5) {
			Imagen = context.getResources().getDrawable(R.drawable.murcielago_aleteo); // murcielago que mira hacia la izquierda
			derecha = false;
			izquierda = true;
		}
		else {
			Imagen = context.getResources().getDrawable(R.drawable.murcielago_aleteo_1); // murcielago que mira hacia la derecha
			derecha = true;
			izquierda = false;
		}
		baja = false;
		sube = true;
	}
	
	public Murcielago(int pot, Context context, double x, double y,boolean d, boolean i, double canvaX, double canvaY) {
		super(context,x,y,canvaX,canvaY);
		puntos = 120; // si lo matas
		potencia = pot;
		tiempoMuerto = 100; // tiempo que demora en revivir
		auxTiempoMuerto = tiempoMuerto;
		ImagenMuerto = context.getResources().getDrawable(R.drawable.murcielago_muerto);
		Imagen = context.getResources().getDrawable(R.drawable.murcielago_aleteo);
		ImagenVivo = Imagen;
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		mX = x;
		mY = y;
		desaparecido = false;
		velX = 5; // pixeles que rueda por segundo, negativo es izquierda, positivo derecha
		velY = 5; // pixeles por segundo, negativo arriba, positivo abajo
		mDY = velY;
		mDX = velX;
		cadenciaDetiro = 40;
		tiempoTiro = cadenciaDetiro;
		mGoalX = (int)mX;
		mp_sonidoDisparo = MediaPlayer.create(context, R.drawable.sound_malo_fuego); // sonido al disparar
		baja = true;
		sube = false;
		// para elegir que imagen ponerle al murcielago
		if(Math.random() >= 0.5) {
			Imagen = context.getResources().getDrawable(R.drawable.murcielago_aleteo); // murcielago que mira hacia la izquierda
			derecha = false;
			izquierda = true;
		}
		else {
			Imagen = context.getResources().getDrawable(R.drawable.murcielago_aleteo_1); // murcielago que mira hacia la derecha
			derecha = true;
			izquierda = false;
		}
		baja = false;
		sube = true;
	}
	
	/**
	 * reestablecer cadencia
	 */ 
	@Override
	public void restaurarTiro(){
		tiempoTiro = cadenciaDetiro;
	}
	
	@Override
	public void moverse(double elapsed, double mCurX) {
		if (!muerto) {
			// Speeds at the start of the frame; each step moves by the mean of this value and the
			// current one, so a speed change this frame only counts half.
			double mDX2 = mDX;
			double mDY2 = mDY;

			// The shot cooldown drops by one per call whatever the elapsed time; restaurarTiro
			// sets it back to cadenciaDetiro (40).
			if (tiempoTiro > 0)
				tiempoTiro--;

			// bordes de la pantalla
			if(mX >= mCanvasWidth) {
				mX -= (mDX + mDX2) * elapsed / 2;
				izquierda = true;
				derecha = false;
			}
			else if(mX < mLanderWidth) {
				mX += (mDX + mDX2) * elapsed / 2;
				izquierda = false;
				derecha = true;
			}
			
			// The y axis grows upward here: below mLanderHeight/2 is the floor, above
			// mCanvasHeight-mLanderHeight/2 is the ceiling.
			if(mY >= mLanderHeight/2 && baja) {
				mY -= (mDY + mDY2) * elapsed / 2;
			}
			if(mY < mLanderHeight/2) {
				mY += (mDY + mDY2) * elapsed / 2;
				sube = true;
				baja = false;
				mDX = velX;
				mDY = velY;
				mY += (mDY + mDY2) * elapsed / 2;
			}
			if(mY > mCanvasHeight-mLanderHeight/2) {
				// cuando toca el techo
				sube = false;
				baja = true;
				mDY = velY*3;
				
				// ligera inteligencia artificial del murcielago, le hace perseguir en X al ninja mientras baja desde el techo
				if(mX < mCurX) {
					derecha = true;
					izquierda = false;
					// The x speed is set so the x gap closes in about as many steps as the fall
					// takes, e.g. mX=100, mCurX=400, mY=600, mDY=15: 600/15=40 steps, 300/40=7.5
					// per step.
					mDX = (mCurX - mX) / (mY/mDY);
				}
				if(mX >= mCurX) {
					izquierda = true;
					derecha = false;
					mDX = (mX - mCurX) / (mY/mDY);
				}
			}
			
			
			
			if(sube)
				mY += (mDY + mDY2) * elapsed / 2;
			
			
			// Side bounds keep half the sprite width as a margin on each edge.
			if(mX >= mLanderWidth/2 && izquierda)
				mX -= (mDX + mDX2) * elapsed / 2;
			if(mX < mLanderWidth/2) {
				mX += (mDX + mDX2) * elapsed / 2;
				izquierda = false;
				derecha = true;
			}
			if(mX > mCanvasWidth-mLanderWidth/2) {
				izquierda = true;
				derecha = false;
			}
			if(derecha)
				mX += (mDX + mDX2) * elapsed / 2;
		}
		else {
			
			// al morir cae al suelo
			if (mY >= mLanderHeight/2)
				mY -= mDY * elapsed * 3;
			if (mY < mLanderHeight/2)
				mY = mLanderHeight/2;
			
			// Counts calls, not time: 1000 with the first constructor, 100 with the second.
			tiempoMuerto--;
			if(tiempoMuerto <= 0){
				// muerto is cleared before revivir, so the bat moves again next call with
				// ImagenVivo, which is always the left-facing image.
				muerto = false;
				revivir();
			}
		}
	}
	
	/**
	 * Le da su imagen viva y reinicia el tiempo de muerte
	 */
	protected void revivir(){
		Imagen = ImagenVivo;
		tiempoMuerto = auxTiempoMuerto;
	} 

	@Override
	public void destruir(){
		destruido = true;
		desaparecido = true;
	}
	
	/**
	 * Destruir por muerte en combate, ver jugador 
	 * @param malos los malos de la pantalla para poner alguno a muerto y que deje de moverse
	 * @return devuelve los "malos" reactualizados
	 */
	@Override
	public Cosa[] destruir(Cosa[] malos) {
		// Repeat hits while dead change nothing; the array comes back as it was passed in.
		if(!muerto){
			muerto = true;
			Imagen = ImagenMuerto;
		}
		return malos;
	}
	
	@Override
	public void choca(int p){
		// Codes: 1 floor, 2 ceiling, 3 and 4 side walls, 5 to 8 ceiling or floor corners. A floor
		// contact also puts the speeds back to velX and velY.
		if (p == 1){
			sube = true;
			baja = false;
			mDX = velX;
			mDY = velY;
		}
		if (p == 2){
			sube = false;
			baja = true;
		}
		if (p == 3){
			izquierda = false;
			derecha = true;
		}
		if (p == 4){
			izquierda = true;
			derecha = false;
		}
		if (p == 5){ // toca el techo por la izquierda
			sube = false;
			baja = true;
			izquierda = true;
			derecha = false;
		}
		if (p == 6){ // toca el techo por la derecha
			sube = false;
			baja = true;
			izquierda = false;
			derecha = true;
		}
		if (p == 7){ // toca el suelo por la izquierda
			sube = true;
			baja = false;
			izquierda = true;
			derecha = false;
			mDX = velX;
			mDY = velY;
		}
		if (p == 8){ // toca el suelo por la derecha
			sube = true;
			baja = false;
			izquierda = false;
			derecha = true;
			mDX = velX;
			mDY = velY;
		}
	}
	
	/**
	 * lanza un disparo
	 * @param dispaEnemigos coge uno de la pila de disparos de enemigo
	 * @return devuelve los "dispaEnemigos" actualizados
	 */
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos) {
		boolean efectuado = false;
		int i = 0;
		while(!efectuado){
			// The array works as a pool: the first slot whose shot has disappeared takes a new
			// shot fired from the bat's position. With no free slot no shot is fired.
			if(dispaEnemigos[i].desaparecido){
				dispaEnemigos[i] = new DisparoEnemigo( 1, con, 0, mX, mY, mCanvasWidth, mCanvasHeight);
				break;
			}
			i++;
			if(i>=dispaEnemigos.length){
				break;
			}
		}	
		return dispaEnemigos;
	}
	
	@Override
	public boolean estaEnSuelo() {
		// Counts as grounded up to 3 pixels above the floor height.
		if (mY <= mLanderHeight/2 + 3)
			return true;
		else
			return false;
	}
	
	/**
	 * Prepara y reproduce el sonido de disparo si no está sonando ya
	 */ 
	@Override
	public void sonidoDisparar(){ 
		if(!mp_sonidoDisparo.isPlaying()){
			try{
				mp_sonidoDisparo.prepare();
			}catch(Exception e){
				e.printStackTrace();
			}
			// start is called even when prepare threw.
			mp_sonidoDisparo.start();
		}
	}
	
}

/*
 * Base class for game objects. It holds a centre position (mX, mY) in a space where y grows
 * upward, a size taken from the image, the canvas size and status flags, and it converts to canvas
 * coordinates when drawing. Its movement, collision and shooting methods are empty or minimal
 * defaults that subclasses such as Bloque, Caja and Disparo override. contiene and fuera give
 * shared overlap and top-edge tests.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

/***************************************************
 * Clase base de los objetos del juego
 ***************************************************/
public class Cosa 
{

    /**
     * Centre of the object; mY is measured up from the bottom of the canvas.
     */
    double mX;
    double mY;
    double mDX;
    double mDY;
    public int tiempoTiro;
    public int cadenciaDetiro;
    public int potencia;
    int puntos=100;
    public double topebajada;
    
    Drawable Imagen;
    Drawable ImagenMuerto;
    
    public int codigoSonido;
    public MediaPlayer mp_sonidoDisparo;
	/**
	 * Set to 1 by both position constructors; the empty constructor leaves it at 0.
	 */
	int vidas;
	
    int mGoalWidth;
    int mGoalSpeed;
    int mGoalAngle;
    int mGoalX;
   
    public int mLanderWidth;
    public int mLanderHeight;

    double velY;
    double velX;
    double mCanvasHeight ;
    double mCanvasWidth;
    int xLeft;
    int yTop;
  
    boolean muerto=false;
    boolean desaparecido;
    boolean destruido=false;
    
    /**
     * Subclasses use this to load drawables; the constructor without a context leaves it null
     * until setCon is called.
     */
    Context con;
    
    public Cosa(){;}
    /************************************************************************
     * constructor sin contexto											*
     * @param xinicial
     * @param yinicial
     * @param mCanvasWidth
     * @param mCanvasHeight
     ************************************************************************/
    public Cosa(double xinicial, double yinicial, double mCanvasWidth, double mCanvasHeight)
	{

		this.mX=xinicial;
		this.mY=yinicial;
	    this.mCanvasHeight=mCanvasHeight;
	    this.mCanvasWidth= mCanvasWidth;
	    vidas=1;
	}
    
    
    public Cosa(Context con,double xinicial, double yinicial, double mCanvasWidth, double mCanvasHeight)
	{
    	this.con=con;
		this.mX=xinicial;
		this.mY=yinicial;
	    this.mCanvasHeight=mCanvasHeight;
	    this.mCanvasWidth= mCanvasWidth;
	    vidas=1;
	}
    
    public void setCon(Context con)
    {
    	this.con=con;
    }
    
    public int getPuntos(){return puntos;}
    public void setPuntos(int puntos){this.puntos=puntos;}
    
	public void setMCanvasHeight(double CanvasHeight)
	{
		this.mCanvasHeight= CanvasHeight;
	}
	
	public void setMCanvasWidth(double CanvasWidth)
	{
		mCanvasWidth= CanvasWidth;
	}
	
	/**
    * Dibuja la cosa en su posicion actual.
    */
    public void pintar(Canvas canvas) 
    {
    	// Example: with canvas height 800, mY 100 and height 40, yTop is 800 - (100 + 20) = 680,
    	// so the image spans 680 to 720 from the top. mY is cast to int before the half height is
    	// added.
    	yTop = (int) (mCanvasHeight - ((int) mY + mLanderHeight / 2));
    	xLeft = (int) mX -mLanderWidth/2;
		Imagen.setBounds(xLeft, yTop, xLeft + mLanderWidth, yTop + mLanderHeight);
		Imagen.draw(canvas);
	} 
 	

    public  boolean contiene(Cosa c) 
	{
		boolean contiene=false;
		// Axis-aligned box overlap: horizontal edges that touch count. On the vertical axis,
		// touching at this object's top counts, but touching at its bottom does not.
		if ( ((c.mX-c.mLanderWidth/2<=mX+mLanderWidth/2)&&(c.mX +c.mLanderWidth/2 >=mX -mLanderWidth/2))   &&( (mY + mLanderHeight / 2)>= (c.mY -c.mLanderHeight/2))&&((mY - mLanderHeight / 2 )<(c.mY +c.mLanderHeight/2)) )
		{
			contiene =true;
		}
		return contiene;
	}
    
	/************************************************************************
	 * indica que la cosa en cuestion se mueva							*
	 ************************************************************************/
    public void moverse(double elapsed)
    {
    }
    
    public void moverse(double elapsed, double Xninja)
    {
    	
    }
    
	/************************************************************************
    * Destruir algo
    ************************************************************************/
    public Cosa[] destruir(Cosa[] malos) 
    {
        // Marks the object gone and returns the same array it was given.
        desaparecido = true;

        return malos;
    }
    public void destruir()
    {
        desaparecido = true;

        
    }
    
    
	/************************************************************************
    * saber si la cosa llego al borde
    ************************************************************************/
    public boolean fuera()
	{
		boolean salida=false;	
    	// True once the object's top edge reaches the top of the canvas; it also sets
    	// desaparecido, so calling it is not a pure test.
    	if (mY >=  mCanvasHeight - mLanderHeight/2 )
		{
    		desaparecido=true;
			salida=true;
		}
		
		return salida;
	}
	/**
    * Metodo para avisar a la cosa de que algo la ha tocado;
    * por defecto no hace nada
    */
	public void choca(int point) 
	{
	}
   /**
    * indica a la cosa que ha chocado contra un tope			
    */
	public void choque(double toppe) 
	{
		
	}
	
	/************************************************************************
	 * vuelve a poner el tiempo de tiro segun la cadencia					*
	 ************************************************************************/
	public void restaurarTiro()
	{tiempoTiro=cadenciaDetiro;}
	
	public void disparar() {}
	
	public int getPotencia(){return potencia;}
	
	public Cosa [] lanzarDisparo(Cosa []dispaEnemigos)
	{
		return dispaEnemigos;
	}
	
	public boolean estaEnSuelo()
	{
		return false;
	}
	public void reiniciar(int personaje, double mX, double mY)
	{;}

	public void sonidoDisparar(){;}

	
	public void chocaContraDisparo() {
		;
		
	}
}

/*
 * Models an enemy shot whose drawable, start offset and speeds are chosen by a numeric type code,
 * with random speed or drift for some codes. moverse advances it by the speeds scaled by elapsed.
 * fuera and choque each spend the single tiempoFuera unit, and both set desaparecido once it runs
 * out. The tope field is set at creation, replaced by choque and read by moverse, and it limits
 * the vertical motion. reiniciar reuses the instance with a separate code table.
 */
package com.selravan.android.full;

import android.content.Context;

public class DisparoEnemigo extends Cosa {
	   
	/**
	 * Set to 1 on creation and reset, so the first decrement in fuera or choque removes the shot;
	 * two decrements in one fuera call can leave it at -1.
	 */
	int tiempoFuera;
	int retardoDestruccion;
	/**
	 * Vertical limit: moverse moves the shot in y only while its centre plus half its height stays
	 * below this value.
	 */
	double tope;
	
	public DisparoEnemigo(int disp,Context context, double velocidadGiro, double xinicial, double yinicial, double mCanvasWidth, double mCanvasHeight) {	
		super(context, xinicial,yinicial, mCanvasWidth, mCanvasHeight);		
	
		// Default drawable and speed, so a code that matches no case still has an image to measure
		// and a vertical speed of 25.
		Imagen = context.getResources().getDrawable(R.drawable.disparo_agua_peque); //TODO parametrizar
					
		mX = xinicial;
		mY = yinicial;
		mDY = 25;
		
		switch (disp)
		{
			case 1: //agua, pequeño
				Imagen = context.getResources().getDrawable(R.drawable.disparo_agua_peque);				
				mY = yinicial-20;
				mDY = 40;								
				break;
			case 2: //fuego 1 izquierda, pequeño
				Imagen = context.getResources().getDrawable(R.drawable.fuego1_izquierda);				
				mY = yinicial-20;
				mDY = 30;
				mDX = velocidadGiro;
				break;
			case 3: //fuego 1 derecha, pequeño
				Imagen = context.getResources().getDrawable(R.drawable.fuego1_iderecha);				
				mY = yinicial-20;
				mDY = 30;
				mDX = velocidadGiro; 
				break;
			case 4: //rayo peke, pequeño
				mY = yinicial-20;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_rayo_peque);
				// Random vertical speed in [50, 110), so each small lightning shot moves at its
				// own pace.
				mDY = 50+Math.random()*60;
				break;
			case 5: //hoja peke, pequeño
				mY = yinicial-15;

				// Each leaf has an even chance of either drift; mDX -10 makes moverse increase mX,
				// and 10 decreases it.
				if ( Math.random() < 0.5 )
				{
					mDX = -10;
					Imagen = context.getResources().getDrawable(R.drawable.disparo_hoja_peque_derecha);  
				}
				else
				{
					mDX = 10;
					Imagen = context.getResources().getDrawable(R.drawable.disparo_hoja_peque_izquierda);	
				}			
				
				mDY = 15;
				
				break;
			case 6: //Pepita peke, pequeño
				mY = yinicial;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_pepita_peke);
				mDY = 30;
				break;
			case 7: //Pepita peke 2, pequeño
				mY = yinicial;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_pepita_peke);
				mDY = 50;
				break;
			case 8: //fuego jefe ultima fase 1, pequeño
				mY = yinicial;
				mDX = velocidadGiro;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_jefe_4);
				mDY = 50;
				break;				
			case 9: //fuego jefe ultima fase 2, pequeño
				mY = yinicial;
				mDX = velocidadGiro;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_jefe_3);
				mDY = 50;
				break;
			case 10: //fuego jefe ultima fase 3, pequeño
				mY = yinicial;
				mDX = velocidadGiro;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_jefe_1);
				mDY = 50;
				break;
			case 11: //rayo, grande
				mY = yinicial-30;
				Imagen = context.getResources().getDrawable(R.drawable.disparo_rayo_grande);
				// The large lightning speed falls in [60, 160).
				mDY = 60+Math.random()*100;
				break;
			case 12: //hoja, grande
				mY = yinicial-20;

				if ( Math.random() < 0.5 )
				{
					mDX = -7;
					Imagen = context.getResources().getDrawable(R.drawable.disparo_hoja_grande_derecha);  
				}
				else
				{
					mDX = 7;
					Imagen = context.getResources().getDrawable(R.drawable.disparo_hoja_grande_izquierda);	
				}			
				
				mDY = 10;
				
				break;
			case 13: //agua, grande
				Imagen = context.getResources().getDrawable(R.drawable.disparo_agua_grande);				
				mY = yinicial-25;
				mDY = 60;
			break;
			
			case 14: //fuego 1 izquierda
				Imagen = context.getResources().getDrawable(R.drawable.disparo_fuego_izquierda_grande);				
				mY = yinicial-25;
				mDY = 45;
				mDX = velocidadGiro;
			break;
			
			case 15: //fuego 1 derecha
				Imagen = context.getResources().getDrawable(R.drawable.disparo_fuego_iderecha_grande);				
				mY = yinicial-25;
				mDY = 45;
				mDX = velocidadGiro; 
			break;

		}		
		
		// The size is taken from whichever drawable the switch left, so it must come after the
		// switch.
		mLanderWidth = Imagen.getIntrinsicWidth();
        mLanderHeight = Imagen.getIntrinsicHeight();       
        tiempoFuera = 1;
        mGoalX = (int) mX;
        desaparecido = false;
        tope = mCanvasHeight;
	}		
	
	/**
	 * Old and new speeds are averaged, but both are read before any change, so the step is speed
	 * times elapsed. For example, mDY 40 with elapsed 0.05 lowers mY by 2. The y step is gated by
	 * tope; the x step always runs.
	 */
	public void moverse(double elapsed)
	{ 
		double dxOld = mDX;        
        double dyOld = mDY;
        
        if ( mY + (mLanderHeight/2) < tope)
        {         	
        	mY -= (mDY + dyOld) * elapsed / 2;	
        }       

        mX -= (mDX + dxOld) * elapsed / 2;  
	}
	
	public boolean fuera() //true si lo ha quitado
	{
		boolean salida=false;
		
		if (mY <= mLanderHeight/2)
		{			
			tiempoFuera--;			
		}	
		
		// Leaving the canvas sideways also spends the counter, so if the shot is past the top and
		// off the side in the same call, the counter drops by two.
		if (mX < 0 || mX > mCanvasWidth)
			tiempoFuera--;		
		
		// Once the counter is spent, every later call also returns true.
		if (tiempoFuera <= 0)
		{
			desaparecido = true;
			salida = true;
		}
		
		return salida;
	}
	
	/**
	 * A hit spends one unit and replaces the vertical limit with techo even when the shot
	 * survives.
	 */
	public void choque(double techo)
	{		
		tiempoFuera--;
		tope = techo;	
		
		if (tiempoFuera <= 0)
			desaparecido = true;
	}
	
	public void destruir()
	{
		desaparecido = true;
	}
	
	/**
	 * Codes outside 1 to 6 keep the previous Imagen. mDY returns to 25, but mDX keeps its earlier
	 * value.
	 */
	public void reiniciar(int disp, double xinicial, double yinicial)
	{
		mX = xinicial;
		mY = yinicial;
		destruido = false;
		
		mDY = 25;
		
		switch (disp)
		{
			case 1:
				Imagen = con.getResources().getDrawable(R.drawable.disparo_malo_fuego);
				mY = mY-25;				
			break;
			
			case 2:
				Imagen = con.getResources().getDrawable(R.drawable.disparo1);				
			break;
			
			case 3:
				Imagen = con.getResources().getDrawable(R.drawable.disparo1);				
			break;
			
			case 4:
				Imagen = con.getResources().getDrawable(R.drawable.disparo1);				
			break;
			
			case 5:
				Imagen = con.getResources().getDrawable(R.drawable.disparo1);				
			break;
			
			case 6:
				Imagen = con.getResources().getDrawable(R.drawable.disparo1);				
			break;
		}		
		
		mLanderWidth = Imagen.getIntrinsicWidth();
        mLanderHeight = Imagen.getIntrinsicHeight();
        tiempoFuera = 1;
        mGoalX = (int) mX;
        desaparecido = false; 
        tope = mCanvasHeight;
	}
	
} //fin de clase DisparoEnemigo

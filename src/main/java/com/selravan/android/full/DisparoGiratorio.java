/*
 * An enemy shot that moves only in y. The type code picks a drawable and start offset. moverse
 * lowers mY by mDY scaled by elapsed while below tope, and fuera or choque spend the single
 * tiempoFuera unit and set desaparecido. reiniciar reuses the instance with its own code table.
 */
package com.selravan.android.full;

import android.content.Context;

public class DisparoGiratorio extends Cosa {
	    
	int tiempoFuera;
	double tope;
	
	public DisparoGiratorio(int disp,Context context, double xinicial, double yinicial, double mCanvasWidth, double mCanvasHeight) {	
		super(context, xinicial,yinicial, mCanvasWidth, mCanvasHeight);		
	
		Imagen = context.getResources().getDrawable(R.drawable.disparo_fuego_1); //TODO parametrizar
					
		mX = xinicial;
		mY = yinicial;
		// Codes 2 to 6 and unknown codes keep this speed; only code 1 sets 30 and starts 25
		// higher.
		mDY = 25;
		
		switch (disp)
		{
			case 1: //fuego giratorio 1
				Imagen = context.getResources().getDrawable(R.drawable.disparo_fuego_1);				
				mY = yinicial-25;
				mDY = 30;								
				break;
			case 2:
				Imagen = context.getResources().getDrawable(R.drawable.disparo1);				

				break;
			case 3:
				Imagen = context.getResources().getDrawable(R.drawable.disparo1);				

				break;
			case 4:
				Imagen = context.getResources().getDrawable(R.drawable.disparo1);				

				break;
			case 5:
				Imagen = context.getResources().getDrawable(R.drawable.disparo1);				

				break;
			case 6:
				Imagen = context.getResources().getDrawable(R.drawable.disparo1);				

				break;
		}		
		
		// Measured after the switch so the size matches the chosen drawable.
		mLanderWidth = Imagen.getIntrinsicWidth();
        mLanderHeight = Imagen.getIntrinsicHeight();       
        tiempoFuera = 1;
        mGoalX = (int) mX;
        desaparecido = false;
        tope = mCanvasHeight;
	}		
	
	/**
	 * Both speeds are equal, so mY drops by mDY times elapsed; for example, 30 and 0.1 give 3. mX
	 * is never changed here.
	 */
	public void moverse(double elapsed)
	{ 
		double dyOld = mDY;        
        if ( mY + (mLanderHeight/2) < tope)
        {         	
        	mY -= (mDY + dyOld) * elapsed / 2;	
        } 
	}
	
	public boolean fuera() //true si lo ha quitado
	{
		boolean salida=false;
		
		// There is no sideways exit check, since moverse never changes mX.
		if (mY <= mLanderHeight/2)
		{			
			tiempoFuera--;			
		}	
		
		if (tiempoFuera <= 0)
		{
			desaparecido = true;
			salida = true;
		}
		return salida;
	}
	
	public void choque(double techo)
	{		
		// With the counter at 1, the first collision marks the shot as gone.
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
	 * Codes outside 1 to 6 keep the previous drawable; code 1 starts the shot 25 above yinicial.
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
	
} //fin de clase DisparoGiratorio

/*
 * Shot that starts at the bottom of the canvas at a given x and rises until its top reaches tope,
 * which is the canvas height unless choque lowers it. The disp value picks its image. moverse
 * moves the shot and runs a short countdown after chocaContraDisparo swaps in an explosion image,
 * while fuera and choque use up its single tiempoFuera and then set desaparecido.
 */
package com.selravan.android.full;

import android.content.Context;

/***********************************************
 * Disparo												
 * sube desde abajo hasta llegar al tope		
 ************************************************************************/

public class Disparo extends Cosa
{
	int disp;
	double tope;
	int tiempoFuera;
	int tiempoDesaparecerChoque;
	public Disparo(int disp,Context con,double xinicial,double yinicial,double mCanvasWidth, double mCanvasHeight) 
	{
		super(con,xinicial, yinicial,mCanvasWidth, mCanvasHeight);
		// Default image, kept when disp is 1 or outside 2 to 6, so the size read below comes from
		// a loaded drawable.
		Imagen= con.getResources().getDrawable(R.drawable.moco2);
		this.disp=disp;
		tiempoDesaparecerChoque=0;
		muerto=false;
		switch (disp) {

		case 2:
			Imagen= con.getResources().getDrawable(R.drawable.moco2);
			break;
		case 3:
			Imagen= con.getResources().getDrawable(R.drawable.moco3);
			break;
		case 4:
			Imagen= con.getResources().getDrawable(R.drawable.moco4);
			break;
		case 5:
			Imagen= con.getResources().getDrawable(R.drawable.moco5);
			break;
		case 6:
			Imagen= con.getResources().getDrawable(R.drawable.moco6);
			break;
		default:
			break;
		}
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();

		tiempoFuera =1 ;

		mX =xinicial ; 
		// The yinicial passed to the constructor is replaced here, so the shot starts with its
		// bottom edge on the bottom of the canvas.
		mY = mLanderHeight / 2;
		mDY = 19*5 ;

		mGoalX = (int) mX;

		desaparecido=false;
		tope=mCanvasHeight;
	}

	public void moverse(double elapsed)
	{

		double dyOld=mDY;

		if (mY+mLanderHeight/2 < tope )
		{
			// Speed is 95 units per unit of elapsed time: with elapsed 0.1 the centre rises (95 +
			// 95) * 0.1 / 2 = 9.5. The check runs before the step, so the last step can carry the
			// top past tope.
			mY += (mDY +dyOld )*elapsed/2;
		}

		if (tiempoDesaparecerChoque>0)
		{
			// Counts moverse calls, not time: after chocaContraDisparo the shot stays visible for
			// 20 calls.
			tiempoDesaparecerChoque--;
			if (tiempoDesaparecerChoque==0)
			{
				desaparecido=true;
			}
		}

	}
	
	
	public boolean fuera()
	{
		boolean salida=false;	
		if (mY >=  mCanvasHeight- mLanderHeight/2 )
		{
			// tiempoFuera starts at 1, so the first call with the shot at the top ends it.
			tiempoFuera--;
		}
		if (tiempoFuera <= 0)
		{
			desaparecido=true;
			salida=true;
		}

		return salida;
	}

	public void choque(double toppe)
	{
		tiempoFuera--;
		muerto=true;
		tope =toppe;
		if (tiempoFuera <= 0)
		{
			desaparecido=true;
		}
	}
	
	
	public void destruir()
	{
		muerto=true;
		desaparecido=true;
	}



	public void chocaContraDisparo() 
	{

		// Stops the shot where it is. The size is then re-read from the explosion image, and
		// pintar centres it on the same point.
		mDY=0;
		tiempoDesaparecerChoque=20;
		muerto=true;

		switch (disp) 
		{

		case 1:
			Imagen= con.getResources().getDrawable(R.drawable.moco3_explosion);
			break;
		case 2:
			Imagen= con.getResources().getDrawable(R.drawable.moco3_explosion);
			break;
		case 3:
			Imagen= con.getResources().getDrawable(R.drawable.moco4_explosion);
			break;
		case 4:
			Imagen= con.getResources().getDrawable(R.drawable.moco5_explosion);
			break;
		case 5:
			Imagen= con.getResources().getDrawable(R.drawable.moco6_explosion);
			break;
		case 6:
			Imagen= con.getResources().getDrawable(R.drawable.moco6_explosion);
			break;

		default:
			break;
		}

		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
	}
}

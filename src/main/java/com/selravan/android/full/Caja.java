/*
 * Falling power-up box of one of five kinds. It starts at a random x just above the top of the
 * canvas and stays still and undrawn until malosMatados, counted down by MaloMatado, reaches zero.
 * From then on moverse drops it by mDY per unit of elapsed time until it rests on the bottom, and
 * pintar draws it.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.Canvas;

public class Caja extends Cosa
{

	public int tiempoCaja =800;

	public static final int TARTAS=1;
	public static final int DOBLEDISPARO=2;
	public static final int VIDAEXTRA=3;
	public static final int RELOJ=4;
	public static final int GANCHO=5;
	public int malosMatados;
	public int tipoCaja;
	public Caja(Context con , int malosMa,int tip,double mCanvasWidth, double mCanvasHeight) 
	{


		super(con,0, 0,mCanvasWidth, mCanvasHeight);

		tipoCaja=tip;
		this.malosMatados=malosMa;
		// Fall speed is 25, raised to 35 for TARTAS.
		mDY = 25;

		switch (tip) 
		{
		case TARTAS:
			this.Imagen= con.getResources().getDrawable(R.drawable.tarta_crecer);
			mDY = 35;		
			break;

		case DOBLEDISPARO:
			this.Imagen= con.getResources().getDrawable(R.drawable.caja2_kunai);
			break;		

		case VIDAEXTRA:
			this.Imagen= con.getResources().getDrawable(R.drawable.caja_estrella); 
			break;		

		case RELOJ:
			this.Imagen= con.getResources().getDrawable(R.drawable.caja2_reloj); 
			break;		
		case GANCHO:
			this.Imagen= con.getResources().getDrawable(R.drawable.caja_gancho); 
			break;		

		default:
			break;
		}

		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();

		// The random centre ranges from half a width to the canvas width minus half a width, so
		// the box always fits horizontally.
		mX = mLanderWidth / 2 + (Math.random()* (mCanvasWidth- mLanderWidth))  ; 
		// Since y grows upward, this centre puts the whole box just above the top edge: with
		// canvas height 800 and box height 40, mY is 820 and pintar would give yTop -40.
		mY = mLanderHeight / 2+  mCanvasHeight  ;

		mGoalX = (int) mX;

		desaparecido=false;

	}

	public void MaloMatado()
	{
		malosMatados--;
	}

	public int getTipoCaja(){return tipoCaja;}
	public void moverse(double elapsed)
	{	
		if (malosMatados <= 0) 
		{
			double dyOld = mDY;
			// Averaging the old and new speed gives just mDY, because both are the same. A step
			// can carry the centre below half the height, and the next call then snaps it back so
			// the box rests on the bottom.
			if ( mY > mLanderHeight/2)
				mY -= (mDY + dyOld) * elapsed/2 ;
			else
				if (mY < mLanderHeight/2 )
					mY=mLanderHeight/2 ;


		}
	}

	public void setMCanvasHeight(double CanvasHeight)
	{
		mCanvasHeight= CanvasHeight;
		// Unlike the constructor, this puts the centre on the top edge, so half the box would lie
		// inside the canvas.
		mY = mCanvasHeight;
	}

	public void setMCanvasWidth(double CanvasWidth)
	{
		mCanvasWidth= CanvasWidth;
		mX = mLanderWidth / 2 + (Math.random()* (mCanvasWidth- mLanderWidth))  ; 
	}

	public void destruir() {
		desaparecido = true;
	}

	public boolean getDesaparecido(){return desaparecido;}

	public void pintar(Canvas canvas) 
	{
		if (malosMatados <= 0) 
		{
			yTop = (int) (mCanvasHeight - ((int) mY + mLanderHeight / 2));
			xLeft = (int) mX -mLanderWidth/2;
			Imagen.setBounds(xLeft, yTop, xLeft + mLanderWidth, yTop + mLanderHeight);
			Imagen.draw(canvas);
		}
	}
}

/*
 * Stationary block built on Cosa: the constructor loads the tipo 1 image and takes the block's
 * size from it, and moverse, fuera and destruir do nothing, so the block never moves, leaves or
 * breaks. Collision code uses two overlap tests. encima checks only horizontal overlap with a
 * Gelatina. contieneMalo sorts out which side of the block another Cosa has run into and returns a
 * code from 0 to 8.
 */
package com.selravan.android.full;

import android.content.Context;

public class Bloque extends Cosa
{

	int toques;
	int tipo;
	boolean destruible;


	/************************************************************************
	 * Crea el bloque con su imagen segun el tipo							*
	 ************************************************************************/
	public Bloque(Context con , int tok,int tipo,double xinicial, double yinicial, double mCanvasWidth, double mCanvasHeight) {
		super(con,xinicial, yinicial,
				mCanvasWidth, mCanvasHeight);

		toques =tok;
		switch (tipo) {

		case 1:
			this.Imagen= con.getResources().getDrawable(R.drawable.bloque_indestructible);
			break;
		default:
			break;
		}

		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();

		mGoalX = (int) mX;
		desaparecido=false;
		this.destruible=false;
	}

	/************************************************************************
	 * El bloque no se mueve												*
	 ************************************************************************/
	@Override
	public void moverse(double elapsed)
	{

	}

	public boolean fuera() {
		// el bloque nunca sale
		return false;
	}

	public void destruir() {

	}

	/************************************************************************
	 * indica si la gelatina esta a la altura horizontal del bloque			*
	 ************************************************************************/
	public boolean encima(Gelatina c) 
	{
		boolean contiene=false;
		// Edges that only touch count as overlapping.
		if (
				( ((c.mX-c.mLanderWidth/2<=mX+mLanderWidth/2)&&(c.mX +c.mLanderWidth/2 >=mX -mLanderWidth/2)) )  )
		{
			contiene =true;
		}
		return contiene;
	}


	/************************************************************************
	 * este metodo es para el bloque de pincho								*
	 *	recibe o bien un enemigo o bien un jugador y mira  si ha encallado	*
	 *	me indica por donde													*
	 ************************************************************************/
	public int contieneMalo(Cosa c) 
	{
		int contiene=0;

		if ( ((c.mX-c.mLanderWidth/2<=mX+mLanderWidth/2)&&(c.mX +c.mLanderWidth/2 >=mX -mLanderWidth/2)) )
		{



			// Vertical overlap, with y growing upward (Cosa.pintar draws a larger mY higher);
			// touching at the block's top counts, touching at its bottom does not.
			if (((mY+mLanderHeight/2 >= (c.mY-c.mLanderHeight/2  ) ))&&(mY -mLanderHeight/2 <(c.mY + c.mLanderHeight/2)))
			{
				// 4 means c sticks out past the block's left edge yet reaches more than 5 units
				// into it, and 3 is the same case on the right. Example: a block at x 100, width
				// 40, spans 80 to 120; c at x 78, width 20, spans 68 to 88, and 88 > 85 with 68 <
				// 80 gives 4. A c wider than the block on both sides matches the left case first.
				if (  (c.mX +c.mLanderWidth/2 > (mX -mLanderWidth/2)+5) && ( (c.mX -c.mLanderWidth/2 < mX -mLanderWidth/2) ) )
				{

					contiene=4;

				}
				else
					if (  (c.mX -c.mLanderWidth/2 <(mX +mLanderWidth/2)-5) && ( (c.mX +c.mLanderWidth/2 > mX +mLanderWidth/2) ) )
					{
						contiene=3;

					}

				// When c's centre lies below the block's bottom edge, codes 0, 4 and 3 become 2, 5
				// and 6.
				if (  ((c.mY  +c.mLanderHeight/2 > (mY -mLanderHeight/2) ) && ( (c.mY  < mY -mLanderHeight/2) ) )  )
				{
					if(contiene==4){contiene =5;}
					else{
						if(contiene==3){contiene =6;}
						else{
							if  (contiene==0){contiene=2;}
						}
					}
				}
				else
					if ( ((c.mY -c.mLanderHeight/2 <(mY +mLanderHeight/2) ) && ( (c.mY  > mY - mLanderHeight/2) ) ))
					{

						if(contiene==4){contiene =7;}
						else{
							if(contiene==3){contiene =8;}
							else{
								if  (contiene==0){contiene=1;}
							}
						}
					}

			}
		}
		return contiene;
	}
}

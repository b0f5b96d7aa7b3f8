/*
 * Breakable block. The Bloque constructor runs first, then this one marks the block destructible
 * and swaps in the image for tipo 1 to 3. Each destruir call takes one hit off golpes, changes the
 * image as damage builds up and hides the block once golpes reaches zero.
 */
package com.selravan.android.full;

import android.content.Context;

public class BloqueDestructivo extends Bloque
{
	int golpes;
	int tokes;

	public BloqueDestructivo(Context con , int toke, int tipo,double xinicial, double yinicial,double mCanvasWidth, double mCanvasHeight) 
	{
		super(con,toke,tipo,xinicial, yinicial,mCanvasWidth, mCanvasHeight);
		golpes=toke;
		tokes=toke;

		this.destruible=true;
		switch (tipo) {

		case 1:
			this.Imagen= con.getResources().getDrawable(R.drawable.bloque_r_1);
			break;
		case 2:
			this.Imagen= con.getResources().getDrawable(R.drawable.bloque_r_peke);
			break;
		case 3:
			this.Imagen= con.getResources().getDrawable(R.drawable.bloque2_r_grande);
			break;		

		default:
			break;
		}



	}



	/************************************************************************
	 * resta un golpe y cambia la imagen segun el dano recibido				*
	 ************************************************************************/

	public void destruir() 
	{
		// Example with toke 4: the first hit leaves 3, equal to tokes-1, so bloque_r_2 shows. The
		// second leaves 2, equal to 4/2, so bloque_r_3 shows. The fourth reaches 0 and sets
		// desaparecido.
		golpes--;



		if (golpes==tokes-1) 
		{
			this.Imagen= con.getResources().getDrawable(R.drawable.bloque_r_2);

		}

		if (golpes==tokes/2)
		{
			this.Imagen= con.getResources().getDrawable(R.drawable.bloque_r_3);

		}


		if (golpes<=0)
		{

			desaparecido=true;

		}

	}

}

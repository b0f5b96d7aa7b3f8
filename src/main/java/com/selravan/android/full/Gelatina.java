/*
 * Models the player's jelly character on the canvas. Its size level, vidas, runs from 1 to 6 and
 * picks which drawable is shown; every image change is followed by remeasuring the width and
 * height used for drawing and hit tests. moverse is the per-frame step: it counts down
 * invulnerable and disparando and moves the body horizontally by mDX. The avanzar methods set mDX,
 * and the damage and growth methods change vidas, rebaba and the image. contiene tests overlap
 * with another Cosa, using a margin that changes with size, and pintar draws with y measured
 * upward from the canvas bottom.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class Gelatina extends Cosa {
	/**
	 * Frames left in the shooting pose. While this is above 0, moverse only counts it down, so no
	 * movement, turning or idle image happens that frame.
	 */
	public int disparando = 0;
	public final int disparoKunai = 2;
	public final int disparoEstrella = 1;
	public final int Miraderecha = 1;
	public final int Miraizquierda = 0;
	boolean sube;
	boolean baja;
	boolean encima;
	boolean derecha;
	boolean izquierda;
	int conInv;

	Drawable auxiliarInv;
	boolean alterado = false;
	/**
	 * Idle frames until the next blink. imagenQuieta counts this down, and at 0 resets it to 250
	 * and starts a 35-frame blink through tiempoPesta.
	 */
	int pesta = 40;
	int tiempoPesta = 0;

	/**
	 * Hit-test margin used by contiene. Each size lost multiplies it by 0.7 and each size gained
	 * by 1.42857, about 1/0.7, so 40 becomes 28 and then returns to about 40.
	 */
	double rebaba = 40;
	int plataformaY;
	Drawable ImagenVacia;

	public int vidas;
	int cadenCiaDisparo;
	int cadenciaMax;
	boolean ultimaVezDerecha;
	boolean ultimaVezIzquierda;
	/**
	 * Frames of protection after a hit: destruir and quitarVida set it to 150, and moverse takes
	 * off 1 per frame. Above 10 the hit image is kept, and once it falls under 5 the size is
	 * remeasured.
	 */
	public int invulnerable;
	boolean quieto;
	double extraSalto;
	/** Variable para saber para donde esta disparando. */
	int mirapara;

	public Gelatina(Context context, double xinicial, double yinicial,
			double canvasW, double canvasH) {
		super(context, xinicial, yinicial, canvasW, canvasH);
		Imagen = context.getResources().getDrawable(R.drawable.gelatina6);
		ImagenVacia = context.getResources().getDrawable(R.drawable.gelatina6);// la
																				// imagen
																				// de
																				// su
																				// vida
																				// inicial.
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		desaparecido = false;
		vidas = 6;// vidas iniciales.
		cadenCiaDisparo = 2;// la cadencia minima de cada disparo;
		cadenciaMax = cadenCiaDisparo + 2;// la cadencia maxima.
		// Random start x in the range from w/2 up to canvasW, measured with the size-6 image.
		mX = (mLanderWidth / 2) + Math.random()
				* (canvasW - (mLanderWidth) / 2);
		// Ground height: with mY equal to h/2 + 5, pintar puts the image's bottom edge 5 pixels
		// above the canvas bottom.
		mY = mLanderHeight / 2 + 5;
		mDY = 80;
		mDX = 0;
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		invulnerable = 0;
		mGoalX = (int) mX;
		quieto = true;
		extraSalto = 0;
		mirapara = Miraderecha;
		rebaba = 40;
	}

	/**
	 * El cuerpo cambia cuando tiene la invulnerabilidad
	 */
	@Override
	public void moverse(double elapsed) {
		// dxOld equals mDX at this point, so each position step below works out to mDX * elapsed.
		double dxOld = mDX;
		 double dyOld = mDY;
		// empezamos en el suelo siempre
		mY = mLanderHeight / 2 + 5;
		if (invulnerable > 0) {
			invulnerable--;
		}
		// Movement and image swaps run only once the shooting pose has ended; until then this
		// frame only decrements disparando, which Disparar sets to 12.
		if (disparando <= 0) {
			/**
			 * Segun la velocidad cambia la animacion a virar a la derecha o a la
			 * izquierda.
			 */
			if ((mDX > 0)
					&& (mX < mCanvasWidth - mLanderWidth
							/ 2 )) {
				if (disparando < cadenCiaDisparo) {
					mX += ((mDX + dxOld) * elapsed) / 2;
				}

				// The image is swapped only on the first frame of a turn, not every frame. While
				// invulnerable is above 10 the hit image stays, and the swap waits until it ends.
				if ((invulnerable <= 10) && (!ultimaVezDerecha)) {
					giraDerechas();
					ultimaVezDerecha = true;
				}
				ultimaVezIzquierda = false;
			}

			// Leftward moves stop when the centre is half a width from x = 0, just as rightward
			// moves stop half a width before canvasW.
			if ((mDX < 0) && (mX > mLanderWidth / 2)) {
				if (disparando < cadenCiaDisparo) {
					mX += ((mDX + dxOld) * elapsed) / 2;
				}

				if ((invulnerable <= 10) && (!ultimaVezIzquierda)) {
					giraIzquierdas();
					ultimaVezIzquierda = true;
				}
				ultimaVezDerecha = false;
			}
			if (mDX == 0) {
				if (invulnerable <= 10) {
					imagenQuieta();
				}
				ultimaVezDerecha = false;
				ultimaVezIzquierda = false;
			}
			// After a size change the hit image keeps its own size until invulnerable falls under
			// 5. Then the current Imagen is remeasured once and alterado is cleared so this
			// happens only once.
			if (alterado && invulnerable < 5) {
				alterado = false;
				mLanderWidth = Imagen.getIntrinsicWidth();
				mLanderHeight = Imagen.getIntrinsicHeight();
			}
		} else {

			if (disparando > 0) {

				disparando--;

			}
		}

	}

	private void encimaPlataforma() {
	}

	/**
	 * Picks the left-facing image for the current size; a vidas outside 1 to 6 keeps the current
	 * image.
	 */
	private void giraIzquierdas() {
		if (disparando <= 0) {
			switch (vidas) {
			case 1:
				Imagen = con.getResources().getDrawable(
						R.drawable.i_gelatina1);
				break;
			case 2:
				Imagen = con.getResources().getDrawable(
						R.drawable.i_gelatina2);
				break;
			case 3:
				Imagen = con.getResources().getDrawable(
						R.drawable.i_gelatina3);
				break;
			case 4:
				Imagen = con.getResources().getDrawable(
						R.drawable.i_gelatina4);
				break;
			case 5:
				Imagen = con.getResources().getDrawable(
						R.drawable.i_gelatina5);
				break;
			case 6:
				Imagen = con.getResources().getDrawable(
						R.drawable.i_gelatina6);
				break;
			default:
				break;
			}
			mY = mLanderHeight / 2 + 5;

		}
	}


	/**
	 * Right-facing counterpart of giraIzquierdas, with the same size cases and ground reset.
	 */
	private void giraDerechas() {
		if (disparando <= 0) {
			switch (vidas) {
			case 1:
				Imagen = con.getResources().getDrawable(
						R.drawable.d_gelatina1);
				break;
			case 2:
				Imagen = con.getResources().getDrawable(
						R.drawable.d_gelatina2);
				break;
			case 3:
				Imagen = con.getResources().getDrawable(
						R.drawable.d_gelatina3);
				break;
			case 4:
				Imagen = con.getResources().getDrawable(
						R.drawable.d_gelatina4);
				break;
			case 5:
				Imagen = con.getResources().getDrawable(
						R.drawable.d_gelatina5);
				break;
			case 6:
				Imagen = con.getResources().getDrawable(
						R.drawable.d_gelatina6);
				break;
			default:
				break;
			}

			mY = mLanderHeight / 2 + 5;

		}
	}

	/**
	 * Shooting image for sizes 2 to 6, skipped while invulnerable is 50 or more. Size 1 has no
	 * case and keeps its current image.
	 */
	private void imagenDisparar() {
		if (invulnerable < 50) {
			switch (vidas) {
			case 2:
				Imagen = con.getResources().getDrawable(
						R.drawable.gelatina2_disparo1);
				break;
			case 3:
				Imagen = con.getResources().getDrawable(
						R.drawable.gelatina3_disparo1);
				break;
			case 4:
				Imagen = con.getResources().getDrawable(
						R.drawable.gelatina4_disparo1);
				break;
			case 5:
				Imagen = con.getResources().getDrawable(
						R.drawable.gelatina5_disparo1);
				break;
			case 6:
				Imagen = con.getResources().getDrawable(
						R.drawable.gelatina6_disparo1);
				break;
			default:
				break;
			}
		}
		mY = mLanderHeight / 2 + 5;
	}

	/**
	 * Runs on idle frames while invulnerable is under 10. From the initial 40 the counter reaches
	 * 0 after 40 calls; the 41st call resets it to 250 and sets 35 blink frames, during which the
	 * c_ image replaces the plain one.
	 */
	private void imagenQuieta() {
		if (invulnerable < 10) {
			if(pesta>0){
				pesta--;
			}else{
				pesta=250;
				tiempoPesta = 35;
			}
			if (disparando <= 0) {
				switch (vidas) {

				case 1:

					Imagen = con.getResources().getDrawable(R.drawable.gelatina1);
					if(tiempoPesta>0){
						Imagen = con.getResources().getDrawable(R.drawable.c_gelatina1);
						tiempoPesta--;
					}
					

					break;
				case 2:
					Imagen = con.getResources().getDrawable(R.drawable.gelatina2);
					if(tiempoPesta>0){
						Imagen = con.getResources().getDrawable(R.drawable.c_gelatina2);
						tiempoPesta--;
					}
					
					break;
				case 3:
					Imagen = con.getResources().getDrawable(
							R.drawable.gelatina3);

					if(tiempoPesta>0){
						Imagen = con.getResources().getDrawable(R.drawable.c_gelatina3);
						tiempoPesta--;
					}
					break;
				case 4:
					Imagen = con.getResources().getDrawable(
							R.drawable.gelatina4);

					if(tiempoPesta>0){
						Imagen = con.getResources().getDrawable(R.drawable.c_gelatina4);
						tiempoPesta--;
					}
					break;
				case 5:
					Imagen = con.getResources().getDrawable(
							R.drawable.gelatina5);

					if(tiempoPesta>0){
						Imagen = con.getResources().getDrawable(R.drawable.c_gelatina5);
						tiempoPesta--;
					}
					break;
				case 6:
					Imagen = con.getResources().getDrawable(
							R.drawable.gelatina6);

					if(tiempoPesta>0){
						Imagen = con.getResources().getDrawable(R.drawable.c_gelatina6);
						tiempoPesta--;
					}
					break;
				default:
					break;
				}
				mY = mLanderHeight / 2 + 5;

			}
		}

	}

	/**
	 * Plain image for the current size, with no blink or hit variant; every caller remeasures
	 * width and height right after it.
	 */
	private void imagenReducida() {

		switch (vidas) {
		case 1:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina1);
			break;
		case 2:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina2);
			break;
		case 3:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina3);
			break;
		case 4:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina4);
			break;
		case 5:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina5);
			break;
		case 6:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina6);
			break;
		default:
			break;
		}
		mY = mLanderHeight / 2 + 5;
	}

	@Override
	public void destruir() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		if (invulnerable <= 0) {
			if (vidas > 1) {
				rebaba = rebaba * 0.7;
				destruido = false;
				vidas--;
				imagenGolpeado();
				alterado = true;
				mLanderWidth = Imagen.getIntrinsicWidth();
				mLanderHeight = Imagen.getIntrinsicHeight();
				invulnerable = 150;

			} else {
				destruido = true;
				Imagen = con.getResources().getDrawable(R.drawable.gelatina1_toke);
			}
		}

	}

	/**
	 * Same steps as destruir but without the invulnerable check, so every call costs a size or, at
	 * size 1, sets destruido.
	 */
	public void quitarVida() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		if (vidas > 1) {
			rebaba = rebaba * 0.7;
			destruido = false;
			vidas--;
			imagenGolpeado();
			alterado = true;
			mLanderWidth = Imagen.getIntrinsicWidth();
			mLanderHeight = Imagen.getIntrinsicHeight();
			invulnerable = 150;

		} else {
			destruido = true;
			Imagen = con.getResources().getDrawable(R.drawable.gelatina1_toke);
		}

	}
	
	
	/**
	 * Hit image for the size the caller has already reduced.
	 */
	private void imagenGolpeado() {
		switch (vidas) {
		case 1:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina1_toke);
			break;
		case 2:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina2_toke);
			break;
		case 3:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina3_toke);
			break;
		case 4:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina4_toke);
			break;
		case 5:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina5_toke);
			break;
		case 6:
			Imagen = con.getResources().getDrawable(
					R.drawable.gelatina6_toke);
			break;
		default:
			break;
		}

	}

	/**
	 * Shooting costs a size. disparando becomes 12, which freezes movement for 12 frames. The
	 * image is chosen before vidas drops, so it matches the old size, and the width is measured
	 * from it. invulnerable is reset to 0, so a hit right after shooting is not ignored.
	 */
	public void Disparar() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		disparando = cadenCiaDisparo + 10;
		imagenDisparar();
		if (vidas > 1) {
			invulnerable = 0;
			rebaba = rebaba * 0.7;
			destruido = false;
			vidas--;
			alterado = true;
			mLanderWidth = Imagen.getIntrinsicWidth();
			mLanderHeight = Imagen.getIntrinsicHeight();

		} else {
			destruido = true;
			Imagen = con.getResources().getDrawable(R.drawable.gelatina1_toke);
		}

	}

	/**
	 * Acts only while quieto is true, and it clears quieto.
	 */
	public void salta() {
		if (quieto) {
			mDY = -100;
			mY++;
			sube = true;
			baja = false;
			quieto = false;
			if (mDX >= 0) {
				Imagen = con.getResources().getDrawable(R.drawable.gelatina5);
			} else {
				Imagen = con.getResources().getDrawable(R.drawable.gelatina5);
			}
		}
	}

	@Override
	public boolean contiene(Cosa c) {
		boolean contiene = false;
		// The other body must overlap a central band of this one. For example, with mX 200, width
		// 100 and rebaba 40, its left edge must be at most 200 and its right edge at least 200.
		// With rebaba 28 the band widens to 188 through 212, so smaller sizes give a looser test.
		// The vertical check then needs the two heights to overlap, with a 10-pixel inset.
		if ((c.mX - c.mLanderWidth / 2) <= (mX - rebaba + mLanderWidth / 2 - 10) && (c.mX + c.mLanderWidth / 2) >= (mX
				+ rebaba - mLanderWidth / 2 + 10)) {
			// si es el ancho correcto.
			if ((mY + mLanderHeight / 2 - 10) >= (c.mY - c.mLanderHeight / 2)
					&& (mY - mLanderHeight / 2 + 10) < (c.mY + c.mLanderHeight / 2)) {
				contiene = true;
			}
		}

		return contiene;
	}

	public void moverDerechaPoco() {
		mDX = 80;
	}

	public void moverDerechaMucho() {
		mDX = 160;
	}

	public void avanzarDerecha() {
		if (disparando <= 0) {
			// Integer division makes smaller sizes faster: vidas 6, 5 or 4 give 126, 3 gives 132,
			// 2 gives 138 and 1 gives 156. vidas must not be 0; the shown methods keep it from 1
			// to 6.
			mDX = 120 + (6 / vidas) * 6;

		}

	}

	public void avanzarIzquierda() {
		if (disparando <= 0) {
			mDX = -120 - (6 / vidas) * 6;
		}
	}

	/**
	 * Subtracts 6 from mDX on each call with no limit, so -120 becomes -126 and 120 becomes 114.
	 */
	public void desaceleraIzquierda() {
		// aqui se podria aumentar el salto segun mDY.
		
		mDX = mDX - 6;
	}
	public void desaceleraDerecha() {
		mDX = mDX + 6;
	}
	
	/**
	 * True at or below the ground height that moverse and the image methods set.
	 */
	public boolean estaEnelSuelo(){
		return mY <= (mLanderHeight / 2 + 5);
	}
	
	@Override
	public void pintar(Canvas canvas){
		// Converts upward game y to downward canvas y. For example, a canvas height of 480, mY of
		// 55 and height of 100 give yTop 375 and a bottom edge at 475.
		yTop = (int) (mCanvasHeight - ((int) mY + mLanderHeight / 2));
		xLeft = (int) mX - mLanderWidth / 2; 
		Imagen.setBounds(xLeft, yTop, xLeft + mLanderWidth, yTop + mLanderHeight);
		Imagen.draw(canvas);
	}

	/**
	 * Loses a size without the hit image, invulnerability or alterado; at size 1 it does nothing.
	 */
	public void perderVidaPorDisparo() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		if (vidas > 1) {
			rebaba = rebaba * 0.7;
			destruido = false;
			vidas--;

			imagenReducida();// hay que cambiar las imagenes al h
			mLanderWidth = Imagen.getIntrinsicWidth();
			mLanderHeight = Imagen.getIntrinsicHeight();
			mY = mLanderHeight / 2 + 5;

		}

	}

	/**
	 * Grows one step up to 6. The turn flags are cleared so the next move swaps the image; at 6
	 * nothing else happens.
	 */
	public void comerEnemigo() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		if (vidas < 6) {
			rebaba = rebaba * 1.42857;
			destruido = false;
			vidas++;

			imagenReducida();// hay que cambiar las imagenes al h
			mLanderWidth = Imagen.getIntrinsicWidth();
			mLanderHeight = Imagen.getIntrinsicHeight();
			mY = mLanderHeight / 2 + 5;

		}

	}

	/**
	 * Same steps as comerEnemigo.
	 */
	public void crecer() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
		if (vidas < 6) {
			rebaba = rebaba * 1.42857;
			destruido = false;
			vidas++;

			imagenReducida();// hay que cambiar las imagenes al h
			mLanderWidth = Imagen.getIntrinsicWidth();
			mLanderHeight = Imagen.getIntrinsicHeight();
			mY = mLanderHeight / 2 + 5;

		}

	}
	
	/**
	 * Returns to size 6 and rebaba 40 from any size; invulnerable and disparando are left as they
	 * are.
	 */
	public void recomponer() {
		ultimaVezDerecha = false;
		ultimaVezIzquierda = false;
			vidas = 6;
			rebaba = 40;
			destruido = false;

			imagenReducida();// hay que cambiar las imagenes al h
			mLanderWidth = Imagen.getIntrinsicWidth();
			mLanderHeight = Imagen.getIntrinsicHeight();
			mY = mLanderHeight / 2 + 5;

	}
	
	@Override
	public int getPotencia(){
		return vidas;
	} 
	
	/**
	 * Rebuilds the image, size and ground height from the current vidas, without touching rebaba,
	 * invulnerable or disparando.
	 */
	public void actualizaEstado(){
		imagenReducida();// hay que cambiar las imagenes al h
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		mY = mLanderHeight / 2 + 5;
	}

}

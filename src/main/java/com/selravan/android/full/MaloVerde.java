/*
 * Moves a basic enemy that bounces inside the canvas on both axes, keeping mY between half the
 * sprite height and mCanvasHeight minus that half, and reverses its sideways direction on its own
 * every cambioDireccion calls. disparar shows the shooting sprite for 25 calls, after which
 * moverse restores the facing sprite on each call. lanzarDisparo places a single shot in the first
 * free slot of the shared enemy-shot array. When muerto, moverse moves mY to the lower limit and,
 * after tiempoMuerto calls, clears muerto and calls revivir.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloVerde extends Murcielago {
	
	
	/**
	 * Calls left before the next self-triggered direction flip; it restarts from cambioDireccion.
	 */
	int tiempoCambioDireccion;
	int cambioDireccion;
	int tiempoDisparo=30;
	double topeY;
	Drawable ImagenDisparando;
	
	public MaloVerde(int pot, Context context, double mCanvasWidth,
			double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		topeY=mCanvasHeight-mLanderHeight/1.5;
	}
	
	public MaloVerde(int pot,boolean dir,Context context,int x,int y, double canvasWidth, double canvasHeight){
		super(pot,context,canvasWidth,canvasHeight);
		topeY=y;
		// Firing interval in [320, 570) calls; the flip interval below is in [100, 200).
		cadenciaDetiro=(int) (320+Math.random()*250);
		cambioDireccion=(int) (100+Math.random()*100);
		tiempoCambioDireccion=cambioDireccion;
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=300;
		mX=x;
		mY=y;
		
		
		
		ImagenDisparando=context.getResources().getDrawable(R.drawable.malobasico_verde_disparando);
		ImagenMuerto=context.getResources().getDrawable(R.drawable.malobasico_azul_atrapado);
		if(dir){
			Imagen=context.getResources().getDrawable(R.drawable.malobasico_verde_izquierda);
			derecha=false;
			izquierda=true;
		}
		else{
			Imagen=context.getResources().getDrawable(R.drawable.malobasico_verde_derecha);
			derecha=true;
			izquierda=false;
		}
		codigoSonido=3;
		  
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=55;
		velY=50;
		mDY = velY;
		mDX = velX;

	}

	@Override
	public void disparar(){
		tiempoDisparo=25;
		Imagen=ImagenDisparando;

		
	}

	@Override
	public void moverse(double elapsed,double Xninja) {
		if (!muerto) {
		double dxOld = this.mDX;
		double dyOld = mDY;


		// dyOld equals mDY, so with velY 50 and elapsed 0.04 each step is 2.0.
		if (mY >= mLanderHeight / 2 && baja) {
				this.mY -= (mDY + dyOld) * elapsed / 2;
			}
		if (mY < mLanderHeight / 2) {
			this.mY += (mDY + dyOld) * elapsed / 2;
			sube=true;
			baja=false;
		}
		if (mY > mCanvasHeight - mLanderHeight / 2) {
			sube=false;
			baja=true;
		}
		if(sube){
			this.mY += (mDY + dyOld) * elapsed / 2;

		}
		if (mX >= mLanderWidth / 2&&izquierda) {
			this.mX -= (this.mDX + dxOld) * elapsed / 2;
		}
		if (mX < mLanderWidth / 2) {
			mX += (this.mDX + dxOld) * elapsed / 2;
			izquierda=false;
			derecha=true;
			ponerImagen();
		}
		// Unlike the left edge, the right edge also steps back here, so on this call it moves
		// inward by one step.
		if (mX > mCanvasWidth - mLanderWidth / 2) {
			this.mX -= (this.mDX + dxOld) * elapsed / 2;
			izquierda=true;
			derecha=false;
			ponerImagen();
		}
		
		if(derecha) this.mX += (this.mDX + dxOld) * elapsed / 2;
		
		
		// The flip changes only the flags; the facing sprite follows through ponerImagen once the
		// shooting timer is at zero.
		if(tiempoCambioDireccion>0)tiempoCambioDireccion--;
		else{
			if(izquierda){ izquierda=false; derecha=true;}
			else{ derecha=false; izquierda=true;}
			tiempoCambioDireccion=cambioDireccion;
		}
		
		
		if(tiempoTiro>0)tiempoTiro--;
		if(tiempoDisparo>0)tiempoDisparo--;
		else ponerImagen();
		
		
		}
		else{
			// Dead: mY changes by mDY*elapsed per call until clamped at half the sprite height.
			if (mY >= mLanderHeight / 2) {
				this.mY -= mDY  * elapsed;
			}
			if (mY < mLanderHeight / 2) {
				mY = mLanderHeight / 2;
			}
			// Starts at 300, so revival comes 300 calls after death, whether or not the limit was
			// reached.
			tiempoMuerto--;
			if(tiempoMuerto<=0){
				muerto=false;
				this.revivir();
			}
		}
		
	}

	private void ponerImagen() {
		if(derecha){
			Imagen=con.getResources().getDrawable(R.drawable.malobasico_verde_derecha);
		}
		else{
			Imagen=con.getResources().getDrawable(R.drawable.malobasico_verde_izquierda);
		}
		
	}
	
	
	
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos) {
		// This returns after one entry with desaparecido set is found, or after one pass with
		// none.
		int i=0;

		// fills one free slot
		for(int di=0;di<1;){
		if(dispaEnemigos[i].desaparecido){
			// Kind 5 with the third argument 15, fired from the enemy's own position.
			if(di==0)dispaEnemigos[i]=new DisparoEnemigo(5, con, 15,mX,mY,mCanvasWidth,mCanvasHeight);
			 di++;
			}
		i++;
		if(i>=dispaEnemigos.length) break;
		}
		
		return dispaEnemigos;
	}
	

}

/*
 * Runs a medium enemy that patrols sideways between the canvas edges while mY swings between a
 * third of the canvas height and mCanvasHeight minus half its sprite height. disparar shows a
 * shooting sprite for 30 moverse calls, after which moverse reloads the closed sprite for the
 * current facing. lanzarDisparo fills up to three free slots of the enemy-shot array with shots
 * spread around its position. After muerto is set, moverse moves mY toward half the sprite height,
 * swaps in the burst sprite there and marks desaparecido when tiempoMuerto reaches zero.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloSandiaGrande extends Murcielago {
	/**
	 * Countdown of the shooting sprite; disparar sets it to 30 and moverse lowers it once per
	 * call.
	 */
	int tiempoDisparo = 30;
	double topeY;
	Drawable ImagenDestruido;
	Drawable ImagenDisparandoI;
	Drawable ImagenDisparandoD;


	public MaloSandiaGrande(int pot, Context context, double mCanvasWidth,
			double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		topeY=mCanvasHeight-mLanderHeight/1.5;
	}
	
	/**
	 * dir true means facing left with izquierda set; false means facing right. The chosen closed
	 * sprite also sets mLanderWidth and mLanderHeight for the edge tests.
	 */
	public MaloSandiaGrande(int pot,boolean dir,Context context,int x,int y, double canvasWidth, double canvasHeight){
		super(pot,context,canvasWidth,canvasHeight);
		topeY=y;
		// Firing interval drawn from [100, 250) calls, shorter than the small variant's, and used
		// as the first tiempoTiro.
		cadenciaDetiro=(int) (100+Math.random()*150);
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=700;
		mX=x;
		mY=y;
		
		
		ImagenDestruido=context.getResources().getDrawable(R.drawable.sandia_mediana_plof);
		ImagenDisparandoI=context.getResources().getDrawable(R.drawable.sandia_mediana_izquierda);
		ImagenDisparandoD=context.getResources().getDrawable(R.drawable.sandia_mediana_derecha);
		ImagenMuerto=context.getResources().getDrawable(R.drawable.sandia_mediana_moco);
		if(dir){
			Imagen=context.getResources().getDrawable(R.drawable.sandia_mediana_izquierda_cerrada);
			derecha=false;
			izquierda=true;
		}
		else{
			Imagen=context.getResources().getDrawable(R.drawable.sandia_mediana_derecha_cerrada);
			derecha=true;
			izquierda=false;
		}
		
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=45;
		velY=30;
		// Swing limit at a third of the canvas height; the opposite limit is checked in moverse.
		topebajada=mCanvasHeight/3;
		potencia=7;
		mDY = velY;
		mDX = velX;
		codigoSonido=5;

	}

	@Override
	public void disparar(){
		tiempoDisparo=30;
		if(derecha){
			Imagen=ImagenDisparandoD;
		}
		else{
			Imagen= ImagenDisparandoI;
		}

		
	}

	@Override
	public void moverse(double elapsed,double Xninja) {
		if (!muerto) {
		double dxOld = this.mDX;
		double dyOld = mDY;


		// dyOld is read from mDY at the start of the call, so the average is just mDY: velY 30
		// with elapsed 0.04 gives a step of 1.2.
		if (mY >= topebajada && baja) {
				this.mY -= (mDY + dyOld) * elapsed / 2;
			}
		// Crossing topebajada turns on sube, and the sube branch below steps again in the same
		// call.
		if (mY < topebajada) {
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
		// At the left edge the sprite is pushed back in and turned right, then the derecha line
		// steps once more.
		if (mX < mLanderWidth / 2) {
			mX += (this.mDX + dxOld) * elapsed / 2;
			izquierda=false;
			derecha=true;
			ponerImagen();
		}
		// At the right edge only the flags and sprite change; the izquierda test at the top of the
		// next call moves it back.
		if (mX > mCanvasWidth - mLanderWidth / 2) {
			izquierda=true;
			derecha=false;
			ponerImagen();
		}
		
		if(derecha) this.mX += (this.mDX + dxOld) * elapsed / 2;
		
		
		
		
		if(tiempoTiro>0)tiempoTiro--;
		// When the countdown is at zero, ponerImagen runs every call, so the closed sprite is
		// fetched from resources each time.
		if(tiempoDisparo>0)tiempoDisparo--;
		else ponerImagen();
		
		
		}
		else{
			// Dead: mY changes by mDY*elapsed per call, slower than the small variant's 1.5
			// factor.
			if (mY > mLanderHeight / 2) {
				this.mY -= mDY  * elapsed;
			}
			// After clamping, this runs only once: tiempoMuerto becomes 20, then 19 after the
			// decrement, so desaparecido follows about 20 calls later.
			if (mY < mLanderHeight / 2) {
				tiempoMuerto=20;
				Imagen=ImagenDestruido;
				mY = mLanderHeight / 2;
			}
			tiempoMuerto--;
			if(tiempoMuerto<=0){

				desaparecido=true;

			}
		}
		
	}

	/**
	 * Picks the closed sprite from derecha alone.
	 */
	private void ponerImagen() {
		if(derecha){
			Imagen=con.getResources().getDrawable(R.drawable.sandia_mediana_derecha_cerrada);
		}
		else{
			Imagen=con.getResources().getDrawable(R.drawable.sandia_mediana_izquierda_cerrada);
		}
		
	}
	
	
	
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos) {
		// This returns after three entries with desaparecido set are found, or after one pass.
		// With fewer, fewer shots are fired.
		int i=0;

		// fills up to three free slots
		for(int di=0;di<3;){
		// Each free slot found gets the next offset: (mX+10, mY-20), (mX, mY), (mX-10, mY-40), all
		// with kind 6.
		if(dispaEnemigos[i].desaparecido){
			if(di==0)dispaEnemigos[i]=new DisparoEnemigo(6, con, 0,mX+10,mY-20,mCanvasWidth,mCanvasHeight);
			if(di==1)dispaEnemigos[i]=new DisparoEnemigo(6, con, 0,mX,mY,mCanvasWidth,mCanvasHeight);
			if(di==2)dispaEnemigos[i]=new DisparoEnemigo(6, con, 0,mX-10,mY-40,mCanvasWidth,mCanvasHeight);
			 di++;
			}
		i++;
		if(i>=dispaEnemigos.length) break;
		}
		
		return dispaEnemigos;
	}
	

}

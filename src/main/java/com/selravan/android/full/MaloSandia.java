/*
 * Drives a small enemy that drifts sideways, bouncing between the canvas edges, while its mY
 * swings between topebajada and mCanvasHeight minus half the sprite height. Each moverse call
 * moves it, counts down tiempoTiro and the shooting-sprite timer, and puts the closed sprite back
 * once that timer runs out. disparar starts that timer, and lanzarDisparo puts three shots into
 * free slots of the shared enemy-shot array. Once muerto is set, moverse instead moves mY toward
 * half the sprite height, shows the burst sprite and sets desaparecido when tiempoMuerto expires.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloSandia extends Murcielago {
	/**
	 * Calls left showing the shooting sprite; disparar sets it back to 30 and moverse counts it
	 * down.
	 */
	int tiempoDisparo = 30;
	double topeY;
	Drawable ImagenDestruido;
	Drawable ImagenDisparandoI;
	Drawable ImagenDisparandoD;

	
	public MaloSandia(int pot, Context context, double mCanvasWidth,
			double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		topeY=mCanvasHeight-mLanderHeight/1.5;
	}
	
	/**
	 * dir true starts it facing and moving left; false, right. Sprite size comes from the closed
	 * image chosen here, so the edge checks in moverse use that image's size.
	 */
	public MaloSandia(int pot,boolean dir,Context context,int x,int y, double canvasWidth, double canvasHeight){
		super(pot,context,canvasWidth,canvasHeight);
		topeY=y;
		// Random firing interval in [150, 450) calls, which also seeds the first tiempoTiro
		// countdown.
		cadenciaDetiro=(int) (150+Math.random()*300);
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=700;
		mX=x;
		mY=y;
		
		
		ImagenDestruido=context.getResources().getDrawable(R.drawable.sandia_peque_plof);
		ImagenDisparandoI=context.getResources().getDrawable(R.drawable.sandia_peque_izquierda);
		ImagenDisparandoD=context.getResources().getDrawable(R.drawable.sandia_peque_derecha);
		ImagenMuerto=context.getResources().getDrawable(R.drawable.sandia_peque_moco);
		if(dir){
			Imagen=context.getResources().getDrawable(R.drawable.sandia_peque_izquierda_cerrada);
			derecha=false;
			izquierda=true;
		}
		else{
			Imagen=context.getResources().getDrawable(R.drawable.sandia_peque_derecha_cerrada);
			derecha=true;
			izquierda=false;
		}
		
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=35;
		velY=25;
		mDY = velY;
		potencia=4;
		mDX=velX;
		// One limit of the vertical swing, a third of the canvas height; the other is
		// mCanvasHeight minus half the sprite height.
		topebajada=mCanvasHeight/3;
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


		// dyOld always equals mDY here, so each step is mDY*elapsed: with velY 25 and elapsed 0.04
		// that is 1.0 per call.
		if (mY >= topebajada && baja) {
				this.mY -= (mDY + dyOld) * elapsed / 2;
			}
		// Below topebajada this line and the sube branch each add a step, so the turning call
		// moves twice as far.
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
		// Past the left limit it steps back in and turns right; the derecha line below adds a
		// second step on the same call.
		if (mX < mLanderWidth / 2) {
			mX += (this.mDX + dxOld) * elapsed / 2;
			izquierda=false;
			derecha=true;
			ponerImagen();
		}
		if (mX > mCanvasWidth - mLanderWidth / 2) {
			izquierda=true;
			derecha=false;
			ponerImagen();
		}
		
		if(derecha) this.mX += (this.mDX + dxOld) * elapsed / 2;
		
		
		
		
		// tiempoTiro stops at zero; nothing in this class resets it.
		if(tiempoTiro>0)tiempoTiro--;
		// Once the shooting timer is spent, ponerImagen runs on every call and reloads the closed
		// sprite from resources each time.
		if(tiempoDisparo>0)tiempoDisparo--;
		else ponerImagen();
		
		
		}
		else{
			// Dead: mY moves by 1.5*mDY*elapsed per call until it passes half the sprite height.
			if (mY > mLanderHeight / 2) {
				this.mY -= mDY * 1.5 * elapsed;
			}
			// Clamping mY to the limit makes this branch run once: tiempoMuerto restarts at 30,
			// and the decrement below makes it 29, so about 30 more calls pass before
			// desaparecido. If the limit is never reached, the 700 from the constructor runs out
			// instead.
			if (mY < mLanderHeight / 2) {
				tiempoMuerto=30;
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
	 * Only derecha picks the sprite, so izquierda must be kept as its opposite.
	 */
	private void ponerImagen() {
		if(derecha){
			Imagen=con.getResources().getDrawable(R.drawable.sandia_peque_derecha_cerrada);
		}
		else{
			Imagen=con.getResources().getDrawable(R.drawable.sandia_peque_izquierda_cerrada);
		}
		
	}
	
	
	
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos) {
		// The loop ends after three entries with desaparecido set or one pass. With fewer, fewer
		// shots are fired.
		int i=0;

		// fills up to three free slots
		for(int di=0;di<3;){
		// di picks the offset for each free slot found: first (mX+10, mY-20), then (mX, mY), then
		// (mX-10, mY-40). All three shots use kind 7.
		if(dispaEnemigos[i].desaparecido){
			if(di==0)dispaEnemigos[i]=new DisparoEnemigo(7, con, 0,mX+10,mY-20,mCanvasWidth,mCanvasHeight);
			if(di==1)dispaEnemigos[i]=new DisparoEnemigo(7, con, 0,mX,mY,mCanvasWidth,mCanvasHeight);
			if(di==2)dispaEnemigos[i]=new DisparoEnemigo(7, con, 0,mX-10,mY-40,mCanvasWidth,mCanvasHeight);
			 di++;
			}
		i++;
		if(i>=dispaEnemigos.length) break;
		}
		
		return dispaEnemigos;
	}
	

}

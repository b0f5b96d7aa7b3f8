package com.selravan.android.full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

/**
 * Enemy that bounces between the screen edges and, on reaching the top, dives toward the ninja's
 * x. lanzarDisparo returns the array untouched, so it never adds shots.
 */
public class MaloChinchetaMediana extends Murcielago {


	Drawable ImagenDisparandoD; //imagen individual sin moco mientras dispara hacia la derecha
	Drawable ImagenDisparandoI; //imagen individual sin moco mientras dispara hacia la izquierda
	int tiempoDisparo = 30;
	double topeY;
	Drawable ImagenDestruido;
	int mLanderWidth2;
	boolean sound;
	
	public MaloChinchetaMediana(int pot, Context context, double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		topeY = mCanvasHeight-(mLanderHeight/1.5); 

	}
	
	public MaloChinchetaMediana(int pot, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		topeY = y; 
		cadenciaDetiro=10;
		potencia=10;
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=700;
		mX = x;
		mY = y;
		ImagenDestruido= context.getResources().getDrawable(R.drawable.chincheta_mediana_moco);
		ImagenMuerto= context.getResources().getDrawable(R.drawable.chincheta_mediana_moco);
		
		if (dir){
			Imagen = context.getResources().getDrawable(R.drawable.chincheta_mediana);
			derecha=false;
			izquierda=true;
		} else {
			Imagen = context.getResources().getDrawable(R.drawable.chincheta_mediana);
			derecha=true;
			izquierda=false;
		}
		// Drawn at full width but collides with 30% of it: a 100 px image draws 100 wide and turns
		// at the edges using 30.
		mLanderWidth2 = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		mLanderWidth = (int) (Imagen.getIntrinsicWidth()*0.3);
		
		velX = 35;
		velY = 40;
		mDY = velY;
		mDX = velX;
		ContadorNiveles c = ContadorNiveles.getInstance();
		sound=c.isSound();
		mp_sonidoDisparo = MediaPlayer.create(context, R.drawable.sound_bloque_metal);
	}
	


	@Override
	public void disparar(){
		tiempoDisparo = 60;
		if (derecha){
			Imagen=ImagenDisparandoD;
		} else {
			Imagen=ImagenDisparandoI;
		}
		
	}
	
	@Override
	public void moverse(double elapsed, double Xninja){
		if (!muerto){

			 double dxOld = this.mDX;
			 double dyOld = mDY;
	         
			 // dyOld is taken before any speed change this frame, so each step averages old and
			 // new speed. Horizontal steps average the old and new mDX: mDX 35, elapsed 0.1 gives
			 // 3.5 px.
			 if (this.mY >= this.mLanderHeight / 2 && baja) {
	        	 this.mY -= (mDY + dyOld) * elapsed / 2;
	         }//end if 

			 // Below the bottom margin: push back up, switch to rising and restore the base speeds
			 // that the dive changed.
			 if (this.mY < this.mLanderHeight / 2) {
	        	 this.mY += (mDY + dyOld) * elapsed / 2;
	        	 this.sube=true;
	        	 this.baja=false;
	        	 this.mDX = velX;
	        	 this.mDY = velY;
	        	 this.mY += (mDY + dyOld) * elapsed / 2;
			 }//end if 
			 
	         //Al llegar arriba baja en picado hacia la posicion del ninja
	         if (this.mY > this.mCanvasHeight - this.mLanderHeight / 2) {
	        	 this.sube=false;
	        	 this.baja=true;
	        	 this.mDY = velY * 2;
	        	 if (mX<Xninja){
	        		 this.derecha=true;
	        		 this.izquierda=false;
	        		 this.mDX = (Xninja-mX)/(mY/mDY);
	        	 }
	        	 if (mX>=Xninja){
	        		 this.izquierda=true;
	        		 this.derecha=false;
	        		 this.mDX = (mX-Xninja)/(mY/mDY);
	        	 }
	        	 
	        	 
	         }//end if 
	         
	         if (this.sube){
	        	 this.mY += (mDY + dyOld) * elapsed / 2;
	         }//end if 

	         if (this.mX >= this.mLanderWidth / 2 && izquierda) {
	        	 this.mX -= (this.mDX + dxOld) * elapsed / 2;
	        	 
	         }//end if 
	         
			 if (this.mX < this.mLanderWidth / 2) {
				 this.mX += (this.mDX + dxOld) * elapsed / 2;
				 this.izquierda=false;
				 this.derecha=true;
			 }//end if 
				 
			 if (this.mX > this.mCanvasWidth - this.mLanderWidth / 2) {
				 this.mX -= (this.mDX + dxOld) * elapsed / 2;
				 this.izquierda=true;
				 this.derecha=false;
	        	 
			 }//end if 
	         
			 if (this.derecha){
	        	 this.mX += (this.mDX + dxOld) * elapsed / 2;
			 }//end if 
		} else {
         //Para el caso de que el malo esté muerto
			if (this.mY >= this.mLanderHeight / 2) {
				this.mY -= mDY * elapsed;
			}//end if 
			if (this.mY < this.mLanderHeight / 2) {
				this.mY = this.mLanderHeight / 2;
			}//end if
			// Counts frames; revivir runs once tiempoMuerto reaches 0.
			tiempoMuerto--;
			if (tiempoMuerto <=0){
				muerto=false;
				this.revivir();
			}//end if
		}//end else
	}//end moverse
	
	private void ponerImagen(){
		//derecha
		 if (this.derecha){
			Imagen = con.getResources().getDrawable(R.drawable.chincheta_mediana);
		} else {
			Imagen = con.getResources().getDrawable(R.drawable.chincheta_mediana);
		}
	}
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos){
		return dispaEnemigos;
	}

	/*
	 * Dibujar al Murcielago
	 */
	@Override
	public void pintar(Canvas canvas) {
		// mY is measured up from the bottom and the canvas grows down: height 800, mY 100, image
		// 60 gives yTop 670. xLeft uses the narrow width while bounds use mLanderWidth2.
		yTop = (int) (mCanvasHeight-(((int)mY + mLanderHeight / 2)));
        xLeft = ((int)mX- mLanderWidth/2);
        Imagen.setBounds(xLeft, yTop, xLeft + mLanderWidth2, yTop + mLanderHeight);
        Imagen.draw(canvas);
	}

}//end class MaloChinchetaMediana

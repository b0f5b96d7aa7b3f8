/*
 * Runs a roaming enemy that alternates between an ethereal phase, in which hits and bounces do
 * nothing, and a solid phase, in which it can be killed and leDa reports true. moverse bounces it
 * off the canvas edges, counts down tiempoEtereo and swaps phase and sprite whenever that counter
 * drops below zero. choca turns it according to a collision code, but only while solid, and
 * destruir with the array marks it muerto only while solid. Once dead, moverse keeps moving mY and
 * sets desaparecido after 60 calls.
 */
package com.selravan.android.full;

import android.content.Context;

public class Muerte extends Cosa {

	/**
	 * Difficulty values passed as dif; they scale the ethereal phase length.
	 */
	static int FACIL=1;
	static int MEDIO=2;
	static int DIFICIL=5;
	static int JODIDISIMO=10;


	
	boolean etereo=true;
	int tiempoMuerto;
	int tiempoEtereo=60;
	boolean baja;
	boolean sube;
	boolean derecha;
	boolean izquierda;
	/**
	 * Length of each ethereal phase after the first; the solid phase lasts tope/dificil.
	 */
	int tope;
	int dificil;
	
	public Muerte(Context context,int dif, double mCanvasWidth, double mCanvasHeight) {
		super(context, 0, 0, mCanvasWidth, mCanvasHeight);
		
		// Uses the field's initial 60 before tiempoEtereo is randomised: dif 5 gives tope 300.
		tope=tiempoEtereo*dif;
		// The first ethereal phase is random in [0, 60*dif), so these enemies do not turn solid
		// together.
		tiempoEtereo=(int) (dif*60*Math.random ());
		dificil=dif;
		potencia=21;
		puntos=200;
		tiempoMuerto=60;
		vidas=1;
		tiempoTiro=20;
				
		Imagen = context.getResources().getDrawable(R.drawable.muerte_derecha);
		ImagenMuerto = context.getResources().getDrawable(R.drawable.muerte_muerta);
			
		
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		
		// Random start position; mY begins at least twice the sprite height.
		mX=mLanderWidth/2+Math.random()*(mCanvasWidth-mLanderWidth/2);
		mY=mLanderHeight*2+Math.random()*(mCanvasHeight-mLanderHeight);
		desaparecido = false;
		mDY = 50;
		mDX = 70;
		mGoalX = (int) mX;
		
		
			baja = true;
			sube = false;
			if(Math.random ()>=0.5){
				derecha=false;
				izquierda=true;
				
				Imagen = context.getResources().getDrawable(R.drawable.muerte_eterea_izquierda);
				
			}
			else{
				derecha=true;
				izquierda=false;
				Imagen = context.getResources().getDrawable(R.drawable.muerte_eterea_derecha);
			}
			
		
	
		// Overrides the flags set above: it always starts with sube on.
		baja=false;
		sube=true;
	}

	@Override
	public void setCon(Context con) {
		this.con = con;
		  // Always shows the solid left sprite, whatever the current phase or facing.
		  Imagen = con.getResources().getDrawable(R.drawable.muerte_izquierda);
		
	}
	
	@Override
	public void setMCanvasHeight(double mCanvasHeight) {
		this.mCanvasHeight = mCanvasHeight;
		
		// A new canvas height places it at a new random mY from the same formula as the
		// constructor.
		mY=mLanderHeight*2+Math.random()*(mCanvasHeight-mLanderHeight);
	}

	@Override
	public void setMCanvasWidth(double mCanvasWidth) {
		this.mCanvasWidth = mCanvasWidth;
		mX=mLanderWidth/2+Math.random()*(mCanvasWidth-mLanderWidth/2);
	}



	
	@Override
	public void moverse(double elapsed,double Xninja) {
		double dyOld = mDY;
		if(!muerto){
		double dxOld = this.mDX;

		// dyOld equals mDY, so each step is mDY*elapsed: 50*0.04 gives 2.0.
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
			cambiarDerecha();
		}
		if (mX > mCanvasWidth - mLanderWidth / 2) {
			izquierda=true;
			derecha=false;
			cambiarIzquierda();
		}
		
		if(derecha) this.mX += (this.mDX + dxOld) * elapsed / 2;
		
		
		// A phase switches when the counter drops below zero, so a value of 60 lasts 61 calls.
		tiempoEtereo--;
		
		// tope/dificil is 60 for any dif, so for dif 5 it is ethereal for 300 calls and solid for
		// 60. After the switch the counter is non-negative, so the second test cannot fire on the
		// same call.
		if(etereo&&(tiempoEtereo<0)){
			ponerSolido();
			etereo=false;
			tiempoEtereo=tope/dificil;
		}
		if(!etereo&&tiempoEtereo<0){
			ponerEtereo();
			etereo=true;
			tiempoEtereo=tope;

		}
		
		}
		else{
			// Dead: 60 calls pass before desaparecido, and mY keeps changing by mDY*elapsed with
			// no clamp.
			tiempoMuerto--;
			if(tiempoMuerto<=0){
				desaparecido=true;
			}
			mY-=(mDY + dyOld) * elapsed / 2;
		}
	}


	private void ponerSolido() {
		if(derecha){
			Imagen=con.getResources().getDrawable(R.drawable.muerte_derecha);
		}
		else{
			Imagen=con.getResources().getDrawable(R.drawable.muerte_izquierda);
		}
	}

	private void ponerEtereo() {
		if(derecha){
			Imagen=con.getResources().getDrawable(R.drawable.muerte_eterea_derecha);
		}
		else{
			Imagen=con.getResources().getDrawable(R.drawable.muerte_eterea_izquierda);
		}
		
	}

	private void cambiarDerecha() {
		if(!etereo)	Imagen=con.getResources().getDrawable(R.drawable.muerte_derecha);
		else Imagen=con.getResources().getDrawable(R.drawable.muerte_eterea_derecha);
		
	}

	private void cambiarIzquierda() {
		if(!etereo)	Imagen=con.getResources().getDrawable(R.drawable.muerte_izquierda);
		else Imagen=con.getResources().getDrawable(R.drawable.muerte_eterea_izquierda);
		
	}

	
	
	
	
	@Override
	public void destruir(){
		
	}
	

	
	@Override
	public Cosa[] destruir(Cosa[] malos) {
	

	// Hits count only when solid and not already dead; the array is returned unchanged.
	if(!etereo&&!muerto){ 
		muerto=true; 
		Imagen = ImagenMuerto;
	}
	return malos;
	}

	@Override
	public void choca(int p){
		// While ethereal, every code is ignored. Codes 1 and 2 set sube or baja, 3 and 4 set right
		// or left, and 5 to 8 set both. Any other value changes nothing.
		if(!etereo){
		if(p==1){
			sube=true;
			baja=false;
		}

		if(p==2){
			sube=false;
			baja=true;
		}

		if(p==3){
			izquierda=false;
			derecha=true;
			cambiarDerecha();
		}

		if(p==4){
			izquierda=true;
			derecha=false;
			cambiarIzquierda();
		}
		
		if(p==5){
			sube=false;
			baja=true;
			izquierda=true;
			derecha=false;
			cambiarIzquierda();
		}
		
		if(p==6){
			sube=false;
			baja=true;
			izquierda=false;
			derecha=true;
			cambiarDerecha();
		}
		
		if(p==7){
			sube=true;
			baja=false;
			izquierda=true;
			derecha=false;
			cambiarIzquierda();
		}
		
		if(p==8){
			sube=true;
			baja=false;
			izquierda=false;
			derecha=true;
			cambiarDerecha();
		}
		}
	}
	
	
	/**
	 * True only in the solid phase.
	 */
	public boolean leDa() {
		if(!etereo) return true;
		else return false;
	}

}

/*
 * Drives one large red enemy. moverse advances it once per frame, bouncing on both axes and
 * turning its sprite at the side edges. The first destruir hit puts it in a slowed moco state with
 * its own sprites, and moverse counts that state out and restores its speed. A second hit before
 * then marks it muerto, and while muerto it sinks towards mLanderHeight/2 until tiempoMuerto is
 * spent and revivir is called. The private sprite helpers read derecha and moco, so those flags
 * must be set before they run.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloGrandeRojo extends Murcielago{
	int tiempoDisparo=30;
	double topeY;
	int moco;
	boolean disparoDoble;
	int cambioDireccion,tiempoCambioDireccion,tiempoMoco,auxTiempoMoco;
	Drawable ImagenDisparando;
	
	public MaloGrandeRojo(int pot, Context context, double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		// Enemigo rojo grande
		topeY=mCanvasHeight-(mLanderHeight/1.5);
	}
	/**
	 * cambioDireccion lands in 100..199 and cadenciaDetiro in 250..449, since Math.random() stays
	 * below 1 and the cast truncates.
	 */
	public MaloGrandeRojo(int pot, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		// Enemigo rojo grande
		topeY=y;
		moco=0;
		disparoDoble=true;
		cambioDireccion=(int)(100+(Math.random()*100));
		tiempoCambioDireccion=cambioDireccion;
		tiempoMoco=600;
		auxTiempoMoco=tiempoMoco;
		cadenciaDetiro=(int)(250+(Math.random()*200));
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=350;
		
		mX=x;mY=y;
		
		ImagenDisparando=context.getResources().getDrawable(R.drawable.malogrande_rojo_disparando);
		ImagenMuerto=context.getResources().getDrawable(R.drawable.malogrande_atrapado);
		if(dir)
		{
			Imagen=context.getResources().getDrawable(R.drawable.malogrande_rojo_izquierda);
			derecha=false;
			izquierda=true;
		}
		else 
		{
			Imagen=context.getResources().getDrawable(R.drawable.malogrande_rojo_derecha);
			derecha=true;
			izquierda=false;
		}
		codigoSonido=2;
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=25;
		velY=50;
		mDY=velY;mDX=velX;
	}
	/**
	 * Holds the shooting sprite for 40 moverse calls; when tiempoDisparo is back at 0, ponerImagen
	 * restores the facing sprite.
	 */
	public void disparar()
	{
		tiempoDisparo=40;
		Imagen=ImagenDisparando;
	}
	public void moverse(double elapsed, double Xninja)
	{
		if(muerto==false)
		{
			// ************************************************************
			if (moco==0){
				// Both timers run only while moco is 0, so tiempoTiro stays frozen in the slowed
				// state; once tiempoDisparo reaches 0, ponerImagen runs on every call.
				if(tiempoTiro>0){tiempoTiro--;}
				if(tiempoDisparo>0){tiempoDisparo--;}
				else {ponerImagen();}
			}else{ 
					// Together with the second countdown near the end of this method,
					// auxTiempoMoco falls by two per call, so a tiempoMoco of 600 ends the moco
					// state after 300 calls.
					if(auxTiempoMoco>0){auxTiempoMoco--;}
					if(auxTiempoMoco==0){moco=0;quitarImagenMoco();}
			}
			// ************************************************************
		
			// Mover vertical
			double dxOld=this.mDX;
			// dxOld is a local copy of mDX, so the doubling done by quitarImagenMoco near the end
			// of this call only applies from the next call.
			double dyOld=mDY;
			
			// The enemy bounces between mLanderHeight/2 and mCanvasHeight-mLanderHeight/2,
			// swapping baja and sube at each limit; each step is mDY*elapsed, e.g. 50*0.1=5.
			if(mY>=(mLanderHeight/2)&&baja)
			{
				mY-=((mDY+dyOld)*elapsed/2);
			}
			if(mY<(mLanderHeight/2))
			{
				mY+=((mDY+dyOld)*elapsed/2);
				sube=true;
				baja=false;
			}
			if(mY>(mCanvasHeight-(mLanderHeight/2)))
			{
				sube=false;
				baja=true;
			}
			if(sube==true)
				mY+=((mDY+dyOld)*elapsed/2);
			// ************************************************************
			// Mover horizontal
			if(mX>=(mLanderWidth/2)&&izquierda)
			{
				// The horizontal step averages the old and new mDX: (25+25)*0.1/2 = 2.5, or 1.25
				// while mDX is halved to 12.5.
				mX-=((this.mDX+dxOld)*elapsed/2);
			}
			if(mX<(mLanderWidth/2))
			{
				mX+=((this.mDX+dxOld)*elapsed/2);
				izquierda=false;
				derecha=true;
				ponerImagen();
			}
			if(mX>(mCanvasWidth-(mLanderWidth/2)))
			{
				mX-=((this.mDX+dxOld)*elapsed/2);
				izquierda=true;
				derecha=false;
				ponerImagen();
			}
			if(derecha==true)
				mX+=((this.mDX+dxOld)*elapsed/2);
			// ************************************************************
			if(moco==1&&auxTiempoMoco>0){auxTiempoMoco--;}
			if(moco==1&&auxTiempoMoco==0){moco=0; quitarImagenMoco();}
			// ************************************************************
		}else
			{
			// While muerto it sinks at 2*mDY*elapsed, e.g. 10 per call at elapsed 0.1, and is
			// clamped at mLanderHeight/2.
			if(mY>=(mLanderHeight/2))
			{	
				mY-=((mDY)*elapsed*2);
			}
			if(mY<(mLanderHeight/2))
			{
				mY=(mLanderHeight/2);
			}
			tiempoMuerto--;
			if(tiempoMuerto<=0)
				{
					muerto=false;
					revivir();
				}
			}
	}
	/**
	 * Doubles mDX back (12.5 to 25), refills the counter for the next moco state and re-reads the
	 * plain sprite's size, which the edge checks in moverse use.
	 */
	private void quitarImagenMoco() 
	{
		mDX=mDX*2;
		auxTiempoMoco=tiempoMoco;
		if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_derecha);}
		else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_izquierda);}
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		
	}
	/**
	 * Chooses the sprite from derecha and moco only and, unlike the moco helpers, leaves
	 * mLanderWidth and mLanderHeight as they were.
	 */
	private void ponerImagen() {
		if(moco==0)
		{
			if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_derecha);}
			else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_izquierda);}	
		}
		if(moco==1)
		{
			if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_derecha_moco);}
			else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_izquierda_moco);}
		}
	}
	
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos)
	{
		int di=0,i=0;
		// Fills the first two slots that have desaparecido set, in one pass. With fewer free
		// slots fewer shots are fired, and an empty array throws on the first index.
		for(di=0;di<2;) 
		{
			if(dispaEnemigos[i].desaparecido){
					
					if(di==0){dispaEnemigos[i]=new DisparoEnemigo(14,con,20,mX, mY, mCanvasWidth, mCanvasHeight);}
					if(di==1){dispaEnemigos[i]=new DisparoEnemigo(15,con,-20,mX, mY, mCanvasWidth, mCanvasHeight);}
					di++;
			}
			i++;
			if(i>=dispaEnemigos.length)break;
		}
		return dispaEnemigos;
	}
	/**
	 * A hit while alive with moco at 0 slows it into the moco state; a hit during that state shows
	 * ImagenMuerto and sets muerto; hits while muerto change nothing. The array is returned as
	 * passed.
	 */
	public Cosa[] destruir(Cosa[] malos)
	{

		if(muerto==false)
		{
		if(moco==0)
		{
			moco++;
			imagenesConMoco();
		}else
			{
				Imagen=ImagenMuerto;
				muerto=true;
			}
		
		}
		return malos;
	}
	
	private void imagenesConMoco() 
	{
		mDX=mDX/2;
		if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_derecha_moco);}
		else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_rojo_izquierda_moco);}
		
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		
	}
	
}

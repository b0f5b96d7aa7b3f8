/*
 * Drives one large green enemy. moverse advances it once per frame: it bounces on both axes, also
 * reverses its horizontal direction on a random timer, and fires one shot per lanzarDisparo call.
 * The first destruir hit halves its horizontal speed and swaps in moco sprites until a countdown
 * in moverse restores them, and a hit during that state marks it muerto. While muerto it sinks
 * until tiempoMuerto is spent and revivir is called.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloGrandeVerde extends Murcielago{
	int tiempoDisparo=30;
	double topeY;
	int moco;
	boolean disparoDoble;
	int cambioDireccion,tiempoCambioDireccion,tiempoMoco,auxTiempoMoco;
	Drawable ImagenDisparando;
	
	public MaloGrandeVerde(int pot, Context context, double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		// Enemigo verde grande
		topeY=mCanvasHeight-(mLanderHeight/1.5);
	}
	public MaloGrandeVerde(int pot, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		// Enemigo verde grande
		topeY=y;
		moco=0;
		disparoDoble=true;
		// cambioDireccion and cadenciaDetiro both fall in 350..499; a tiempoMoco of 500 lasts 250
		// calls, because moverse lowers auxTiempoMoco twice per call in the moco state.
		cambioDireccion=(int)(350+(Math.random()*150));
		tiempoCambioDireccion=cambioDireccion;
		tiempoMoco=500;
		auxTiempoMoco=tiempoMoco;
		cadenciaDetiro=(int)(350+(Math.random()*150));
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=250;
		
		mX=x;mY=y;
		
		ImagenDisparando=context.getResources().getDrawable(R.drawable.malogrande_verde_disparando);
		ImagenMuerto=context.getResources().getDrawable(R.drawable.malogrande_atrapado);
		if(dir)
		{
			Imagen=context.getResources().getDrawable(R.drawable.malogrande_verde_izquierda);
			derecha=false;
			izquierda=true;
		}
		else 
		{
			Imagen=context.getResources().getDrawable(R.drawable.malogrande_verde_derecha);
			derecha=true;
			izquierda=false;
		}
		codigoSonido=3;
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=25;
		velY=50;
		mDY=velY;mDX=velX;
	}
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
				// The firing and sprite timers are frozen while moco is 1; once tiempoDisparo is
				// 0, ponerImagen runs on every call.
				if(tiempoTiro>0){tiempoTiro--;}
				if(tiempoDisparo>0){tiempoDisparo--;}
				else {ponerImagen();}
			}else{ 
					if(auxTiempoMoco>0){auxTiempoMoco--;}
					if(auxTiempoMoco==0){moco=0;quitarImagenMoco();}
			}
			// ************************************************************
		
			// Mover horizontal
			double dxOld=this.mDX;
			double dyOld=mDY;
			
			// These outer-edge tests run in addition to the half-width checks further down, so
			// between mLanderWidth/2 and mLanderWidth the enemy takes this step and also the
			// derecha step in the same call.
			if(mX>=mCanvasWidth)
			{
				mX-=((this.mDX+dxOld)*elapsed/2);
				izquierda=true;
				derecha=false;
			}
			else if(mX<mLanderWidth)
			{
				mX+=((this.mDX+dxOld)*elapsed/2);
				izquierda=false;
				derecha=true;
			}
			// ************************************************************
			// Mover vertical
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
			if(mX>=(mLanderWidth/2)&&izquierda)
			{
				mX-=((this.mDX+dxOld)*elapsed/2);
			}
			if(mX<(mLanderWidth/2))
			{
				mX+=((this.mDX+dxOld)*elapsed/2);
				izquierda=false;
				derecha=true;
				ponerImagen();
			}
			// This edge only swaps the flags and leaves mX where it is; the izquierda step on the
			// next call brings it back inside.
			if(mX>(mCanvasWidth-(mLanderWidth/2)))
			{
				izquierda=true;
				derecha=false;
				ponerImagen();
			}
			if(derecha==true)
				mX+=((this.mDX+dxOld)*elapsed/2);
			// ************************************************************
			//Cambio de direccion
			if(tiempoCambioDireccion>0)
				{
					tiempoCambioDireccion--;
				}
				else
					{
					// Every cambioDireccion calls (350..499) the direction flips even mid-screen;
					// ponerImagen is not called here, so the sprite can face the old way until the
					// next ponerImagen call.
					if(izquierda)
					{
						izquierda=false;
						derecha=true;
					}else
						{
						derecha=false;
						izquierda=true;
						}
					tiempoCambioDireccion=cambioDireccion;
					}
			if(moco==1&&auxTiempoMoco>0){auxTiempoMoco--;}
			if(moco==1&&auxTiempoMoco==0){moco=0; quitarImagenMoco();}
			// ************************************************************
		}else
			{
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
	private void quitarImagenMoco() 
	{
		// Refills the moco counter and doubles mDX back (12.5 to 25), then re-reads the plain
		// sprite's size used by the edge checks.
		auxTiempoMoco=tiempoMoco;
		mDX=mDX*2;
		if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_derecha);}
		else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_izquierda);}
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		
	}
	private void ponerImagen() {
		if(moco==0)
		{
			if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_derecha);}
			else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_izquierda);}	
		}
		if(moco==1)
		{
			if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_derecha_moco);}
			else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_izquierda_moco);}
		}
	}
	
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos)
	{
		int di=0,i=0;
		// Places a single shot. If no slot has desaparecido set, none is placed.
		for(di=0;di<1;) 
		{
			if(dispaEnemigos[i].desaparecido){
				if(di==0){dispaEnemigos[i]=new DisparoEnemigo(12,con,15,mX, mY, mCanvasWidth, mCanvasHeight);}
				di++;
			}
			i++;
			if(i>=dispaEnemigos.length)break;
		}
		// Alterna entre disparo rapido y cadencia normal
		if(disparoDoble)
		{
			// disparoDoble starts true, so the first call and every second call after it set
			// tiempoTiro to 40 and clear the flag, while the calls in between only set the flag
			// back.
			tiempoTiro=40;disparoDoble=false;
		}
		else {disparoDoble=true;}
		return dispaEnemigos;
	}
	/**
	 * The first hit while alive starts the moco state, a second hit during it shows ImagenMuerto
	 * and sets muerto, and hits while muerto change nothing; the array is returned as passed.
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
	
	/**
	 * Halves mDX, e.g. 25 to 12.5, picks the moco sprite for the current side and re-reads its
	 * size.
	 */
	private void imagenesConMoco() 
	{
		mDX=mDX/2;
		if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_derecha_moco);}
		else {Imagen = con.getResources().getDrawable(R.drawable.malogrande_verde_izquierda_moco);}
		
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		
	}
	
}

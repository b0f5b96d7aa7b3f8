/*
 * Moves a basic red enemy once per frame in moverse: it bounces on both axes, turns its sprite at
 * the side edges, and fires a mirrored pair of shots per lanzarDisparo call. disparar shows the
 * shooting sprite for 25 moverse calls before ponerImagen restores the facing one. While muerto it
 * sinks towards mLanderHeight/2 until tiempoMuerto runs out and revivir is called.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloRojo extends Murcielago{
	int tiempoDisparo=30;
	double topeY;
	Drawable ImagenDisparando;
	
	public MaloRojo(int pot, Context context, double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		// Enemigo rojo basico
		topeY=mCanvasHeight-(mLanderHeight/1.5);
	}
	public MaloRojo(int pot, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		// Enemigo rojo basico
		topeY=y;
		// The cast truncates Math.random(), so each enemy's cadence falls in 220..369.
		cadenciaDetiro=(int)(220+(Math.random()*150));
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=300;
		mX=x;mY=y;
		ImagenDisparando=context.getResources().getDrawable(R.drawable.malobasico_rojo_disparando);
		ImagenMuerto=context.getResources().getDrawable(R.drawable.malobasico_azul_atrapado);
		if(dir)
		{
			Imagen=context.getResources().getDrawable(R.drawable.malobasico_rojo_izquierda);
			derecha=false;
			izquierda=true;
		}
		else 
		{
			Imagen=context.getResources().getDrawable(R.drawable.malobasico_rojo_derecha);
			derecha=true;
			izquierda=false;
		}
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=40;
		velY=40;
		// With both speeds at 40, each axis moves 40*elapsed per call, e.g. 4 at elapsed 0.1.
		mDY=velY;mDX=velX;
		codigoSonido=2;

	}
	public void disparar()
	{
		tiempoDisparo=25;
		Imagen=ImagenDisparando;
	}
	/**
	 * Each call while alive moves the enemy first and then ticks tiempoTiro and tiempoDisparo;
	 * once tiempoDisparo is 0, ponerImagen reloads the facing sprite on every call.
	 */
	public void moverse(double elapsed, double Xninja)
	{
		if(muerto==false)
		{

			// ************************************************************
			// Mover vertical
			double dxOld=this.mDX;
			double dyOld=mDY;
			
			// The enemy bounces between mLanderHeight/2 and mCanvasHeight-mLanderHeight/2: baja
			// lowers mY, sube raises it, and each limit swaps the two flags.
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
				mX-=((this.mDX+dxOld)*elapsed/2);
			}
			// At either side edge it steps back inside, swaps izquierda and derecha and reloads
			// the facing sprite.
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
			if(tiempoTiro>0){tiempoTiro--;}
			
			// ************************************************************
			if(tiempoDisparo>0){tiempoDisparo--;}
			else {ponerImagen();}

			// ************************************************************
		}else
			{
			// While muerto it sinks at 2*mDY*elapsed, 8 per call at elapsed 0.1, and is clamped at
			// mLanderHeight/2; tiempoMuerto counts down from the 300 set in the constructor.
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
	 * Picks the sprite from derecha only and keeps mLanderWidth and mLanderHeight as they were.
	 */
	private void ponerImagen() {

			if(derecha){Imagen = con.getResources().getDrawable(R.drawable.malobasico_rojo_derecha);}
			else {Imagen = con.getResources().getDrawable(R.drawable.malobasico_rojo_izquierda);}	
		
	}
	
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos)
	{
		int i=0,di=0;
		// Two shots mirrored at plus and minus 15. If no slot has desaparecido set, none is fired,
		// and an empty array throws.
		for(di=0;di<2;) 
		{
			if(dispaEnemigos[i].desaparecido){
					
					if(di==0){dispaEnemigos[i]=new DisparoEnemigo(2,con,15,mX, mY, mCanvasWidth, mCanvasHeight);}
					if(di==1){dispaEnemigos[i]=new DisparoEnemigo(3,con,-15,mX, mY, mCanvasWidth, mCanvasHeight);}
					di++;
			}
			i++;
			if(i>=dispaEnemigos.length)break;
		}
		return dispaEnemigos;
	}
	
}

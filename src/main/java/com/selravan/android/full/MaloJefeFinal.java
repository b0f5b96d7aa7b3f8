/*
 * Runs the final boss: it bounces between half the canvas height and the lower sprite limit,
 * sweeps from side to side, and fires three shots per lanzarDisparo call. Its health is
 * vidasTotales hits. Each destruir call spends one, ponerImagen picks a damage sprite from what
 * remains, and the hit after the last one marks it muerto. When tiempoMuerto then runs out,
 * moverse sets desaparecido instead of calling revivir.
 */
package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MaloJefeFinal extends Murcielago
{
	double topeY;
	Drawable ImagenDestruido;
	int vidasTotales,vidasActuales;
	int tiempoDisparo=30;
	
	public MaloJefeFinal(int pot, Context context,
			double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		// Jefe final
		topeY=mCanvasHeight-(mLanderHeight/1.5);
	}
	public MaloJefeFinal(int pot, int v, int cadencia, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		// Jefe final
		topeY=y;
		// The boss takes six hits per unit of v, so v=3 gives 18; with v of 0 or less, the first
		// destruir call already takes the destroyed branch and ponerImagen is never reached.
		vidasTotales=6*v;
		vidasActuales=vidasTotales;
		cadenciaDetiro=cadencia;
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=700;
		// potencia is set to 10 after the super call, whatever pot was passed.
		potencia=10;
		mX=x;mY=y;
		//imagenes
		ImagenDestruido=context.getResources().getDrawable(R.drawable.jefe_muerto);
		// Both directions load jefe_toke0, so only the flags differ, and moverse never swaps the
		// sprite when the boss turns.
		if(dir)
		{
			Imagen=context.getResources().getDrawable(R.drawable.jefe_toke0);
			derecha=false;
			izquierda=true;
		}
		else 
		{
			Imagen=context.getResources().getDrawable(R.drawable.jefe_toke0);
			derecha=true;
			izquierda=false;
		}
		// Image size
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX=45;
		velY=40;
		mDY=velY;mDX=velX;
		// The vertical bounce runs between topebajada, which is half the canvas height (e.g. 400
		// on 800), and mCanvasHeight-mLanderHeight/2.
		topebajada=(mCanvasHeight/2);
		codigoSonido=6;
	}
	public void disparar()
	{
		
	}
	@Override
	public Cosa[] destruir(Cosa[] malos) 
	{
		if(vidasActuales>0)
		{
			vidasActuales--;
			ponerImagen();
		}
		else
		{
			Imagen=ImagenDestruido;
			// Replaces the 700 set in the constructor, so moverse sets desaparecido after 10 more
			// calls.
			tiempoMuerto=10;
			muerto=true;
		}
		return malos;
	}

	public void moverse(double elapsed, double Xninja)
	{
		if(muerto==false)
		{
			// Mover vertical
			double dxOld=this.mDX;
			double dyOld=mDY;
			
			if(mY>=topebajada&&baja)
			{
				mY-=((mDY+dyOld)*elapsed/2);
			}
			if(mY<topebajada)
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
			if(mX<(mLanderWidth/2))
			{
				mX+=((this.mDX+dxOld)*elapsed/2);
				izquierda=false;
				derecha=true;
			}
			if(mX>(mCanvasWidth-(mLanderWidth/2)))
			{
				izquierda=true;
				derecha=false;
			}
			if(derecha==true)
				mX+=((this.mDX+dxOld)*elapsed/2);
			// ************************************************************
			if(tiempoTiro>0){tiempoTiro--;}
			
		}
		else
		{
			if(tiempoMuerto>0)
				{
					tiempoMuerto--;
				}
			if(tiempoMuerto<=0)
				{
					desaparecido=true;
				}
		}
	}
	private void ponerImagen() {
		// Divido la cantidad de vidas total entre la cantidad total de diferentes estados, asi obtengo cual toca segun la vida que me queda
		int aux=vidasTotales/6;
		// For v=3 (aux 3), 17 left gives 5 and jefe_toke1, and 14 left gives 4 and jefe_toke2; 0
		// to 2 left gives 0, which no case matches, so jefe_toke5 stays.
		int numero=(vidasActuales/aux);
		switch (numero) {
		case 5:
			Imagen = con.getResources().getDrawable(R.drawable.jefe_toke1);
			break;
		case 4:
			Imagen = con.getResources().getDrawable(R.drawable.jefe_toke2);
			break;
		case 3:
			Imagen = con.getResources().getDrawable(R.drawable.jefe_toke3);
			break;	
		case 2:
			Imagen = con.getResources().getDrawable(R.drawable.jefe_toke4);
			break;	
		case 1:
			Imagen = con.getResources().getDrawable(R.drawable.jefe_toke5);
			break;			
		}
	}
	
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos)
	{
		int i=0,di=0;
		// Places up to three shots, at mX+20, mX and mX-20, all at mY-20, with third arguments 35,
		// 0 and -35; free slots are those with desaparecido set.
		for(di=0;di<3;) 
		{
			if(dispaEnemigos[i].desaparecido){
					if(di==0){dispaEnemigos[i]=new DisparoEnemigo(8,con,35,mX+20, mY-20, mCanvasWidth, mCanvasHeight);}
					if(di==1){dispaEnemigos[i]=new DisparoEnemigo(9,con,0,mX, mY-20, mCanvasWidth, mCanvasHeight);}
					if(di==2){dispaEnemigos[i]=new DisparoEnemigo(10,con,-35,mX-20, mY-20, mCanvasWidth, mCanvasHeight);}
					di++;
			}
			i++;
			if(i>=dispaEnemigos.length)break;
		}
		return dispaEnemigos;
	}
	
}

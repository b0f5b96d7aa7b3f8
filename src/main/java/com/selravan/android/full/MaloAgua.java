package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Blue enemy that patrols the whole screen and fires one type 1 DisparoEnemigo per shot.
 */
public class MaloAgua extends Murcielago 
{
  	int tiempoDisparo=30;
 	double topeY;
 	Drawable ImagenDisparando;
    
    public MaloAgua(int pot,Context context,double mCanvasWidth2, double mCanvasHeight2) {
      super(pot,context,mCanvasWidth2, mCanvasHeight2);
      topeY = mCanvasHeight2 - mLanderHeight / 1.5;
    }

	public MaloAgua(int pot,boolean dir,Context context,int x, int y,double canvasWidth, double canvasHeight) 
	{ 
		super(pot,context,canvasWidth,canvasHeight);
		
	 	topeY=y;
	    // The int cast truncates, so the gap between shots is 150 to 549 calls of moverse.
	    cadenciaDetiro=(int) (150+(Math.random()*400));//entre 150 y 550 movimientos entre disparos
	    tiempoTiro=cadenciaDetiro;
	    // Counted in calls of moverse while dead, not in seconds.
	    tiempoMuerto=300;

	    this.mX=x;
	    this.mY=y;
		
	    ImagenDisparando= context.getResources().getDrawable(R.drawable.malobasico_azul_disparando);
		ImagenMuerto= context.getResources().getDrawable(R.drawable.malobasico_azul_atrapado);
	    
	    if(dir==true){
	    	this.Imagen = context.getResources().getDrawable(
	                R.drawable.malobasico_azul_izquierda);
	        derecha = false;
	      	izquierda = true;
	    }else{
	    	this.Imagen = context.getResources().getDrawable(
	        	R.drawable.malobasico_azul_derecha);
	    	derecha = true;
	    	izquierda = false;
	    }

	    this.mLanderWidth=Imagen.getIntrinsicWidth();
	    this.mLanderHeight= Imagen.getIntrinsicHeight();

	    this.velX=35;
	    this.velY=35;
	    mDY=this.velY;
	    mDX=this.velX;
        this.codigoSonido=1;

	    sube=true;
	    baja=false;
	}            

	public void disparar()
	{
		// Keeps the firing sprite for 25 calls of moverse. Once the count reaches 0, ponerImagen
		// restores the normal sprite on every call.
		tiempoDisparo=25;

		this.Imagen= this.ImagenDisparando;//imagen disparando
	}

	/**
	 * Mueve al enemigo segun su velocidad teniendo en cuenta los limites de la pantalla
	 */
	public void moverse(double elapsed, double Xninja)
	{	 
	    if(muerto==false){
	        // Each step averages the speed saved here with the current one. With velX=velY=35 that
	        // is 35*elapsed per call on either axis.
	        double dxOld = this.mDX;
	        double dyOld = this.mDY;

	        if(mX >= mCanvasWidth){
	            mX -= (this.mDX + dxOld)* elapsed/2;
	            izquierda=true;
	            derecha=false;
	        }else if(mX < mLanderWidth){
	            mX += (this.mDX + dxOld)* elapsed/2;
	            izquierda=false;
	            derecha=true;
	        }
	        
	        // Moves down only while baja is set. Below the floor (mLanderHeight/2) it turns to
	        // rising, and above mCanvasHeight - mLanderHeight/2 it turns to falling.
	        if((mY >= (mLanderHeight / 2))&&(baja==true)){
	        	mY -= (this.mDY + dyOld)* elapsed/2;//MODIFICAR ESTO AL 2 POR SI LAGEAN LOS JUEGOS
	        }
	        if(mY < (mLanderHeight / 2)){
	            mY += (this.mDY + dyOld)* elapsed/2;
	            sube=true;
	            baja=false;
	        }
	        if(mY > mCanvasHeight - (mLanderHeight / 2)){
	    	    sube=false;
	    	    baja=true;
	        }    
	      
	        if(sube==true)
	        	mY += (this.mDY + dyOld) * elapsed/2;

	        //DERECHA IZQUIERDA
	        if(mX >= (mLanderWidth / 2)&&(izquierda==true)) {
	            mX -= (this.mDX + dxOld)* elapsed/2;
	        }
	        
	        if(mX < (mLanderWidth / 2)) {
	            mX += (this.mDX + dxOld)* elapsed/2;
	            izquierda=false;
	            derecha=true;
	            ponerImagen();
	        }
	        if(mX > mCanvasWidth - (mLanderWidth / 2)) {
	            izquierda=true;
	            derecha=false;
	            ponerImagen();
	        }

	        if(derecha==true)
	        	mX += (this.mDX + dxOld) * elapsed/2;//es el 2 por si lagea, para que no se mueva mas rapido

	        if(tiempoTiro>0)tiempoTiro--;
		
	        if(tiempoDisparo>0)
	        	tiempoDisparo--;
	        else
	           	ponerImagen();
	    }
	    else{//ESTA MUERTO
	        // Dead: sinks at 2*mDY*elapsed per call and is clamped to the floor, then revives when
	        // tiempoMuerto runs out.
	        if(mY >= (mLanderHeight / 2)){
	        	mY -= this.mDY*elapsed*2;
	        }
	        
	        if(mY < (mLanderHeight / 2)){
	            mY = (mLanderHeight / 2);
	        }
	        tiempoMuerto--;
	       
	        if(tiempoMuerto<=0){
	        	muerto=false;
	        	revivir();
	        }
	    }//FIN MUERTO
	}
	
	private void ponerImagen(){
		if(derecha==true){
			this.Imagen= con.getResources().getDrawable(R.drawable.malobasico_azul_derecha);//imagen normal
		}else{
			this.Imagen= con.getResources().getDrawable(R.drawable.malobasico_azul_izquierda);//imagen normal
    	}
	}
	
	/**
	 * Precondition: the array is non-empty. The scan starts at 0 and fills the first slot with
	 * desaparecido set; with none free, one pass fires nothing.
	 */
	public Cosa[] lanzarDisparo( Cosa[] dispaEnemigos){

		boolean efectuado=false;
		int i=0;
		//busca un hueco libre en la matriz de disparos enemigos
		while(efectuado==false){
			if(dispaEnemigos[i].desaparecido==true){
	    		dispaEnemigos[i]=new DisparoEnemigo(1,con,0,mX,mY,mCanvasWidth,mCanvasHeight);
	    	efectuado=true;
	    	}
	    	i++;
	    	if(i>=dispaEnemigos.length)
	    		break;
    	}
    	
    	return dispaEnemigos;
	}

}

package com.selravan.android.full;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;

/**
 * Large chincheta. It fires nothing, since lanzarDisparo returns the array unchanged. It climbs to
 * the top, then dives diagonally toward the ninja's x.
 */
public class MaloChinchetaGrande extends Murcielago 
{
  	int tiempoDisparo=30;
 	double topeY;
 	Drawable ImagenDisparandoD;
 	Drawable ImagenDisparandoI;
 	Drawable ImagenDestruido;
 	boolean sound;
 	int mLanderWidth2;
    
    public MaloChinchetaGrande(int pot,Context context,double mCanvasWidth2, double mCanvasHeight2) {
      super(pot,context,mCanvasWidth2, mCanvasHeight2);
      topeY = mCanvasHeight2 - mLanderHeight / 1.5;
    }

	public MaloChinchetaGrande(int pot,boolean dir,Context context,int x, int y,double canvasWidth, double canvasHeight) 
	{ 
		super(pot,context,canvasWidth,canvasHeight);
	
	 	topeY=y;
	    this.cadenciaDetiro=10;
	    this.potencia=10;
	    tiempoTiro=cadenciaDetiro;
	    tiempoMuerto=700;

	    this.mX=x;
	    this.mY=y;
	
		ImagenDestruido= context.getResources().getDrawable(R.drawable.chinchetra_grande_moco);
		ImagenMuerto= context.getResources().getDrawable(R.drawable.chinchetra_grande_moco);
	    
	    if(dir==true){
	    	this.Imagen = context.getResources().getDrawable(
	                R.drawable.chincheta_grande);
	        derecha = false;
	      	izquierda = true;
	    }else{
	    	this.Imagen = context.getResources().getDrawable(
	        	R.drawable.chincheta_grande);
	    	derecha = true;
	    	izquierda = false;
	    }

	    // Full sprite width, used only for drawing. mLanderWidth below is 30% of it and is used
	    // for edge checks; for example, a 100 px image gives 30.
	    this.mLanderWidth2=Imagen.getIntrinsicWidth();
	    this.mLanderHeight= Imagen.getIntrinsicHeight();

	    this.mLanderWidth=(int) (Imagen.getIntrinsicWidth()*0.3);//es para mas tarde xk tiene una parte invisible
	    this.velX=40;//es positivo para la derecha
	    this.velY=45;
	    mDY=this.velY;
	    mDX=this.velX;
        
	    ContadorNiveles c = ContadorNiveles.getInstance();	
		// The sound setting is read once here, so later changes in ContadorNiveles are not seen by
		// this instance.
		this.sound =c.isSound();
	    this.mp_sonidoDisparo=MediaPlayer.create(context, R.drawable.sound_bloque_metal);
	
	}            

	public void disparar()
	{
		tiempoDisparo=60;

		if(derecha==true){
			this.Imagen= this.ImagenDisparandoD;//imagen disparando
		}else{
			this.Imagen= this.ImagenDisparandoI;//imagen disparando
    	}
	}

	/**
	 * Mueve al enemigo segun su velocidad teniendo en cuenta los limites de la pantalla;
	 * al llegar arriba se lanza en diagonal hacia la posicion del ninja
	 */
	public void moverse(double elapsed, double Xninja)
	{
	    if(muerto==false){
	        double dxOld = this.mDX;
	        double dyOld = this.mDY;
            
	        if(mY >= (mLanderHeight / 2))
	           	if(baja==true)
	        		mY -= (this.mDY + dyOld)* elapsed/2;//MODIFICAR ESTO AL 2 POR SI LAGEAN LOS JUEGOS
	        
	       
	        if(mY < (mLanderHeight / 2)){
	            // On leaving the floor it restores both speeds and steps up twice here. It steps
	            // up once more below because sube is now set, so it clears the floor in a single
	            // call.
	            mY += (this.mDY + dyOld)* elapsed/2;
	            sube=true;
	            baja=false;
	            this.mDX=this.velX;
	            mDY=this.velY;
	            mY += (this.mDY + dyOld) * elapsed/2;
	        }
	        if(mY > mCanvasHeight - (mLanderHeight / 2)){
	    	    sube=false;
	    	    baja=true;
	    	    // Dive: vertical speed doubles to 90, and mDX = horizontal gap / (mY / mDY). For
	    	    // example, 300 px away at mY=600 gives 300/(600/90) = 45. mDX is a magnitude; the
	    	    // derecha and izquierda flags choose the side.
	    	    mDY=this.velY*2;
	    	    
	    	    if(mX<Xninja){
	        		derecha=true;
	        		izquierda=false;
	        		this.mDX=(Xninja-mX)/(mY/mDY);//direccion de las equis
	        	}
	        	if(mX>=Xninja){
	        		izquierda=true;
	        		derecha=false;
	        		this.mDX=(mX-Xninja)/(mY/mDY);//direccion de las equis
	        	}
	        		   	    
	        }    
	      
	        if(sube==true)
	        	mY += (this.mDY + dyOld) * elapsed/2;//MODIFICAR ESTO AL 2 POR SI LAGEAN LOS JUEGOS
	        
	        //DERECHA IZQUIERDA
	        if(mX >= (mLanderWidth / 2)&&(izquierda==true))
	            mX -= (this.mDX + dxOld)* elapsed/2;
	        
	        if(mX < (mLanderWidth / 2)) {
	            mX += (this.mDX + dxOld)* elapsed/2;
	            izquierda=false;
	            derecha=true;
	            
	        }
	        if(mX > mCanvasWidth - (mLanderWidth /2)) {
	            mX -= (this.mDX + dxOld)* elapsed/2;
	            izquierda=true;
	            derecha=false;
	           
	        }

	        if(derecha==true)
	        	mX += (this.mDX + dxOld) * elapsed/2;//es el 2 por si lagea, para que no se mueva mas rapido
	    }else{//ESTA MUERTO
	        if(mY >= (mLanderHeight / 2)){
	        	// Dead: sinks at mDY*elapsed per call, is clamped to the floor, and revives after
	        	// 700 calls.
	        	mY -= this.mDY*elapsed;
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
			this.Imagen= con.getResources().getDrawable(R.drawable.chincheta_grande);//imagen normal
		}else{
			this.Imagen= con.getResources().getDrawable(R.drawable.chincheta_grande);//imagen normal
    	}
	}
	
	public Cosa[] lanzarDisparo( Cosa[] dispaEnemigos){
    	return dispaEnemigos;
	}
	
	
	public void pintar(Canvas canvasVidas){
		// Converts mY, measured up from the bottom, into canvas coordinates. The left edge uses
		// the narrow width, so the full image extends to the right of mX; with 100 px it spans
		// mX-15 to mX+85.
		yTop=(int) (mCanvasHeight-((int)mY+mLanderHeight/2));
		xLeft=(int)mX-mLanderWidth / 2;//respecto a su posicion, no a la de la pantalla
		
		Imagen.setBounds(xLeft,yTop,xLeft+mLanderWidth2,yTop+mLanderHeight);
		Imagen.draw(canvasVidas);
	}

}

package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Yellow enemy that follows the ninja horizontally and fires one type 4 DisparoEnemigo with speed
 * 15.0 per shot.
 */
public class MaloAmarillo extends Murcielago 
{
  	int tiempoDisparo=30;
 	double topeY;
 	Drawable ImagenDisparando;
    
    public MaloAmarillo(int pot,Context context,double mCanvasWidth2, double mCanvasHeight2) {
      super(pot,context,mCanvasWidth2, mCanvasHeight2);
      topeY = mCanvasHeight2 - mLanderHeight / 1.5;
    }

	public MaloAmarillo(int pot,boolean dir,Context context,int x, int y,double canvasWidth, double canvasHeight) 
	{ 
		super(pot,context,canvasWidth,canvasHeight);
	
	 	topeY=y;
	    // After the int cast, the gap between shots is 100 to 249 calls of moverse.
	    cadenciaDetiro=(int) (100+(Math.random()*150)); //entre 100 y 250 movimientos entre disparos
	    tiempoTiro=cadenciaDetiro;
	    tiempoMuerto=170;

	    this.mX=x;
	    this.mY=y;
		
	    ImagenDisparando= context.getResources().getDrawable(R.drawable.malobasico_amarillo_disparando);
		ImagenMuerto= context.getResources().getDrawable(R.drawable.malobasico_azul_atrapado);
	    
	    if(dir==true){
	    	this.Imagen = context.getResources().getDrawable(
	                R.drawable.malobasico_amarillo_izquierda);
	        derecha = false;
	      	izquierda = true;
	    }else{
	    	this.Imagen = context.getResources().getDrawable(
	        	R.drawable.malobasico_amarillo_derecha);
	    	derecha = true;
	    	izquierda = false;
	    }
	    this.codigoSonido=4;

	    this.mLanderWidth=Imagen.getIntrinsicWidth();
	    this.mLanderHeight= Imagen.getIntrinsicHeight();

	    // Horizontal step is (15+15)*elapsed/2 = 15*elapsed. Vertical step is (45+45)*elapsed/2 =
	    // 45*elapsed.
	    this.velX=15;
	    this.velY=45;
	    mDY=this.velY;
	    mDX=this.velX;
	}            

	public void disparar()
	{
		tiempoDisparo=30;

		this.Imagen= this.ImagenDisparando;//imagen disparando
	}

	/**
	 * Mueve al enemigo hacia la posicion del ninja segun su velocidad teniendo en cuenta los limites de la pantalla
	 */
	public void moverse(double elapsed, double Xninja)
	{
	    if(muerto==false){

	    	// The timers tick even while it holds still, so shots and the sprite reset do not wait
	    	// for movement.
	    	if(tiempoTiro>0)
	    		tiempoTiro--;
		
	    	if(tiempoDisparo>0)
	    		tiempoDisparo--;
	    	else
	    		ponerImagen();
		
	    	// Dead zone of 20 px on each side of Xninja. Inside it the enemy stops on both axes,
	    	// including its vertical bobbing.
	    	if((mX>Xninja+20)||(mX<Xninja-20)){
	    	
	    		double dxOld = this.mDX;
	    		double dyOld = this.mDY;

	    		//DERECHA IZQUIERDA
                if(mX >= (Xninja+20)){
                    mX -= (this.mDX + dxOld)* elapsed/2;
                    izquierda=true;
                    derecha=false;
                    ponerImagen();
                }else if(mX < (Xninja-20)){
                    mX += (this.mDX + dxOld)* elapsed/2;
                    izquierda=false;
                    derecha=true;
                    ponerImagen();
                }
                //ABAJO ARRIBA
                if(mY >= (mLanderHeight / 2)&&(baja==true)){
                	mY -= (this.mDY + dyOld)* elapsed/2;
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
                
	    	}//FIN DE LA ECUACION PRINCIPAL
	    }else{//ESTA MUERTO
	        // Dead: sinks at 2*mDY*elapsed per call, rests on the floor, and revives after 170
	        // calls.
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
			this.Imagen= con.getResources().getDrawable(R.drawable.malobasico_amarillo_derecha);//imagen normal
		}else{
			this.Imagen= con.getResources().getDrawable(R.drawable.malobasico_amarillo_izquierda);//imagen normal
    	}
	}

	/**
	 * Same precondition as the scan: a non-empty array. With no desaparecido slot one pass fires
	 * nothing. Only one slot is filled, because di reaches 1 right after it.
	 */
	public Cosa[] lanzarDisparo( Cosa[] dispaEnemigos){
    
	    int di=0;//disparos creados, al llegar a 1 ha terminado
	    int i=0;
	    //busca un hueco libre en la matriz de disparos enemigos
	    while(di<1){
	    	if(dispaEnemigos[i].desaparecido==true){
	    		if(di==0){
	    			//CREO Y ASIGNO LA POSICION DEL DISPARO DEL ENEMIGO AL MISMO TIEMPO
	    			dispaEnemigos[i]=new DisparoEnemigo(4,con,15.0,mX,mY,mCanvasWidth,mCanvasHeight);
	    		}
	    		di++;
	    	}
	    	i++; 
		    if(i>=dispaEnemigos.length)
		    	break;
		}
	    return dispaEnemigos;
	}

}

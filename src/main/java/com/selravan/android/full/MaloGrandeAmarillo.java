package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Yellow big enemy. It follows the ninja horizontally, stops near it, and takes two hits like
 * MaloGrandeAgua.
 */
public class MaloGrandeAmarillo extends Murcielago {


	Drawable ImagenDisparando; //imagen individual sin moco mientras dispara
	int tiempoDisparo = 30;
	double topeY;
	boolean disparoDoble;
	int moco;
	int tiempoMoco, auxTiempoMoco;
	
	public MaloGrandeAmarillo(int pot, Context context, double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		topeY = mCanvasHeight-(mLanderHeight/1.5); 

	}
	
	public MaloGrandeAmarillo(int pot, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		topeY = y; 
		
		moco=0;
		
		disparoDoble = true;
		
		
		// With moco, auxTiempoMoco drops 1 per frame, plus 1 more while outside the dead zone. So
		// 600 lasts between 300 and 600 frames.
		tiempoMoco=600;
		auxTiempoMoco=tiempoMoco;
		
		// 100 to 249 frames between shots.
		cadenciaDetiro= (int) (100+Math.random() * 150);
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=250;
		mX = x;
		mY = y;
		ImagenDisparando= context.getResources().getDrawable(R.drawable.malogrande_amarillo_disparando);
		ImagenMuerto= context.getResources().getDrawable(R.drawable.malogrande_atrapado);
		
		if (dir){
			Imagen = context.getResources().getDrawable(R.drawable.malogrande_amarillo_izquierda);
			derecha=false;
			izquierda=true;
		} else {
			Imagen = context.getResources().getDrawable(R.drawable.malogrande_amarillo_derecha);
			derecha=true;
			izquierda=false;
		}
		codigoSonido=4;
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
		velX = 25;
		velY = 50;
		mDY = velY;
		mDX = velX;
	}
	

	@Override
	public void disparar(){
		tiempoDisparo = 40;
		
		Imagen=ImagenDisparando;
	}
	
	@Override
	public void moverse(double elapsed, double Xninja){
		if (!muerto){
			
			if (moco==0){
				if(tiempoTiro>0) {tiempoTiro--;};
				
						if(tiempoDisparo>0){
							tiempoDisparo--;
						} else {
							ponerImagen();
						}//end else
						
			} else {
				
				if(auxTiempoMoco>0) {auxTiempoMoco--;};
				if (auxTiempoMoco==0 ){
					moco=0;
					quitarImagenMoco();
				}
				
			}

			//Solo se mueve mientras no esté a la altura horizontal del ninja
			if (this.mX>20+Xninja || this.mX<Xninja-20){
			
				 double dxOld = this.mDX;
				 double dyOld = mDY;
		         
				
				 
		         if (this.mX >= 20+Xninja) {
		        	 this.mX -= (this.mDX + dxOld) * elapsed / 2;
		        	 this.izquierda=true;
		        	 this.derecha=false;
		        	 ponerImagen();
		         
		         } else if (this.mX < Xninja-20) {
					 this.mX += (this.mDX + dxOld) * elapsed / 2;
					 this.izquierda=false;
					 this.derecha=true;
					 ponerImagen();
		        	 
				 }//end if 
		         
				 // Rises toward topeY, the spawn y, and is clamped so it never ends above it.
				 if (this.mY < this.topeY) {
					 this.mY += (mDY + dyOld) * elapsed / 2;
				 }//end if 
					 
				 if (this.mY > this.topeY) {
					 this.mY = this.topeY;
				 }//end if 
		         
		         
				 if (moco==1 && auxTiempoMoco>0) auxTiempoMoco--;
					if (moco==1 && auxTiempoMoco==0){
						moco=0;
						quitarImagenMoco();
					}//end if
			}
			 
			 
		} else {
	         //Para el caso de que el malo esté muerto
				if (this.mY >= this.mLanderHeight / 2) {
					this.mY -= mDY * elapsed*2;
				}//end if 
				if (this.mY < this.mLanderHeight / 2) {
					this.mY = this.mLanderHeight / 2;
				}//end if
				
				tiempoMuerto--;
				if (tiempoMuerto <=0){
					muerto=false;
					this.revivir();
				}//end if
		}//end else
	}//end moverse
	
	/**
	 * Undoes the halving in imagenesConMoco and resets the timer for the next hit. The sizes are
	 * refreshed for the new image.
	 */
	private void quitarImagenMoco(){
		auxTiempoMoco=tiempoMoco;
		mDX=mDX*2;
		//derecha
		 if (this.derecha){
			Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_derecha);
		 
		 } else {
			 Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_izquierda);
		 }
		 mLanderWidth = Imagen.getIntrinsicWidth();
		 mLanderHeight = Imagen.getIntrinsicHeight();
	}
	
	private void ponerImagen(){
		//derecha
		if (moco==0){
			 if (this.derecha){
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_derecha);
			} else {
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_izquierda);
			}
		}//end if
		
		if (moco==1){
			 if (this.derecha){
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_derecha_moco);
			} else {
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_izquierda_moco);
			}
		}//end if
	}
	
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos){
		
		 int i=0;
		 int di=0;
		
		 //Buscar disparo Enemigo libre
		 while (di<1){
			//Si el disparo, que ya ha sido creado, está libre:
			 if (dispaEnemigos[i].desaparecido){
				 //ponerle unas coordenadas al disparo
				if (di==0){
					// Same single pass for a free shot as in MaloGrandeAgua: with no desaparecido
					// entry no shot is fired.
					dispaEnemigos[i] = new DisparoEnemigo(11, con, 15, mX, mY, mCanvasWidth, mCanvasHeight);
				 }
					 
				 di++;
			 }
			 i++;
			 if (i>=dispaEnemigos.length) break;
		 }
		 //fin buscar Disparo libre
		 
		 
		 
		 if (disparoDoble){
			 tiempoTiro=40; //agregar pausa entre disparo y disparo
			 disparoDoble=false;
		 } else {
			 disparoDoble=true;
		 }//end else
	return dispaEnemigos;
	}//end lanzarDisparo

	@Override
	public Cosa[] destruir(Cosa[] malos){
		if (!muerto) {
			if (moco==0){
				moco++;
				//disponer imágenes con moco
				imagenesConMoco();
			} else {
				Imagen=ImagenMuerto;
				muerto=true;
			}
		}//end if
		return malos;
	}//end destruir
	
	private void imagenesConMoco(){
		mDX=mDX/2;
		
		if (this.derecha){
			Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_derecha_moco);
		} else {
			Imagen = con.getResources().getDrawable(R.drawable.malogrande_amarillo_izquierda_moco);
		}
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
	}

}//end class MaloGrandeAmarillo

package com.selravan.android.full;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Big enemy that takes two hits. The first hit adds moco and halves mDX. The second traps it
 * (muerto). Moco wears off on a timer.
 */
public class MaloGrandeAgua extends Murcielago {


	Drawable ImagenDisparando; //imagen individual sin moco mientras dispara
	int tiempoDisparo = 30;
	double topeY;
	boolean disparoDoble;
	int moco;
	int cambioDireccion, tiempoCambioDireccion;
	int tiempoMoco, auxTiempoMoco;
	
	public MaloGrandeAgua(int pot, Context context, double mCanvasWidth, double mCanvasHeight) {
		super(pot, context, mCanvasWidth, mCanvasHeight);
		topeY = mCanvasHeight-(mLanderHeight/1.5); 

	}
	
	public MaloGrandeAgua(int pot, boolean dir, Context context, int x, int y, double canvasWidth, double canvasHeight) {
		super(pot, context, canvasWidth, canvasHeight);
		topeY = y; 
		
		moco=0;
		
		disparoDoble = true;
		
		cambioDireccion=(int) (100 + Math.random() * 100);
		tiempoCambioDireccion=cambioDireccion;
		
		tiempoMoco=300;
		auxTiempoMoco=tiempoMoco;
		
		// 200 to 349 frames between shots.
		cadenciaDetiro= (int) (200+Math.random() * 150);
		tiempoTiro=cadenciaDetiro;
		tiempoMuerto=100;
		mX = x;
		mY = y;
		ImagenDisparando= context.getResources().getDrawable(R.drawable.malogrande_azul_disparando);
		ImagenMuerto= context.getResources().getDrawable(R.drawable.malogrande_atrapado);
		
		if (dir){
			Imagen = context.getResources().getDrawable(R.drawable.malogrande_azul_izquierda);
			derecha=false;
			izquierda=true;
		} else {
			Imagen = context.getResources().getDrawable(R.drawable.malogrande_azul_derecha);
			derecha=true;
			izquierda=false;
		}
		codigoSonido=1;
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
			
			// The shot and shooting-image timers only run without moco. With moco, auxTiempoMoco
			// counts down instead.
			if (moco==0){
				if(tiempoTiro>0) {tiempoTiro--;};
				
						if(tiempoDisparo>0){
							tiempoDisparo--;
						} else {
							// The shooting image stays until tiempoDisparo reaches 0. After that
							// the walking image is reloaded every frame.
							ponerImagen();
						}//end else
						
			} else {
				
				if(auxTiempoMoco>0) {auxTiempoMoco--;};
				if (auxTiempoMoco==0 ){
					moco=0;
					quitarImagenMoco();
				}
				
			}

			 double dxOld = this.mDX;
			 double dyOld = mDY;
	         
			 if (this.mY >= this.mLanderHeight / 2 && baja) {
	        	 this.mY -= (mDY + dyOld) * elapsed / 2;
	         }//end if 

			 if (this.mY < this.mLanderHeight / 2) {
	        	 this.mY += (mDY + dyOld) * elapsed / 2;
	        	 this.sube=true;
	        	 this.baja=false;
			}//end if 
	         if (this.mY > this.mCanvasHeight - this.mLanderHeight / 2) {
	        	 this.sube=false;
	        	 this.baja=true;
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
				 ponerImagen();
			 }//end if 
				 
			 if (this.mX > this.mCanvasWidth - this.mLanderWidth / 2) {
				 this.mX -= (this.mDX + dxOld) * elapsed / 2;
				 this.izquierda=true;
				 this.derecha=false;
				 ponerImagen();
	        	 
			 }//end if 
	         
			 if (this.derecha){
	        	 this.mX += (this.mDX + dxOld) * elapsed / 2;
			 }//end if 
			 
			 // Together with the decrement above, auxTiempoMoco drops 2 per frame with moco, so
			 // tiempoMoco 300 lasts about 150 frames.
			 if (moco==1 && auxTiempoMoco>0) auxTiempoMoco--;
				if (moco==1 && auxTiempoMoco==0){
					moco=0;
					quitarImagenMoco();
				}//end if
			 
			 
		} else {
	         //Para el caso de que el malo esté muerto
				if (this.mY >= this.mLanderHeight / 2) {
					// Trapped, it falls at twice the speed, stops at half its height above the
					// bottom, and revives after tiempoMuerto frames.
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
	
	private void quitarImagenMoco(){
		// Must stay paired with the halving in imagenesConMoco so mDX returns to its speed before
		// the hit. Sizes are reread because the moco images may differ and the edge checks use
		// them.
		mDX=mDX*2;
		auxTiempoMoco=tiempoMoco;
		//derecha
		 if (this.derecha){
			Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_derecha);
		 
		 } else {
			 Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_izquierda);
		 }
		 mLanderWidth = Imagen.getIntrinsicWidth();
		 mLanderHeight = Imagen.getIntrinsicHeight();
	}
	
	private void ponerImagen(){
		//derecha
		if (moco==0){
			 if (this.derecha){
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_derecha);
			} else {
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_izquierda);
			}
		}//end if
		
		if (moco==1){
			 if (this.derecha){
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_derecha_moco);
			} else {
				Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_izquierda_moco);
			}
		}//end if
	}
	
	@Override
	public Cosa[] lanzarDisparo(Cosa[] dispaEnemigos){
		
		 // Scans once for the first desaparecido entry. The array must be non-empty with non-null
		 // entries; with none free no shot is fired.
		 int i=0;
		 int di=0;
		
		 //Buscar disparo Enemigo libre
		 while (di<1){
			//Si el disparo, que ya ha sido creado, está libre:
			 if (dispaEnemigos[i].desaparecido){
				 //ponerle unas coordenadas al disparo
				if (di==0){
					dispaEnemigos[i] = new DisparoEnemigo(13, con, 15, mX, mY, mCanvasWidth, mCanvasHeight);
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
		// Hits while trapped are ignored. malos is returned as received.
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
			Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_derecha_moco);
		} else {
			Imagen = con.getResources().getDrawable(R.drawable.malogrande_azul_izquierda_moco);
		}
		mLanderWidth = Imagen.getIntrinsicWidth();
		mLanderHeight = Imagen.getIntrinsicHeight();
	}

}//end class MaloGrandeAgua

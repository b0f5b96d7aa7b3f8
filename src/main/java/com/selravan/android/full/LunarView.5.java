package com.selravan.android.full;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

//Custom view para aplicar animacion del juego
class LunarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {

    class LunarThread extends Thread {
    	
        /**
         * The state of the game
         */
        public int mMode;

        private boolean segundaVez;
        
        /** Handle to the surface manager object we interact with */
        private SurfaceHolder mSurfaceHolder;
        
        /** Height of CANVAS Where WE DRAW*/
        public int mCanvasHeight = 1;
        
        /** Width of CANVAS Where WE DRAW*/
        public int mCanvasWidth = 1;

        //para controlar con la pantalla tactil
        public boolean controlTactil;

        public boolean gana = false;
        public boolean pierde = false;

        //esto existe para saber que no se pone a contar el tiempo hasta que realmente empiecen a jugar
        boolean primeravez = false;

        Gelatina gelatina;

        public double mDX;

        /**
         * Turns the tilt in values[1] into a horizontal speed for gelatina. Negative readings push
         * toward positive mDX, positive readings toward negative mDX.
         */
        public void onSensorChanged(SensorEvent event) {
            // The touch handler locks the same holder, so mode and gelatina never change from both
            // at once.
            synchronized (mSurfaceHolder) 
        	{
            	// Tilt is ignored until the first touch sets primeravez.
            	if(primeravez)//para que no empiece a contar el tiempo hasta que se empiece a jugar
    	        {
	                // In mode 3 any sensor reading starts the game once a touch has been seen.
	                if (mMode == 3) 
	                	doStart();
	                
	                //ESTADO CORRIENDO
	                if (mMode == 4) 
		        	{ 
			        	//Para control por Acelerometro
			        	//ACELERA A LA IZQOUIERDA NEGATIVO DESACELERA SI ES MENOR QUE 0
			        	if(event.values[1]<90&&event.values[1]>-90)
			        	{
				        	// 25, 20, 15 y 10 grados 6 / gelatina.vidas * 6
				        	if(event.values[1]<=-25 && event.values[1]>=-90)
				        	{
				        		// Higher tilt gives a larger push to the right; with vidas of 2
				        		// the extra term is 6 / 2 * 6 = 18, so this band sets 168. The
				        		// extra term grows as vidas falls.
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+150;
				        	}else if(event.values[1]<=-20 && event.values[1]>-25)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+120;
				        	} else if(event.values[1]<=-15 && event.values[1]>-20)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+60;
				        	} else if(event.values[1]<=-10 && event.values[1]>-15)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+30;
				        	}
				        	else if(event.values[1]>=25 && event.values[1]<90)
				        	{
				        		gelatina.mDX=-150-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]<25 && event.values[1]>=20)
				        	{
				        		gelatina.mDX=-120-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]<20 && event.values[1]>=15)
				        	{
				        		gelatina.mDX=-60-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]<15 && event.values[1]>=10)
				        	{
				        		gelatina.mDX=-30-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]<10 && event.values[1]>-10)
				        	{
				        		//DESACELERA
				        		if(gelatina.mDX>0)
				        			gelatina.desaceleraIzquierda();
				        		if(gelatina.mDX<0)
				        			gelatina.desaceleraDerecha();
				        	}
			        	}
			        	else
			        	{
				        	// Readings beyond ±90 use mirrored bands, so the same direction and
				        	// speeds apply when the device is turned past vertical.
				        	if(event.values[1]>=-155 && event.values[1]<-90)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+150;
				        	}else if(event.values[1]>=-160 && event.values[1]<-155)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+120;
				        	} else if(event.values[1]>=-165 && event.values[1]<-160)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+60;
				        	} else if(event.values[1]>=-170 && event.values[1]<-165)
				        	{
				        		gelatina.mDX=(6 / gelatina.vidas * 6)+30;
				        	}
				        	//GIRO A LA DERECHA
				        	else if(event.values[1]<=155 & event.values[1]>-90)
				        	{
				        		gelatina.mDX=-150-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]>155 && event.values[1]<=160)
				        	{
				        		gelatina.mDX=-120-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]>160 && event.values[1]<=165)
				        	{
				        		gelatina.mDX=-60-(6 / gelatina.vidas * 6);
				        	} else if(event.values[1]>165 && event.values[1]<=170)
				        	{
				        		gelatina.mDX=-30-(6 / gelatina.vidas * 6);
				        	}
				        	else if(event.values[1]<-170 || event.values[1]>170)
				        	{
				        		// Past ±170 is the dead zone for this side, matching |values[1]| <
				        		// 10 above; the jelly slows instead of being pushed.
				        		if(gelatina.mDX>0)
				        			gelatina.desaceleraIzquierda();
				        		if(gelatina.mDX<0)
				        			gelatina.desaceleraDerecha();
				        	}
						}
		        		
	                }
	                
    	        }
            }
        }

        /**
         * Every event is consumed, including those ignored in mode 6.
         */
        public boolean onTouchEvent(MotionEvent e){
        	synchronized (mSurfaceHolder) {
	        	// Set before any check, so this touch also enables tilt control.
	        	primeravez=true;
	        	if (mMode == 3 && e.getAction()==MotionEvent.ACTION_DOWN ){
	        		doStart();
	        		segundaVez = false;
	        	} else
	            if (mMode != 6)
	            {
	            	// Any press after a win or a loss goes to pasarDeNivel before any movement
	            	// handling.
	            	if (e.getAction()==MotionEvent.ACTION_DOWN && (pierde || gana))
	            	{
	            		pasarDeNivel(false);
	            	}
	            	else if(mMode == 4 && controlTactil)	//para controlar con el tactil
					{
						if (e.getAction()==MotionEvent.ACTION_DOWN)
			            {
							// The top half fires; the bottom half moves toward the side touched.
							if(e.getY()<mCanvasHeight/2)///arriba de la pantalla
							{
								setDisparar(true);
							}
							else//abajo
							{
								if(e.getX()<mCanvasWidth/2)//izquierda
								{
									gelatina.avanzarIzquierda();
								}
								else//derecha
								{
									gelatina.avanzarDerecha();
								}
								invalidate();
							}
			            }
			            //si mueven el dedo mientras mantienen el dedo pulsado en la pantalla
						else if (e.getAction()==MotionEvent.ACTION_MOVE)
			            {
							if(e.getY()<mCanvasHeight/2)
							{
								setDisparar(true);
							}
							else
							{
								if(e.getX()<mCanvasWidth/2)
								{
									gelatina.avanzarIzquierda();
								}
								else
								{
									gelatina.avanzarDerecha();
								}
								invalidate();
							}
			            }
						//para que se pare
						if (e.getAction()==MotionEvent.ACTION_UP)
						{
							//parar en seco
							gelatina.mDX = 0;
						}
					}
	            }
            
            // Returning true keeps the rest of the gesture (MOVE and UP) coming to this handler.
            return true;
            }

        }
        
     /*****************************************************************************************
      *                       CONTROL POR EL TECLADO      
      */
        //Comprobar el estado final de caja por la pulsacion de una tecla
        public boolean onKeyShortcut(int keyCode, KeyEvent aEvent) 
        {
            // SALTO 19
            // AVANZAR IZQUIERDA 21 o Q
            // AVANZAR DERECHA 22 o W
            // PARAR 20 
            // DISPARAR 23 o ESPACIO
            
            if (mMode == 4 )
            {
                if( (keyCode==KeyEvent.KEYCODE_DPAD_CENTER || keyCode==KeyEvent.KEYCODE_SPACE))
                {
                	setDisparar(true);
					return true;
                }
            	if((keyCode==KeyEvent.KEYCODE_DPAD_LEFT || keyCode==KeyEvent.KEYCODE_Q))
                {
            		// Keys set a fixed speed of ±100, unlike the tilt bands, which run from 30 to
            		// 150 plus the vidas term.
            		gelatina.mDX = -100;
	                return true;
                }
                if((keyCode==KeyEvent.KEYCODE_DPAD_RIGHT || keyCode==KeyEvent.KEYCODE_W))
                {
                	gelatina.mDX = 100;
                	return true;
                }                
                if(keyCode==KeyEvent.KEYCODE_DPAD_UP)
                {
                	gelatina.salta();
					return true;
                }
                if(keyCode==KeyEvent.KEYCODE_DPAD_DOWN)
                {
                	gelatina.mDX = 0;
	                return true;
                }
            }
            // Keys are reported as handled even outside mode 4 or when they match no action.
            return true;
        }
    
    } //FIN LUNAT

}

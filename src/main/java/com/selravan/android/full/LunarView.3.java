package com.selravan.android.full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

/*************** LunarView class ****************************/
/*
Game class providing and keeping all its properties
*/
class LunarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {

    private Context mContext;
	ContadorNiveles c = ContadorNiveles.getInstance();
    class LunarThread extends Thread {
	
        /*************** Member Variables *******************************/
        public int mCanvasHeight = 1;
        public int mCanvasWidth = 1;
        public int mMode;
        public long mLastTime;
        private boolean mRun = false;
        private int mRotating;
        private boolean mEngineFiring;
        public double mDX;
        public double mDY;
        private double mHeading;
        private int mWinsInARow;
        private double mFuel;
        private int mGoalX;
        private int mGoalSpeed;
        private int mGoalAngle;
        private int mGoalWidth;
        boolean enviados = false;
        boolean bombas;
	    public boolean gana = false;
	    public boolean pierde = false;
	    private boolean mostrarMapa;
	    public boolean brecuperado = false;
	    
        public boolean bninja ;
        public int dificultad ;
        boolean sonido ;
	    private MediaPlayer mp_gelatina_disparo;
      	
        /**
         * Starts empty, so the block loops do nothing until it is filled.
         */
        Bloque bloques[] = new Bloque[0];
        Gelatina gelatina;
        ContadorNiveles contador ;
	    
        Cosa enemigos[];
	    Cosa enemigosReserva[];
        Caja cajas[]; 
        Caja recuperardisparo;
        
        boolean primeravez = false; 
        int tiempo;
        boolean estrellas;
        
        Cosa disparos [];
        Cosa dispaEnemigos [];
        int maxDisparos ;
        boolean cajasenviadas;
        
        private SurfaceHolder mSurfaceHolder;
        private Paint mLinePaint;
        private Paint mLinePaintBad;
        private Handler mHandler;
        private Bitmap mBackgroundImage;
        private int mDifficulty;
        private RectF mScratchRect;
      
		/*************** Inicia nivel *******************************/
        private void iniciarNivel() {
            synchronized (mSurfaceHolder) {
            	primeravez = false;
            	gelatina.cadenCiaDisparo = 2;
              	gana = false;
    	     	pierde = false;
    	     	bninja = true;

	            /* Se resetean todos los valores ... */
            	gelatina = new Gelatina(mContext, 0, 0, mCanvasWidth, mCanvasHeight);
            	gelatina.desaparecido = false;
	           	gelatina.destruido = false;
            	estrellas = false;

				// Shots are pre-built and marked desaparecido, so setDisparar finds free slots.
				// This also lets the draw and move loops index the array without null checks.
				maxDisparos = 3;
				disparos = new Disparo[maxDisparos];
				for (int i = 0; i < maxDisparos; i++) {
					Disparo dispa = new Disparo(1, mContext, 0, 0, mCanvasWidth, mCanvasHeight);
					dispa.desaparecido = true;
					disparos[i] = dispa;
				}
				// A pool of 22 enemy shots, pre-built and hidden for the same reason.
				dispaEnemigos = new DisparoEnemigo[22];
				for (int i = 0; i < dispaEnemigos.length; i++){
					Cosa dispaEn = new DisparoEnemigo(1 ,mContext, 0, 0, 0 , 0, 0) ;
					dispaEn.desaparecido = true;
					dispaEnemigos[i] = dispaEn;
				}	            	
                // Mode 3 waits for a key; setState shows "Shoot to Start".
                setState(3);
        		
            }
            
        }

        /*************** Comienza juego *******************************/
        public void doStart() {
            synchronized (mSurfaceHolder) {
            	if (mDifficulty != 0) {
            	}
            	mLastTime = System.currentTimeMillis() + 100;
                setState(4);
            }
        }

        /*************** Pause en el juego *******************************/
        public void pause() {
            // Pause
            synchronized (mSurfaceHolder) {
                setState(2);
            }
        }

        /*************** Recupera el juego *******************************/
        public synchronized void restoreState(Bundle savedState) {
            synchronized (mSurfaceHolder) {
                mRotating = 0;
                mEngineFiring = false;

                // Restaura los parametros de movimiento
                mDifficulty = savedState.getInt("mDifficulty");
                mDX = savedState.getDouble("mDX");
                mDY = savedState.getDouble("mDY");
                mHeading = savedState.getDouble("mHeading");
                // Valores guardados del objetivo
                mGoalX = savedState.getInt("mGoalX");
                mGoalSpeed = savedState.getInt("mGoalSpeed");
                mGoalAngle = savedState.getInt("mGoalAngle");
                mGoalWidth = savedState.getInt("mGoalWidth");

                mWinsInARow = savedState.getInt("mWinsInARow");
                mFuel = savedState.getDouble("mFuel");
            }
        }
        
        @Override
        public void run() {
        	// A saved game is restored once, before the loop, and the flag is then cleared. The
        	// level is set before pasarDeNivel, and the gelatina lives are set after it.
        	if (contador.isActual_partidaSalvada()) {
        		contador.setNivel(contador.getActual_nivel());
        		dificultad = contador.getActual_dificultad();
        		sumaPuntos(contador.getActual_puntos());
        		contador.setVidas (contador.getActual_vidas());
        		pintaVidas();
                pasarDeNivel(true);
                gelatina.vidas = contador.getActual_gelatina();
		    	gelatina.actualizaEstado();
		    	contador.setActual_partidaSalvada(false);
        	}
	    	
            while (mRun) {
                // This local Canvas hides the outer field c inside the loop.
                Canvas c = null;
                try {
                    c = mSurfaceHolder.lockCanvas(null);
                    synchronized (mSurfaceHolder) {
                        // Physics advances only in mode 4; every other mode still redraws each
                        // pass.
                        if (mMode == 4) updatePhysics();
                        doDraw(c);
                    }
                } finally {if (c != null)  mSurfaceHolder.unlockCanvasAndPost(c); } 
            }
        }

        /*************** Function saves state of the game *******************************/
        public Bundle saveState(Bundle map) {
            synchronized (mSurfaceHolder) {
                // With a null map nothing is written and null is returned.
                if (map != null) {
                    map.putInt("mDifficulty", Integer.valueOf(mDifficulty));
                    map.putDouble("mDX", Double.valueOf(mDX));
                    map.putDouble("mDY", Double.valueOf(mDY));
                    map.putDouble("mHeading", Double.valueOf(mHeading));
                    map.putInt("mGoalX", Integer.valueOf(mGoalX));
                    map.putInt("mGoalSpeed", Integer.valueOf(mGoalSpeed));
                    map.putInt("mGoalAngle", Integer.valueOf(mGoalAngle));
                    map.putInt("mGoalWidth", Integer.valueOf(mGoalWidth));
                    map.putInt("mWinsInARow", Integer.valueOf(mWinsInARow));
                    map.putDouble("mFuel", Double.valueOf(mFuel));
                }
            }
            return map;
        }

        /*************** Sets difficulty *******************************/
        public void setDifficulty(int difficulty) {
            synchronized (mSurfaceHolder) {
                mDifficulty = difficulty;
            }
        }
        
        /*************** call this to start or stop firing the motors *******************************/
        public void setFiring(boolean firing) {
            synchronized (mSurfaceHolder) {
                mEngineFiring = firing;
            }
        }

        /*************** Starts or stops the game loop *******************************/
        public void setRunning(boolean b) {
            // Setting false ends run() after the current frame.
            mRun = b;
        }

        /*************** Cambia de modo *******************************/
        public void setState(int mode) {
            synchronized (mSurfaceHolder) {
                setState(mode, null);
            }
        }

        /*************** Funcion de cambio de mode ********/
        public void setState(int mode, CharSequence message) {
            /*
             * This method optionally can cause a text message to be displayed
             * to the user when the mode changes. Since the View that actually
             * renders that text is part of the main View hierarchy and not
             * owned by this thread, we need to do the drawing into a Handler.
             */
            synchronized (mSurfaceHolder) {
		    	// A pause request (2) is taken only while running (4); any other mode is always
		    	// accepted. A refused pause still falls through and re-sends the current mode's
		    	// text.
		    	if ( (mode != 2) || (mMode == 4) )
		            mMode = mode;
                if (mMode == 4)  {
	                Message msg = mHandler.obtainMessage();
	                Bundle b = new Bundle();
	                b.putString("text", "");
	                b.putInt("viz", View.INVISIBLE);
	                msg.setData(b);
	                mHandler.sendMessage(msg);
                }
                else {
                    mRotating = 0;
                    mEngineFiring = false;
                    Resources res = mContext.getResources();
                    CharSequence str = "";
                    
                    // The text is built in layers, and later assignments win. The pierde and gana
                    // texts below replace both the mode text and any caller message.
                    if (mMode == 3){
                    	str = "Shoot to Start";
                    }
                    else if ((mMode==1) || pierde){
                        str = res.getText(R.string.lose);
                    }
                    else if ( (mMode==5) || gana) {
                    	str = res.getString(R.string.mode_win_prefix)+ " "
                    	+ (contador.getNivel()-1) + "\n"
                    	+ res.getString(R.string.mode_win_point )
       					+ " "
       					+ tiempo
       					+ "\n"
       					+ res.getString(R.string.mode_win_suffix);
            		} 
                    if (message != null) {
                        str = message + "\n" + str;
                    }
                    if (pierde) {
                        str = res.getText(R.string.lose);
                    }

                    if (gana) {
                    	str = res.getString(R.string.mode_win_prefix)+ " "
                    	+ (contador.getNivel()-1) + "\n"
                    	+ res.getString(R.string.mode_win_point )
       					+ " "
       					+ tiempo
       					+ "\n"
       					+ res.getString(R.string.mode_win_suffix);
       					// Score is added on every setState call made while gana is true, not once
       					// per win.
       					sumaPuntos(tiempo);
                    }

                    if (mMode == 1) 
                        mWinsInARow = 0;

                    // The end screen shows the score only with at least one life left. bombas
                    // forces Game Over either way.
                    if (mMode == 6){
        				if (contador.getVidas() >= 1){
        					sumaPuntos(tiempo);
        					str = res.getString(R.string.mode_win_prefix)+ " "
        						+ (contador.getNivel()-1) + "\n"
        						+ res.getString(R.string.mode_win_point )
        						+ " "
        						+ tiempo
        						+ "\n"
        						+ "\n" + "Press MENU";
        					}
        					else{
        						str = "Game Over "+ "\n" + " Press MENU";
        					}
        				if (bombas)  str = "Game Over "+ "\n" + " Press MENU";
        	
        			}
               		
                    if (mMode == 7) {
        	
                		if (bombas) {
                			str = "Demo finished " + "\n" + " Press MENU";
                			// Mode 7 with bombas is turned into mode 6 so the menu exit applies.
                			// Without bombas it keeps whatever text was built above.
                			mMode = 6; // Muestra game over y permite salir
        					}
           			}
               		
                    // Pause sends nothing, so the current overlay stays. mostrarMapa is one-shot
                    // and is cleared once it has been sent.
                    if (mMode != 2) {
                        Message msg = mHandler.obtainMessage();
                        Bundle b = new Bundle();
                        b.putString("text", str.toString());
                        b.putBoolean("mapa", mostrarMapa);
                        b.putInt("viz", View.VISIBLE);
                        msg.setData(b);
                        mHandler.sendMessage(msg);
                        mostrarMapa = false;
                    }
                }
            }
        }

        /*************** Funcion de ajuste de tamaño por defecto *******************************/
        public void setSurfaceSize(int width, int height) {
            // synchronized to make sure these all change atomically
            synchronized (mSurfaceHolder) {
                // The size is set together under the holder lock so the drawing thread never sees
                // half of it.
                mCanvasWidth = width;
                mCanvasHeight = height;

                // don't forget to resize the background image
                mBackgroundImage = Bitmap
                        .createScaledBitmap(mBackgroundImage, width, height,
                                true);
            }
        }

        /*************** Reanuda el juego *******************************/
        public void unpause() {
            // Move the real time clock up to now
            synchronized (mSurfaceHolder) {
                mLastTime = System.currentTimeMillis() + 150;
            }
            // Called outside the lock; setState takes the lock itself.
            setState(4);
        }
               
        /*************** Funcion para manejar botones *******************************/
        public boolean doKeyDown(int keyCode, KeyEvent msg) {
            synchronized (mSurfaceHolder) {
                boolean okStart = false;
                int tecla;		            
                // While pierde is set, no key counts as a start key.
                if ( !pierde){
                	tecla = KeyEvent.KEYCODE_DPAD_UP;
                    if (keyCode == tecla)	okStart = true;
                	tecla = KeyEvent.KEYCODE_DPAD_DOWN;
                    if (keyCode == tecla)	okStart = true;
                	tecla = KeyEvent.KEYCODE_DPAD_LEFT;
                    if (keyCode == tecla)	okStart = true;
                	tecla = KeyEvent.KEYCODE_DPAD_RIGHT;
                    if (keyCode == tecla)	okStart = true;
                	tecla = KeyEvent.KEYCODE_DPAD_CENTER;
                    if (keyCode == tecla)	okStart = true;
                    tecla = KeyEvent.KEYCODE_SPACE; if (keyCode == tecla) {okStart=true;}
            		tecla = KeyEvent.KEYCODE_SPACE; if (keyCode == tecla){okStart=true;}
                }
                // In mode 3, any d-pad key or space starts the game.
                if (okStart && (mMode == 3) ){
                    doStart();
                    return (true);
                	
                }//Fin primer if
               	// While running, every listed key fires a shot, including Q and W.
               	if (mMode == 4){
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_SPACE)) {
                    	setDisparar(true);
                        return (true);
                    }
                    else if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) || (keyCode == KeyEvent.KEYCODE_Q)){
                    	setDisparar(true);
                        return (true);
                    }  
                     else if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) || (keyCode == KeyEvent.KEYCODE_W)){
                    	setDisparar(true);
                        return (true);
                    }
                    else if (keyCode == KeyEvent.KEYCODE_DPAD_UP){
                    	setDisparar(true);
                        return (true);
                    }else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN){
                    	setDisparar(true);
                        return (true);
                    }
                }
                return false;        	
            }//Fin synchronized
        }//Fin doKeyDown
        private void ejecutarSonido() 
        {
        }
        /** Crea un disparo en la posicion de la gelatina si queda alguno libre.
         * 
         * @param b
         */
        public void setDisparar(boolean b) {
        	// A gelatina with one life or fewer cannot shoot. A shot is also refused while
        	// gelatina.disparando is above zero.
        	if (gelatina.vidas > 1){
		        if (gelatina.disparando > 0) return;		
        		// At most one shot per call, taken from the first free slot. With maxDisparos 3,
        		// no more than three are on screen.
        		for (int i = 0; i < maxDisparos; i++) {
        			if (disparos[i].desaparecido) {
        				gelatina.Disparar();
        		    	if ( sonido && !mp_gelatina_disparo.isPlaying() )
        		    	{
        					try {
        						mp_gelatina_disparo.prepare();
        						} catch (Exception e) {
        						e.printStackTrace();
        						}
        					mp_gelatina_disparo.start();
        		    	}
        				// The shot starts at the gelatina's vertical centre, and its first
        				// argument is the gelatina's current lives.
        				disparos[i] = new Disparo(gelatina.vidas, mContext,gelatina.mX, gelatina.mY + gelatina.mLanderHeight/2, mCanvasWidth, mCanvasHeight);
        				return;
        				}//fin desaparecido
		        	}	//fin for
				}//fin vidas
        }// fin setDispara
        
        boolean doKeyUp(int keyCode, KeyEvent msg) {
            boolean handled = false;

            synchronized (mSurfaceHolder) {
                if (mMode == 4) {
                    // Center and space stop firing but report unhandled, so the key goes on to
                    // default handling.
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_SPACE)) {
                        setFiring(false);
                        handled = false;
                    } else if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) || (keyCode == KeyEvent.KEYCODE_Q)){
                        // Left and right release stop rotation and report the key as handled.
                        mRotating = 0;
                        handled = true;
                    } else if ((keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) || (keyCode == KeyEvent.KEYCODE_W)){
                        mRotating = 0;
                        handled = true;
                    }
                }
                return handled;
            }
        }

        /** Dibuja un frame del juego.
         * 
         */
        private void doDraw(Canvas canvas) {
            /*
             * Draw the background image. Operations on the Canvas accumulate so
             * this is like clearing the screen.
             */
            int topeTiem = 220;
            
            // Drawing the full background first clears the previous frame.
            canvas.drawBitmap(mBackgroundImage, 0, 0, null);

            // Draw the time gauge
            mScratchRect.set(0, 0, 4 + topeTiem + 4, 0 + 18);
            mLinePaint.setColor(Color.BLACK);
            canvas.drawRect(mScratchRect, mLinePaint);
            mScratchRect.set(4, 4, 4 + topeTiem, 4 + 10);
            mLinePaint.setColor(Color.RED);
            canvas.drawRect(mScratchRect, mLinePaint);
            // Multiplying before dividing keeps the integer result from truncating to 0 for tiempo
            // below 7400. Example: tiempo 3700 gives 220*3700/7400 = 110 px, half the bar.
            int fuelWidth = topeTiem * tiempo /7400;
            mScratchRect.set(4, 4, 4 + fuelWidth, 4 + 10);
            mLinePaint.setColor(Color.GREEN);
            canvas.drawRect(mScratchRect, mLinePaint);
            
            // Draw the speed gauge, with a two-tone effect
            double speed = Math.sqrt(mDX * mDX + mDY * mDY);
            // The full 220 px bar is reached at speed 120; speed 60 gives 110 px.
            int speedWidth = (int) (topeTiem * speed / 120);

            if (speed <= mGoalSpeed) {
                // mLinePaint still holds the green set for the time gauge.
                mScratchRect.set(4 + 224, 0 + 4, 4 + 224 + speedWidth, 0 + 4 + 10);
                canvas.drawRect(mScratchRect, mLinePaint);
            } else {
                mScratchRect.set(4 + 224, 0 + 4, 4 + 224 + speedWidth, 0 + 4
                        + 10);
                canvas.drawRect(mScratchRect, mLinePaintBad);

                // Over the goal speed, the whole bar is drawn in the bad paint first. Then the
                // part up to the goal speed is painted over in the good paint.
                int goalWidth = (topeTiem * mGoalSpeed / 120);
                mScratchRect.set(4 + 224, 0 + 4, 4 + 224 + goalWidth, 0 + 4
                        + 10);
                canvas.drawRect(mScratchRect, mLinePaint);
            }

            // Draw the landing pad
            canvas.drawLine(mGoalX, 1 + mCanvasHeight - 8,
                    mGoalX + mGoalWidth, 1 + mCanvasHeight - 8, mLinePaint);
            

            // Draw the bloques and the gelatina
            for (int contBloq=0; contBloq < bloques.length; contBloq++)
            	if (!bloques[contBloq].desaparecido) {
            		bloques[contBloq].pintar(canvas);
            	}
            
            //Dibujo los enemigos.
            if (enviados){
				// Enemies are drawn only after the first physics frame has set them up.
				for (int contBloq=0; contBloq < enemigos.length; contBloq++)
					if (!enemigos[contBloq].desaparecido) {
						enemigos[contBloq].pintar(canvas);
						}
				}
            for (int m = 0; m < maxDisparos; m++) {
				if (!disparos[m].desaparecido) {
					disparos[m].pintar(canvas);
				}
			}    
            
            if (brecuperado)
				if (!recuperardisparo.desaparecido) {
					recuperardisparo.pintar(canvas);
				}
            
            for (int contBloq=0; contBloq < cajas.length; contBloq++)
				if (!cajas[contBloq].desaparecido) {
					cajas[contBloq].pintar(canvas);
					}
            
            // The gelatina is drawn after the boxes and shots, and enemy shots are drawn last, on
            // top.
            gelatina.pintar(canvas);
            
            //Dibujo los disparos de los enemigos
            if (enviados){
				for (int contBloq=0; contBloq < dispaEnemigos.length; contBloq++)
					if (!dispaEnemigos[contBloq].desaparecido) {
						dispaEnemigos[contBloq].pintar(canvas);				
					}
				}
            canvas.restore();
        }

		private void updatePhysics() {
            long now = System.currentTimeMillis();
            double elapsed;
	
			// doStart and unpause push mLastTime ahead, so physics waits 100 or 150 ms before
			// moving anything.
			if (mLastTime > now) return;
			// elapsed is measured in half-second units; 250 ms between frames gives 0.5.
			elapsed = (now - mLastTime) / 500.0;

			// This returns before mLastTime is updated. The next moving frame measures from the
			// last moving one unless doStart or unpause resets the clock.
			if (( pierde || gana)) {	
				 //Si el juego esta parado no se mueve la gelatina
				return;
			}

			//Si no hay gelatina activa se crea de nuevo.
			if (!bninja){
				bninja = true;
				gelatina = new Gelatina(mContext, 0, 0, mCanvasWidth, mCanvasHeight);
			}
			
			
			//Envia los enemigos la primera vez que se actualiza su posicion
			if (!enviados) {
				enviados = true;					
				for (int i = 0; i < enemigos.length; i++){
					enemigos[i].setMCanvasHeight(mCanvasHeight);
					enemigos[i].setMCanvasWidth(mCanvasWidth);
					enemigos[i].setCon(mContext);
					// Every enemy starts at y = 100 when first sent.
					enemigos[i].mY = 100.0;
				}//Fin for
				for (int i = 0; i < enemigosReserva.length; i++){
					enemigosReserva[i].setMCanvasHeight(mCanvasHeight);
					enemigosReserva[i].setMCanvasWidth(mCanvasWidth);
					enemigosReserva[i].setCon(mContext);
				}//Fin for
			}// Fin if enviados
			
			// Los enviamos la primera vez que se actualiza su posicion
			if (!cajasenviadas) {
				cajasenviadas = true;					
				for (int i = 0; i < cajas.length; i++){
					cajas[i].setMCanvasHeight(mCanvasHeight);
					cajas[i].setMCanvasWidth(mCanvasWidth);
					cajas[i].setCon(mContext);
				}//Fin for
				// recuperardisparo exists only after the first physics frame. Its drawing and
				// movement are also gated on brecuperado.
				recuperardisparo = new Caja(mContext, -1, 1, mCanvasWidth, mCanvasHeight);
			}// Fin if cajasenviadas
			
			/* ******************************************************************************* *
			 * Fija la nueva posicion de la gelatina
			 * ******************************************************************************* */
			mLastTime = now;
            gelatina.moverse(elapsed);
            // tiempo counts frames, not milliseconds, so the gauge drains at the frame rate.
            if(tiempo>0) tiempo--;	            
            
            if (brecuperado)   recuperardisparo.moverse(elapsed);
            
            //Mueve los disparos de los enemigos
            if (enviados){
            	for (int contBloq=0; contBloq < dispaEnemigos.length; contBloq++)
    				if (!dispaEnemigos[contBloq].fuera()) 
    					dispaEnemigos[contBloq].moverse(elapsed);
            	}
           
            //Mueve el disparo de la gelatina
    		for (int contBloq = 0; contBloq < maxDisparos; contBloq++) {
    			// fuera() runs before the desaparecido check, so whatever it changes applies this
    			// frame.
    			disparos[contBloq].fuera();
    			if (!disparos[contBloq].desaparecido) 
    				disparos[contBloq].moverse(elapsed);
    			}


			// Mueve las cajas
			for (int contBloq = 0; contBloq < cajas.length; contBloq++)
				if (!cajas[contBloq].desaparecido)	cajas[contBloq].moverse(elapsed);

			// Mueve los enemigos
			if (enviados){
				for (int contBloq = 0; contBloq < enemigos.length; contBloq++)
					if (!enemigos[contBloq].desaparecido)	enemigos[contBloq].moverse(elapsed, gelatina.mX);
				}//fin if enviados
		    	
			// Runs after every move, so destruction works on this frame's positions.
			destruccion();
		
		}//fin actualizarFisicas
	}
}

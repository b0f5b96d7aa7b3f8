/*
 * Runs a 2D shooting game on a SurfaceView. The outer view owns the surface, forwards key, touch
 * and orientation-sensor input to LunarThread, and updates status text, points, the vida images
 * and the mapa image from Bundles posted to its Handler. LunarThread holds all game state:
 * pasarDeNivel builds each level, written out through level 18 and computed by colocarFase above
 * it, and restablece starts the round. Each loop pass locks the canvas, runs updatePhysics (ending
 * in destruccion's collision rules) only in STATE_RUNNING, and then draws. Both threads share the
 * fields and serialize on the SurfaceHolder; surfaceCreated starts the loop and surfaceDestroyed
 * stops and joins it.
 */
package com.selravan.android.full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

//Custom view para aplicar animacion del juego
class LunarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener{

    /**
     * Owns every piece of game state and runs the loop. surfaceCreated wraps it in a new Thread
     * each time the surface appears, so run() can execute on several Thread objects in turn. These
     * fields, and with them the game in progress, persist from one of those threads to the next.
     */
    class LunarThread extends Thread {

        
        public static final int TARGET_BOTTOM_PADDING = 17;

        /**
         * Raises the pad line in doDraw, which is drawn at y = 1 + mCanvasHeight -
         * TARGET_PAD_HEIGHT; a canvas 320 pixels high puts it at y 313.
         */
        public static final int TARGET_PAD_HEIGHT = 8;

        public static final int TARGET_SPEED = 28;

        public static final int TARGET_ANGLE = 18;

        public static final double TARGET_WIDTH = 1.6;

        /**
         * Width in pixels of both gauges in doDraw. The time gauge's black frame spans x 0 to 4 +
         * UI_BAR + 4 = 228, but the speed gauge starts at the literal 4 + 224 = 228. Changing this
         * value without those literals makes the two gauges overlap or leave a gap.
         */
        public static final int UI_BAR = 220;

        /**
         * Height of the coloured bars inside both gauges; the black frame behind the time gauge is
         * a fixed 18 pixels, which fits 4 + 10 + 4.
         */
        public static final int UI_BAR_HEIGHT = 10;


        /*
         * Difficulty setting constants
         */
        public static final int DIFFICULTY_EASY = 0;

        /**
         * These values reach only mDifficulty, which saveState and restoreState carry across. The
         * enemy scaling, the recovery pickup and the level tables read dificultad instead, whose
         * values 1, 2 and 3 come from ContadorNiveles.
         */
        public static final int DIFFICULTY_HARD = 1;

        public static final int DIFFICULTY_MEDIUM = 2;

        /*
         * Physics constants
         */
        public static final int PHYS_FUEL_INIT = 60;

        /**
         * Full value of tiempo, reloaded by the constructor and by both restablece overloads.
         * tiempo drops by one on every physics pass, so the green bar in doDraw is 220 * tiempo /
         * 7400 pixels wide; 3700 left draws 110 pixels. The product never exceeds 220 * 7400 =
         * 1,628,000, well inside int range.
         */
        public static final int PHYS_FUEL_MAX = 7400;

        public static final int PHYS_FUEL_SEC = 10;

        public static final int PHYS_SLEW_SEC = 120;

        /**
         * Scale of the speed gauge: a speed equal to this value fills UI_BAR pixels, so a speed of
         * 60 draws 220 * 60 / 120 = 110 pixels.
         */
        public static final int PHYS_SPEED_MAX = 120;

        public static final int PHYS_SPEED_INIT = 30;

        public static final int PHYS_SPEED_HYPERSPACE = 180;


        public static final int PHYS_DOWN_ACCEL_SEC = 35;

        public static final int PHYS_FIRE_ACCEL_SEC = 80;

        /**
         * Bundle keys shared by saveState and restoreState. Each field is written and read under
         * the same key. A key written on only one side makes Bundle's getInt or getDouble return
         * its default of 0 on restore, so both methods must change together.
         */
        private static final String KEY_DIFFICULTY = "mDifficulty";

        private static final String KEY_DX = "mDX";

        private static final String KEY_DY = "mDY";

        private static final String KEY_FUEL = "mFuel";

        private static final String KEY_GOAL_ANGLE = "mGoalAngle";

        private static final String KEY_GOAL_SPEED = "mGoalSpeed";

        private static final String KEY_GOAL_WIDTH = "mGoalWidth";

        private static final String KEY_GOAL_X = "mGoalX";

        private static final String KEY_HEADING = "mHeading";

        private static final String KEY_LANDER_HEIGHT = "mLanderHeight";

        private static final String KEY_LANDER_WIDTH = "mLanderWidth";
        
        /**
         * Current STATE_* value. run() calls updatePhysics only while it equals STATE_RUNNING, and
         * doKeyDown, doKeyUp, onTouchEvent, onKeyShortcut and onSensorChanged branch on it. Every
         * write goes through setState, which may refuse a change to STATE_PAUSE.
         */
        public int mMode;

        private static final String KEY_WINS = "mWinsInARow";

        private static final String KEY_X = "mX";

        private static final String KEY_Y = "mY";

        /**
         * Values kept in mMode. setState accepts STATE_PAUSE only while the mode is STATE_RUNNING,
         * and turns STATE_ENDDEMO into STATE_FINAL when bombas is set. In STATE_FINAL, sumaPuntos
         * adds nothing and onTouchEvent ignores touches.
         */
        public static final int STATE_LOSE = 1;
        public static final int STATE_PAUSE = 2;
        public static final int STATE_READY = 3;
        public static final int STATE_RUNNING = 4;
        public static final int STATE_WIN = 5;
        public static final int STATE_FINAL = 6;
        public static final int STATE_ENDDEMO = 7;

        /**
         * Canvas size starts at 1 and is replaced only by setSurfaceSize. Objects built before the
         * surface reports its size, such as the constructor's enemies, receive 1, and the
         * constructor's shot slots receive 0. updatePhysics passes the real size to those enemies
         * and to the cajas once, through setMCanvasHeight and setMCanvasWidth.
         */
        public int mCanvasHeight = 1;

        public int mCanvasWidth = 1;
        /**
         * Current difficulty. Default is MEDIUM.
         */
        private int mDifficulty;

        /**
         * Velocity dx.
         */
        public double mDX;

        /**
         * Velocity dy.
         */
        public double mDY;

        private double mHeading;

        /**
         * Is the engine burning?
         */
        private boolean mEngineFiring;

        /**
         * Fuel remaining
         */
        private double mFuel;

        private int mGoalAngle;

        private int mGoalSpeed;


        private int mGoalWidth;

        private int mGoalX;

        private Drawable mCrashedImage;

        private Drawable mFiringImage;

        private Drawable mLanderImage;

        private int mRotating;
  
        /**
         * Time of the last physics step, in milliseconds. doStart and unpause set it 100 or 150 ms
         * ahead, and updatePhysics returns at once while it lies in the future, so play starts
         * after that short delay. The step is (now - mLastTime) / 500.0, so a 250 ms gap gives
         * 0.5.
         */
        public long mLastTime;


        /**
         * Loop flag, read by run() before each pass. setRunning writes it from the UI thread;
         * surfaceDestroyed clears it and then joins the drawing thread.
         */
        private boolean mRun = false;

        private boolean gancho = false;

        /**
         * Recounted at the start of every destruccion pass as the number of enemigos not marked
         * desaparecido. The count is taken before that pass's hits, so an enemy removed during a
         * pass still counts until the next one. It decides when reserve enemies come in.
         */
        int enemigosVivos = 0;

        /**
         * False until updatePhysics has given the starting enemies and the reserve the canvas size
         * and the context; until then doDraw skips enemies and enemy shots. Only the constructor
         * leaves it false, and iniciarJuego and both restablece overloads set it true. That set-up
         * block therefore runs only while the value from the constructor is still in place.
         */
        boolean enviados = false;

        /**
         * gana and pierde mark a level that has ended in a win or a loss. While either is true,
         * updatePhysics returns before moving anything and setState shows the matching text. A
         * touch-down in onTouchEvent then calls pasarDeNivel(false), which clears both flags and
         * builds whatever level the counter holds.
         */
        public boolean gana = false;

        public boolean pierde = false;

        /**
         * True while the recovery pickup recuperardisparo is in play. destruccion sets it when
         * gelatina.vidas falls to 1 or less; updatePhysics and doDraw move and draw the pickup
         * only while it is set. Touching the pickup clears it and calls crecer a number of times
         * that depends on dificultad.
         */
        public boolean brecuperado = false;

        int cuentaAtras = 3;

        int ncuentraAtras = 30;

        /**
         * Level number at which a win ends the game with STATE_FINAL instead of STATE_WIN. Levels
         * 1 to 18 come from the switch in pasarDeNivel, and every level from 19 up to this one
         * comes from colocarFase.
         */
        int maxNiveles = 91;

        /**
         * At most this many reserve enemies enter in one destruccion pass. With the value 2 on
         * level 1, two empty slots fill in the same pass and a third would wait for a later pass.
         */
        int enemigosTopeReseva = 0;

        /**
         * Number of reserve enemies still to enter, and also one past the index of the next one. A
         * refill takes enemigosReserva[numeroEnemigosReseva - 1] and counts down, so a 6-entry
         * reserve enters from index 5 to index 0.
         */
        int numeroEnemigosReseva = 0;

        /**
         * Refill threshold: reserve enemies enter once enemigosVivos is at or below this value.
         * With 0 the field must be empty first; with 1, refills start when a single enemy is left.
         */
        int enemigosParaSalir = 0;

        /**
         * Starts empty so that doDraw and destruccion can loop over it before any level installs
         * blocks.
         */
        Bloque[] bloques = new Bloque[0];

        Resources mRes = null;

        int demoDeathmatch = 1;

        /**
         * Set by every touch in onTouchEvent and cleared by iniciarNivel. onSensorChanged ignores
         * tilt until it is true, so after each level start a touch is needed before the sensor can
         * start play or steer.
         */
        boolean primeravez = false;

        int puntos;

        boolean sensorActivado;

        /**
         * Surface to draw on. It is also the lock object that every state-changing method
         * synchronizes on, whether it runs on the UI thread, in the sensor callback or in the
         * loop.
         */
        private SurfaceHolder mSurfaceHolder;

        /**
         * Paint to draw the lines on screen.
         */
        private Paint mLinePaint;

        /**
         * Paint for the part of the speed bar above mGoalSpeed. doDraw draws the whole bar with it
         * and then redraws the part up to the goal with mLinePaint.
         */
        private Paint mLinePaintBad;

        /**
         * Scratch rect object.
         */
        private RectF mScratchRect;

        /**
         * Number of wins in a row.
         */
        private int mWinsInARow;

        /**
         * Message handler used by thread to interact with TextView
         */
        private Handler mHandler;
        
        /**
         * The drawable to use as the background of the animation canvas
         */
        private Bitmap mBackgroundImage;
        
        /**
         * Shared ContadorNiveles instance holding level, vidas, points, difficulty, settings and
         * any saved game. The constructor reads the sound, touch, bombas and saltarActivado
         * settings from it only once, so later changes to them do not reach sonido, controlTactil,
         * bombas or saltarActivado.
         */
        ContadorNiveles contador;
        
        public boolean pausa;
        
        /**
         * Copied from contador.isTouch() at construction. onTouchEvent fires and steers from
         * touches only while it is true.
         */
        public boolean controlTactil;
        
        /**
         * Number of player shot slots. setDisparar, doDraw, updatePhysics and one loop in
         * destruccion use it as their bound over disparos, so the value and the array are always
         * replaced together: 3 in the constructor and in iniciarNivel, 2 after a DOBLEDISPARO
         * caja.
         */
        int maxDisparos;

        /**
         * Player shot pool. A slot is free when desaparecido is true; setDisparar puts a new
         * Disparo into the first free slot, so while every slot is in flight no shot is fired.
         */
        Cosa[] disparos;

        /**
         * Pickup that restores the gelatina. updatePhysics recreates it on each level's first
         * pass, and destruccion recreates it whenever it sets brecuperado.
         */
        Caja recuperardisparo;

        /**
         * Fixed pool of 22 enemy shot slots, all created desaparecido. Enemies fire with
         * lanzarDisparo into this array, and iniciarNivel rebuilds it empty for each level.
         */
        Cosa[] dispaEnemigos;

        /**
         * Enemies on the field. Its length is fixed for each level. Defeated entries stay in place
         * marked desaparecido, and the refill in destruccion overwrites those entries with reserve
         * enemies.
         */
        Cosa[] enemigos;
        
        /**
         * Game difficulty from ContadorNiveles. A value of 1 slows enemies and doubles their fire
         * timers, and 3 speeds them up and shortens the timers; 2 leaves them as built. It also
         * sets how much the recovery pickup restores, and values other than 1, 2 and 3 skip the
         * level tables in pasarDeNivel.
         */
        public int dificultad;

        /**
         * Enemies waiting to enter, taken from the last entry down; see numeroEnemigosReseva.
         */
        Cosa[] enemigosReserva;
        
        /**
         * When false, updatePhysics creates a fresh Gelatina on its next pass. iniciarNivel sets
         * it true after building its own gelatina.
         */
        public boolean bninja;

        /**
         * Countdown from PHYS_FUEL_MAX, one unit per physics pass, never below 0. The loop has no
         * pacing, so how fast it drains follows the loop's pass rate, not the clock. On a win the
         * remaining value is added as points and shown in the win text.
         */
        int tiempo;

        /**
         * Player object: moved on each pass, hit-tested in destruccion, and replaced by
         * iniciarNivel for every level.
         */
        Gelatina gelatina;

        /**
         * False until updatePhysics has given the cajas the canvas size and the context.
         * restablece clears it, so each level's cajas and a fresh recuperardisparo are set up on
         * that level's first pass.
         */
        boolean cajasenviadas;

        boolean estrellas;

        /**
         * Copied from contador.isSound() in the constructor; every sound start is guarded by it.
         */
        boolean sonido;

        /**
         * Sound players created once in the constructor. Each is played with prepare() and then
         * start(), and only when isPlaying() is false, so a sound already playing is not
         * restarted. liberarSonidos releases them.
         */
        private MediaPlayer mp_cristal;

        private MediaPlayer mp_crecer;

        private MediaPlayer mp_gelatina_golpe;

        private MediaPlayer mp_gelatina_disparo;
        
        private MediaPlayer mp_malo_muerto;
        
        private MediaPlayer mp_fuego;
        
        private MediaPlayer mp_metal;
        
        private MediaPlayer mp_disparoagua;
        
        private MediaPlayer mp_disparofuego;
        
        private MediaPlayer mp_disparooja;
        
        private MediaPlayer mp_disparorayo;
        
        private MediaPlayer mp_disparosandia;
        
        private MediaPlayer mp_disparojefefinal;

        private MediaPlayer mp_disparoDestruido;
        
        /**
         * Pickups for the current level. pasarDeNivel always hands restablece an empty array here,
         * and destruccion applies ejecutarCaja to any caja the gelatina touches.
         */
        Caja [] cajas;
        
        boolean saltarActivado;
        
        /**
         * When true, the first win or the first destroyed gelatina ends the game with STATE_FINAL
         * and a Game Over text, instead of moving to the next level or taking a counter vida.
         */
        boolean bombas;
        
        private boolean segundaVez;

        /**
         * Set by pasarDeNivel and sent under the key mapa with the next non-pause status message,
         * then cleared, so it goes out once per level change.
         */
        private boolean mostrarMapa;
        

        /**
         * Builds the level-1 layout directly rather than through pasarDeNivel, then loads the
         * sounds and applies the difficulty scaling to the starting enemies. It runs inside the
         * LunarView constructor, before the surface exists, so every object made here gets canvas
         * size 1, or 0 for the shot slots.
         */
        public LunarThread(SurfaceHolder surfaceHolder, Context context,
                Handler handler) {
            // get handles to some important objects
            mSurfaceHolder = surfaceHolder;
            mHandler = handler;
            // LunarThread has no mContext field of its own, so this sets the outer LunarView's
            // field. The LunarView constructor relies on it being set here before it asks that
            // context for the sensor service.
            mContext = context;

            Resources res = context.getResources();

            // load background image as a Bitmap instead of a Drawable b/c
            // we don't need to transform it and it's faster to draw this
            // way
            mBackgroundImage = BitmapFactory.decodeResource(res,
                    R.drawable.escenario_11);
            // Kept so that pasarDeNivel and colocarFase can decode each level's background later.
            mRes = res;
            contador = ContadorNiveles.getInstance();
          //Cargamos contador
          gana = false;
          pierde=false;
          pausa=false;
          controlTactil= contador.isTouch();

          // Three free shot slots. Marking each one desaparecido is what lets setDisparar treat it
          // as available.
          maxDisparos=3;
          disparos=new Disparo[maxDisparos];
          recuperardisparo=new Caja(mContext, 0, Caja.TARTAS,mCanvasWidth,mCanvasHeight);

          for (int i=0;i<maxDisparos; i++){
        	  Disparo disparo = new Disparo(1,context,0.0,0.0,0.0,0.0);
        	  disparo.desaparecido=true;
        	  disparos[i]=disparo;
          }
          
          
    	  dispaEnemigos = new DisparoEnemigo[22];
          for (int i=0;i<22; i++){
        	  DisparoEnemigo disparo = new DisparoEnemigo(1,context,0.0,0.0,0.0,0.0,0.0);
        	  disparo.desaparecido=true;
            dispaEnemigos[i]=disparo;
          }
          
          //ENEMIGOS
          enemigos =new Cosa[1];
          
          if(!enviados){
        	 for(int i=0;i<enemigos.length;i++){
        		 enemigos[i]= new Cosa();
        	 }
          }
          
          dificultad=contador.getDificultad();
            
        	   // Same reserve as case 1 of pasarDeNivel. With numeroEnemigosReseva 6, entry 5
        	   // enters first and entry 0 last.
        	   enemigosReserva = new Cosa[6];
                 enemigosReserva[0] = new MaloAmarillo(2,true,mContext,480,250,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[1] = new MaloChincheta(2,true,mContext,300,320,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[2] = new MaloAgua(2,true,mContext,0,185,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[3] = new MaloAgua(2,true,mContext,480,250,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[4] = new MaloRojo(2,true,mContext,-200,250,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[5] = new MaloAgua(2,true,mContext,0,185,mCanvasWidth,mCanvasHeight);
	       		// Up to two reserve enemies per refill, and only once no starting enemy is left on
	       		// the field.
	       		enemigosTopeReseva=2;
	       		numeroEnemigosReseva=6;
	       		enemigosParaSalir=0;
	       		mBackgroundImage = BitmapFactory.decodeResource (mRes, R.drawable.escenario_11);
	       		
	       		
	       		 // c is the outer view's field from the same getInstance call as contador. Field
	       		 // initializers run before the LunarView constructor body, so it is set before
	       		 // this constructor runs.
	       		 if(c.isTouch()){
		       			mBackgroundImage= BitmapFactory.decodeResource (mRes,R.drawable.escenariotutorial_11);
		       		}
	       		 // The second slot starts muerto and desaparecido. It is neither counted alive nor
	       		 // drawn, and it gives the first refill an empty slot to fill.
	       		 enemigos = new Cosa[2];
	 	            enemigos[0] = new  MaloAgua(2,true,mContext,80,230,mCanvasWidth,mCanvasHeight);
	 	            enemigos[1]= new MaloAgua(2,true,mContext,380,230,mCanvasWidth,mCanvasHeight);
	 	            enemigos[1].muerto=true;
	 	           enemigos[1].desaparecido=true;
	 	           enviados=false;
	 	           tiempo = PHYS_FUEL_MAX;
            
            contador = ContadorNiveles.getInstance();
            controlTactil= contador.isTouch();
            
            if(contador.isTouch()){
			mBackgroundImage= BitmapFactory.decodeResource (res,R.drawable.escenariotutorial_11);
             }
            bninja=false;
            
            // Temporary gelatina with a fixed 470 by 320 area. iniciarNivel replaces it with one
            // sized to the canvas when a level is set up.
            gelatina = new Gelatina(mContext, 0.0, 0.0,470,320);
            
            cajas = new Caja[0];
            cajasenviadas=false;
            
            estrellas=false;
            
            bloques = new Bloque[0];
          
            sonido = false;
            
            // doDraw sets mLinePaint's colour for each bar before it is used, so this green is
            // overwritten before the first frame.
            mLinePaint = new Paint();

            mLinePaint.setAntiAlias(true);

            mLinePaint.setARGB(255, 0, 255, 0);

            mLinePaintBad = new Paint();

            mLinePaintBad.setAntiAlias(true);

            // mLinePaintBad keeps this colour throughout; only the over-goal part of the speed bar
            // uses it.
            mLinePaintBad.setARGB(255, 120, 180, 0);




            // One rectangle reused for every bar in doDraw.
            mScratchRect = new RectF(0, 0, 0, 0);

            mWinsInARow = 0;

            mDifficulty = DIFFICULTY_MEDIUM;
            
            dificultad=contador.getDificultad();
           
         // Cargamos sonidos
          mp_cristal = MediaPlayer.create(mContext, R.drawable.sound_cristal); 
          mp_crecer = MediaPlayer.create(mContext, R.drawable.sound_gelatina_crecer); 
          mp_gelatina_golpe = MediaPlayer.create(mContext, R.drawable.sound_gelatina_golpeada); 
          mp_gelatina_disparo = MediaPlayer.create(mContext, R.drawable.sound_gelatn_disparo); 
          mp_malo_muerto = MediaPlayer.create(mContext, R.drawable.sound_malo_muerto); 
          mp_fuego = MediaPlayer.create(mContext, R.drawable.sound_malo_fuego); 
          mp_metal = MediaPlayer.create(mContext, R.drawable.sound_bloque_metal); 
          
          mp_disparoagua= MediaPlayer.create(mContext, R.drawable.sound_disparo_agua); 
          mp_disparofuego= MediaPlayer.create(mContext, R.drawable.sound_malo_fuego); 
          mp_disparooja= MediaPlayer.create(mContext, R.drawable.sound_gelatinante); 
          mp_disparorayo= MediaPlayer.create(mContext, R.drawable.sound_disparo_electrico); 
          mp_disparosandia= MediaPlayer.create(mContext, R.drawable.sound_disparo_sandia); 
          mp_disparojefefinal= MediaPlayer.create(mContext, R.drawable.sound_malo_jefefinal); 
          sonido=contador.isSound();
          
          mostrarMapa = false;

          // These fields feed only the speed gauge and saveState. Apart from restoreState, mDX and
          // mDY of the thread are only ever set to 0, here.
          mFuel = PHYS_FUEL_INIT;

          mDX = 0;

          mDY = 0;

          mHeading = 0;

          mEngineFiring = true;
          
          saltarActivado=contador.isSaltarActivado();
          
          bombas=contador.isBombas();
          
          //MODOS DE DIFICULTAD
         if (dificultad == 3){
          	 for (int i=0; i<enemigos.length; i++){
          		 Cosa aux =  enemigos[i];
               	 aux.mDX*= 1.2;
               	 aux.mDY*= 1.2;
               	 aux.cadenciaDetiro*=0.7;
               	 aux.tiempoTiro*= 0.7;
               	 if (aux.velX>0){
               		 aux.velX*=1.2;
               	 }
               	 if (aux.velY>0){
               		 aux.velY*=1.2;
               	 }
          		 enemigos[i] = aux;
          	 }
           }
          // Difficulty 1: speeds times 0.7 and fire timers doubled, e.g. a tiempoTiro of 40
          // becomes 80. As above, only positive velX and velY change.
          if (dificultad==1){
          	 for (int i=0; i<enemigos.length; i++){
          		 Cosa aux =  enemigos[i];
               	 aux.mDX*= 0.7;
               	 aux.mDY*= 0.7;
               	 aux.cadenciaDetiro*=2;
               	 aux.tiempoTiro*= 2;
               	 if (aux.velX>0){
               		 aux.velX=enemigos[i].velX*0.7;
               	 }
               	 if (aux.velY>0){
               		 aux.velY=enemigos[i].velY*0.7;
               	 }
          		 enemigos[i] = aux;
          	 }
          }

        }
        

        /**
         * Replaces the starting enemies with the ones passed in and resets the counter's points to
         * 0 and vidas to 3. Setting enviados skips the one-time canvas set-up in updatePhysics, so
         * the caller's enemies must already carry the canvas size and the context.
         */
        public void iniciarJuego(Cosa malos[]) {
            synchronized (mSurfaceHolder) {
            	 
                contador.setPuntos(0);
                contador.setVidas(3);
                enemigos=malos;
                enviados=true;
            }
        }
        

        
        public void enviarPuntuacion(){
        }
        
        /**
         * Installs a level built by pasarDeNivel. iniciarNivel runs first: it replaces the
         * gelatina and the shot pools and posts STATE_READY. The arrays are then swapped in under
         * the same lock, so the loop never sees half a level. Clearing cajasenviadas makes the
         * next physics pass set up the cajas and a fresh recuperardisparo.
         */
        public void restablece(Cosa[] malos, Cosa[] extraenemigos, Caja[] caja, Bloque[] blocks) {
            synchronized (mSurfaceHolder) {
            	ncuentraAtras=30;
            	cuentaAtras=3;
            	   iniciarNivel();
            	   enviados=true;
                   enemigos=malos;
                   cajas = caja;
                   cajasenviadas=false;
                   puntos=1000;
                   tiempo=PHYS_FUEL_MAX;
                   bloques = blocks;
                   enemigosReserva= extraenemigos;
            }
        }

        /**
         * Variant for levels from colocarFase, which has already put the enemies, the reserve and
         * the blocks into the fields. It resets only the round state and leaves cajas as they are.
         */
        public void restablece() {
            synchronized (mSurfaceHolder) {
            	ncuentraAtras=30;
            	cuentaAtras=3;
            	   iniciarNivel();
            	   enviados=true;
                   cajasenviadas=false;
                   puntos=1000;
                   tiempo=PHYS_FUEL_MAX;
            }
        }


		/**
		 * Builds the level held by the counter and installs it. With salvar false, after a touch
		 * that ends a round, it also clears gana, pierde, gancho and brecuperado and sets
		 * gelatina.vidas to 5. With salvar true, when run() resumes a saved game, those stay as
		 * they are. After a win destruccion has already advanced the counter, so this builds the
		 * next level; after a loss it builds the same one again.
		 */
		public void pasarDeNivel(boolean salvar) {

			int f = contador.getNivel();
			this.mostrarMapa = true;
			
			if (!salvar) {
				this.gana = false;
				this.pierde = false;
				this.gancho = false;
				this.brecuperado = false;	
				gelatina.vidas = 5;
				contador.setNivel(f);
			}

			// These locals shadow the fields of the same name, so the switch below fills only the
			// locals. The fields change only when restablece receives the locals at the end, and a
			// level missing from the switch keeps the empty arrays.
			Caja[] cajas = new Caja[0];
			Cosa[] extraenemigos = new Cosa[0];
			Bloque[] bloques = new Bloque[0];
			Cosa[] enemigos = new Cosa[0];
			
			enemigosParaSalir = 0;
			
			// Only difficulties 1, 2 and 3 fill the level; any other value installs empty enemy,
			// reserve and block arrays.
			if (dificultad == 1 || dificultad == 2 || dificultad == 3) {
				switch(f) {
				// Level 1 repeats the constructor's layout, including the tutorial background when
				// touch control is on.
				case 1:
					extraenemigos= new Cosa[6];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, 480, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 300, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAgua(2, true, mContext, 480, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloRojo(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);					

					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 6;
					enemigosParaSalir = 0;
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_11);
					
					if (c.isTouch())
						this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenariotutorial_11);			
					
					
					/**malos*/
					enemigos = new Cosa[2];
					enemigos[0] = new MaloAgua(2, true, mContext, 80, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAgua(2, true, mContext, 380, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1].muerto = true;
					enemigos[1].desaparecido = true;
					
					break;
				case 2:									
					// Every case lists its reserve in array order, but the reserve enters in
					// reverse, from the last index down. x values of mCanvasWidth or below 0 start
					// enemies at or past the side edges. MaloChincheta entries start at y
					// mCanvasHeight, the bottom edge, or below it when an offset is added.
					extraenemigos = new Cosa[30];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloRojo(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloAgua(2, true, mContext, -300, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, -150, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloRojo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloVerde(2, true, mContext, 0, 230, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloAgua(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);					
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloRojo(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[24] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloAgua(2, true, mContext, -300, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloAgua(2, true, mContext, -150, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
									
					
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 30;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[1];
					// Blocks sit at y 480 - 350 = 130. It is built from two literals rather than
					// from mCanvasHeight, so the blocks do not move with the canvas size.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
				
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_12c);
					
					/**anadimos malos*/
					enemigos = new Cosa[3];
					enemigos[0] = new MaloAgua(2, true, mContext, 80, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAgua(2, true, mContext, 240, 230, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 400, 230, mCanvasWidth, mCanvasHeight);
					
					break;
				case 3:									
					extraenemigos = new Cosa[39];
					extraenemigos[0] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
				
					extraenemigos[9] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloSandia(2, true, mContext, mCanvasWidth + 200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloRojo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloGrandeAgua(2, true, mContext, -100, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloRojo(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, -400, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -150, 266, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					/**segunda tanda*/
					extraenemigos[24] = new MaloAgua(2, true, mContext, -100, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloSandia(2, true, mContext, mCanvasWidth + 200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloAgua(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeAgua(2, true, mContext, -100, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[32] = new MaloAgua(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[36] = new MaloRojo(2, true, mContext, -200, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloVerde(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 39;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[4];
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_13);
					
					
					/**anadimos malos*/
					enemigos = new Cosa[4];
					enemigos[0] = new MaloRojo(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAmarillo(2, true, mContext, 144, 166, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloRojo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloVerde(2, true, mContext, 336, 292, mCanvasWidth, mCanvasHeight);
					
					// Reserve enemies get a third of their tiempoTiro, e.g. 90 becomes 30. The
					// fire check in destruccion triggers once tiempoTiro is 0 or less.
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
						
					break;
				case 4:									
					extraenemigos = new Cosa[44];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandia(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloGrandeAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloSandia(2, true, mContext, -300, 292, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[13] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloVerde(2, true, mContext, -300, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloVerde(2, true, mContext, -200, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloSandia(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[28] = new MaloRojo(2, true, mContext, mCanvasWidth + 300, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth + 200, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloSandia(2, true, mContext, mCanvasWidth + 100, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloRojo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[32] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[34] = new MaloSandia(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[36] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[39] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[40] = new MaloVerde(2, true, mContext, -300, 272, mCanvasWidth, mCanvasHeight);
					extraenemigos[41] = new MaloAgua(2, true, mContext, mCanvasWidth, 272, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[42] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[43] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 44;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[3];					
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 190, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 290, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_11);
					
					/**malos*/
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloAgua(2, true, mContext, 420, 166, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloRojo(2, true, mContext, 300, 208, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 180, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAgua(2, true, mContext, 60, 250, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloAmarillo(2, true, mContext, 60, 292, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
						
					break;
				case 5:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloGrandeAgua(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[2] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloGrandeVerde(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[8] = new MaloGrandeAgua(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloVerde(2, true, mContext, -100, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloRojo(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);					
					
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[7];					
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-330, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-310, mCanvasWidth, mCanvasHeight);
					
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 240, 480-290, mCanvasWidth, mCanvasHeight);
					bloques[4] = new BloqueDestructivo(mContext, 4, 1, 240, 480-270, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 4, 1, 240, 480-250, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 4, 1, 240, 480-230, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_12);
					
					/**malos*/
					enemigos = new Cosa[4];					
					enemigos[0] = new MaloGrandeVerde(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloVerde(2, true, mContext, 144, 250, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloVerde(2, true, mContext, 336, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloVerde(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
										
					break;
				case 6:
					
					extraenemigos = new Cosa[6];
				
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);					
					
					// Boss level: a single reserve enemy per refill, and refills begin as soon as
					// only one enemy is left.
					enemigosTopeReseva = 1;
					numeroEnemigosReseva = 5;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[10];
					
					bloques[0] = new Bloque(mContext, 1, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 1, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 1, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 1, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 1, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 1, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 1, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 1, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 1, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);		
					bloques[9] = new BloqueDestructivo(mContext, 1, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_13);
					
					
					
					/**malos*/
					enemigos = new Cosa[2];
					// MaloJefeFinal takes three more leading numbers than the other enemies: 10, 2
					// and 300 here, and 10, 3 with 240 or 260 on the later boss levels.
					enemigos[0] = new MaloJefeFinal(10, 2, 300, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAmarillo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
				
									
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					
					break;				
				case 7:
					extraenemigos = new Cosa[24];
					
					extraenemigos[0] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloSandia(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					// topebajada is set after construction, on chosen entries only; the others
					// keep what their constructor gives.
					extraenemigos[3].topebajada = 50;
					extraenemigos[4] = new MaloVerde(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[5] = new MaloVerde(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					

					
					extraenemigos[9] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloRojo(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[15] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[15].topebajada = 50;
					
					extraenemigos[16] = new MaloAgua(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloGrandeAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChincheta(2, true, mContext, 50, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[22] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[22].topebajada = 50;					
					extraenemigos[23] = new MaloAgua(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					
					
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 24;
					enemigosParaSalir = 1;					
										
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_21);
					
					
					
					/**anadimos malos*/
					enemigos = new Cosa[4];
					enemigos[0] = new MaloVerde(2, true, mContext, 60, 166, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAmarillo(2, true, mContext, 180, 208, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 300, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloRojo(2, true, mContext, 420, 202, mCanvasWidth, mCanvasHeight);
					
										
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					break;	
																			
				case 8:
					extraenemigos = new Cosa[39];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandiaGrande(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[2].topebajada = 40;
					extraenemigos[3] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloRojo(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5].topebajada = 30;
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[9] = new MaloRojo(2, true, mContext, -300, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, -150, 210, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloVerde(2, true, mContext, 0, 230, mCanvasWidth, mCanvasHeight);					
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloRojo(2, true, mContext, mCanvasWidth + 150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloRojo(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloSandia(2, true, mContext, mCanvasWidth, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[23].topebajada = 50;
					extraenemigos[21].topebajada = 50;
					
					extraenemigos[24] = new MaloChincheta(2, true, mContext, 350, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloChincheta(2, true, mContext, 150, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloVerde(2, true, mContext, -150, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloVerde(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[32] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[32].topebajada = 50;
					
					extraenemigos[33] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[36] = new MaloAmarillo(2, true, mContext, -150, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
						
										
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 39;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[4];
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 215, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 265, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-310, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 240, 480-330, mCanvasWidth, mCanvasHeight);
					
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_22);
					
					/**anadimos malos*/
					enemigos = new Cosa[3];
					enemigos[0] = new MaloAgua(2, true, mContext, 80, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloGrandeAgua(2, true, mContext, 240, 230, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 400, 230, mCanvasWidth, mCanvasHeight);
					
											
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					break;
				case 9:
					extraenemigos = new Cosa[39];
					extraenemigos[0] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloGrandeVerde(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[2] = new MaloSandia(2, true, mContext, mCanvasWidth, 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[2].topebajada = 30;
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloVerde(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[6] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloSandia(2, true, mContext, mCanvasWidth + 200, 320, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloAmarillo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[14] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloGrandeRojo(2, true, mContext, -200, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloAgua(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[18] = new MaloChincheta(2, true, mContext, mCanvasWidth + 100, 408, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, mCanvasWidth + 200, 308, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloChincheta(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					
					/**segunda tanda*/
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloGrandeRojo(2, true, mContext, -200, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloAmarillo(2, true, mContext, -200, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[27] = new MaloAmarillo(2, true, mContext, -150, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[29] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeRojo(2, true, mContext, -200, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[32] = new MaloRojo(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					
					
					
					extraenemigos[36] = new MaloRojo(2, true, mContext, -200, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeVerde(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
							
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 39;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[4];					
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_23);
					
					
					/**malos*/
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloRojo(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloRojo(2, true, mContext, 144, 292, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloRojo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloRojo(2, true, mContext, 336, 292, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloRojo(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
						
					
					break;
				case 10:
					extraenemigos = new Cosa[44];
					extraenemigos[0] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[1] = new MaloSandia(2, true, mContext, 0, 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandia(2, true, mContext, mCanvasWidth + 100, 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloChinchetaMediana(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[1].topebajada = 30;
					extraenemigos[2].topebajada = 30;					
					
					extraenemigos[4] = new MaloChinchetaMediana(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
			
					extraenemigos[5] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[6] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChinchetaMediana(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloGrandeAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloSandia(2, true, mContext, -300, 292, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[13] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15].topebajada = 20;
					
					extraenemigos[16] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloGrandeAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloVerde(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloGrandeVerde(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloSandiaGrande(2, true, mContext, 0, 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);

					
					
					
					extraenemigos[28] = new MaloRojo(2, true, mContext, mCanvasWidth + 300, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloSandiaGrande(2, true, mContext, mCanvasWidth + 100, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[30].topebajada = 30;					
					extraenemigos[31] = new MaloRojo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
									
					
					extraenemigos[32] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloSandia(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[36] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[39] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[40] = new MaloGrandeVerde(2, true, mContext, -300, 272, mCanvasWidth, mCanvasHeight);
					extraenemigos[41] = new MaloAgua(2, true, mContext, mCanvasWidth, 272, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[42] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[43] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
										
					
					
					
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 44;
					enemigosParaSalir = 0;					
					
					bloques = new Bloque[3];					
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 190, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 290, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_31);
								

					
					/**malos*/
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloVerde(2, true, mContext, 80, 200, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloVerde(2, true, mContext, 240, 208, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloGrandeAgua(2, true, mContext, 120, 280, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloGrandeAgua(2, true, mContext, 360, 280, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloVerde(2, true, mContext, 400, 200, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
						
					
					
					break;										
				case 11:
					extraenemigos = new Cosa[44];
					extraenemigos[0] = new MaloGrandeVerde(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloVerde(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[2] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloGrandeRojo(2, true, mContext, -100, 280, mCanvasWidth, mCanvasHeight);					
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 100, 280, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[5].topebajada = 30;
					extraenemigos[6].topebajada = 30;
					
					extraenemigos[8] = new MaloGrandeAgua(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9].topebajada = 30;
					extraenemigos[10].topebajada = 30;
					
					
					
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloVerde(2, true, mContext, -100, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloGrandeVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloGrandeRojo(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[24].topebajada = 30;
					extraenemigos[25].topebajada = 30;					
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[36] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[39] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[40] = new MaloRojo(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[41] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[42] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[43] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
											
										
					extraenemigos[41].topebajada = 30;
					extraenemigos[42].topebajada = 30;
					
					
					
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 44;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[4];					
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-330, mCanvasWidth, mCanvasHeight);					
					
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-210, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 240, 480-190, mCanvasWidth, mCanvasHeight);
					
									
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_32);
					
					enemigos = new Cosa[6];					
					enemigos[0] = new MaloGrandeRojo(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloRojo(2, true, mContext, 144, 250, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloRojo(2, true, mContext, 336, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloVerde(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					
					enemigos[4] = new MaloAgua(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					enemigos[5] = new MaloGrandeAgua(2, true, mContext, 432, 270, mCanvasWidth, mCanvasHeight);
					
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
										
					break;
				case 12:
					extraenemigos = new Cosa[12];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);					
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);										
					
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 12;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[10];
					bloques[0] = new BloqueDestructivo(mContext, 1, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 1, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 1, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[3] = new BloqueDestructivo(mContext, 5, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 1, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 1, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 1, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);		
					
					bloques[7] = new BloqueDestructivo(mContext, 5, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 1, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[9] = new BloqueDestructivo(mContext, 1, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_13);
					
					enemigos = new Cosa[2];
					enemigos[0] = new MaloJefeFinal(10, 3, 240, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloGrandeAmarillo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
				
										
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
						
					break;
				case 13:
					extraenemigos = new Cosa[36];
					extraenemigos[0] = new MaloSandia(2, true, mContext, -100, 270, mCanvasWidth, mCanvasHeight);					
					extraenemigos[1] = new MaloGrandeAmarillo(2, true, mContext, 0, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAgua(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAgua(2, true, mContext, mCanvasWidth, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[8] = new MaloGrandeRojo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);					
					
										
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[13] = new MaloVerde(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);					
					extraenemigos[14] = new MaloGrandeRojo(2, true, mContext, -200, 280, mCanvasWidth, mCanvasHeight);					
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[17] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 192, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, 0, 150, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloSandia(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloVerde(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloAgua(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);						
					extraenemigos[28] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloVerde(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[33] = new MaloAgua(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloAgua(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloAgua(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[2];
					bloques[0] = new BloqueDestructivo(mContext, 6, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 6, 1, 355, 480-350, mCanvasWidth, mCanvasHeight);					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_31);
					
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloVerde(2, true, mContext, 48, 208, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloVerde(2, true, mContext, 144, 260, mCanvasWidth, mCanvasHeight);					
					enemigos[2] = new MaloRojo(2, true, mContext, 336, 260, mCanvasWidth, mCanvasHeight);					
					enemigos[3] = new MaloSandia(2, true, mContext, 432, 200, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloAgua(2, true, mContext, 400, 208, mCanvasWidth, mCanvasHeight);
					
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;
				case 14:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloSandia(2, true, mContext, 0, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[0].topebajada = 50;
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloGrandeRojo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[17] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[20] = new MaloAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloRojo(2, true, mContext, mCanvasWidth + 150, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloRojo(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);					
					extraenemigos[29] = new MaloAgua(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);							
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);												
					
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[1];					
					bloques[0] = new Bloque(mContext, 4, 1, 455, 480-350, mCanvasWidth, mCanvasHeight);					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_32);
					
					
					enemigos = new Cosa[6];
					enemigos[0] = new MaloAmarillo(2, true, mContext, 40, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAgua(2, true, mContext, 120, 230, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 200, 230, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAmarillo(2, true, mContext, 280, 270, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloAgua(2, true, mContext, 360, 270, mCanvasWidth, mCanvasHeight);
					enemigos[5] = new MaloAgua(2, true, mContext, 440, 270, mCanvasWidth, mCanvasHeight);				
					
					break;					
				case 15:
					extraenemigos = new Cosa[30];
					
					extraenemigos[0] = new MaloChincheta(2, true, mContext, 220, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);					
					extraenemigos[1] = new MaloChinchetaMediana(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[2] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[6] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9] = new MaloGrandeAmarillo(2, true, mContext, 0, 200, mCanvasWidth, mCanvasHeight);
										
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[11] = new MaloSandiaGrande(2, true, mContext, mCanvasWidth, 140, mCanvasWidth, mCanvasHeight);										
					
					extraenemigos[12] = new MaloSandia(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[14] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[16] = new MaloSandia(2, true, mContext, -100, 200, mCanvasWidth, mCanvasHeight);					
					extraenemigos[17] = new MaloAgua(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);					
					extraenemigos[18] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 140, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloChincheta(2, true, mContext, 340, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[22] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[23] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloRojo(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[25] = new MaloRojo(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);					
					extraenemigos[26] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[27] = new MaloAgua(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[28] = new MaloAgua(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);					
					extraenemigos[29] = new MaloAgua(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
									
					
					
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 30;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[10];
					bloques[0] = new Bloque(mContext, 1, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);					
					bloques[1] = new BloqueDestructivo(mContext, 1, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 1, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 1, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 1, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 1, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 1, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 1, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 1, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);		
					bloques[9] = new BloqueDestructivo(mContext, 1, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_33);
					
					
					/**malos*/
					enemigos = new Cosa[6];
					enemigos[0] = new MaloRojo(2, true, mContext, 40, 270, mCanvasWidth, mCanvasHeight);					
					enemigos[1] = new MaloAgua(2, true, mContext, 120, 230, mCanvasWidth, mCanvasHeight);					
					enemigos[2] = new MaloRojo(2, true, mContext, 200, 270, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAgua(2, true, mContext, 280, 230, mCanvasWidth, mCanvasHeight);					
					enemigos[4] = new MaloRojo(2, true, mContext, 360, 270, mCanvasWidth, mCanvasHeight);
					enemigos[5] = new MaloAgua(2, true, mContext, 440, 230, mCanvasWidth, mCanvasHeight);
					
					// Level 15 also halves the starting enemies' tiempoTiro, as level 16 does, in
					// addition to dividing the reserve's by 3.
					for (int i=0; i< enemigos.length; i++)
						enemigos[i].tiempoTiro = enemigos[i].tiempoTiro / 2;
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;
				case 16:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloGrandeRojo(2, true, mContext, -150, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloGrandeRojo(2, true, mContext, 0, 170, mCanvasWidth, mCanvasHeight);					
					extraenemigos[2] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 150, 170, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandiaGrande(2, true, mContext, 0, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[8] = new MaloGrandeVerde(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloVerde(2, true, mContext, -200, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth + 200, 160, mCanvasWidth, mCanvasHeight);	
					extraenemigos[11] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloGrandeAmarillo(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloSandia(2, true, mContext, 0, 170, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloSandia(2, true, mContext, mCanvasWidth, 170, mCanvasWidth, mCanvasHeight);
										
					extraenemigos[15] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[17] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[18] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);															
					extraenemigos[20] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 200, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 160, mCanvasWidth, mCanvasHeight);					
					extraenemigos[26] = new MaloAgua(2, true, mContext, -150, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[28] = new MaloAgua(2, true, mContext, mCanvasWidth, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[30] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloChincheta(2, true, mContext, 170, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[34] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 160, mCanvasWidth, mCanvasHeight);
					
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[4];
					bloques[0] = new Bloque(mContext, 1, 1, 25, 480-270, mCanvasWidth, mCanvasHeight);
					bloques[1] = new Bloque(mContext, 1, 1, 455, 480-270, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new Bloque(mContext, 4, 1, 240, 480-270, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_33);
					
					/**malos*/
					enemigos = new Cosa[5];
					enemigos[0] = new MaloGrandeAgua(2, true, mContext, 120, 260, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloGrandeRojo(2, true, mContext, 360, 260, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 80, 160, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAgua(2, true, mContext, 240, 160, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloVerde(2, true, mContext, 400, 160, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< enemigos.length; i++)
						enemigos[i].tiempoTiro = enemigos[i].tiempoTiro / 2;
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;
				case 17:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloGrandeAgua(2, true, mContext, -200, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloGrandeAgua(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 100, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloRojo(2, true, mContext, mCanvasWidth, 200, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[4] = new MaloGrandeAmarillo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloChincheta(2, true, mContext, 0, 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[8] = new MaloGrandeAgua(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[9] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloGrandeVerde(2, true, mContext, -200, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[17] = new MaloVerde(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChinchetaMediana(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					/**segunda tanda*/
					extraenemigos[22] = new MaloAgua(2, true, mContext, -150, 240, mCanvasWidth, mCanvasHeight);					
					extraenemigos[23] = new MaloAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[24] = new MaloSandia(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24].topebajada = 50;
					extraenemigos[25].topebajada = 50;					
					
					extraenemigos[26] = new MaloVerde(2, true, mContext, -100, 230, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, 0, 230, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[30] = new MaloSandia(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[31].topebajada = 50;
					extraenemigos[30].topebajada = 50;					
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);					
					
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 36;
					// Refills start while two enemies are still on the field.
					enemigosParaSalir = 2;
					
					bloques = new Bloque[10];
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 120, 480-350, mCanvasWidth, mCanvasHeight);					
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 120, 480-330, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 120, 480-310, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 120, 480-290, mCanvasWidth, mCanvasHeight);					
					bloques[4] = new BloqueDestructivo(mContext, 4, 1, 120, 480-270, mCanvasWidth, mCanvasHeight);					
					
					bloques[5] = new BloqueDestructivo(mContext, 4, 1, 360, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 4, 1, 360, 480-330, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 4, 1, 360, 480-310, mCanvasWidth, mCanvasHeight);
					bloques[8] = new BloqueDestructivo(mContext, 4, 1, 360, 480-290, mCanvasWidth, mCanvasHeight);					
					bloques[9] = new BloqueDestructivo(mContext, 4, 1, 360, 480-270, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_32);
					
					/**malos*/
					enemigos = new Cosa[5];
					enemigos[0] = new MaloRojo(2, true, mContext, 50, 166, mCanvasWidth, mCanvasHeight);					
					enemigos[1] = new MaloAgua(2, true, mContext, 50, 230, mCanvasWidth, mCanvasHeight);
					
					enemigos[2] = new MaloAmarillo(2, true, mContext, 220, 280, mCanvasWidth, mCanvasHeight);
					
					enemigos[3] = new MaloAgua(2, true, mContext, 420, 166, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloRojo(2, true, mContext, 420, 230, mCanvasWidth, mCanvasHeight);										
															
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;							
				case 18:
					extraenemigos = new Cosa[8];
				
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloGrandeAmarillo(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 200, mCanvasWidth, mCanvasHeight);
										
					enemigosTopeReseva = 1;
					numeroEnemigosReseva = 8;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[10];
					bloques[0] = new BloqueDestructivo(mContext, 3, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 3, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 3, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 3, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 3, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 3, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 3, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 3, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 3, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);		
					bloques[9] = new Bloque(mContext, 3, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_33);
					
					
					
					/**malos*/
					enemigos = new Cosa[2];
					enemigos[0] = new MaloJefeFinal(10, 3, 260, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					// The boss's topebajada is raised to 100 on this level only.
					enemigos[0].topebajada = 100;
					enemigos[1] = new MaloGrandeAmarillo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
				
									
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					
					break;
				}
					
			
			
			}
			
			// Difficulty scaling for the written-out levels touches only the starting enemies; the
			// reserve keeps its values. Difficulty 3 casts the shortened timers to int, so a
			// cadenciaDetiro of 45 becomes (int) 31.5 = 31.
			if (f <= 18) {						
				
				if (this.dificultad ==3)
					for (int i=0; i<enemigos.length; i++) {
						Cosa aux = enemigos[i];
						
						aux.mDX = aux.mDX * 1.2;
						aux.mDY = aux.mDY * 1.2;
						
						aux.cadenciaDetiro = (int) (aux.cadenciaDetiro * 0.7);
						aux.tiempoTiro = (int) (aux.tiempoTiro * 0.7);
						
						// Only positive velX and velY are scaled, e.g. 40 becomes 48 while -40
						// stays -40.
						if (aux.velX > 0)
							aux.velX = enemigos[i].velX * 1.2;
				
						if (aux.velY > 0)
							aux.velY = enemigos[i].velY * 1.2;
																
						enemigos[i] = aux;													
					}
				
				if (this.dificultad ==1) {
					for (int i=0; i<enemigos.length; i++) {
						Cosa aux = enemigos[i];
						
						
						aux.mDX = aux.mDX * 0.7;
						aux.mDY = aux.mDY * 0.7;
						
						aux.cadenciaDetiro = aux.cadenciaDetiro * 2;
						aux.tiempoTiro = aux.tiempoTiro * 2;
						
						if (aux.velX > 0)
							aux.velX = enemigos[i].velX * 0.7;
				
						if (aux.velY > 0)
							aux.velY = enemigos[i].velY * 0.7;
						enemigos[i] = aux;													
					}
				}
				
				// restablece receives the locals and copies them into the fields. The empty cajas
				// array removes any cajas left from the last level.
				restablece(enemigos, extraenemigos, cajas, bloques);
			} else {										
				// colocarFase writes straight into the fields, so the same scaling goes through
				// this.enemigos and the no-argument restablece is used.
				this.colocarFase(f);	
				
				if (dificultad ==3)
					for (int i=0; i<this.enemigos.length; i++) {
						Cosa aux = this.enemigos[i];															
						
						aux.mDX = aux.mDX * 1.2;
						aux.mDY = aux.mDY * 1.2;
						
						aux.cadenciaDetiro = (int) (aux.cadenciaDetiro * 0.7);
						aux.tiempoTiro = (int) (aux.tiempoTiro * 0.7);
						
						if (aux.velX > 0)
							aux.velX = aux.velX * 1.2;
				
						if (aux.velY > 0)
							aux.velY = aux.velY * 1.2;
																
						this.enemigos[i] = aux;													
					}
				
				if (dificultad ==1)
					for (int i=0; i<this.enemigos.length; i++) {
						Cosa aux = this.enemigos[i];																				
						
						aux.mDX = aux.mDX * 0.7;
						aux.mDY = aux.mDY * 0.7;
						
						aux.cadenciaDetiro = aux.cadenciaDetiro * 2;
						aux.tiempoTiro = aux.tiempoTiro * 2;
					
						if (aux.velX > 0)
							aux.velX = this.enemigos[i].velX * 0.7;
				
						if (aux.velY > 0)
							aux.velY = this.enemigos[i].velY * 0.7;
						
						
						this.enemigos[i] = aux;													
					}								
				restablece();				
			}
		}

		/**
		 * Builds a level above 18 straight into the fields, computed from f rather than written
		 * out: the backgrounds no case of pasarDeNivel uses, in turn; a boss level every sixth
		 * level, as levels 6, 12 and 18 are; otherwise starting enemies and a reserve taken in
		 * turn from every enemy class, more of them as f grows, up to 6 and 44.
		 */
		private void colocarFase(int f) {
			int[] fondos = {R.drawable.escenario_41, R.drawable.escenario_42, R.drawable.escenario_43,
					R.drawable.escenario_51, R.drawable.escenario_52, R.drawable.escenario_53};
			// Cycles through the six backgrounds: level 19 uses fondos[0], level 24 uses
			// fondos[5], and level 25 uses fondos[0] again.
			this.mBackgroundImage = BitmapFactory.decodeResource(mRes, fondos[(f - 19) % fondos.length]);
			// Every sixth level is a boss level, e.g. 24, 30 and 90.
			boolean jefe = (f % 6 == 0);
			// Starting enemies grow by one every 18 levels: level 40 gives 2 + 22 / 18 = 3, and
			// level 91 gives 2 + 73 / 18 = 6, the cap. Boss levels always start with 2.
			int iniciales = jefe ? 2 : Math.min(6, 2 + (f - 18) / 18);
			// The reserve grows by one every two levels: level 40 gives 8 + 11 = 19, and levels 90
			// and 91 reach the cap of 44. Boss levels keep 8.
			int reserva = jefe ? 8 : Math.min(44, 8 + (f - 18) / 2);
			// One array holds both groups, starting enemies first; it is split after the loop.
			Cosa[] malos = new Cosa[iniciales + reserva];
			for (int i = 0; i < malos.length; i++) {
				// Los iniciales se reparten por la pantalla; la reserva entra por los lados
				int x = (i < iniciales) ? 40 + 80 * i : (i % 2 == 0 ? mCanvasWidth + 100 * (i % 3) : -100 * (i % 3));
				// Rows cycle through y 166, 208, 250 and 292; the MaloSandia kinds use a fixed 320
				// instead.
				int y = 166 + 42 * (i % 4);
				// Start x for the MaloChincheta kinds, which begin at y mCanvasHeight: 80, 240 and
				// 400 in turn.
				int arriba = 80 + 160 * (i % 3);
				// The enemy kind cycles through 15 cases by f + i, so each level shifts the
				// sequence by one. Level 19 with i 0 gives case 4, a MaloSandia at y 320, and i 1
				// gives case 5, a MaloGrandeAgua. Murcielago and Muerte take no position here.
				switch ((f + i) % 15) {
				case 0: malos[i] = new MaloAgua(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 1: malos[i] = new MaloAmarillo(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 2: malos[i] = new MaloRojo(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 3: malos[i] = new MaloVerde(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 4: malos[i] = new MaloSandia(2, true, mContext, x, 320, mCanvasWidth, mCanvasHeight); break;
				case 5: malos[i] = new MaloGrandeAgua(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 6: malos[i] = new MaloChincheta(2, true, mContext, arriba, mCanvasHeight, mCanvasWidth, mCanvasHeight); break;
				case 7: malos[i] = new MaloGrandeRojo(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 8: malos[i] = new Murcielago(2, mContext, mCanvasWidth, mCanvasHeight); break;
				case 9: malos[i] = new MaloGrandeAmarillo(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 10: malos[i] = new MaloChinchetaMediana(2, true, mContext, arriba, mCanvasHeight, mCanvasWidth, mCanvasHeight); break;
				case 11: malos[i] = new MaloSandiaGrande(2, true, mContext, x, 320, mCanvasWidth, mCanvasHeight); break;
				case 12: malos[i] = new MaloGrandeVerde(2, true, mContext, x, y, mCanvasWidth, mCanvasHeight); break;
				case 13: malos[i] = new MaloChinchetaGrande(2, true, mContext, arriba, mCanvasHeight, mCanvasWidth, mCanvasHeight); break;
				default: malos[i] = new Muerte(mContext, Muerte.MEDIO, mCanvasWidth, mCanvasHeight);
				}
				// Reserve entries get a third of their tiempoTiro, as on the written-out levels.
				if (i >= iniciales)
					malos[i].tiempoTiro = malos[i].tiempoTiro / 3;
			}
			// Slot 0 is overwritten with the boss after the loop, so the kind the cycle chose for
			// it is dropped. Nine BloqueDestructivo sit at x 25 to 425, 50 apart, and a plain
			// Bloque closes the row at x 475.
			if (jefe) {
				// El jefe final, una fila de diez bloques y la reserva de uno en uno
				malos[0] = new MaloJefeFinal(10, 3, 260, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
				bloques = new Bloque[10];
				for (int i = 0; i < 9; i++)
					bloques[i] = new BloqueDestructivo(mContext, 3, 1, 25 + 50 * i, 480-350, mCanvasWidth, mCanvasHeight);
				bloques[9] = new Bloque(mContext, 3, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
				enemigosTopeReseva = 1;
				enemigosParaSalir = 1;
			} else {
				// f % 4 gives 0 to 3 blocks at x 190, 240 and 290: level 23 gets three and level
				// 20 none.
				bloques = new Bloque[f % 4];
				for (int i = 0; i < bloques.length; i++)
					bloques[i] = new BloqueDestructivo(mContext, 4, 1, 190 + 50 * i, 480-350, mCanvasWidth, mCanvasHeight);
				// The refill size grows by one every 24 levels: 2 at level 19, 3 from level 42 and
				// 4 from level 66. The refill threshold rises from 0 to 1 at level 48 and to 2 at
				// level 78.
				enemigosTopeReseva = Math.min(4, 2 + (f - 18) / 24);
				enemigosParaSalir = Math.min(2, (f - 18) / 30);
			}
			// Arrays.copyOfRange makes two new arrays holding the same enemy objects: the first
			// iniciales start on the field and the rest form the reserve.
			enemigos = Arrays.copyOfRange(malos, 0, iniciales);
			enemigosReserva = Arrays.copyOfRange(malos, iniciales, malos.length);
			// reserva equals enemigosReserva.length, so refills start from the last reserve entry.
			numeroEnemigosReseva = reserva;
		}
      
		/*************** Inicia nivel *******************************/
        private void iniciarNivel() {
            // Resets the round for a new level. It clears gana, pierde and primeravez, builds a
            // new gelatina sized to the canvas, empties both shot pools and posts STATE_READY,
            // whose Shoot to Start text makes the view show the mapa. Setting bninja keeps
            // updatePhysics from replacing this gelatina.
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

				maxDisparos = 3;
				disparos = new Disparo[maxDisparos];
				for (int i = 0; i < maxDisparos; i++) {
					Disparo dispa = new Disparo(1, mContext, 0, 0, mCanvasWidth, mCanvasHeight);
					dispa.desaparecido = true;
					disparos[i] = dispa;
				}
				dispaEnemigos = new DisparoEnemigo[22];
				for (int i = 0; i < dispaEnemigos.length; i++){
					Cosa dispaEn = new DisparoEnemigo(1 ,mContext, 0, 0, 0 , 0, 0) ;
					dispaEn.desaparecido = true;
					dispaEnemigos[i] = dispaEn;
				}	            	
                setState(STATE_READY);
        		
            }
            
        }

        /*************** Comienza juego *******************************/
        public void doStart() {
            // mLastTime is set 100 ms ahead before the switch to STATE_RUNNING. The first physics
            // passes therefore return early, and the first real step is measured from that moment
            // rather than from before the wait.
            synchronized (mSurfaceHolder) {
            	mLastTime = System.currentTimeMillis() + 100;
                setState(STATE_RUNNING);
            }
        }

        /*************** Pause en el juego *******************************/
        public void pause() {
            // Pause
            synchronized (mSurfaceHolder) {
                // Has an effect only from STATE_RUNNING, and posts no status message; see
                // setState.
                setState(STATE_PAUSE);
            }
        }

        /*************** Libera los sonidos al cerrar el juego *******************************/
        public void liberarSonidos() {
            // Releases every player that was created, in one pass. A released MediaPlayer cannot
            // be prepared or started again.
            for (MediaPlayer mp : new MediaPlayer[] {mp_cristal, mp_crecer, mp_gelatina_golpe, mp_gelatina_disparo, mp_malo_muerto, mp_fuego, mp_metal,
            		mp_disparoagua, mp_disparofuego, mp_disparooja, mp_disparorayo, mp_disparosandia, mp_disparojefefinal})
            	if (mp != null) mp.release();
        }

        /*************** Recupera el juego *******************************/
        public synchronized void restoreState(Bundle savedState) {
            // Restores only the fields saveState wrote. The level, the enemies and the vidas are
            // not in this Bundle; a saved game is resumed from contador at the start of run().
            // Missing keys read as 0.
            synchronized (mSurfaceHolder) {
                mRotating = 0;
                mEngineFiring = false;

                // Restaura los parametros de movimiento
                mDifficulty = savedState.getInt(KEY_DIFFICULTY);
                mDX = savedState.getDouble(KEY_DX);
                mDY = savedState.getDouble(KEY_DY);
                mHeading = savedState.getDouble(KEY_HEADING);
                // Valores guardados del objetivo
                mGoalX = savedState.getInt(KEY_GOAL_X);
                mGoalSpeed = savedState.getInt(KEY_GOAL_SPEED);
                mGoalAngle = savedState.getInt(KEY_GOAL_ANGLE);
                mGoalWidth = savedState.getInt(KEY_GOAL_WIDTH);

                mWinsInARow = savedState.getInt(KEY_WINS);
                mFuel = savedState.getDouble(KEY_FUEL);
            }
        }
        
        @Override
        public void run() {
        	// At each start of the loop, a game saved in contador is resumed: level, difficulty,
        	// points and vidas are copied back and pasarDeNivel(true) rebuilds that level. Only
        	// then is gelatina.vidas set, because pasarDeNivel replaces the gelatina through
        	// iniciarNivel. Clearing the flag keeps a later surface from loading it again.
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
	    	
            // There is no sleep between passes: the loop runs as fast as lockCanvas returns, and
            // physics, drawing and the tiempo countdown all follow that rate.
            while (mRun) {
                Canvas c = null;
                // The finally block posts the canvas even if updatePhysics or doDraw throws, so
                // the surface is not left locked.
                try {
                    c = mSurfaceHolder.lockCanvas(null);
                    synchronized (mSurfaceHolder) {
                        // Drawing happens in every mode, so the READY, PAUSE, WIN and LOSE screens
                        // keep showing the frozen field, while the game state changes only in
                        // STATE_RUNNING.
                        if (mMode == STATE_RUNNING) updatePhysics();
                        doDraw(c);
                    }
                } finally {if (c != null)  mSurfaceHolder.unlockCanvasAndPost(c); } 
            }
        }

        /*************** Function saves state of the game *******************************/
        public Bundle saveState(Bundle map) {
            // Writes the same ten keys that restoreState reads. With a null map nothing is written
            // and null is returned.
            synchronized (mSurfaceHolder) {
                if (map != null) {
                    map.putInt(KEY_DIFFICULTY, mDifficulty);
                    map.putDouble(KEY_DX, mDX);
                    map.putDouble(KEY_DY, mDY);
                    map.putDouble(KEY_HEADING, mHeading);
                    map.putInt(KEY_GOAL_X, mGoalX);
                    map.putInt(KEY_GOAL_SPEED, mGoalSpeed);
                    map.putInt(KEY_GOAL_ANGLE, mGoalAngle);
                    map.putInt(KEY_GOAL_WIDTH, mGoalWidth);
                    map.putInt(KEY_WINS, mWinsInARow);
                    map.putDouble(KEY_FUEL, mFuel);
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
            mRun = b;
        }

        /*************** Cambia de modo *******************************/
        public void setState(int mode) {
            synchronized (mSurfaceHolder) {
                // Forwards with no extra message; the lock is reentrant, so the nested
                // synchronized block in the two-argument form does not block.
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
		    	// A request for STATE_PAUSE is dropped unless the game is running, so pausing
		    	// during READY, WIN or FINAL keeps that mode and its text. Every other mode is
		    	// stored as given.
		    	if ( (mode != STATE_PAUSE) || (mMode == STATE_RUNNING) )
		            mMode = mode;
                // Entering STATE_RUNNING posts an empty, INVISIBLE status, which hides any text
                // left from before.
                if (mMode == STATE_RUNNING)  {
	                Message msg = mHandler.obtainMessage();
	                Bundle b = new Bundle();
	                b.putString("text", "");
	                b.putInt("viz", View.INVISIBLE);
	                msg.setData(b);
	                mHandler.sendMessage(msg);
                }
                else {
                    // Every other mode clears rotation and firing and builds the status text
                    // below.
                    mRotating = 0;
                    mEngineFiring = false;
                    Resources res = mContext.getResources();
                    CharSequence str = "";
                    
                    if (mMode == STATE_READY){
                    	// The Handler in LunarView compares the text with this exact string to
                    	// show the mapa instead of the status view, so both places must change
                    	// together.
                    	str = "Shoot to Start";
                    }
                    else if ((mMode==STATE_LOSE) || pierde){
                        str = res.getText(R.string.lose);
                    }
                    else if ( (mMode==STATE_WIN) || gana) {
                    	// destruccion advances the counter before it sets STATE_WIN, so getNivel()
                    	// - 1 is the level just finished: winning level 3 leaves 4 in the counter
                    	// and shows 3.
                    	str = res.getString(R.string.mode_win_prefix)+ " "
                    	+ (contador.getNivel()-1) + "\n"
                    	+ res.getString(R.string.mode_win_point )
       					+ " "
       					+ tiempo
       					+ "\n"
       					+ res.getString(R.string.mode_win_suffix);
            		} 
                    // A passed message goes above the mode text, but the pierde and gana checks
                    // below replace the whole text, message included.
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
                    }

                    if (mMode == STATE_LOSE) 
                        mWinsInARow = 0;

                    // STATE_FINAL text: with counter vidas left it shows the level the counter
                    // holds and tiempo; otherwise, and always under bombas, it shows Game Over.
                    if (mMode == STATE_FINAL){
        				if (contador.getVidas() >= 1){
        					sumaPuntos(tiempo);
        					str = res.getString(R.string.mode_win_prefix)+ " "
        						+ contador.getNivel() + "\n"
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
               		
                    // STATE_ENDDEMO changes only under bombas, where it becomes STATE_FINAL along
                    // with the Demo finished text. Without bombas the mode stays STATE_ENDDEMO and
                    // its text stays empty unless gana or pierde is set.
                    if (mMode == STATE_ENDDEMO) {
        	
                		if (bombas) {
                			str = "Demo finished " + "\n" + " Press MENU";
                			mMode = STATE_FINAL; // Muestra game over y permite salir
        					}
           			}
               		
                    // A pause posts nothing, so the text on screen stays. Other modes post the
                    // text as VISIBLE with the mapa flag, and mostrarMapa is then cleared so the
                    // flag goes out once.
                    if (mMode != STATE_PAUSE) {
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
                // Only this method scales mBackgroundImage to the canvas. Backgrounds decoded
                // later by pasarDeNivel or colocarFase are drawn at their decoded size until the
                // next size change.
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
                // 150 ms ahead, so the first step after resuming is measured from then, and the
                // time spent paused does not turn into one large step.
                mLastTime = System.currentTimeMillis() + 150;
            }
            // Called outside the lock block; setState takes the lock itself.
            setState(STATE_RUNNING);
        }
               
        /*************** Funcion para manejar botones *******************************/
        public boolean doKeyDown(int keyCode, KeyEvent msg) {
            // Any d-pad key or space starts a READY game unless pierde is set. While running,
            // those keys, plus Q and W, all call setDisparar; onKeyShortcut maps the same keys to
            // movement. In other modes it returns false, leaving the key to the system.
            synchronized (mSurfaceHolder) {
                boolean okStart = false;
                if ( !pierde){
                    if (keyCode == KeyEvent.KEYCODE_DPAD_UP)	okStart = true;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)	okStart = true;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT)	okStart = true;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)	okStart = true;
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER)	okStart = true;
                    if (keyCode == KeyEvent.KEYCODE_SPACE)	okStart = true;
                }
                if (okStart && (mMode == STATE_READY) ){
                    doStart();
                    return (true);
                	
                }//Fin primer if
               	if (mMode == STATE_RUNNING){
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
        	// Firing needs gelatina.vidas above 1 and gelatina.disparando at 0 or less. The first
        	// free slot gets a new Disparo at the gelatina's x, with gelatina.vidas as its first
        	// argument; with every slot busy nothing happens.
        	if (gelatina.vidas > 1){
		        if (gelatina.disparando > 0) return;		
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
        				// The shot starts at mY + mLanderHeight / 2, e.g. mY 200 and height 40
        				// give 220.
        				disparos[i] = new Disparo(gelatina.vidas, mContext,gelatina.mX, gelatina.mY + gelatina.mLanderHeight/2, mCanvasWidth, mCanvasHeight);
        				return;
        				}//fin desaparecido
		        	}	//fin for
				}//fin vidas
        }// fin setDispara
        
        /**
         * Only in STATE_RUNNING: releasing centre or space stops firing but reports the key as
         * unhandled, and releasing left, Q, right or W clears rotation and reports it as handled.
         */
        boolean doKeyUp(int keyCode, KeyEvent msg) {
            boolean handled = false;

            synchronized (mSurfaceHolder) {
                if (mMode == STATE_RUNNING) {
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_SPACE)) {
                        setFiring(false);
                        handled = false;
                    } else if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT) || (keyCode == KeyEvent.KEYCODE_Q)){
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
            
            canvas.drawBitmap(mBackgroundImage, 0, 0, null);

            // Draw the time gauge
            mScratchRect.set(0, 0, 4 + UI_BAR + 4, 0 + 18);
            // Time gauge: a black frame from (0, 0) to (228, 18), a red bar over the full 220
            // pixels, then the green part for tiempo on top. For example, tiempo 1850 gives 220 *
            // 1850 / 7400 = 55 green pixels.
            mLinePaint.setColor(Color.BLACK);
            canvas.drawRect(mScratchRect, mLinePaint);
            mScratchRect.set(4, 4, 4 + UI_BAR, 4 + UI_BAR_HEIGHT);
            mLinePaint.setColor(Color.RED);
            canvas.drawRect(mScratchRect, mLinePaint);
            int fuelWidth = UI_BAR * tiempo / PHYS_FUEL_MAX;
            mScratchRect.set(4, 4, 4 + fuelWidth, 4 + UI_BAR_HEIGHT);
            mLinePaint.setColor(Color.GREEN);
            canvas.drawRect(mScratchRect, mLinePaint);
            
            // Draw the speed gauge, with a two-tone effect
            double speed = Math.sqrt(mDX * mDX + mDY * mDY);
            // The speed bar starts at x 228. Up to mGoalSpeed it is drawn with mLinePaint, which
            // is still green from the time gauge, so that order matters. Above the goal the whole
            // bar is drawn with mLinePaintBad and the part up to the goal is drawn again in green,
            // leaving the excess in the other colour.
            int speedWidth = (int) (UI_BAR * speed / PHYS_SPEED_MAX);

            if (speed <= mGoalSpeed) {
                mScratchRect.set(4 + 224, 0 + 4, 4 + 224 + speedWidth, 0 + 4 + UI_BAR_HEIGHT);
                canvas.drawRect(mScratchRect, mLinePaint);
            } else {
                mScratchRect.set(4 + 224, 0 + 4, 4 + 224 + speedWidth, 0 + 4
                        + UI_BAR_HEIGHT);
                canvas.drawRect(mScratchRect, mLinePaintBad);

                int goalWidth = (UI_BAR * mGoalSpeed / PHYS_SPEED_MAX);
                mScratchRect.set(4 + 224, 0 + 4, 4 + 224 + goalWidth, 0 + 4
                        + UI_BAR_HEIGHT);
                canvas.drawRect(mScratchRect, mLinePaint);
            }

            // Draw the landing pad
            canvas.drawLine(mGoalX, 1 + mCanvasHeight - TARGET_PAD_HEIGHT,
                    mGoalX + mGoalWidth, 1 + mCanvasHeight - TARGET_PAD_HEIGHT, mLinePaint);
            

            // Draw the bloques and the gelatina
            for (int contBloq=0; contBloq < bloques.length; contBloq++)
            	if (!bloques[contBloq].desaparecido) {
            		// Layers go blocks, enemies, player shots, pickup, cajas, gelatina and enemy
            		// shots last, so later layers cover earlier ones; entries marked desaparecido
            		// are skipped.
            		bloques[contBloq].pintar(canvas);
            	}
            
            //Dibujo los enemigos.
            if (enviados){
				// Enemies, like enemy shots below, are drawn only once enviados is set.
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
            
            // The pickup is drawn only while brecuperado is set.
            if (brecuperado)
				if (!recuperardisparo.desaparecido) {
					recuperardisparo.pintar(canvas);
				}
            
            for (int contBloq=0; contBloq < cajas.length; contBloq++)
				if (!cajas[contBloq].desaparecido) {
					cajas[contBloq].pintar(canvas);
					}
            
            gelatina.pintar(canvas);
            
            //Dibujo los disparos de los enemigos
            if (enviados){
				// Enemy shots are painted after the gelatina, so they show over it.
				for (int contBloq=0; contBloq < dispaEnemigos.length; contBloq++)
					if (!dispaEnemigos[contBloq].desaparecido) {
						dispaEnemigos[contBloq].pintar(canvas);				
					}
				}
        }

		private void updatePhysics() {
            long now = System.currentTimeMillis();
            double elapsed;
	
			// While mLastTime lies in the future, after doStart or unpause, the pass does nothing
			// at all, not even the tiempo countdown.
			if (mLastTime > now) return;
			// Step size in units of 500 ms: 100 ms since the last pass gives 0.2.
			elapsed = (now - mLastTime) / 500.0;

			// After a win or a loss nothing moves and mLastTime keeps its old value; doStart
			// resets it before the next level runs.
			if (( pierde || gana)) {	
				 //Si el juego esta parado no se mueve la gelatina
				return;
			}

			//Si no hay gelatina activa se crea de nuevo.
			if (!bninja){
				// The replacement gelatina starts at (0, 0) with the current canvas size.
				bninja = true;
				gelatina = new Gelatina(mContext, 0, 0, mCanvasWidth, mCanvasHeight);
			}
			
			
			//Envia los enemigos la primera vez que se actualiza su posicion
			if (!enviados) {
				// One-time set-up for enemies built before the canvas size was known; each
				// starting enemy is also moved to y 100.0.
				enviados = true;					
				for (int i = 0; i < enemigos.length; i++){
					enemigos[i].setMCanvasHeight(mCanvasHeight);
					enemigos[i].setMCanvasWidth(mCanvasWidth);
					enemigos[i].setCon(mContext);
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
				// Per-level set-up of the cajas, together with a new recuperardisparo built with
				// -1 as its second argument.
				cajasenviadas = true;					
				for (int i = 0; i < cajas.length; i++){
					cajas[i].setMCanvasHeight(mCanvasHeight);
					cajas[i].setMCanvasWidth(mCanvasWidth);
					cajas[i].setCon(mContext);
				}//Fin for
				recuperardisparo = new Caja(mContext, -1, Caja.TARTAS, mCanvasWidth, mCanvasHeight);
			}// Fin if cajasenviadas
			
			/* ******************************************************************************* *
			 * Fija la nueva posicion de la gelatina
			 * ******************************************************************************* */
			mLastTime = now;
            gelatina.moverse(elapsed);
            // tiempo counts passes, not milliseconds, and stops at 0.
            if(tiempo>0) tiempo--;	            
            
            if (brecuperado)   recuperardisparo.moverse(elapsed);
            
            //Mueve los disparos de los enemigos
            if (enviados){
            	// Enemy shots move unless fuera() reports them out of play.
            	for (int contBloq=0; contBloq < dispaEnemigos.length; contBloq++)
    				if (!dispaEnemigos[contBloq].fuera()) 
    					dispaEnemigos[contBloq].moverse(elapsed);
            	}
           
            //Mueve el disparo de la gelatina
    		for (int contBloq = 0; contBloq < maxDisparos; contBloq++) {
    			// fuera() is called on every player shot and its result is not used here; shots
    			// still not desaparecido are then moved.
    			disparos[contBloq].fuera();
    			if (!disparos[contBloq].desaparecido) 
    				disparos[contBloq].moverse(elapsed);
    			}


			// Mueve las cajas
			for (int contBloq = 0; contBloq < cajas.length; contBloq++)
				if (!cajas[contBloq].desaparecido)	cajas[contBloq].moverse(elapsed);

			// Mueve los enemigos
			if (enviados){
				// Enemies get gelatina.mX along with the step, so their movement can depend on the
				// gelatina's x.
				for (int contBloq = 0; contBloq < enemigos.length; contBloq++)
					if (!enemigos[contBloq].desaparecido)	enemigos[contBloq].moverse(elapsed, gelatina.mX);
				}//fin if enviados
		    	
			// Collision and game rules run only after everything has moved for this pass.
			destruccion();
		
		}//fin actualizarFisicas
        
        /**
         * One pass of collision and game-state rules, run entirely under the mSurfaceHolder lock.
         * The order matters: shots cancel enemy shots first, then enemies fire, blocks are
         * resolved, player shots hit enemies, the win check and reserve refill run, and only then
         * can enemy shots and bodies hurt the gelatina. Any setState(STATE_FINAL) followed by return
         * skips every remaining step of this pass.
         */
        private void destruccion(){
			 //Calculo de la accion 
			 synchronized (mSurfaceHolder) 
			 {
			    enemigosVivos=0;
				// The recovery pickup appears once gelatina.vidas is 1 or less, and only once
				// until it is collected, because brecuperado stays true until then.
				if (gelatina.vidas<=1 && brecuperado==false)
				{
					brecuperado=true;
					recuperardisparo = new Caja (mContext,-1,Caja.TARTAS,mCanvasWidth,mCanvasHeight);
				}
				int i=0,f=0;
			// A live player shot that overlaps a live enemy shot destroys it and calls
			// chocaContraDisparo on itself; player shots marked muerto are skipped.
			for (i=0;i<disparos.length;i++){
				for (f=0;f<dispaEnemigos.length;f++){
						if (disparos[i].contiene(dispaEnemigos [f])==true 
						 && disparos[i].desaparecido==false
						 && disparos[i].muerto==false){
							if (dispaEnemigos[f].desaparecido==false){
								dispaEnemigos [f].destruir();
								disparos[i].chocaContraDisparo();
										if (sonido) {
										    try{
										    if (mp_gelatina_golpe.isPlaying()==false) 
										    {
									            try { mp_gelatina_golpe.prepare(); } catch(Exception e) {}
										    	mp_gelatina_golpe.start();
										    }
										    
										    }catch(Exception e) {}
										}
						}
					}
				}
			}
				
			// Collecting the pickup: difficulty 1 calls crecer until vidas reaches 6, difficulty 2
			// calls it three times and difficulty 3 twice. The pickup is then destroyed and
			// brecuperado cleared, so it can appear again after the next drop to 1.
			if (gelatina.contiene(recuperardisparo)==true && brecuperado==true)
			{
				if (dificultad==1)
				{
				while (gelatina.vidas<6)
					gelatina.crecer();
				}
				else
					if (dificultad==2)
					{
						gelatina.crecer();
						gelatina.crecer();
						gelatina.crecer();
					}
					else
						if (dificultad==3)
						{
							gelatina.crecer();
							gelatina.crecer();
						}
				brecuperado=false;
				recuperardisparo.destruir();
				if (sonido) {
	                try
	                {
	                if (mp_crecer.isPlaying()==false)
	                {
			            
	                    try { mp_crecer.prepare(); } catch(Exception e) {}
	                    mp_crecer.start();
	                }
	                
	                }catch(Exception e) {}
				}
			}
			
				// Counts enemies not desaparecido and fires every live enemy whose tiempoTiro is 0
				// or less. codigoSonido picks the sound, restaurarTiro resets the timer, and
				// lanzarDisparo places the shot in the dispaEnemigos pool.
				for (f=0;f<enemigos.length; f++){
				       if (enemigos[f].desaparecido==false)
				    	   enemigosVivos+=1;
				       if ((enemigos [f].muerto==false)&&(enemigos[f].tiempoTiro<=0)){
				    	   enemigos[f].disparar();
					       if (sonido) {
							    // Codes outside 1 to 6 play no sound.
							    switch(enemigos[f].codigoSonido){
							        case 1:{
							            try{
							            if (mp_disparoagua.isPlaying()==false)
							            {
									        
							                try { mp_disparoagua.prepare(); } catch(Exception e) {}
							                mp_disparoagua.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 2:{
							            try{
							            if (mp_disparofuego.isPlaying()==false)
							            {
									        
							                try { mp_disparofuego.prepare(); } catch(Exception e) {}
							                mp_disparofuego.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 3:{
							            try{
							            if (mp_disparooja.isPlaying()==false)
							            {
									        
							                try { mp_disparooja.prepare(); } catch(Exception e) {}
							                mp_disparooja.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 4:{
							            try{
							            if (mp_disparorayo.isPlaying()==false)
							            {
									        
							                try { mp_disparorayo.prepare(); } catch(Exception e) {}
							                mp_disparorayo.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 5:{
							            try{
							            if (mp_disparosandia.isPlaying()==false)
							            {
									        
							                try { mp_disparosandia.prepare(); } catch(Exception e) {}
							                mp_disparosandia.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        case 6:{
							            try{
							            if (mp_disparojefefinal.isPlaying()==false)
							            {
									        
							                try { mp_disparojefefinal.prepare(); } catch(Exception e) {}
							                mp_disparojefefinal.start();
							            }
							            
							            }catch(Exception e) {}
							            break;
							        }
							        }
					       }
					       enemigos[f].restaurarTiro();
					       enemigos[f].lanzarDisparo(dispaEnemigos);
		         }
				}

				// A live enemy overlapping a block that is still present gets choca with the
				// result of that block's contieneMalo test.
				for (i=0;i<bloques.length;i++)
				{
					for (f=0;f<enemigos.length;f++)
					{
						if (enemigos [f].muerto==false && enemigos[f].contiene(bloques [i])&&!bloques[i].desaparecido)
						{
							enemigos [f].choca(bloques[i].contieneMalo(enemigos[f]));
						}
					}
				}

				// An enemy shot hitting a destruible block removes both. Otherwise the shot's
				// choque gets mY - mLanderHeight / 2 of the block, e.g. mY 130 and height 20 give
				// 120, and the block stays.
				for (i=0;i<bloques.length;i++)
	            {
	                 for (f=0;f<dispaEnemigos.length;f++)
	                	 if (dispaEnemigos[f].desaparecido==false)
	                	 {
		                	 if (dispaEnemigos[f].contiene(bloques[i])&&bloques[i].desaparecido==false)
		                	 {
			                     if (bloques[i].destruible) 
			                     {
			                         dispaEnemigos[f].destruir();
			                         bloques[i].destruir();
							         if (sonido) {
									    try{
									    if (mp_cristal.isPlaying()==false) 
									    {
								            try { mp_cristal.prepare(); } catch(Exception e) {}
									    	mp_cristal.start();
									    }
								        }catch(Exception e) {}
								     }
			                     }            		                	 
		                	 else
		                	 {
			                	 dispaEnemigos[f].choque(bloques[i].mY-bloques[i].mLanderHeight/2);
							     if (sonido) {
								    try{
								    if (mp_metal.isPlaying()==false) 
								    {
							            try { mp_metal.prepare(); } catch(Exception e) {}
								    	mp_metal.start();
								    }
							        }catch(Exception e) {}
							     }
		                	 }
		                	 }
	                	 }
	            }
				
				// A player shot hitting a destruible block removes both. Otherwise the shot's
				// choque gets mY - mLanderHeight / 2, and the block's destruir is still called.
				for (i=0;i<bloques.length;i++)
	            {
	                 for (f=0;f<disparos.length;f++)
	                 	 if (disparos[f].desaparecido==false)
	                 	 {
		                	 if (disparos[f].contiene(bloques[i])&&bloques[i].desaparecido==false)
		                	 {
			                     if (bloques[i].destruible) 
			                     {
			                         disparos[f].destruir();
			                         bloques[i].destruir();
							         if (sonido) {
									    try{
									    if (mp_cristal.isPlaying()==false) 
									    {
								            try { mp_cristal.prepare(); } catch(Exception e) {}
									    	mp_cristal.start();
									    }
								        }catch(Exception e) {}
								     }
			                     }            		                	 
		                	 else
		                	 {
		                		 disparos[f].choque(bloques[i].mY-bloques[i].mLanderHeight/2);
			                     bloques[i].destruir();
							     if (sonido) {
								    try{
								    if (mp_metal.isPlaying()==false) 
								    {
							            try { mp_metal.prepare(); } catch(Exception e) {}
								    	mp_metal.start();
								    }
							        }catch(Exception e) {}
							     }
		                	 }
		                	 }
	                 	 }
	            }

				// Player shots against enemies, only once enviados is set. A hit calls destruir on
				// the enemy with the whole enemigos array and removes the shot. Enemies already
				// muerto or desaparecido are passed over, so a shot is not spent on them.
				if (enviados)
				for (i=0;i<maxDisparos;i++)
					for (f=0;f<enemigos.length;f++)
					{
						if (disparos[i].contiene(enemigos [f])==true 
						 && disparos[i].desaparecido==false
						 && disparos[i].destruido==false){
							if (false==enemigos [f].muerto && enemigos [f].desaparecido==false)
							{
								enemigos [f].destruir(enemigos);
								disparos[i].destruir();
										if (sonido) {
										    try{
										    if (mp_malo_muerto.isPlaying()==false) 
										    {
									            try { mp_malo_muerto.prepare(); } catch(Exception e) {}
										    	mp_malo_muerto.start();
									        }
										    
										    }catch(Exception e) {}
										}
							}
						}
				}
				// ganado starts true and stays true only when every enemy is desaparecido; an
				// empty enemigos array counts as a win.
				boolean ganado=true;
				for(i=0;i<enemigos.length;i++)
					if (enemigos[i].desaparecido==false)
					{
						ganado=false;
						break;
					}
				// sacamos enemigos de la reserva a los huecos de los desaparecidos
				if (enemigosVivos<=enemigosParaSalir && numeroEnemigosReseva>0)
				{
					i=0;
					boolean fin=false;
					ganado=false;
					int numeroEnemigosSacadosReserva=0;
					while (fin==false)
					{
							if (enemigos[i].desaparecido==true)
							{
								enemigos[i]=enemigosReserva[numeroEnemigosReseva-1];
								if (numeroEnemigosReseva>0)
									numeroEnemigosReseva-=1;
								else
									fin=true;
								numeroEnemigosSacadosReserva+=1;
							}	
							i+=1;
							if (numeroEnemigosSacadosReserva>=enemigosTopeReseva || (numeroEnemigosReseva==0) || i>enemigos.length-1)
								fin=true;
					}
				}
				// On a win, bombas mode and the last level, maxNiveles, end with state 6. Each level
				// adds the remaining tiempo as a bonus once, here; bombas adds none. Lower levels
				// advance the counter and set state 5 without returning, so the rest of this pass
				// still runs.
				if (ganado)
				{
					int fase=contador.getNivel();
					
	               if (bombas==true)
	                {
	                	setState(STATE_FINAL);
	                	return;
	                }
	               else
	               {
					if (fase>=maxNiveles)
					{
						gana=true;
						//A+adimos puntos por tiempo
						if (tiempo>0)
							sumaPuntos(tiempo);
	                	setState(STATE_FINAL);
	                	return;
					}
					else
					{
						gana=true;
						int faseE=contador.getNivel();
						faseE+=1;
						contador.setNivel(faseE);
						sumaPuntos(tiempo);
						setState(STATE_WIN);
					}
	               }   
				}
					// Enemy shots reaching the gelatina: each hit calls destruir on it and removes
					// the shot. Once the gelatina is destruido, pierde is set and perderVida takes
					// a counter vida and posts STATE_LOSE. Under bombas, or at the last counter
					// vida, the game ends in STATE_FINAL and the rest of the pass is skipped.
					for (f=0;f<dispaEnemigos.length; f++)
					{
						if (dispaEnemigos[f].desaparecido==false)
						if (gelatina.contiene(dispaEnemigos [f])==true){
							{
							// destruimos a la gelatina
						 	gelatina.destruir();
							if (sonido) 
							{
							    try
							    {
							    if (mp_gelatina_golpe.isPlaying()==false) 
							    {
						            try { mp_gelatina_golpe.prepare(); } catch(Exception e) {}
							    	mp_gelatina_golpe.start();
							    }
							    
							    }catch(Exception e) {}
							}
							// destruimos el disparo
						    dispaEnemigos[f].desaparecido=true;
						    if (gelatina.destruido==true)
							{
		                		pierde=true;
                                if (bombas==true)
                                {
		                        	setState(STATE_FINAL);
                                	return;
                                }
                                else
	                             if (contador.getVidas()<=1)
	                             {
                            		 perderVida();
	                            	 // perderVida has just posted STATE_LOSE and brought vidas to
	                            	 // 0; this second setState replaces it with STATE_FINAL and
	                            	 // its Game Over text.
	                            	 setState(STATE_FINAL);
	                            	 return;
	       				     	 }
		                         else
		                         {
                            		 perderVida();
		                         }
						}
						}
						}
					}
					// Body contact with a live enemy: when its getPotencia() is below the
					// gelatina's minus 6, it is marked desaparecido and gelatina.comerEnemigo() is
					// called. For example, against 10, potencia 3 qualifies (3 < 4) and 4 does
					// not. Otherwise the gelatina is hit, and an enemy above 20 takes vidas down
					// to 1 at once.
					for (f=0;(f<enemigos.length); f++)
					{
						if  (gelatina.contiene(enemigos [f])==true && enemigos[f].desaparecido==false){
							if  (enemigos[f].muerto==false)
							{
								if (enemigos[f].getPotencia()<gelatina.getPotencia()-6)
								{
								        enemigos[f].desaparecido=true;
								        gelatina.comerEnemigo();
										// creciendo
										if (sonido) {
										    try{
										    if (mp_crecer.isPlaying()==false) 
										    {
									            try { mp_crecer.prepare(); } catch(Exception e) {}
										    	mp_crecer.start();
										    }
										    
										    }catch(Exception e) {}
										}
								}
								else
								{
			                	 if (sonido) {
									    try{
									    if (mp_gelatina_golpe.isPlaying()==false) 
									    {
								            try { mp_gelatina_golpe.prepare(); } catch(Exception e) {}
									    	mp_gelatina_golpe.start();
									    }
									    
									    }catch(Exception e) {}
									}
			                	 
				                	 if (enemigos[f].getPotencia()>20)
				                	 {
		                                 //muchas vidas a la vez
				                		 while (gelatina.vidas>1)
												gelatina.quitarVida();
									}
				                	 else
				                	 {
				                     gelatina.destruir();
				                	 }
							        // Same loss handling as for enemy shots above.
							        if (gelatina.destruido==true)
							        {
							        	pierde=true;
							        	if (bombas==true)
							        	{
							        		setState(STATE_FINAL);
							        		return;
							        	}
							        	if (contador.getVidas()<=1)
							        	{
							        		perderVida();
							        		setState(STATE_FINAL);
							        		return;
							        	}
							        	perderVida();
							        }
								}
							}
							else
							{
                            	 // A muerto enemy that estaEnSuelo() goes to comerEnemigo whatever
                            	 // its potencia and adds its puntos through sumaPuntos; a muerto
                            	 // enemy not on the ground is ignored.
                            	 if (enemigos[f].desaparecido==false)
                            	 if (enemigos[f].estaEnSuelo())
                            	 {
								        gelatina.comerEnemigo();
								        enemigos[f].desaparecido=true;
		                                sumaPuntos(enemigos[f].puntos);
										if (sonido) {
										    try{
										    if (mp_crecer.isPlaying()==false) 
										    {
									            try { mp_crecer.prepare(); } catch(Exception e) {}
										    	mp_crecer.start();
										    }
										    
										    }catch(Exception e) {}
										}
                            	 }
							}
						}
					}
					        	
	                // A caja the gelatina touches is destroyed and its tipoCaja applied.
	                for (i=0;(i<cajas.length); i++)
		                if  (cajas[i].desaparecido==false && gelatina.contiene(cajas[i])==true)
		                {
		                	// destruimos la caja
		                	cajas[i].destruir();
	                	     ejecutarCaja(cajas[i].tipoCaja);
		                }

			
      }
        }
        private void sonarEnemigos(int key)
        {
        	MediaPlayer aux = null;
            switch (key)
		    {
			    case 0:{
			        try{
			            if (aux.isPlaying()==false)
			            {
					        
			                try { aux.prepare(); } catch(Exception e) {}
			                aux.start();
			            }
			            
			        }catch(Exception e) {}
		            MediaPlayer.create(mContext, R.drawable.sound_disparo_agua);
			           break;
	             }
	             case 1:{
			            MediaPlayer.create(mContext, R.drawable.sound_disparo_agua);
		                break;
		         }
			     case 2:{
	                MediaPlayer.create(mContext, R.drawable.sound_malo_fuego);
	     	        break;
	          }
			     case 3:{
	                MediaPlayer.create(mContext, R.drawable.sound_gelatinante);
	     	        break;
	          }
			     case 4:{
	                MediaPlayer.create(mContext, R.drawable.sound_disparo_electrico);
	     	        break;
	          }
			     case 5:{
	                MediaPlayer.create(mContext, R.drawable.sound_disparo_sandia);
	     	        break;
	          }
			     case 6:{
		                MediaPlayer.create(mContext, R.drawable.sound_malo_jefefinal);
		     	        break;
		          }
		    }
       }
        private void ejecutarCaja(int tipoC){
	        // DOBLEDISPARO, VIDAEXTRA and RELOJ each have an effect; any other tipoCaja is
	        // ignored.
	        switch (tipoC)
	        {
	              case Caja.DOBLEDISPARO:{
			         ejecutarCajaDobleDisparo();
		             break;   
   
                  }
	              case Caja.VIDAEXTRA:{
			         ejecutarCajaVidas();
		             break;   
                  }
	              case Caja.RELOJ:{
	                 ejecutarCajaReloj();
                     break;   
	               
	              }
            }
	
        }
        private void sumaPuntos(int puntos2)
        {
	    	// Adds puntos2 to the counter's points and posts the new total. Nothing is added or
	    	// posted once the mode is STATE_FINAL.
	    	synchronized (mSurfaceHolder) 
			 {
		        if (mMode!= STATE_FINAL)
		        {
		        	int p=contador.getPuntos();
		        	
		        	if (dificultad==1)
		        		puntos=(int) (puntos*0.7);
		        	if (dificultad==1)
		        		puntos=(int) (puntos*1.3);
		        	
					p+=puntos2;
					contador.setPuntos(p);
					Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
					// haypuntos 1 sends this message only to the points text in the Handler. The
					// total travels as a string under puntos, and an empty string is ignored
					// there.
					b.putInt("haypuntos" , 1);
                    b.putString("puntos", ""+p);
                    msg.setData(b);
                	mHandler.sendMessage(msg);
		        }
			 }
        }
        
        /**
         * Takes one counter life only if any remain, and then moves to state 1. At zero it goes
         * straight to state 6. Slot n is VISIBLE when vidas >= n and INVISIBLE otherwise. For
         * example, 2 vidas show v1 and v2, and hide v3 and v4.
         */
        private void perderVida()
        {
	    	synchronized (mSurfaceHolder) 
			 {
		        int vidas=contador.getVidas();
		        if (vidas>0)
	    		{
					vidas-=1;
				    contador.setVidas(vidas);
	    			Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
	                // The v1s to v4s flags tell the Handler which vida slots to update; without
	                // them it leaves all four alone.
	                b.putInt("v1s", 1);
	                b.putInt("v2s", 1);
	                b.putInt("v3s", 1);
	                b.putInt("v4s", 1);
				    if (vidas>=1)
				    b.putInt("v1", View.VISIBLE);
				    else
				       b.putInt("v1", View.INVISIBLE);
				    
				    if (vidas>=2)
					   b.putInt("v2", View.VISIBLE);
				    else
					   b.putInt("v2", View.INVISIBLE);
				    
				    if (vidas>=3)
					   b.putInt("v3", View.VISIBLE);
				    else
					   b.putInt("v3", View.INVISIBLE);
					if (vidas>=4)
					   b.putInt("v4", View.VISIBLE);
					else
					   b.putInt("v4", View.INVISIBLE);
					msg.setData(b);
			   		mHandler.sendMessage(msg);
	    		    // STATE_LOSE shows the lose text. A caller that also ends the game calls
	    		    // setState(STATE_FINAL) right after this.
	    		    setState(STATE_LOSE);
	    		}
	    		else
	    		{
	    			setState(STATE_FINAL);
	    		}
			 }
        }
        
        /**
         * Same slot mapping as perderVida without changing the count. With more than 4 vidas, all
         * four slots are VISIBLE.
         */
        private void pintaVidas()
        {
	    	synchronized (mSurfaceHolder) 
			 {
		        // Used where vidas change without a loss: when a saved game resumes and after a
		        // VIDAEXTRA caja.
		        int vidas=contador.getVidas();
	    		
	    			Message msg = mHandler.obtainMessage();
					Bundle b = new Bundle();
	                b.putInt("v1s", 1);
	                b.putInt("v2s", 1);
	                b.putInt("v3s", 1);
	                b.putInt("v4s", 1);
				    if (vidas>=1)
				    b.putInt("v1", View.VISIBLE);
				    else
				       b.putInt("v1", View.INVISIBLE);
				    
				    if (vidas>=2)
					   b.putInt("v2", View.VISIBLE);
				    else
					   b.putInt("v2", View.INVISIBLE);
				    
				    if (vidas>=3)
					   b.putInt("v3", View.VISIBLE);
				    else
					   b.putInt("v3", View.INVISIBLE);
					if (vidas>=4)
					   b.putInt("v4", View.VISIBLE);
					else
					   b.putInt("v4", View.INVISIBLE);
					msg.setData(b);
			   		mHandler.sendMessage(msg);
	    		    
	    	    }
        }
        private void ejecutarCajaVidas()
        {
        	synchronized (mSurfaceHolder) 
			 {
    		 	 // Adds one counter vida with no upper bound, then redraws the four slots.
    		 	 int vi=contador.getVidas();
    		 	 
    		 	 vi+=1;
    		 	 contador.setVidas(vi);
    		 	 
    		 	 pintaVidas();
			 }
        }
        private void ejecutarCajaDobleDisparo()
        {
        	  // Replaces the shot pool with two free slots, so player shots in flight vanish;
        	  // iniciarNivel restores three at the next level.
        	  maxDisparos=2;
              estrellas=false;
  	        disparos = new Disparo[maxDisparos];
  	        for (int i=0;i<maxDisparos;i++)
  	        {
  	        		Disparo d = new Disparo(1,mContext,0.0,0.0,mCanvasWidth, mCanvasHeight);
  	        		d.desaparecido=true;
  	        		disparos[i]=d;
    	     }
        }
        private void ejecutarCajaDisparoLento()
        {
      	  // Variant with a single slot whose tiempoFuera is 30.
      	  maxDisparos=1;
            estrellas=false;
	        disparos = new Disparo[maxDisparos];
	        for (int i=0;i<maxDisparos;i++)
	        {
	        		Disparo d = new Disparo(1,mContext,0.0,0.0,mCanvasWidth, mCanvasHeight);
	        		d.desaparecido=true;
	        		d.tiempoFuera=30;
	        		disparos[i]=d;
  	         }
        }
        private void ejecutarCajaReloj()
        {   
		    double velX,velY;
	        // Halves the speed of every enemy still present and sets velX and velY to the halved
	        // mDX and mDY: mDX 80 becomes 40 and velX becomes 40, whatever velX was before.
	        // Reserve enemies that enter later keep their full speed.
	        for (int i=0;i<enemigos.length;i++)
	        	if (enemigos[i].desaparecido==false)
	        {
	        		 	velX=enemigos[i].mDX;
	        		 	velY=enemigos[i].mDY;
	        		 	enemigos[i].mDX=velX/2.0;
	        		 	enemigos[i].velX=velX/2.0;
	        		 	enemigos[i].mDY=velY/2.0;
	        		 	enemigos[i].velY=velY/2.0;
	        }
        }

        public void onSensorChanged(SensorEvent event) {
            // Tilt steering from the orientation sensor, whose values[1] is the pitch in degrees.
            // Nothing happens until primeravez is set by a touch; after that, a READY game starts
            // on the next reading, and while running the pitch band sets a fixed mDX.
            synchronized (mSurfaceHolder) 
        	{
            	if(primeravez)//para que no empiece a contar el tiempo hasta que se empiece a jugar
    	        {
	                if (mMode == STATE_READY) 
	                	doStart();
	                
	                //ESTADO CORRIENDO
	                if (mMode == STATE_RUNNING) 
		        	{ 
			        	//Para control por Acelerometro
			        	//ACELERA A LA IZQOUIERDA NEGATIVO DESACELERA SI ES MENOR QUE 0
			        	if(event.values[1]<90&&event.values[1]>-90)
			        	{
				        	// 25, 20, 15 y 10 grados 6 / gelatina.vidas * 6
				        	if(event.values[1]<=-25 && event.values[1]>=-90)
				        	{
				        		// Between -90 and 90 degrees, a pitch from -90 to -25 gives mDX
				        		// 150 plus 6 / vidas * 6 in integer arithmetic: vidas 2 adds 18
				        		// (168), vidas 4 adds 6, and vidas above 6 add 0. The bands to
				        		// -20, -15 and -10 give 120, 60 and 30 plus that term, and
				        		// positive pitch mirrors them with a negative mDX.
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
				        		// Within 10 degrees of level, the deceleration method for the
				        		// current direction is called instead of setting a speed.
				        		if(gelatina.mDX<0)
				        			gelatina.desaceleraDerecha();
				        	}
			        	}
			        	else
			        	{
				        	// Beyond 90 degrees the bands count from 180 instead, so a device
				        	// turned over still steers: -155 to -90 maps to +150 and the bands
				        	// narrow toward -170, while 90 to 155 maps to -150. Past 170 either
				        	// way the gelatina decelerates.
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

        public boolean onTouchEvent(MotionEvent e){
        	// Every touch sets primeravez, which enables tilt control. A press in READY starts
        	// play. Outside STATE_FINAL, a press after a win or loss calls pasarDeNivel(false).
        	// While running with controlTactil, presses and drags in the top half fire, those in
        	// the bottom half move left or right of centre, and lifting the finger sets mDX to 0.
        	synchronized (mSurfaceHolder) {
	        	primeravez=true;
	        	if (mMode == STATE_READY && e.getAction()==MotionEvent.ACTION_DOWN ){
	        		doStart();
	        		segundaVez = false;
	        	} else
	            if (mMode != STATE_FINAL)
	            {
	            	if (e.getAction()==MotionEvent.ACTION_DOWN && (pierde || gana))
	            	{
	            		pasarDeNivel(false);
	            	}
	            	else if(mMode == STATE_RUNNING && controlTactil)	//para controlar con el tactil
					{
						if (e.getAction()==MotionEvent.ACTION_DOWN)
			            {
							// On a 480 by 320 canvas, a touch at (100, 250) is in the bottom half
							// and left of x 240, so avanzarIzquierda is called.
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
								// invalidate() is the outer LunarView's; this method is reached
								// from the view's onTouchEvent on the UI thread.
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
            
            // Always reports the event as handled, so the view keeps receiving the moves and the
            // release of the same gesture.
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
            
            if (mMode == STATE_RUNNING )
            {
                // Centre or space fires; left or Q sets mDX to -100, right or W to 100, up calls
                // salta and down sets mDX to 0. Every key returns true, in any mode, so none
                // passes on to the system.
                if( (keyCode==KeyEvent.KEYCODE_DPAD_CENTER || keyCode==KeyEvent.KEYCODE_SPACE))
                {
                	setDisparar(true);
					return true;
                }
            	if((keyCode==KeyEvent.KEYCODE_DPAD_LEFT || keyCode==KeyEvent.KEYCODE_Q))
                {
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
            return true;
        }
}
    /**
     * The thread that actually draws the animation
     */
    private LunarThread thread;

    /**
     * The Thread that runs the loop of thread; a new one each time the surface is created
     */
    Thread hiloDibujo;

    /**
     * Obtained in the constructor only when the sensor setting is on; otherwise it stays null and
     * no listener is registered.
     */
    private SensorManager msensor;
    public Sensor orientacion;
    /**
     * Set by the Handler whenever it shows a status text.
     */
    public boolean esperar;
    
    /**
     * Hidden on the first press. setImagenViewTutorial swaps in the touch tutorial picture when
     * touch control is on.
     */
    public ImageView  tutorial;
    /**
     * The four vida slots, whose visibility the Handler sets from v1 to v4; setImagenViewVida4
     * hides the fourth at start.
     */
    public ImageView vida1;
    public ImageView vida2;
    public ImageView vida3;
    public ImageView vida4;
    
    /**
     * Shown by the Handler, with the level name, when STATE_READY is posted, and hidden by the
     * next press.
     */
    public ImageView  mapa;
    
    /**
     * Set by the LunarThread constructor, not by this class.
     */
    private Context mContext;

    
    public int vecesToca;

    private TextView mStatusText;
    private TextView mPuntosText;

	private TextView textoNombreMapa;
	/**
	 * Same getInstance call that the thread uses. It is read here for the touch and sensor
	 * settings and for the level number in procesarMapa.
	 */
	ContadorNiveles c = ContadorNiveles.getInstance();
	boolean mapaOculto;

    
    /**
     * Creates the thread with a Handler for its messages, then registers for orientation events
     * when that setting is on.
     */
    public LunarView(Context context, AttributeSet attrs) {

    	
        super(context, attrs);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        mapaOculto=false;

       
        // The Handler is created here, on the thread building the view, so handleMessage runs
        // there and may change the views; the game loop only posts Bundles to it.
        thread = new LunarThread(holder, context, new Handler() {
         @Override
            public void handleMessage(Message m) {
        	// Bundles carry no type field, and getInt returns 0 for a missing key. A message with
        	// neither haypuntos nor v1s is a status message from setState, one with v1s 1 is a
        	// vida update from perderVida or pintaVidas, and one with haypuntos 1 is a points
        	// update from sumaPuntos.
        	if(m.getData().getInt("haypuntos")==0 &&m.getData().getInt("v1s")==0){
      
    	  	  // Shoot to Start, posted for STATE_READY, shows the mapa and the level name instead
    	  	  // of changing the status text; any other text is shown with the visibility sent as
    	  	  // viz.
    	  	  if (m.getData().getString("text").equals("Shoot to Start")){
    			  procesarMapa();
    			  mapa.setVisibility(View.VISIBLE);
    			  textoNombreMapa.setVisibility(View.VISIBLE);

    			  mapaOculto=false;
    		  }else{
    			  mStatusText.setVisibility(m.getData().getInt("viz"));
    			  mStatusText.setText(m.getData().getString("text"));
                 
    			  esperar=true;
	             
    		  }
           }
            
        // Status messages also reach this block, but with v1s to v4s all 0 they change nothing.
        if(m.getData().getInt("haypuntos")==0){
             if(m.getData().getInt("v1s")==1){
             vida1.setVisibility(m.getData().getInt("v1"));}
             if(m.getData().getInt("v2s")==1){
             vida2.setVisibility(m.getData().getInt("v2"));
             }
             if(m.getData().getInt("v3s")==1){
             vida3.setVisibility(m.getData().getInt("v3"));
             }
             if(m.getData().getInt("v4s")==1){
             vida4.setVisibility(m.getData().getInt("v4"));
             }
        }
             
            if (m.getData().getInt("haypuntos")==1 &&m.getData().getString("puntos")!=null && !m.getData().getString("puntos").equals("")) {
               mPuntosText.setText(m.getData().getString("puntos"));

            }
            }
        });

        //SENSOR ONLY IF IT IS NEEDED
		if(c.isSensor()){
	        msensor = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE); 
	        List<Sensor> sensores = msensor.getSensorList(Sensor.TYPE_ORIENTATION);

	           if(sensores.size()>0){
	        	   orientacion = sensores.get(0); 
	           }
	           if(this.msensor != null){
	        	   msensor.registerListener(this, orientacion,SensorManager.SENSOR_DELAY_GAME);
	           }
		}

        // needed to get key events
        setFocusableInTouchMode(true);
        
    }
    
    /**
     * Keeps the tutorial image and, with touch control on, replaces its picture with the touch
     * tutorial.
     */
    public void setImagenViewTutorial(ImageView imageView){
    	tutorial= imageView;
    	if(c.isTouch()){
     		tutorial.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tutorialgelatinatouch));
     	}
    }
    
    
    @Override
    public boolean onTouchEvent(MotionEvent me) {

            // A press hides the tutorial, the mapa and the level name before the event goes to the
            // thread, so all three views must be set before the first touch.
            if (me.getAction() == MotionEvent.ACTION_DOWN) {
                //procesar tutoriales
	               tutorial.setVisibility(View.INVISIBLE);
	            	mapa.setVisibility(View.INVISIBLE);
	            	textoNombreMapa.setVisibility(View.INVISIBLE);

            }
	    	
            
            return thread.onTouchEvent(me);
    }
    
    /**
     * Splits the counter's level into a world of six levels and a level within it. Level 12 gives
     * mundo 2 and nivel 6; a nivel of 6 counts as the last level of the previous world, so mundo
     * drops to 1 and the text reads 2.6 Level. Level 13 gives 3.1 Level. A mundo of 5 or more
     * matches no case, so the mapa keeps its last image.
     */
    private void procesarMapa() {
    	 	int mundo = c.getNivel() / 6;
       int nivel = c.getNivel();
		// Brings nivel into 1 to 6, e.g. 13 becomes 1 and 12 becomes 6.
		while(nivel > 6) {nivel-=6;}
		
		if(nivel==6){ 
			mundo-=1;
		}
    
        
		switch(mundo) {
			case 0: mapa.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mapa_mundi1)); break;
			case 1: mapa.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mapa_mundi2)); break;
			case 2: mapa.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mapa_mundi3)); break;
			case 3: mapa.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mapa_mundi4)); break;
			case 4: mapa.setImageDrawable(mContext.getResources().getDrawable(R.drawable.mapa_mundi5)); break;
		}
	textoNombreMapa.setText(""+(mundo+1)+"."+nivel+" Level");
			
	}
    
    public LunarThread getThread() {
        return thread;
    }
    
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent msg) {
        // doKeyDown and doKeyUp take the SurfaceHolder lock themselves.
        return thread.doKeyDown(keyCode, msg);
    }
    
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        return thread.doKeyUp(keyCode, msg);
    }
    
	@Override
    public boolean onKeyShortcut(int keyCode, KeyEvent msg) {
        return thread.onKeyShortcut(keyCode, msg);
    }
    
    /**
     * Pauses the physics update & animation.
     */
	@Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Losing focus pauses the game; nothing here unpauses it when focus returns.
        if (!hasWindowFocus) {
            thread.pause();
        }
    }
    
    /**
     * Installs a pointer to the text view used for messages.
     */
    public void setTextView(TextView textView) {
        mStatusText = textView;
        mStatusText.setTextColor(Color.WHITE);
        mStatusText.setBackgroundColor(Color.BLUE);
    }

    /* Callback invoked when the surface dimensions change. */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
        // Passes every size change to the thread, which rescales the background and uses the new
        // size for objects built afterwards.
        thread.setSurfaceSize(width, height);
    }
    
	public void surfaceCreated(SurfaceHolder holder) {
          // mRun is set before the new Thread starts, so the loop's first check passes.
          thread.setRunning(true);
          // A Thread can be started only once, so each new surface runs the same LunarThread, and the
          // same game, on a new Thread.
          hiloDibujo = new Thread(thread);
          hiloDibujo.start();
    }
    
	public void surfaceDestroyed(SurfaceHolder holder) {
        // we have to tell thread to shut down & wait for it to finish, or else
        // it might touch the Surface after we return and explode
        boolean retry = true;
        // Clears mRun and waits for the loop to finish its current pass. An interrupt only retries
        // the join, so the method returns only after the loop thread has ended and no longer uses
        // the surface.
        thread.setRunning(false);
        while (retry) {
            try {
                hiloDibujo.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }
    
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
    	// Ignore

		
    }
    
	public void onSensorChanged(SensorEvent event) {
    	// Tilt readings go to the thread, which synchronizes on the SurfaceHolder.
    	this.thread.onSensorChanged(event);
    }
    
    public void iniciarJuego(Cosa[] malos){
    	
    	thread.iniciarJuego(malos);
    }
    

    
    
    public void setTextViewPuntos(TextView view) {
        this.mPuntosText = view;
        mPuntosText.setTextColor(Color.WHITE );
        mPuntosText.setBackgroundColor(Color.BLACK);
        // Points start as 0; sumaPuntos updates this text through the Handler.
        mPuntosText.setText("0");

}
    public void setImagenViewVida1(ImageView view) {
        this.vida1 = view;
    }

    public void setImagenViewVida2(ImageView view) {
        this.vida2 = view;
    }
    public void setImagenViewVida3(ImageView view) {
        this.vida3 = view;
    }
    public void setImagenViewVida4(ImageView view) {
        this.vida4 = view;
       // Only the fourth slot starts hidden; the others stay visible until a vidas message changes
       // them.
       vida4.setVisibility(View.INVISIBLE);
    }
    
    public void setImagenViewMapa(ImageView view) {
        this.mapa = view;  
       // Hidden until the Handler shows it for STATE_READY.
       mapa.setVisibility(View.INVISIBLE);
    }
    
    public void setTextViewNombreMapa(TextView view) {
        this.textoNombreMapa = view;
        textoNombreMapa.setTextColor(Color.BLACK);
        textoNombreMapa.setVisibility(View.INVISIBLE);
    }
}

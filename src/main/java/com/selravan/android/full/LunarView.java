package com.selravan.android.full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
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

import java.util.List;

class LunarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener{

    class LunarThread extends Thread {

        
        public static final int TARGET_BOTTOM_PADDING = 17;

        public static final int TARGET_PAD_HEIGHT = 8;

        public static final int TARGET_SPEED = 28;

        public static final int TARGET_ANGLE = 18;

        public static final double TARGET_WIDTH = 1.6;

        public static final int UI_BAR = 220;

        public static final int UI_BAR_HEIGHT = 10;


        /*
         * Difficulty setting constants
         */
        public static final int DIFFICULTY_EASY = 0;

        public static final int DIFFICULTY_HARD = 1;

        public static final int DIFFICULTY_MEDIUM = 2;

        /*
         * Physics constants
         */
        public static final int PHYS_FUEL_INIT = 60;

        public static final int PHYS_FUEL_MAX = 7400;

        public static final int PHYS_FUEL_SEC = 10;

        public static final int PHYS_SLEW_SEC = 120;

        public static final int PHYS_SPEED_MAX = 120;

        public static final int PHYS_SPEED_INIT = 30;

        public static final int PHYS_SPEED_HYPERSPACE = 180;


        public static final int PHYS_DOWN_ACCEL_SEC = 35;

        public static final int PHYS_FIRE_ACCEL_SEC = 80;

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
        
        public int mMode;

        private static final String KEY_WINS = "mWinsInARow";

        private static final String KEY_X = "mX";

        private static final String KEY_Y = "mY";

        public static final int STATE_LOSE = 1;
        public static final int STATE_PAUSE = 2;
        public static final int STATE_READY = 3;
        public static final int STATE_RUNNING = 4;
        public static final int STATE_WIN = 5;
        public static final int STATE_FINAL = 6;
        public static final int STATE_ENDDEMO = 7;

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
  
        public long mLastTime;


        private boolean mRun = false;

        private boolean gancho = false;

        int enemigosVivos = 0;

        boolean enviados = false;

        public boolean gana = false;

        public boolean pierde = false;

        public boolean brecuperado = false;

        int cuentaAtras = 3;

        int ncuentraAtras = 30;

        int maxNiveles = 91;

        int enemigosTopeReseva = 0;

        int numeroEnemigosReseva = 0;

        int enemigosParaSalir = 0;

        Bloque[] bloques = new Bloque[0];

        Resources mRes = null;

        int demoDeathmatch = 1;

        boolean primeravez = false;

        int puntos;

        boolean sensorActivado;

        private SurfaceHolder mSurfaceHolder;

        /**
         * Paint to draw the lines on screen.
         */
        private Paint mLinePaint;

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
        
        ContadorNiveles contador;
        
        public boolean pausa;
        
        public boolean controlTactil;
        
        int maxDisparos;

        Cosa[] disparos;

        Caja recuperardisparo;

        Cosa[] dispaEnemigos;

        Cosa[] enemigos;
        
        public int dificultad;

        Cosa[] enemigosReserva;
        
        public boolean bninja;

        int tiempo;

        Gelatina gelatina;

        boolean cajasenviadas;

        boolean estrellas;

        boolean sonido;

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
        
        Caja [] cajas;
        
        boolean saltarActivado;
        
        boolean bombas;
        
        private boolean segundaVez;

        private boolean mostrarMapa;
        

        public LunarThread(SurfaceHolder surfaceHolder, Context context,
                Handler handler) {
            // get handles to some important objects
            mSurfaceHolder = surfaceHolder;
            mHandler = handler;
            // This assigns the enclosing view's mContext field; LunarView's own constructor never
            // sets it.
            mContext = context;

            Resources res = context.getResources();

            // load background image as a Bitmap instead of a Drawable b/c
            // we don't need to transform it and it's faster to draw this
            // way
            mBackgroundImage = BitmapFactory.decodeResource(res,
                    R.drawable.escenario_11);
            mRes = res;
            contador = ContadorNiveles.getInstance();
          //Cargamos contador
          gana = false;
          pierde=false;
          pausa=false;
          controlTactil= contador.isTouch();

          maxDisparos=3;
          disparos=new Disparo[maxDisparos];
          // mCanvasWidth and mCanvasHeight are still 1 here, so everything built in this
          // constructor gets a 1x1 canvas size until setSurfaceSize runs.
          recuperardisparo=new Caja(mContext, 0, 1,mCanvasWidth,mCanvasHeight);

          // Every slot is filled with an object marked desaparecido, so neither shot array ever
          // holds null.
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
            
        	   // numeroEnemigosReseva has to match the length of this array (6).
        	   enemigosReserva = new Cosa[6];
                 enemigosReserva[0] = new MaloAmarillo(2,true,mContext,480,250,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[1] = new MaloChincheta(2,true,mContext,300,320,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[2] = new MaloAgua(2,true,mContext,0,185,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[3] = new MaloAgua(2,true,mContext,480,250,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[4] = new MaloRojo(2,true,mContext,-200,250,mCanvasWidth,mCanvasHeight);
                 enemigosReserva[5] = new MaloAgua(2,true,mContext,0,185,mCanvasWidth,mCanvasHeight);
	       		enemigosTopeReseva=2;
	       		numeroEnemigosReseva=6;
	       		enemigosParaSalir=0;
	       		mBackgroundImage = BitmapFactory.decodeResource (mRes, R.drawable.escenario_11);
	       		
	       		
	       		 // c is the outer view's field, initialised before LunarView's constructor body
	       		 // runs, so it is already set when the thread is built there. In touch mode the
	       		 // tutorial background replaces the one loaded just above.
	       		 if(c.isTouch()){
		       			mBackgroundImage= BitmapFactory.decodeResource (mRes,R.drawable.escenariotutorial_11);
		       		}
	       		 // Only the first enemy is active at the start; the second begins dead and
	       		 // desaparecido.
	       		 enemigos = new Cosa[2];
	 	            enemigos[0] = new  MaloAgua(2,true,mContext,80,230,mCanvasWidth,mCanvasHeight);
	 	            enemigos[1]= new MaloAgua(2,true,mContext,380,230,mCanvasWidth,mCanvasHeight);
	 	            enemigos[1].muerto=true;
	 	           enemigos[1].desaparecido=true;
	 	           enviados=false;
	 	           tiempo = 7400;
            
            contador = ContadorNiveles.getInstance();
            controlTactil= contador.isTouch();
            
            if(contador.isTouch()){
			mBackgroundImage= BitmapFactory.decodeResource (res,R.drawable.escenariotutorial_11);
             }
            bninja=false;
            
            gelatina = new Gelatina(mContext, 0.0, 0.0,470,320);
            
            cajas = new Caja[0];
            cajasenviadas=false;
            
            estrellas=false;
            
            bloques = new Bloque[0];
          
            sonido = false;
            
            mLinePaint = new Paint();

            mLinePaint.setAntiAlias(true);

            mLinePaint.setARGB(255, 0, 255, 0);

            mLinePaintBad = new Paint();

            mLinePaintBad.setAntiAlias(true);

            mLinePaintBad.setARGB(255, 120, 180, 0);




            mScratchRect = new RectF(0, 0, 0, 0);

            mWinsInARow = 0;

            // mDifficulty stays MEDIUM; enemy scaling below is driven by dificultad, which is read
            // from the counter.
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
          // This is a separate player from mp_fuego on the same sound, so each keeps its own
          // playback state.
          mp_disparofuego= MediaPlayer.create(mContext, R.drawable.sound_malo_fuego); 
          mp_disparooja= MediaPlayer.create(mContext, R.drawable.sound_gelatinante); 
          mp_disparorayo= MediaPlayer.create(mContext, R.drawable.sound_disparo_electrico); 
          mp_disparosandia= MediaPlayer.create(mContext, R.drawable.sound_disparo_sandia); 
          mp_disparojefefinal= MediaPlayer.create(mContext, R.drawable.sound_malo_jefefinal); 
          sonido=contador.isSound();
          
          mostrarMapa = false;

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
          // Difficulty 1 slows enemies to 0.7 of their speed and doubles their shot timings (100
          // becomes 200). Any other value leaves the enemies unchanged.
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
         * Starts a new game with 0 points and 3 lives. Setting enviados marks the enemies as
         * supplied from outside.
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
         * Runs under the surface-holder lock so the game thread never sees half-replaced arrays.
         * iniciarNivel runs before the new enemy, box and block arrays are stored, so it still
         * sees the previous ones.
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
                   tiempo=7400;
                   bloques = blocks;
                   enemigosReserva= extraenemigos;
            }
        }

        /**
         * Same reset as the overload above, but it keeps the current enemy, box, block and reserve
         * arrays.
         */
        public void restablece() {
            synchronized (mSurfaceHolder) {
            	ncuentraAtras=30;
            	cuentaAtras=3;
            	   iniciarNivel();
            	   enviados=true;
                   cajasenviadas=false;
                   puntos=1000;
                   tiempo=7400;
            }
        }

}
    /**
     * The thread that actually draws the animation
     */
    private LunarThread thread;

    private SensorManager msensor;
    public Sensor orientacion;
    public boolean esperar;
    
    public ImageView  tutorial;
    public ImageView vida1;
    public ImageView vida2;
    public ImageView vida3;
    public ImageView vida4;
    
    public ImageView  mapa;
    
    private Context mContext;

    
    public int vecesToca;

    private TextView mStatusText;
    private TextView mPuntosText;

	private TextView textoNombreMapa;
	/**
	 * This is the same singleton the thread keeps in contador.
	 */
	ContadorNiveles c = ContadorNiveles.getInstance();
	boolean mapaOculto;

    
    public LunarView(Context context, AttributeSet attrs) {

    	
        super(context, attrs);
        SurfaceHolder holder = getHolder();
        holder.addCallback(this);
        mapaOculto=false;

       
        thread = new LunarThread(holder, context, new Handler() {
         @Override
            public void handleMessage(Message m) {
        	// Messages are routed by flags in their bundle. With haypuntos and v1s both 0, this is
        	// a status message and must carry "text". "Shoot to Start" shows the level map instead
        	// of the status text.
        	if(m.getData().getInt("haypuntos")==0 &&m.getData().getInt("v1s")==0){
      
    	  	  if (m.getData().getString("text").equals("Shoot to Start")){
    			  procesarMapa();
    			  // 0 is View.VISIBLE; the 4 used elsewhere in this class is View.INVISIBLE.
    			  mapa.setVisibility(0);
    			  textoNombreMapa.setVisibility(View.VISIBLE);

    			  mapaOculto=false;
    		  }else{
    			  mStatusText.setVisibility(m.getData().getInt("viz"));
    			  mStatusText.setText(m.getData().getString("text"));
                 
    			  esperar=true;
	             
    		  }
           }
            
        // Each life icon changes only when its vNs flag is 1, so a message can update any subset
        // of the four icons.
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
             
            // An empty or missing "puntos" string leaves the shown score as it is.
            if (m.getData().getInt("haypuntos")==1 &&m.getData().getString("puntos")!=null && !m.getData().getString("puntos").equals("")) {
               mPuntosText.setText(m.getData().getString("puntos"));

            }
            }
        });

        //SENSOR ONLY IF IT IS NEEDED
		if(c.isSensor()){
	        // mContext is set only inside the LunarThread constructor, so this sensor lookup must
	        // stay after the thread is created or mContext is still null here.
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
    
    public void setImagenViewTutorial(ImageView imageView){
    	tutorial= imageView;
    	// Touch mode swaps in the touch version of the tutorial image.
    	if(c.isTouch()){
     		tutorial.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tutorialgelatinatouch));
     	}
    }
    
    
    @Override
    public boolean onTouchEvent(MotionEvent me) {

            // Any touch-down hides the tutorial, the map and the map name. setImagenViewTutorial,
            // setImagenViewMapa and setTextViewNombreMapa must therefore be called before the
            // first touch.
            if (me.getAction() == MotionEvent.ACTION_DOWN) {
                //procesar tutoriales
	               tutorial.setVisibility(4);
	            	mapa.setVisibility(4);
	            	textoNombreMapa.setVisibility(4);

            }
	    	
            
            return thread.onTouchEvent(me);
    }
    
    /**
     * Turns the global level into a world and a level within that world, using six levels per
     * world. Level 7 gives world 1 and level 1, shown as "2.1 Level". A multiple of six stays at
     * level 6 of the previous world: level 12 gives "2.6 Level". Level 0 gives "1.0 Level". A
     * world above 4 matches no case and keeps the previous map image.
     */
    private void procesarMapa() {
    	 	int mundo = c.getNivel() / 6;
       int nivel = c.getNivel();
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
        return thread.doKeyDown(keyCode, msg);
    }
    
	@Override
    public boolean onKeyUp(int keyCode, KeyEvent msg) {
        return thread.doKeyUp(keyCode, msg);
    }
    
    /**
     * Pauses the physics update & animation.
     */
	@Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Losing focus pauses the game; regaining focus does not resume it.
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
        thread.setSurfaceSize(width, height);
    }
    
	public void surfaceCreated(SurfaceHolder holder) {
          thread.setRunning(true);
          // A Thread can be started only once, so a second surfaceCreated on the same view would
          // throw IllegalThreadStateException.
          thread.start();
    }
    
	public void surfaceDestroyed(SurfaceHolder holder) {
        // we have to tell thread to shut down & wait for it to finish, or else
        // it might touch the Surface after we return and explode
        boolean retry = true;
        thread.setRunning(false);
        // Keeps joining until the thread has really ended. Interrupts are swallowed so the surface
        // is never released while the thread can still draw on it.
        while (retry) {
            try {
                thread.join();
                retry = false;
            } catch (InterruptedException e) {
            }
        }
    }
    
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
    	// Ignore

		
    }
    
	public void onSensorChanged(SensorEvent event) {
    	this.thread.onSensorChanged(event);
    }
    
    public void iniciarJuego(Cosa[] malos){
    	
    	thread.iniciarJuego(malos);
    }
    

    
    
    public void setTextViewPuntos(TextView view) {
        this.mPuntosText = view;
        mPuntosText.setTextColor(Color.WHITE );
        mPuntosText.setBackgroundColor(Color.BLACK);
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
    /**
     * The fourth life icon starts hidden.
     */
    public void setImagenViewVida4(ImageView view) {
        this.vida4 = view;
       vida4.setVisibility(4);
    }
    
    public void setImagenViewMapa(ImageView view) {
        this.mapa = view;  
       // The map stays hidden until a "Shoot to Start" message arrives.
       mapa.setVisibility(4);
    }
    
    public void setTextViewNombreMapa(TextView view) {
        this.textoNombreMapa = view;
        textoNombreMapa.setTextColor(Color.BLACK);
        textoNombreMapa.setVisibility(4);
    }
}

package com.selravan.android.full;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

public class LunarLander extends Activity {
	/** Menu item to start a game (any level). */
	private static final int MENU_START = 6;
	/** Menu item to stop a game (any level). */
	private static final int MENU_STOP = 7;

	/** Menu item to pause a game (any level). */
	private static final int MENU_PAUSE = 4;

	/** Menu item to resume a game (any level). */
	private static final int MENU_RESUME = 5;
	private boolean pausado = false;
	private ContadorNiveles contador;
	private static final int MENU_EASY = 1;
	private static final int MENU_MEDIUM = 3;
	private static final int MENU_HARD = 2;
	private int fase;
	private Bundle bundle;
	PowerManager.WakeLock wl;

	
	  @Override
	    public boolean onCreateOptionsMenu(Menu menu) {
	        super.onCreateOptionsMenu(menu);
	          // Item ids do not match their labels: MENU_EASY is Resume, MENU_HARD is Save & Exit,
	          // MENU_MEDIUM is Exit, MENU_PAUSE is Send score.
	          menu.add(0, MENU_EASY, 0, "Resume");
	          menu.add(0, MENU_HARD, 0, "Save & Exit");
	          menu.add(0, MENU_MEDIUM, 0, "Exit");
	          menu.add(0, MENU_PAUSE, 0, "Send score");
	        return true;
			}
	  
	  @Override
	  public boolean onOptionsItemSelected(MenuItem item) {
	      switch (item.getItemId()) {
	      case MENU_EASY:
	    	  restaurarPartida();
	          break;
	      case MENU_HARD:
	    	  saveyExit();
	          break;
	      case MENU_MEDIUM:
	    	  // Exit clears the saved-game flag. Only Save & Exit sets it true.
	    	  SharedPreferences settings = getSharedPreferences("GelatinPlayer", 0);
	    		 SharedPreferences.Editor editor = settings.edit();
	    		 editor.putBoolean("actual_partidaGuardada", false);
	    		   // Commit the edits!
	    		 editor.commit();
	    		 finish();
	          break;
	      case MENU_PAUSE:
	    	  // Sending the score also drops any saved game before leaving.
	    	  SharedPreferences settings2 = getSharedPreferences("GelatinPlayer", 0);
	  		 SharedPreferences.Editor editor2 = settings2.edit();
	  		 editor2.putBoolean("actual_partidaGuardada", false);
	  		   // Commit the edits!
	  		 editor2.commit();
	    	  enviarPuntuacion();
	          break;
	      }
	      return false;
	  }


	/**
	 * Resetting mLastTime makes the next frame's elapsed time count from now, not from before the
	 * pause.
	 */
	public void restaurarPartida() {
		if(pausado){
			// de pausa (2) a en marcha (4)
			if (mLunarThread.mMode == LunarView.LunarThread.STATE_PAUSE) {
				mLunarThread.mLastTime = System.currentTimeMillis();
				mLunarThread.mMode = LunarView.LunarThread.STATE_RUNNING;
			}
			pausado = false;
		}
		
	}
		@Override
	public void closeOptionsMenu() {
		super.closeOptionsMenu();
	}

	/**
	 * Stores level, difficulty, lives, score and jelly size under the actual_ keys, then sets the
	 * flag. commit() writes synchronously, so the data is on disk before finish().
	 */
	private void saveyExit() {
		
    	
    	ContadorNiveles c = ContadorNiveles.getInstance();
    	 
    	 //We need an Editor object to make preference changes.
    	 //All objects are from android.context.Context
    	 SharedPreferences settings = getSharedPreferences("GelatinPlayer", 0);
    	 SharedPreferences.Editor editor = settings.edit();
    	 editor.putInt("actual_nivel", c.getNivel());
    	 editor.putInt("actual_dificultad", mLunarThread.dificultad);
    	 editor.putInt("actual_vidas", c.getVidas());
    	 editor.putInt("actual_puntos", c.getPuntos());
    	 editor.putInt("actual_gelatina", mLunarThread.gelatina.vidas);
    	 editor.putBoolean("actual_partidaGuardada", true);

    	   // Commit the edits!
    	 editor.commit();


    	finish();
		
	}
	private void enviarPuntuacion(){
		if(!contador.isBombas()){
			// The player name is URL-encoded so spaces or ampersands cannot break the query.
			// isBombas picks which score page opens.
			Uri busqueda = Uri.parse("http://www.scores.example/jelly/index.php?n="+Uri.encode(contador.getNombre())+"&p="+contador.getPuntos()+"&cod=YOUR_SCORE_CODE");
	        Intent navegador = new Intent(Intent.ACTION_VIEW, busqueda);
	        startActivity(navegador);
	    	finish();
		}else{
			Uri busqueda = Uri.parse("http://www.scores.example/ninjad/index.php?n="+Uri.encode(contador.getNombre())+"&p="+contador.getPuntos()+"&cod=YOUR_SCORE_CODE");
	        Intent navegador = new Intent(Intent.ACTION_VIEW, busqueda);
	        startActivity(navegador);
	    	finish();
		}
	}

	/** The view that shows the lander. */
	private LunarView mLunarView;

	/** The thread that actually drives the animation. */
	private LunarView.LunarThread mLunarThread;

	/**
	 * Invoked when the Activity is created.
	 * 
	 * @param savedInstanceState
	 *            a Bundle containing state saved from a previous execution, or
	 *            null if this is a new execution
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		

		 super.onCreate(savedInstanceState);
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
	         // Keeps the screen fully on while the game is in front: released in onPause, taken
	         // again in onResume. Not reference counted, so each release frees it.
	         wl = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "My Tag");
	         wl.setReferenceCounted(false);
	        wl.acquire();
	        
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	        		WindowManager.LayoutParams.FLAG_FULLSCREEN);

	        setContentView(R.layout.lunarlayout);

		mLunarView = (LunarView) findViewById(R.id.lunar);
		mLunarThread = mLunarView.getThread();
		contador = ContadorNiveles.getInstance();

		// Every launch resets the counter to level 1, 0 points and 3 lives.
		fase = 1;
		contador.setNivel(1);
		contador.setPuntos(0);
		contador.setVidas(3);

		// give the LunarView a handle to the TextView used for messages
		mLunarView.setTextView((TextView) findViewById(R.id.text));
		mLunarView.setTextViewPuntos((TextView) findViewById(R.id.textPuntos));
		mLunarView.setImagenViewVida1((ImageView) findViewById(R.id.ImageViewVida1));
		mLunarView.setImagenViewVida2((ImageView) findViewById(R.id.ImageViewVida2));
		mLunarView.setImagenViewVida3((ImageView) findViewById(R.id.ImageViewVida3));
		mLunarView.setImagenViewVida4((ImageView) findViewById(R.id.ImageViewVida4));
		mLunarView.setImagenViewTutorial((ImageView) findViewById(R.id.ImageTut));
		mLunarView.setImagenViewMapa((ImageView) findViewById(R.id.ImageMapa));
		mLunarView.setTextViewNombreMapa((TextView) findViewById(R.id.textNombreNivel));

		if (savedInstanceState == null) {
			// we were just launched: set up a new game
			mLunarThread.setState(LunarView.LunarThread.STATE_READY);
			Log.w(this.getClass().getName(), "SIS is null");
		} else {
			// we are being restored: resume a previous game
			mLunarThread.restoreState(savedInstanceState);
			Log.w(this.getClass().getName(), "SIS is nonnull");
		}
	}

	
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// pausado stops repeated Menu presses from re-pausing. Only a running game (4) moves
			// to pause (2).
			if(!pausado){
				// de en marcha (4) a pausa (2)
				if (mLunarThread.mMode == LunarView.LunarThread.STATE_RUNNING) {
					mLunarThread.mMode = LunarView.LunarThread.STATE_PAUSE;
				}
				pausado = true;
			}
			
		}
		// Back pauses first, then asks. Returning false skips the default Back handling, so the
		// activity stays until Yes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mLunarThread.mMode == LunarView.LunarThread.STATE_RUNNING) {
				mLunarThread.mMode = LunarView.LunarThread.STATE_PAUSE;
			}
			
			
			 AlertDialog.Builder builder = new AlertDialog.Builder(this);
		        builder.setMessage("Are you sure you want to exit?")
		               .setCancelable(false)
		               .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		                   @Override
		                   public void onClick(DialogInterface dialog, int id) {
		                	   Intent ad = new Intent(LunarLander.this, MainActivity.class);
		                  	 SharedPreferences settings = getSharedPreferences("GelatinPlayer", 0);
		            		 SharedPreferences.Editor editor = settings.edit();
		            		 // Leaving by Back discards the saved game before returning to
		            		 // MainActivity.
		            		 editor.putBoolean("actual_partidaGuardada", false);
		            		   // Commit the edits!
		            		 editor.commit();
		            		 finish();
		                	   startActivity(ad);		                	   
		                   }
		               })
		               .setNegativeButton("No", new DialogInterface.OnClickListener() {
		                   @Override
		                   public void onClick(DialogInterface dialog, int id) {
		                	   // No resumes only if the game was paused here, and resets mLastTime
		                	   // so the wait is not counted as one frame.
		                	   if (mLunarThread.mMode == LunarView.LunarThread.STATE_PAUSE) {
		                		   mLunarThread.mLastTime = System.currentTimeMillis();
		                		   mLunarThread.mMode = LunarView.LunarThread.STATE_RUNNING;
		                	   }
		                        dialog.cancel();
		                   }
		               });
		        AlertDialog alert = builder.create();
		        alert.show();
		        return false;
		}else{
			// In mode 6 any key other than Back opens the score page, the bombas one in that mode,
			// and closes the game.
			if (mLunarThread.mMode == LunarView.LunarThread.STATE_FINAL) {
				Uri busqueda = Uri.parse("http://www.scores.example/"+(contador.isBombas()?"ninjad":"jelly")+"/index.php?n="+Uri.encode(contador.getNombre())+"&p="+contador.getPuntos()+"&cod=YOUR_SCORE_CODE");
		        Intent navegador = new Intent(Intent.ACTION_VIEW, busqueda);
		        startActivity(navegador);
		    	finish();
			}
		}
		
	    return super.onKeyDown(keyCode, event);
		
	}

	@Override
	protected void onDestroy() {
		 wl.release();
		mLunarThread.liberarSonidos();
		super.onDestroy();
	}

	/**
	 * Invoked when the Activity loses user focus.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mLunarView.getThread().pause(); // pause game when Activity pauses
		wl.release();
	}

	@Override
	protected void onResume() {
		super.onResume();
		wl.acquire();
	}

	/**
	 * Notification that something is about to happen, to give the Activity a
	 * chance to save state.
	 * 
	 * @param outState
	 *            a Bundle into which this Activity should save its state
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// just have the View's thread save its state into our Bundle
		super.onSaveInstanceState(outState);
		mLunarThread.saveState(outState);
		Log.w(this.getClass().getName(), "SIS called");
	}

}

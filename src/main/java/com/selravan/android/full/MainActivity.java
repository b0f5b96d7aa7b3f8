/*
 * Sets up a fullscreen menu, raises the music stream to its maximum, and uses the boolean
 * "actual_partidaGuardada" in the "GelatinPlayer" preferences to decide whether the continue
 * button is usable. Continue and deathmatch both clear that flag before starting their next
 * activity. Continue also first copies the saved game values into the ContadorNiveles singleton.
 * Every button ends with finish(), so this menu closes whichever one is pressed.
 */
package com.selravan.android.full;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MainActivity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mainlayout);
	
		//VOLUMEN (SOLO EN EL MENU)
		AudioManager am;
		int vol, maxVol;
		am = (AudioManager)this.getSystemService(Context.AUDIO_SERVICE);
	    maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    vol = maxVol;
	    // Sets the music volume to its top value each time the menu is created; with a maximum of
	    // 15 the level becomes 15. FLAG_PLAY_SOUND also plays a feedback tone.
	    am.setStreamVolume(AudioManager.STREAM_MUSIC, vol, AudioManager.FLAG_PLAY_SOUND);
		SharedPreferences settings = getSharedPreferences("GelatinPlayer", 0);
		boolean guardado = settings.getBoolean("actual_partidaGuardada", false);
		final Button imagen=  (Button) findViewById(R.id.ImageButtonJugar);
		// A false or absent flag both hide and disable the button, so it cannot be clicked.
		if(guardado==true){
			imagen.setVisibility(View.VISIBLE);
			imagen.setEnabled(true);
		}else{
			imagen.setVisibility(View.INVISIBLE);
			imagen.setEnabled(false);
		}

		imagen.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	Intent ad= new Intent(MainActivity.this,ContinueActivity.class);
		    	SharedPreferences settings = getSharedPreferences("GelatinPlayer", 0);
				SharedPreferences.Editor editor = settings.edit();
				// The flag is cleared and committed before the saved values are read, so continue
				// is offered once per save; the stored values themselves stay in place.
				editor.putBoolean("actual_partidaGuardada", false);
				editor.commit();
				//COJE LOS DATOS DE LA PARTIDA
				ContadorNiveles c = ContadorNiveles.getInstance();
				c.setNombre(settings.getString("nombre", "Gelatin"));
				// The saved difficulty feeds both setDificultad and setActual_dificultad. Each
				// missing key falls back to 1, except the name.
				c.setDificultad(settings.getInt("actual_dificultad",1));	
				c.setActual_nivel(settings.getInt("actual_nivel", 1));
				c.setActual_partidaSalvada(true);
				c.setActual_gelatina(settings.getInt("actual_gelatina", 1));
				c.setActual_dificultad(settings.getInt("actual_dificultad", 1));
				c.setActual_vidas(settings.getInt("actual_vidas", 1));
				c.setActual_puntos(settings.getInt("actual_puntos", 1));
				startActivity(ad);
		    	finish();
		    }
		});
		
		final Button dea=  (Button) findViewById(R.id.ImageButtonDeathmatch);
		dea.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	
		    	SharedPreferences settings = getSharedPreferences("GelatinPlayer", 0);
				SharedPreferences.Editor editor = settings.edit();
				editor.putBoolean("actual_partidaGuardada", false);
				editor.commit();
		    	
		    	Intent ad= new Intent(MainActivity.this,SeleccionNivelActiviry.class);
		    	ContadorNiveles c=ContadorNiveles.getInstance();
		    	// A deathmatch start turns bombs off in the shared singleton before level
		    	// selection reads it.
		    	c.setBombas(false);
				startActivity(ad);
		    	finish();
		    }
		});
	
		final Button puntuaciones=  (Button) findViewById(R.id.ImageButtonScores);
		puntuaciones.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	Uri busqueda = Uri.parse("http://www.scores.example/jelly");  
                Intent navegador = new Intent(Intent.ACTION_VIEW, busqueda);  
                startActivity(navegador);  
		    	finish();
		    }
		});
		
		
		final Button salir=  (Button) findViewById(R.id.ImageButtonExit);
		salir.setOnClickListener(new View.OnClickListener() {
		    public void onClick(View v) {
		    	finish();
		    }
		});
	 
	}
	
	
  
}

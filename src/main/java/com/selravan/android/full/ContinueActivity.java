/*
 * Full-screen start screen. It pre-fills the player name saved in shared preferences and lets the
 * player pick touch or sensor controls in the shared ContadorNiveles. The medium button stores the
 * name, difficulty 2 and the sound choice, saves the name back and moves on to LunarLander.
 */
package com.selravan.android.full;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

public class ContinueActivity extends Activity 
{


	// nombre de las preferencias
	private static final String PREFS_NAME = "GelatinPlayer";

	/************************************************************************
	 * Se crea la actividad para pedir nombre							*
	 ************************************************************************/
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView adds content, and Android
		// enforces this with an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.continuelayout);
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
		// Preference file GelatinPlayer, key nombre; the first run shows Gelatin.
		String nombreJ=settings.getString("nombre", "Gelatin");

		EditText e=(EditText) findViewById(R.id.EditNombree);
		e.setText(nombreJ);


		final ContadorNiveles contador =ContadorNiveles.getInstance();

		// Opening the screen always resets the choice to touch, whatever was picked before; the
		// two buttons below keep exactly one of touch and sensor set.
		contador.setTouch(true);
		contador.setSensor(false);
		final ImageButton Btouch = (ImageButton)findViewById(R.id.ImageButtonTouche);
		final ImageButton Bsensor = (ImageButton)findViewById(R.id.ImageButtonSensore);
		Btouch.setOnClickListener(new OnClickListener() 
		{

			public void onClick(View v) 
			{
				contador.setTouch(true);
				contador.setSensor(false);
				Bsensor.setImageResource(R.drawable.botonsensor_no);
				Btouch.setImageResource(R.drawable.botontouch_si);

			}
		});

		Bsensor.setOnClickListener(new OnClickListener() 
		{

			public void onClick(View v) 
			{
				contador.setTouch(false);
				contador.setSensor(true);
				Bsensor.setImageResource(R.drawable.botonsensor_si);
				Btouch.setImageResource(R.drawable.botontouch_no);
			}
		});

		Button medioum = (Button)findViewById(R.id.BotonMediume);
		medioum.setOnClickListener(new OnClickListener() 
		{

			public void onClick(View v) 
			{
				// coge el valor del EditText
				Intent ad = new Intent(ContinueActivity.this, LunarLander.class);
				// Read at click time so the name reflects what the player typed, not the value
				// loaded in onCreate.
				EditText e=(EditText) findViewById(R.id.EditNombree);
				contador.setNombre(e.getText().toString());
				contador.setDificultad(2);
				CheckBox sonido=(CheckBox) findViewById(R.id.CheckBoxSounde);
				contador.setSound(sonido.isChecked());

				SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
		        SharedPreferences.Editor editor = settings.edit();
		        editor.putString("nombre", e.getText().toString() );

		        // commit writes synchronously, so the name is stored before LunarLander starts.
		        editor.commit();
		        

				startActivity(ad);
				// Finishing removes this screen from the back stack, so Back from the game does
				// not return here.
				finish();						
			}
		}
		);
	}
}

/*
 * Menu screen with two buttons. Both copy the typed name and the sound checkbox into the shared
 * ContadorNiveles, set difficulty 1 (easy button) or 2 (medium button), start LunarLander and
 * close this screen. It leaves the touch and sensor choices as they are in ContadorNiveles and
 * does not save the name to preferences.
 */
package com.selravan.android.full;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

public class DeathMatch extends Activity 
{


	/************************************************************************
	 * Se crea la actividad para pedir nombre							*
	 ************************************************************************/
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cambiomapalayout);
		final ContadorNiveles contador =ContadorNiveles.getInstance();


		Button imagen = (Button)findViewById(R.id.BotonEasey);
		// The two handlers differ only in the difficulty value they store.
		imagen.setOnClickListener(new OnClickListener() 
		{

			public void onClick(View v) 
			{
				// coge el valor del EditText
				Intent ad = new Intent(DeathMatch.this, LunarLander.class);
				EditText e=(EditText) findViewById(R.id.EditNombre);
				contador.setNombre(e.getText().toString());
				contador.setDificultad(1);
				CheckBox sonido=(CheckBox) findViewById(R.id.CheckBoxSound);
				contador.setSound(sonido.isChecked());

				startActivity(ad);
				// Finishing here means Back from the game skips this screen.
				finish();						
			}
		}
		);
		Button medioum = (Button)findViewById(R.id.BotonMedium);
		medioum.setOnClickListener(new OnClickListener() 
		{

			public void onClick(View v) 
			{
				// coge el valor del EditText
				Intent ad = new Intent(DeathMatch.this, LunarLander.class);
				EditText e=(EditText) findViewById(R.id.EditNombre);
				contador.setNombre(e.getText().toString());
				contador.setDificultad(2);
				CheckBox sonido=(CheckBox) findViewById(R.id.CheckBoxSound);
				contador.setSound(sonido.isChecked());

				startActivity(ad);
				finish();						
			}
		}
		);
	}
}

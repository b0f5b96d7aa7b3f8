/*
 * Lets the player choose a control mode, sound and difficulty, then starts LunarLander. onCreate
 * fills the name field from the "GelatinPlayer" preferences and sets the object from
 * ContadorNiveles.getInstance() to touch control. Two image buttons switch between touch and
 * sensor and swap their pictures. Each of the three difficulty buttons copies the name, a
 * difficulty of 1 to 3 and the sound checkbox into that same object, and saves the name. It then
 * starts LunarLander and finishes this activity, so Back does not return here.
 */
package com.selravan.android.full;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

public class SeleccionNivelActiviry extends Activity{
	
	private static final String PREFS_NAME = "GelatinPlayer";
    
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // Window features must be requested before setContentView, or the framework throws.
	        requestWindowFeature(Window.FEATURE_NO_TITLE);
	        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);   
	        setContentView(R.layout.cambiomapalayout);
	        // Mode 0 is MODE_PRIVATE, so only this app can read this preference file.
	        SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
	        // On first launch, with no name saved, the field shows "Gelatin".
	        String nombreJ=settings.getString("nombre", "Gelatin");
	       
	        EditText e=(EditText)findViewById(R.id.EditNombre);
	        e.setText(nombreJ);
	              
	        final ContadorNiveles contador=ContadorNiveles.getInstance();
	        // Every time this screen is created, the mode goes back to touch, whatever was chosen
	        // before.
	        contador.setTouch(true);
	        contador.setSensor(false);
	        final ImageButton Btouch=(ImageButton)findViewById(R.id.ImageButtonTouch);
	        final ImageButton Bsensor=(ImageButton)findViewById(R.id.ImageButtonSensor);
	       
	        
	    Btouch.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            // Touch and sensor are always set together with opposite values, so exactly one
	            // mode is active after any click.
	            contador.setTouch(true);
		        contador.setSensor(false);
		        Bsensor.setImageResource(R.drawable.botonsensor_no);
		        Btouch.setImageResource(R.drawable.botontouch_si);
		        		
	           }});
	    	        
	    Bsensor.setOnClickListener(new View.OnClickListener() {
	         public void onClick(View v) {
	            	            
	            contador.setTouch(false);
			    contador.setSensor(true);
			     Bsensor.setImageResource(R.drawable.botonsensor_si);
	             Btouch.setImageResource(R.drawable.botontouch_no);
			    
			       	
	            	
	            }});
	    
	      Button imagen=(Button)findViewById(R.id.BotonEasey);
        imagen.setOnClickListener(new View.OnClickListener() 
	    {
	     public void onClick(View v) 
	     {   
	    	    // The intent is built first, but the activity starts only after the shared
	    	    // settings and preferences are written, so LunarLander reads the chosen values.
	    	    Intent ad=new Intent(SeleccionNivelActiviry.this,LunarLander.class);
	    	    EditText e=(EditText)findViewById(R.id.EditNombre);
	    	    // The name is read when the button is clicked, not in onCreate, so edits made
	    	    // after the screen opened are kept.
	    	    contador.setNombre(e.getText().toString());
	    	    contador.setDificultad(1);
	    	    CheckBox sonido=(CheckBox)findViewById(R.id.CheckBoxSound);
				contador.setSound(sonido.isChecked());
				
			    SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
			    SharedPreferences.Editor editor = settings.edit();
			    // Saving the typed name means the next onCreate shows it instead of the default.
			    editor.putString("nombre", e.getText().toString());
			 	// commit writes synchronously, so the name is stored before this activity
			 	// finishes.
			 	editor.commit();
	    	   	// The bomb level is only set when isBombas is true, and it uses the same number as
	    	   	// the difficulty, here 1.
	    	   	if(contador.isBombas())contador.setNivelBombas(1);
	    	    startActivity(ad);
	    	    finish();
	        }
	    });
        
        Button medioum=(Button)findViewById(R.id.BotonMedium);
        medioum.setOnClickListener(new View.OnClickListener() 
	    {
	     public void onClick(View v) 
	     {   
	    	    Intent ad=new Intent(SeleccionNivelActiviry.this,LunarLander.class);
	    	    EditText e=(EditText)findViewById(R.id.EditNombre);
	    	    contador.setNombre(e.getText().toString());
	    	    contador.setDificultad(2);
	    	    CheckBox sonido=(CheckBox)findViewById(R.id.CheckBoxSound);
				contador.setSound(sonido.isChecked());
				// Here the bomb level is set before the name is saved; the two steps are
				// independent, so the order changes nothing.
				if(contador.isBombas())contador.setNivelBombas(2);
				
				SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
			    SharedPreferences.Editor editor = settings.edit();
			    editor.putString("nombre", e.getText().toString());
			 	editor.commit();
				
	    	    startActivity(ad);
	    	    finish();
	        }
	    });
        
        Button dificil=(Button)findViewById(R.id.BotonHard);
        dificil.setOnClickListener(new View.OnClickListener() 
	    {
	     public void onClick(View v) 
	     {   
	    	    Intent ad=new Intent(SeleccionNivelActiviry.this,LunarLander.class);
	    	    EditText e=(EditText)findViewById(R.id.EditNombre);
	    	    contador.setNombre(e.getText().toString());
	    	    contador.setDificultad(3);
	    	    CheckBox sonido=(CheckBox)findViewById(R.id.CheckBoxSound);
				contador.setSound(sonido.isChecked());
				
				SharedPreferences settings = getSharedPreferences(PREFS_NAME, 0);
			    SharedPreferences.Editor editor = settings.edit();
			    editor.putString("nombre", e.getText().toString());
			 	editor.commit();
	    	    
	    	    // Hard difficulty maps to bomb level 3 under the same isBombas condition.
	    	    if(contador.isBombas())contador.setNivelBombas(3);
	    	    startActivity(ad);
	    	    finish();
	        }
	    });
        
	    
	
	}
}

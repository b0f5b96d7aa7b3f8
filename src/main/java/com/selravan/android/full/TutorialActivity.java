/*
 * Shows a tutorial layout with a single start button. Clicking it opens LunarLander and finishes
 * this activity, so Back skips the tutorial.
 */
package com.selravan.android.full;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class TutorialActivity extends Activity{
	
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.imagentutorial);
	        
	     
	        
	        ImageButton imagen=(ImageButton)findViewById(R.id.BotonComenzar);
	        // Making the button focusable as well as clickable lets it be activated by key or
	        // trackball focus, not only by touch.
	        imagen.setFocusable(true);
	        imagen.setClickable(true);
	        imagen.setOnClickListener(new View.OnClickListener() 
	        {
	         public void onClick(View v) 
	         {   
	        	        
	        	    Intent ad=new Intent(TutorialActivity.this,LunarLander.class);
	        	    startActivity(ad);
	        	    finish();
	        	   
	        }
	        });
	     
	        
	        
	        }
	    
}

/*
 * Shows a level-change screen whose button starts the LunarLander game activity.
 */
package com.selravan.android.full;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class GestorPantallaActivity extends Activity {
	/** Called when the activity is first created. */
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cambiomapalayout);
		// The launching Intent must carry extras, because this bundle is used without a null
		// check.
		Bundle bundle = getIntent().getExtras();
		bundle.getInt("fase");
		bundle.getInt("puntos");
		bundle.getString("nombre"); 
		bundle.getInt("vidas");
		Button imagen=(Button) findViewById(R.id.BotonEasey);
		imagen.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent my = new Intent(GestorPantallaActivity.this, LunarLander.class);
				startActivity(my);
				
				
			}
		});
	}
	
	
}

/*
 * Checks the setup screens that come before the game. Once its start button is clicked, each
 * screen finishes itself and starts LunarLander, and the configuration and deathmatch screens
 * write the chosen options to the shared ContadorNiveles. The configuration screen also switches
 * between touch and sensor control and keeps the player's name for the next time it opens.
 */
package com.selravan.android.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

	ContadorNiveles contador = ContadorNiveles.getInstance();

	void abreElJuego(Activity a) {
		Intent siguiente = shadowOf(a).getNextStartedActivity();
		assertEquals(LunarLander.class.getName(), siguiente.getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	/**
	 * Gives the drawable resource an image button was built from, which shows whether an option's
	 * on or off picture is displayed.
	 */
	int imagen(Activity a, int id) {
		return shadowOf(((ImageButton) a.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void configuracion() {
		Activity a = Robolectric.setupActivity(SeleccionNivelActiviry.class);
		assertEquals("Gelatin", ((EditText) a.findViewById(R.id.EditNombre)).getText().toString());
		// Touch and sensor exclude each other: choosing one turns the other off and swaps both
		// buttons' pictures.
		a.findViewById(R.id.ImageButtonSensor).performClick();
		assertTrue(contador.isSensor() && !contador.isTouch());
		assertEquals(R.drawable.botonsensor_si, imagen(a, R.id.ImageButtonSensor));
		assertEquals(R.drawable.botontouch_no, imagen(a, R.id.ImageButtonTouch));
		a.findViewById(R.id.ImageButtonTouch).performClick();
		assertTrue(contador.isTouch() && !contador.isSensor());
		assertEquals(R.drawable.botonsensor_no, imagen(a, R.id.ImageButtonSensor));
		assertEquals(R.drawable.botontouch_si, imagen(a, R.id.ImageButtonTouch));

		// Button d - 1 sets difficulty d, and sound follows the checkbox, which is off only for
		// Medium.
		int[] botones = {R.id.BotonEasey, R.id.BotonMedium, R.id.BotonHard};
		for (int d = 1; d <= 3; d++) {
			a = Robolectric.setupActivity(SeleccionNivelActiviry.class);
			((EditText) a.findViewById(R.id.EditNombre)).setText("Ana" + d);
			((CheckBox) a.findViewById(R.id.CheckBoxSound)).setChecked(d != 2);
			a.findViewById(botones[d - 1]).performClick();
			assertEquals(d, contador.getDificultad());
			assertEquals(d != 2, contador.isSound());
			assertEquals("Ana" + d, contador.getNombre());
			// The name is also written to the GelatinPlayer preferences under nombre.
			assertEquals("Ana" + d, a.getSharedPreferences("GelatinPlayer", 0).getString("nombre", null));
			abreElJuego(a);
		}
		a = Robolectric.setupActivity(SeleccionNivelActiviry.class);
		// A fresh screen shows the name saved by the last pass of the loop.
		assertEquals("Ana3", ((EditText) a.findViewById(R.id.EditNombre)).getText().toString());
	}

	@Test
	public void deathMatch() {
		for (int d = 1; d <= 2; d++) {
			Activity a = Robolectric.setupActivity(DeathMatch.class);
			((EditText) a.findViewById(R.id.EditNombre)).setText("Luis");
			((CheckBox) a.findViewById(R.id.CheckBoxSound)).setChecked(d == 1);
			// The Easy and Medium buttons give difficulties 1 and 2.
			a.findViewById(d == 1 ? R.id.BotonEasey : R.id.BotonMedium).performClick();
			assertEquals(d, contador.getDificultad());
			assertEquals(d == 1, contador.isSound());
			assertEquals("Luis", contador.getNombre());
			abreElJuego(a);
		}
	}

	@Test
	public void tutorial() {
		Activity a = Robolectric.setupActivity(TutorialActivity.class);
		a.findViewById(R.id.BotonComenzar).performClick();
		abreElJuego(a);
	}

	@Test
	public void gestorDePantalla() {
		// The extras carry a level, points, a name and lives into GestorPantallaActivity, and its
		// Easy button still leads to the game.
		Intent datos = new Intent().putExtra("fase", 3).putExtra("puntos", 500).putExtra("nombre", "Eva").putExtra("vidas", 2);
		Activity a = Robolectric.buildActivity(GestorPantallaActivity.class, datos).setup().get();
		a.findViewById(R.id.BotonEasey).performClick();
		Intent siguiente = shadowOf(a).getNextStartedActivity();
		assertEquals(LunarLander.class.getName(), siguiente.getComponent().getClassName());
	}
}

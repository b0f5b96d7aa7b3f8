/*
 * Checks the main menu as the launcher opens it. With no saved game, continue is hidden and
 * disabled; scores opens a web page and finishes the menu; exit finishes it. Once the saved-game
 * flag is set in GelatinPlayer, continue shows and is enabled, and New game clears the flag and
 * opens the level selection screen.
 */
package com.selravan.android.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** El menu tal como lo abre Android, desde el lanzador del manifiesto. */
	Activity menu() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The class comes from the manifest's launcher entry, so the test follows whatever
		// activity is declared there.
		Intent lanzar = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(lanzar.getComponent().getClassName());
		return Robolectric.buildActivity(clase, lanzar).setup().get();
	}

	@Test
	public void menuPrincipal() throws Exception {
		Activity menu = menu();
		View continuar = menu.findViewById(R.id.ImageButtonJugar);
		assertEquals(View.INVISIBLE, continuar.getVisibility());
		assertFalse(continuar.isEnabled());

		menu.findViewById(R.id.ImageButtonScores).performClick();
		Intent web = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.scores.example/jelly", web.getDataString());
		assertTrue(menu.isFinishing());

		menu = menu();
		menu.findViewById(R.id.ImageButtonExit).performClick();
		assertTrue(menu.isFinishing());

		// The flag is set before the next menu is built, and only that menu shows continue.
		menu.getSharedPreferences("GelatinPlayer", 0).edit().putBoolean("actual_partidaGuardada", true).commit();
		menu = menu();
		continuar = menu.findViewById(R.id.ImageButtonJugar);
		assertEquals(View.VISIBLE, continuar.getVisibility());
		assertTrue(continuar.isEnabled());
		menu.findViewById(R.id.ImageButtonDeathmatch).performClick();
		assertFalse(menu.getSharedPreferences("GelatinPlayer", 0).getBoolean("actual_partidaGuardada", true));
		Intent siguiente = shadowOf(menu).getNextStartedActivity();
		assertEquals(SeleccionNivelActiviry.class.getName(), siguiente.getComponent().getClassName());
	}
}

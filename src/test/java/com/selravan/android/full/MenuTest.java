package com.selravan.android.full;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void nuevaPartidaAbreLaConfiguracion() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent lanzar = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(lanzar.getComponent().getClassName());
		Activity menu = Robolectric.buildActivity(clase, lanzar).setup().get();

		menu.findViewById(R.id.ImageButtonDeathmatch).performClick();

		Intent siguiente = shadowOf(menu).getNextStartedActivity();
		assertEquals(SeleccionNivelActiviry.class.getName(), siguiente.getComponent().getClassName());
	}
}

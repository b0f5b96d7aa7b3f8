/*
 * Drives the app from the manifest's launch intent to a running level. Each screen is built from
 * the intent that the previous one started. The game view gets its surface callbacks by hand and
 * is fed six touches with real-time pauses, since the game moves on its own thread. Three PNG
 * pictures go under target: the menu and setup screens are drawn from their decor views, and the
 * game picture joins the bitmap PantallaSombra holds for the view with the views layered over it.
 */
package com.selravan.android.full;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/**
 * The README's start command (mvn -q test -Dtest=Arranque): plays the host's part, starts the
 * launcher activity, New game, Easy, the game with a few touches, and writes three pictures.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h320dp-land", shadows = PantallaSombra.class)
public class Arranque {

	@Test
	public void jugar() throws Exception {
		// Starting from the launch intent means the first screen is whichever activity the
		// manifest marks as launcher, not a class named here.
		Context app = RuntimeEnvironment.getApplication();
		Intent lanzar = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity menu = iniciar(lanzar);
		foto(menu, menu.getWindow().getDecorView(), "menu");

		menu.findViewById(R.id.ImageButtonDeathmatch).performClick();
		// In Robolectric a click only records the started intent; iniciar builds the activity from
		// it.
		Activity configuracion = iniciar(shadowOf(menu).getNextStartedActivity());
		foto(configuracion, configuracion.getWindow().getDecorView(), "configuracion");

		configuracion.findViewById(R.id.BotonEasey).performClick();
		Activity juego = iniciar(shadowOf(configuracion).getNextStartedActivity());
		LunarView lunar = (LunarView) juego.findViewById(R.id.lunar);
		// Size first, then creation, the order in which Android reports a new surface.
		lunar.surfaceChanged(lunar.getHolder(), PixelFormat.RGBA_8888, lunar.getWidth(), lunar.getHeight());
		lunar.surfaceCreated(lunar.getHolder());
		// Points in the 480 by 320 landscape layout; each is held for 150 ms, then released for
		// 250 ms.
		float[][] toques = {{240, 200}, {240, 60}, {100, 280}, {240, 60}, {380, 280}, {240, 60}};
		for (float[] t : toques) {
			tocar(lunar, MotionEvent.ACTION_DOWN, t);
			esperar(150);
			tocar(lunar, MotionEvent.ACTION_UP, t);
			esperar(250);
		}
		// Ends the surface and idles the main looper, so texts and icons the game posted are
		// applied before they are read below.
		lunar.surfaceDestroyed(lunar.getHolder());
		shadowOf(Looper.getMainLooper()).idle();

		// El host compone la superficie del juego con las vistas que tiene encima
		PantallaSombra pantalla = Shadow.extract(lunar);
		ViewGroup capas = (ViewGroup) lunar.getParent();
		// A Canvas can only draw on a mutable bitmap, hence the copy.
		Bitmap imagen = pantalla.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
		Canvas canvas = new Canvas(imagen);
		for (int i = 0; i < capas.getChildCount(); i++) {
			View v = capas.getChildAt(i);
			// The game view's own pixels are already in the bitmap, and hidden views are left out.
			if (v == lunar || v.getVisibility() != View.VISIBLE) continue;
			canvas.save();
			canvas.translate(v.getLeft(), v.getTop());
			v.draw(canvas);
			canvas.restore();
		}
		guardar(imagen, "juego");
		int vidas = 0;
		for (int id : new int[] {R.id.ImageViewVida1, R.id.ImageViewVida2, R.id.ImageViewVida3, R.id.ImageViewVida4})
			if (juego.findViewById(id).getVisibility() == View.VISIBLE) vidas++;
		System.out.println("Score: " + ((TextView) juego.findViewById(R.id.textPuntos)).getText()
				+ "  Lives: " + vidas
				+ "  Level: " + ((TextView) juego.findViewById(R.id.textNombreNivel)).getText());
	}

	/**
	 * The intent must name an explicit component; setup runs the activity up to resumed and
	 * visible.
	 */
	private Activity iniciar(Intent intent) throws Exception {
		@SuppressWarnings("unchecked")
		Class<? extends Activity> clase = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	private void tocar(View v, int accion, float[] punto) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, accion, punto[0], punto[1], 0));
	}

	/**
	 * Sleeps in real time so the game thread advances, then runs what it posted to the main
	 * looper.
	 */
	private void esperar(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void foto(Activity a, View raiz, String nombre) throws Exception {
		Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagen));
		guardar(imagen, nombre);
	}

	/**
	 * The target directory must exist. PNG is lossless, so the quality value has no effect.
	 */
	private void guardar(Bitmap imagen, String nombre) throws Exception {
		File f = new File("target", nombre + ".png");
		try (FileOutputStream o = new FileOutputStream(f)) {
			imagen.compress(Bitmap.CompressFormat.PNG, 100, o);
		}
		System.out.println(f.getAbsolutePath());
	}
}

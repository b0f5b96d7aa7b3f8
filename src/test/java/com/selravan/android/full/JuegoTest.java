/*
 * Plays the game end to end on top of Juego. Each test opens LunarLander, gives its view a
 * surface, and steers it by touches, keys, orientation sensor events, options menu items and the
 * back dialog. It then checks the game thread's fields, the shared ContadorNiveles and the texts
 * and icons on screen. The test reads or changes game state only inside esperar or cambiar, which
 * hold the surface holder's lock. Waits are polled in real time because the game runs on its own
 * thread.
 */
package com.selravan.android.full;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

public class JuegoTest extends Juego {

	/**
	 * Shot slots are reused, so a shot is in flight only while its slot is not marked
	 * desaparecido.
	 */
	boolean hayDisparo() {
		for (Cosa d : hilo.disparos) if (!d.desaparecido) return true;
		return false;
	}

	@Test
	public void jugarConToques() {
		abrir(null, null);
		assertTrue(visible(R.id.ImageMapa));
		assertEquals("1.1 Level", texto(R.id.textNombreNivel));
		arrancar();
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertFalse(visible(R.id.ImageMapa));
		assertTrue(esperar(() -> hilo.mMode == 4 && hilo.enviados));
		tocar(MotionEvent.ACTION_UP, 240, 250);

		// A press near the top fires at once.
		tocar(MotionEvent.ACTION_DOWN, 240, 50);
		assertTrue(hayDisparo());
		assertTrue(esperar(() -> hilo.gelatina.disparando <= 0));
		// Presses near the left and right edges give the jelly a negative or positive speed, and
		// lifting the finger sets it back to zero.
		tocar(MotionEvent.ACTION_DOWN, 40, 250);
		assertTrue(hilo.gelatina.mDX < 0);
		tocar(MotionEvent.ACTION_DOWN, 440, 250);
		assertTrue(hilo.gelatina.mDX > 0);
		tocar(MotionEvent.ACTION_UP, 440, 250);
		assertEquals(0, hilo.gelatina.mDX, 0);

		Cosa m = malo(240, 220);
		m.mDX = 0;
		m.mDY = 0;
		// The far-off second enemy keeps the level from being won once m is gone, since a level
		// with no enemies left ends in a win (see ganar).
		Cosa otro = malo(20, 300);
		otro.mDX = 0;
		otro.mDY = 0;
		soloEstos(m, otro);
		// Each poll keeps the jelly under m and fires again when no shot is in flight. Once m is
		// dead it gets a vertical speed of 35 so it moves off, and the wait ends when it has
		// disappeared and the score has changed.
		assertTrue(esperar(() -> {
			hilo.gelatina.mX = m.mX;
			if (!m.muerto) {
				if (!hayDisparo()) tocar(MotionEvent.ACTION_DOWN, m.mX < 240 ? 300 : 180, 50);
			} else
				m.mDY = 35;
			return m.desaparecido && !texto(R.id.textPuntos).equals("0");
		}));
		// The score is exactly m's points, so killing one enemy adds nothing else.
		assertEquals("" + m.puntos, texto(R.id.textPuntos));
	}

	/**
	 * These values stand for a game in progress; after menu item 2 the activity finishes and the
	 * main menu offers to continue it.
	 */
	@Test
	public void continuarPartidaGuardada() {
		jugar();
		contador.setNivel(4);
		contador.setPuntos(1234);
		contador.setVidas(4);
		cambiar(() -> {
			hilo.dificultad = 3;
			hilo.gelatina.vidas = 2;
		});
		shadowOf(juego).clickMenuItem(2);
		assertTrue(juego.isFinishing());
		// Ends the surface if the drawing thread still runs, so only one game thread is alive when
		// the next game opens.
		parar();

		MainActivity menu = Robolectric.setupActivity(MainActivity.class);
		assertTrue(menu.findViewById(R.id.ImageButtonJugar).isEnabled());
		menu.findViewById(R.id.ImageButtonJugar).performClick();
		ContinueActivity seguir = Robolectric.buildActivity(ContinueActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		seguir.findViewById(R.id.BotonMediume).performClick();
		abrir(shadowOf(seguir).getNextStartedActivity(), null);
		arrancar();
		// The saved-game flag is cleared once the new game has taken up the save.
		assertTrue(esperar(() -> !contador.isActual_partidaSalvada()));
		assertEquals(4, contador.getNivel());
		// The saved difficulty 3 wins over the Medium button pressed on the continue screen.
		assertEquals(3, hilo.dificultad);
		assertEquals(2, hilo.gelatina.vidas);
		assertEquals("1234", texto(R.id.textPuntos));
		assertEquals("1.4 Level", texto(R.id.textNombreNivel));
		// The fourth life icon follows the 4 lives stored in the counter.
		assertTrue(visible(R.id.ImageViewVida4));
	}

	@Test
	public void inclinarMueveLaGelatina() {
		contador.setTouch(false);
		contador.setSensor(true);
		SensorManager sensores = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		// The sensor is added to the shadow SensorManager before the activity opens, so it is
		// already there when the game sets itself up.
		Sensor orientacion = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
		shadowOf(sensores).addSensor(orientacion);
		abrir(null, null);
		arrancar();
		// For TYPE_ORIENTATION the second value is the pitch. A tilt before the level starts
		// leaves the mode at 3.
		shadowOf(sensores).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientacion).setValues(new float[] {0, -30, 0}).build());
		assertEquals(3, hilo.mMode);
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertTrue(esperar(() -> hilo.mMode == 4));
		// The speed is zeroed under the lock, so the sign seen next comes only from the tilt: a
		// pitch of -30 gives a positive speed and +30 a negative one.
		cambiar(() -> hilo.gelatina.mDX = 0);
		shadowOf(sensores).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientacion).setValues(new float[] {0, -30, 0}).build());
		assertTrue(hilo.gelatina.mDX > 0);
		shadowOf(sensores).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientacion).setValues(new float[] {0, 30, 0}).build());
		assertTrue(hilo.gelatina.mDX < 0);
	}

	@Test
	public void teclas() {
		abrir(null, null);
		arrancar();
		// Space starts the level and the centre key fires. The left, right and down keys arrive as
		// shortcut events and set the speed to -100, 100 and 0.
		tecla(KeyEvent.KEYCODE_SPACE);
		assertTrue(esperar(() -> hilo.mMode == 4));
		tecla(KeyEvent.KEYCODE_DPAD_CENTER);
		assertTrue(hayDisparo());
		vista.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		assertEquals(-100, hilo.gelatina.mDX, 0);
		vista.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		assertEquals(100, hilo.gelatina.mDX, 0);
		vista.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		assertEquals(0, hilo.gelatina.mDX, 0);
		// The up key and its check both run under the lock, so the game thread cannot change sube
		// between them.
		cambiar(() -> {
			vista.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
			assertTrue(hilo.gelatina.sube);
		});
	}

	/**
	 * No enemies on screen and none in reserve make the level a win.
	 */
	void ganar() {
		soloEstos(new Cosa[0]);
		assertTrue(esperar(() -> hilo.gana));
	}

	@Test
	public void ganarNiveles() {
		jugar();
		ganar();
		// After a win the counter already points at the next level, and the message starts with
		// the finished level and its time bonus.
		assertEquals(5, hilo.mMode);
		assertEquals(2, contador.getNivel());
		String mensaje = texto(R.id.text);
		assertTrue(mensaje, mensaje.startsWith("Level 1\nTime bonus: "));
		// Pausar en la pantalla de nivel ganado no suma otra vez el tiempo
		int puntos = contador.getPuntos();
		control.pause().resume();
		vista.onWindowFocusChanged(false);
		assertEquals(puntos, contador.getPuntos());
		// One touch leaves the win screen for the map of the next level, in mode 3; the next touch
		// starts playing it.
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertEquals(3, hilo.mMode);
		assertTrue(visible(R.id.ImageMapa));
		assertEquals("1.2 Level", texto(R.id.textNombreNivel));

		// El nivel 2 lleva al 3, no al final
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		ganar();
		assertEquals(5, hilo.mMode);
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertEquals("1.3 Level", texto(R.id.textNombreNivel));

		// Pasado el 18 el nivel sale de colocarFase
		contador.setNivel(18);
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		ganar();
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		// Winning level 18 leads to level 19, shown as 4.1: with six levels to a world, (19 - 1) /
		// 6 + 1 = 4 and (19 - 1) % 6 + 1 = 1.
		assertEquals("4.1 Level", texto(R.id.textNombreNivel));
		assertEquals(2, hilo.enemigos.length);
		assertEquals(8, hilo.numeroEnemigosReseva);

		// Winning the last level ends the game in mode 6 with the closing message instead of a
		// next level.
		contador.setNivel(hilo.maxNiveles);
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		ganar();
		assertEquals(6, hilo.mMode);
		mensaje = texto(R.id.text);
		assertTrue(mensaje, mensaje.startsWith("Level " + hilo.maxNiveles + "\n") && mensaje.endsWith("Press MENU"));
	}

	/** Pone un enemigo vivo sobre la gelatina, que la golpea. */
	void golpear() {
		cambiar(() -> {
			hilo.gelatina.vidas = 1;
			hilo.gelatina.invulnerable = 0;
		});
		Cosa m = malo(0, 0);
		m.mDX = 0;
		m.mDY = 0;
		cambiar(() -> {
			m.mX = hilo.gelatina.mX;
			m.mY = hilo.gelatina.mY;
		});
		soloEstos(m);
		assertTrue(esperar(() -> hilo.pierde));
	}

	@Test
	public void perderVidas() {
		jugar();
		// The counter's lives count jellies left, while gelatina.vidas, set to 1 by golpear, is
		// the jelly's own size.
		assertEquals(3, contador.getVidas());
		golpear();
		assertEquals(2, contador.getVidas());
		assertEquals(1, hilo.mMode);
		assertTrue(visible(R.id.ImageViewVida2));
		assertFalse(visible(R.id.ImageViewVida3));
		assertTrue(texto(R.id.text).startsWith("You lost a jelly!"));
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertEquals(3, hilo.mMode);
		assertFalse(hilo.pierde);
		assertEquals(1, contador.getNivel());

		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertTrue(esperar(() -> hilo.mMode == 4 && hilo.enviados));
		golpear();
		assertTrue(visible(R.id.ImageViewVida1));
		assertFalse(visible(R.id.ImageViewVida2));
		// The first touch leaves the lost-jelly screen and the second starts the level again.
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		assertTrue(esperar(() -> hilo.mMode == 4 && hilo.enviados));
		contador.setPuntos(750);
		golpear();
		assertEquals(6, hilo.mMode);
		assertFalse(visible(R.id.ImageViewVida1));
		assertTrue(texto(R.id.text).startsWith("Game Over"));

		// En modo bombas la puntuacion va a su propia pagina
		contador.setBombas(true);
		// With bombas on, the centre key on the game-over screen opens a web page whose query
		// carries the player's name and the 750 points.
		juego.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
		Intent web = shadowOf(juego).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertTrue(web.getDataString(), web.getDataString().contains("/ninjad/index.php?n=Gelatin&p=750"));
	}

	@Test
	public void menuDelJuego() {
		jugar();
		// The menu key puts the game in mode 2 and menu item 1 returns it to mode 4. Item 4 opens
		// the score page with the current points. Item 3 clears the saved-game flag and finishes
		// the activity.
		juego.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertEquals(2, hilo.mMode);
		shadowOf(juego).clickMenuItem(1);
		assertEquals(4, hilo.mMode);

		contador.setPuntos(420);
		shadowOf(juego).clickMenuItem(4);
		Intent web = shadowOf(juego).getNextStartedActivity();
		assertTrue(web.getDataString(), web.getDataString().contains("n=Gelatin&p=420"));

		juego.getSharedPreferences("GelatinPlayer", 0).edit().putBoolean("actual_partidaGuardada", true).commit();
		shadowOf(juego).clickMenuItem(3);
		assertFalse(juego.getSharedPreferences("GelatinPlayer", 0).getBoolean("actual_partidaGuardada", true));
		assertTrue(juego.isFinishing());
	}

	@Test
	public void atras() {
		jugar();
		// Back pauses the game and asks. The negative button resumes; the positive one clears the
		// saved-game flag, finishes the activity and starts MainActivity.
		juego.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(2, hilo.mMode);
		AlertDialog pregunta = ShadowAlertDialog.getLatestAlertDialog();
		pregunta.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, hilo.mMode);

		juego.getSharedPreferences("GelatinPlayer", 0).edit().putBoolean("actual_partidaGuardada", true).commit();
		juego.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(juego.getSharedPreferences("GelatinPlayer", 0).getBoolean("actual_partidaGuardada", true));
		assertTrue(juego.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(juego).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void salirYVolver() {
		jugar();
		// 12.5 marks this game's state and must come back after the restore from the saved Bundle
		// below.
		cambiar(() -> hilo.mDX = 12.5);
		// Home y volver: Android destruye la superficie y la crea otra vez; sigue el mismo juego
		assertTrue(juego.wl.isHeld());
		control.pause().stop();
		assertFalse(juego.wl.isHeld());
		vista.surfaceDestroyed(vista.getHolder());
		control.restart().start().resume();
		assertTrue(juego.wl.isHeld());
		arrancar();
		// With a new surface the game waits in mode 2 until menu item 1 resumes it. A falling
		// timer shows that the thread runs again.
		assertEquals(2, hilo.mMode);
		juego.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		shadowOf(juego).clickMenuItem(1);
		int t = hilo.tiempo;
		assertTrue(esperar(() -> hilo.tiempo < t));

		control.pause();
		assertEquals(2, hilo.mMode);
		Bundle estado = new Bundle();
		control.saveInstanceState(estado);
		parar();

		abrir(null, estado);
		assertEquals(12.5, hilo.mDX, 0);
	}

	@Test
	public void sonidoDelDisparo() {
		List<ShadowMediaPlayer> sonidos = new ArrayList<>();
		// Every media source gets a 500 ms duration so the shadow players can be prepared, and
		// each shadow created is collected.
		ShadowMediaPlayer.setMediaInfoProvider(fuente -> new ShadowMediaPlayer.MediaInfo(500, 0));
		ShadowMediaPlayer.setCreateListener((player, sombra) -> sonidos.add(sombra));
		contador.setSound(true);
		jugar();
		ShadowMediaPlayer disparo = null;
		for (ShadowMediaPlayer s : sonidos)
			if (s.getSourceResId() == R.drawable.sound_gelatn_disparo) disparo = s;
		assertNotNull(disparo);
		// The shot sound is prepared when the game opens and started when a shot is fired.
		assertEquals(ShadowMediaPlayer.State.PREPARED, disparo.getState());
		tocar(MotionEvent.ACTION_DOWN, 240, 50);
		assertEquals(ShadowMediaPlayer.State.STARTED, disparo.getState());

		// Al cerrar el juego se liberan los sonidos
		control.pause().stop();
		vista.surfaceDestroyed(vista.getHolder());
		// Destroying the activity after its surface is gone releases the players, leaving the shot
		// sound in the END state.
		control.destroy();
		assertEquals(ShadowMediaPlayer.State.END, disparo.getState());
	}
}

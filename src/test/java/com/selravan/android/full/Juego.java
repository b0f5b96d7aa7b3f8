package com.selravan.android.full;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Base de las pruebas del juego: hace de host, como Android, y mueve el juego por LunarView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h320dp-land", shadows = PantallaSombra.class)
public abstract class Juego {

	ContadorNiveles contador = ContadorNiveles.getInstance();
	ActivityController<LunarLander> control;
	LunarLander juego;
	LunarView vista;
	LunarView.LunarThread hilo;

	@Before
	public void partidaNueva() {
		contador.setTouch(true);
		contador.setSensor(false);
		contador.setSound(false);
		contador.setBombas(false);
		contador.setDificultad(1);
		contador.setActual_partidaSalvada(false);
		contador.setNombre("Gelatin");
	}

	@After
	public void parar() {
		if (vista != null && vista.hiloDibujo != null && vista.hiloDibujo.isAlive()) vista.surfaceDestroyed(vista.getHolder());
	}

	void abrir(Intent intent, Bundle guardado) {
		control = Robolectric.buildActivity(LunarLander.class, intent);
		if (guardado == null) control.setup(); else control.setup(guardado);
		juego = control.get();
		vista = (LunarView) juego.findViewById(R.id.lunar);
		hilo = vista.getThread();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lo que hace Android al tener la superficie: su tamano y luego creada. */
	void arrancar() {
		vista.surfaceChanged(vista.getHolder(), 0, vista.getWidth(), vista.getHeight());
		vista.surfaceCreated(vista.getHolder());
	}

	/** Abre el juego, lo arranca con un toque y espera a que los enemigos salgan. */
	void jugar() {
		abrir(null, null);
		arrancar();
		tocar(MotionEvent.ACTION_DOWN, 240, 250);
		tocar(MotionEvent.ACTION_UP, 240, 250);
		esperar(() -> hilo.mMode == 4 && hilo.enviados);
	}

	void tocar(int accion, float x, float y) {
		long t = SystemClock.uptimeMillis();
		vista.dispatchTouchEvent(MotionEvent.obtain(t, t, accion, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tecla(int codigo) {
		vista.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, codigo));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Cambia el estado del juego entre dos frames, con el cerrojo del hilo. */
	void cambiar(Runnable r) {
		synchronized (vista.getHolder()) {
			r.run();
		}
	}

	/** Deja correr el juego hasta que se cumple la condicion, o 10 s (o los ms dados). */
	boolean esperar(BooleanSupplier condicion) {
		return esperar(condicion, 10000);
	}

	boolean esperar(BooleanSupplier condicion, long ms) {
		long fin = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < fin) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean cumplida;
			synchronized (vista.getHolder()) {
				cumplida = condicion.getAsBoolean();
			}
			if (cumplida) {
				shadowOf(Looper.getMainLooper()).idle();
				return true;
			}
			try { Thread.sleep(20); } catch (InterruptedException e) { }
		}
		return false;
	}

	/** Un enemigo quieto que no dispara, en x, y. */
	Cosa malo(double x, double y) {
		Cosa m = new MaloAgua(2, true, juego, (int) x, (int) y, hilo.mCanvasWidth, hilo.mCanvasHeight);
		m.tiempoTiro = 1000000;
		m.cadenciaDetiro = 1000000;
		return m;
	}

	/** Deja en el nivel solo los enemigos dados, sin reserva. */
	void soloEstos(Cosa... malos) {
		cambiar(() -> {
			hilo.enemigos = malos;
			hilo.numeroEnemigosReseva = 0;
			for (Cosa d : hilo.dispaEnemigos) d.desaparecido = true;
		});
	}

	String texto(int id) {
		return ((TextView) juego.findViewById(id)).getText().toString();
	}

	boolean visible(int id) {
		return juego.findViewById(id).getVisibility() == View.VISIBLE;
	}
}

/*
 * Checks game rules on LunarView's thread object. Some tests build levels by hand with no drawing
 * thread and read what pasarDeNivel leaves in the enemy arrays. Others run a real game through
 * Juego, stage enemies, blocks and shots under the holder's lock, then wait for the outcome.
 */
package com.selravan.android.full;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ReglasTest extends Juego {

	/** El juego con su tamano de pantalla pero sin hilo: los niveles se construyen a mano. */
	void preparar() {
		abrir(null, null);
		// Only the size is given, not the creation, so no game thread runs and each level can be
		// built and read without one.
		vista.surfaceChanged(vista.getHolder(), 0, vista.getWidth(), vista.getHeight());
	}

	void nivel(int n) {
		contador.setNivel(n);
		// Builds the level the counter points at; the idle applies the level name the game posted.
		hilo.pasarDeNivel(false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void nombreDelNivelPorMundos() {
		preparar();
		// Six levels make a world: 13 gives (13 - 1) / 6 + 1 = 3 and (13 - 1) % 6 + 1 = 1, so 3.1.
		int[] niveles = {6, 7, 12, 13, 30};
		String[] nombres = {"1.6 Level", "2.1 Level", "2.6 Level", "3.1 Level", "5.6 Level"};
		for (int i = 0; i < niveles.length; i++) {
			nivel(niveles[i]);
			assertEquals(nombres[i], texto(R.id.textNombreNivel));
		}
	}

	@Test
	public void dificultadDeLosEnemigosIniciales() {
		preparar();
		double[] velocidad = {0.7, 1, 1.2};
		for (int d = 1; d <= 3; d++) {
			hilo.dificultad = d;
			nivel(3);
			Cosa rojo = new MaloRojo(2, true, juego, 48, 250, hilo.mCanvasWidth, hilo.mCanvasHeight);
			// Difficulty scales an initial enemy's speed by 0.7, 1 or 1.2 for difficulties 1 to 3,
			// measured against a freshly built enemy of the same kind.
			assertEquals(rojo.mDX * velocidad[d - 1], hilo.enemigos[0].mDX, 1e-9);
			nivel(20);
			Cosa agua = new MaloGrandeAgua(2, true, juego, 40, 166, hilo.mCanvasWidth, hilo.mCanvasHeight);
			assertEquals(agua.mDX * velocidad[d - 1], hilo.enemigos[0].mDX, 1e-9);
		}
	}

	/** Deja la gelatina del tamano dado, encogiendola como en el juego. */
	void tamano(int vidas) {
		cambiar(() -> {
			// Restores full size, shrinks one step at a time, then clears invulnerability so the
			// next contact counts.
			hilo.gelatina.recomponer();
			while (hilo.gelatina.vidas > vidas) hilo.gelatina.quitarVida();
			hilo.gelatina.invulnerable = 0;
		});
	}

	/** Un enemigo vivo de la potencia dada choca con la gelatina del tamano dado. */
	int choque(int tamano, int potencia) {
		tamano(tamano);
		Cosa m = malo(0, 0);
		m.mDX = 0;
		m.mDY = 0;
		m.potencia = potencia;
		Cosa lejos = malo(20, 300);
		cambiar(() -> {
			m.mX = hilo.gelatina.mX;
			m.mY = hilo.gelatina.mY;
		});
		soloEstos(m, lejos);
		// Ends when m is gone or the size has changed; m is then taken away so it cannot hit
		// again.
		assertTrue(esperar(() -> m.desaparecido || hilo.gelatina.vidas != tamano));
		soloEstos(lejos);
		return hilo.gelatina.vidas;
	}

	@Test
	public void comerOChocarConUnEnemigoVivo() {
		jugar();
		// Se lo come si su potencia esta mas de 6 por debajo
		assertEquals(6, choque(5, -2));
		// 5 - (-2) = 7 is more than 6, so the jelly eats and grows to 6; 5 - (-1) = 6 is not, so
		// it is hit and shrinks to 4.
		assertEquals(4, choque(5, -1));
		// Uno fuerte, de mas de 20, la deja en una vida
		assertEquals(1, choque(5, 21));
		assertFalse(hilo.pierde);
	}

	@Test
	public void reservaDeEnemigos() {
		jugar();
		Cosa[] reserva = {malo(100, 300), malo(200, 300), malo(300, 300), malo(400, 300), malo(50, 300)};
		Cosa[] enemigos = {malo(100, 300), malo(200, 300), malo(300, 300)};
		for (Cosa e : enemigos) e.desaparecido = true;
		cambiar(() -> {
			hilo.enemigos = enemigos;
			hilo.enemigosReserva = reserva;
			hilo.numeroEnemigosReseva = 5;
			hilo.enemigosTopeReseva = 2;
			hilo.enemigosParaSalir = 0;
		});
		assertTrue(esperar(() -> hilo.numeroEnemigosReseva == 3));
		// The reserve is taken from its end into free slots from the start: reserva[4] goes to
		// slot 0 and reserva[3] to slot 1, and the count falls from 5 to 3.
		assertSame(reserva[4], hilo.enemigos[0]);
		assertSame(reserva[3], hilo.enemigos[1]);
		assertTrue(hilo.enemigos[2].desaparecido);
		// Con dos vivos y enemigosParaSalir 0 no sale ninguno mas
		assertFalse(esperar(() -> hilo.numeroEnemigosReseva != 3, 500));
		cambiar(() -> hilo.enemigosParaSalir = 2);
		assertTrue(esperar(() -> hilo.numeroEnemigosReseva == 2));
		// With enemigosParaSalir at 2, one more comes out: reserva[2] into slot 2.
		assertSame(reserva[2], hilo.enemigos[2]);
	}

	@Test
	public void cajaDeRecuperacion() {
		jugar();
		soloEstos(malo(20, 300));
		int[] vidas = {6, 4, 3};
		for (int d = 1; d <= 3; d++) {
			int dificultad = d;
			cambiar(() -> hilo.dificultad = dificultad);
			tamano(1);
			// At size 1 a recovery box appears, and each poll moves it onto the jelly until it is
			// picked up. This gives size 6, 4 or 3 for difficulty 1 to 3.
			assertTrue(esperar(() -> hilo.brecuperado));
			assertTrue(esperar(() -> {
				hilo.recuperardisparo.mX = hilo.gelatina.mX;
				hilo.recuperardisparo.mY = hilo.gelatina.mY;
				return !hilo.brecuperado;
			}));
			assertEquals(vidas[d - 1], hilo.gelatina.vidas);
		}
	}

	@Test
	public void bloques() {
		jugar();
		soloEstos(malo(20, 300));
		// The destructible block at x 120 vanishes when shot. The plain one at x 360 stays and
		// stops the shot at a y smaller than its own.
		Bloque cristal = new BloqueDestructivo(juego, 1, 1, 120, 130, hilo.mCanvasWidth, hilo.mCanvasHeight);
		Bloque metal = new Bloque(juego, 1, 1, 360, 130, hilo.mCanvasWidth, hilo.mCanvasHeight);
		cambiar(() -> {
			hilo.bloques = new Bloque[] {cristal, metal};
			hilo.gelatina.mX = 120;
			hilo.setDisparar(true);
		});
		assertTrue(esperar(() -> cristal.desaparecido));

		// Waits until no cooldown runs and slot 0 is free, so the next shot is the one read from
		// slot 0.
		assertTrue(esperar(() -> hilo.gelatina.disparando <= 0 && hilo.disparos[0].desaparecido));
		cambiar(() -> {
			hilo.gelatina.mX = 360;
			hilo.setDisparar(true);
		});
		Cosa disparo = hilo.disparos[0];
		assertTrue(esperar(() -> disparo.desaparecido));
		assertTrue(disparo.mY < metal.mY);
		assertFalse(metal.desaparecido);
	}

	@Test
	public void puntosCongeladosAlAcabar() {
		jugar();
		contador.setNivel(hilo.maxNiveles);
		contador.setPuntos(100);
		soloEstos();
		assertTrue(esperar(() -> hilo.mMode == 6));
		// The final score is the earlier points plus the time left, read after the end.
		assertEquals(100 + hilo.tiempo, contador.getPuntos());
	}

	/** Con los 22 disparos enemigos en vuelo ningun enemigo dispara, y el juego no se cuelga. */
	@Test
	public void disparoSinHuecoLibre() throws Exception {
		preparar();
		List<Cosa> malos = new ArrayList<>();
		for (int n = 1; n <= hilo.maxNiveles; n++) {
			nivel(n);
			malos.addAll(Arrays.asList(hilo.enemigos));
			malos.addAll(Arrays.asList(hilo.enemigosReserva));
		}
		Cosa[] enVuelo = new Cosa[22];
		for (int i = 0; i < enVuelo.length; i++) enVuelo[i] = new Cosa();
		Cosa[] antes = enVuelo.clone();
		// Como el hilo del juego: si se cuelga, la prueba no espera por el
		Thread disparos = new Thread(() -> malos.forEach(m -> m.lanzarDisparo(enVuelo)));
		// A daemon thread with a timed join lets the test fail instead of hanging if lanzarDisparo
		// never returns, and the unchanged array shows that no slot was taken.
		disparos.setDaemon(true);
		disparos.start();
		disparos.join(10000);
		assertFalse(disparos.isAlive());
		assertArrayEquals(antes, enVuelo);
	}

	/** Baja en picado desde el techo y cae donde estaba la gelatina. */
	double picado(Murcielago m, double xGelatina) {
		m.mX = 200;
		// Starts one unit past the top edge while moving up, which sends it into a dive.
		m.mY = hilo.mCanvasHeight - m.mLanderHeight / 2 + 1;
		m.sube = true;
		m.baja = false;
		m.derecha = true;
		m.izquierda = false;
		// Steps of 0.05 s until the dive ends; the landing x must be within 10 of the jelly's.
		do m.moverse(0.05, xGelatina); while (m.baja);
		return m.mX;
	}

	@Test
	public void picadoHaciaLaGelatina() {
		preparar();
		assertEquals(300, picado(new Murcielago(2, juego, hilo.mCanvasWidth, hilo.mCanvasHeight), 300), 10);
		assertEquals(300, picado(new MaloChincheta(2, true, juego, 200, 100, hilo.mCanvasWidth, hilo.mCanvasHeight), 300), 10);
	}

	@Test
	public void todosLosNivelesSeConstruyen() {
		preparar();
		for (int n = 1; n <= hilo.maxNiveles; n++) {
			nivel(n);
			assertTrue(hilo.enemigos.length > 0);
			for (Cosa e : hilo.enemigos) assertNotNull(e);
			for (Cosa e : hilo.enemigosReserva) assertNotNull(e);
			assertTrue(hilo.numeroEnemigosReseva <= hilo.enemigosReserva.length);
		}
	}
}

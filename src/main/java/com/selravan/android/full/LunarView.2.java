package com.selravan.android.full;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.SensorEventListener;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A SurfaceView that is also its own surface callback and sensor listener. The inner LunarThread
 * holds the state of the level being played.
 */
class LunarView extends SurfaceView implements SurfaceHolder.Callback, SensorEventListener {
	
	private Context mContext;
	/**
	 * Taken from the ContadorNiveles singleton when the view is built. It is read here only for
	 * isTouch on level 1. The level number comes from the thread's own contador field.
	 */
	ContadorNiveles c = ContadorNiveles.getInstance();
	/**
	 * Holds the per-level state that pasarDeNivel rebuilds: flags, counters, background, enemies
	 * and blocks.
	 */
	class LunarThread extends Thread {			
		
		/**
		 * Both sizes start at 1, not 0, until the real canvas size is stored. Layout built before
		 * then uses 1 for every edge-based position.
		 */
		public int mCanvasHeight = 1;
		public int mCanvasWidth = 1;

		/** Indica la dificultad del juego */
		public int dificultad;	
						
		/**
		 * gana, pierde, gancho and brecuperado are cleared only by a pasarDeNivel call with salvar
		 * false.
		 */
		public boolean gana = false;
		public boolean pierde = false;
		private boolean gancho = false;

		public double mDX;
		public double mDY;

		/**
		 * Set per level in pasarDeNivel: 1 to 4 for enemigosTopeReseva, and 0, 1 or 2 for
		 * enemigosParaSalir.
		 */
		int enemigosTopeReseva = 0;
		int numeroEnemigosReseva = 0;
		int enemigosParaSalir = 0;
		private Bitmap mBackgroundImage;

		
		private boolean mostrarMapa;
		public boolean brecuperado = false;
		
		ContadorNiveles contador;

		Cosa[] enemigos;

		Caja[] cajas;
		Gelatina gelatina;

		/**
		 * Must be set before pasarDeNivel runs, because every background is decoded from it.
		 */
		Resources mRes = null;

		/**
		 * Builds the layout for the level held by contador: background, starting enemies, a
		 * reserve of extra enemies and blocks. Then it scales the starting enemies by dificultad.
		 * When salvar is false, the win, loss and hook flags are cleared and lives go back to 5
		 * first. When salvar is true, those flags and the current lives are kept. Positions are
		 * computed from mCanvasWidth and mCanvasHeight, so call this only after the canvas size is
		 * known. Otherwise they fall back to 1 and every edge-based position collapses to about 1.
		 * mRes must be set before this runs, because each case decodes its background from it.
		 */
		public void pasarDeNivel(boolean salvar) {

			// The level is read once, at the start. Every later choice, including whether the
			// switch or colocarFase builds the level, follows this value.
			int f = contador.getNivel();
			// The map flag is raised on every call, whether or not salvar is set.
			this.mostrarMapa = true;
			
			if (!salvar) {
				this.gana = false;
				this.pierde = false;
				this.gancho = false;
				this.brecuperado = false;	
				// Lives are reset only on a fresh start of the level. A call with salvar true
				// keeps whatever lives remain.
				gelatina.vidas = 5;
				// Writes back the same level that was just read, so the level number does not
				// change here.
				contador.setNivel(f);
			}

			// These locals hide the fields with the same names. Everything built in the switch
			// goes to the fields only through restablece below. Each starts as an empty array
			// rather than null, so a level with no case can still be passed on without a null
			// check. cajas is never refilled here, so restablece always gets an empty crate array.
			Caja[] cajas = new Caja[0];
			Cosa[] extraenemigos = new Cosa[0];
			Bloque[] bloques = new Bloque[0];
			Cosa[] enemigos = new Cosa[0];
			
			// Cleared before the switch so a level without a case, or an unsupported dificultad,
			// leaves it at 0. Every case below sets it again.
			enemigosParaSalir = 0;
			
			// Levels are built only for dificultad 1, 2 or 3. Any other value skips the switch and
			// keeps the empty arrays and the previous background.
			if (dificultad == 1 || dificultad == 2 || dificultad == 3) {
				// Each case sets the reserve array, enemigosTopeReseva, numeroEnemigosReseva,
				// enemigosParaSalir, the blocks, the background and the starting enemies.
				// Positions equal to mCanvasWidth or below 0 on x, and at or below mCanvasHeight
				// on y, lie outside the 0 to canvas-size range. The +100, +200 and +300 offsets
				// spread those entries further out.
				switch(f) {
				case 1:
					extraenemigos= new Cosa[6];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, 480, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 300, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAgua(2, true, mContext, 480, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloRojo(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);					

					// Level 1 has a reserve of 6, enemigosTopeReseva of 2 and enemigosParaSalir of
					// 0. There are no blocks, and the reserve delay is not divided.
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 6;
					enemigosParaSalir = 0;
					
					// Each case replaces the previous background bitmap with a new decode. A
					// dificultad outside 1 to 3 leaves the old one in place.
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_11);
					
					// Level 1 is the only place isTouch is checked. In touch mode the tutorial
					// image replaces the normal background decoded just above.
					if (c.isTouch())
						this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenariotutorial_11);			
					
					
					/**malos*/
					enemigos = new Cosa[2];
					enemigos[0] = new MaloAgua(2, true, mContext, 80, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAgua(2, true, mContext, 380, 230, mCanvasWidth, mCanvasHeight);
					// The second starting enemy is created already dead and hidden. The array
					// still counts two entries, and the slot can be reused later without resizing.
					enemigos[1].muerto = true;
					enemigos[1].desaparecido = true;
					
					break;
				case 2:									
					extraenemigos = new Cosa[30];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloRojo(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloAgua(2, true, mContext, -300, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, -150, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloRojo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloVerde(2, true, mContext, 0, 230, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloAgua(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);					
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloRojo(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[24] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloAgua(2, true, mContext, -300, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloAgua(2, true, mContext, -150, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
									
					
					// Level 2 has a reserve of 30 entries with enemigosTopeReseva 3. Its 30
					// entries repeat the first 15 with small changes, and the firing delay is not
					// divided.
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 30;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[1];
					// 480-350 is 130, the y value shared by every top-row block in this method.
					// This level has a single destructive block at x 240.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
				
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_12c);
					
					/**anadimos malos*/
					enemigos = new Cosa[3];
					enemigos[0] = new MaloAgua(2, true, mContext, 80, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAgua(2, true, mContext, 240, 230, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 400, 230, mCanvasWidth, mCanvasHeight);
					
					break;
				case 3:									
					extraenemigos = new Cosa[39];
					extraenemigos[0] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
				
					extraenemigos[9] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloSandia(2, true, mContext, mCanvasWidth + 200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloRojo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloGrandeAgua(2, true, mContext, -100, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloRojo(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, -400, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -150, 266, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					/**segunda tanda*/
					extraenemigos[24] = new MaloAgua(2, true, mContext, -100, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloSandia(2, true, mContext, mCanvasWidth + 200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloAgua(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeAgua(2, true, mContext, -100, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[32] = new MaloAgua(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[36] = new MaloRojo(2, true, mContext, -200, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloVerde(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					// Level 3 has a reserve of 39 with enemigosTopeReseva 3. The later entries
					// from index 24 repeat the earlier ones with small position changes.
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 39;
					enemigosParaSalir = 0;
					
					// There are four destructive blocks on y 130 at x 25, 75, 125 and 175, 50
					// apart.
					bloques = new Bloque[4];
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_13);
					
					
					/**anadimos malos*/
					enemigos = new Cosa[4];
					enemigos[0] = new MaloRojo(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAmarillo(2, true, mContext, 144, 166, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloRojo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloVerde(2, true, mContext, 336, 292, mCanvasWidth, mCanvasHeight);
					
					// Every slot of extraenemigos must be filled before this loop runs, or the
					// dereference throws NullPointerException. Anyone adding entries must raise
					// the array size to match. This divides the reserve enemies' firing delay by
					// three, so 90 becomes 30. Levels 1, 2 and 14 skip this step and keep the
					// delay set by the constructors.
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
						
					break;
				case 4:									
					extraenemigos = new Cosa[44];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandia(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloGrandeAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloSandia(2, true, mContext, -300, 292, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[13] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloVerde(2, true, mContext, -300, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloVerde(2, true, mContext, -200, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloSandia(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[28] = new MaloRojo(2, true, mContext, mCanvasWidth + 300, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth + 200, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloSandia(2, true, mContext, mCanvasWidth + 100, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloRojo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[32] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[34] = new MaloSandia(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[36] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[39] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[40] = new MaloVerde(2, true, mContext, -300, 272, mCanvasWidth, mCanvasHeight);
					extraenemigos[41] = new MaloAgua(2, true, mContext, mCanvasWidth, 272, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[42] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[43] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					// Level 4 has a reserve of 44 with enemigosTopeReseva 4. Its chincheta entries
					// at mCanvasHeight plus 300, 200, 100 and 0 stagger their start positions in
					// steps of 100.
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 44;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[3];					
					// There are three destructive blocks on y 130 at x 190, 240 and 290.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 190, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 290, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_11);
					
					/**malos*/
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloAgua(2, true, mContext, 420, 166, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloRojo(2, true, mContext, 300, 208, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 180, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAgua(2, true, mContext, 60, 250, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloAmarillo(2, true, mContext, 60, 292, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
						
					break;
				case 5:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloGrandeAgua(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[2] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloGrandeVerde(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[8] = new MaloGrandeAgua(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloVerde(2, true, mContext, -100, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloRojo(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);					
					
					// Level 5 has a reserve of 36 with enemigosTopeReseva 4.
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 0;
					
					bloques = new Bloque[7];					
					// There is one column of seven destructive blocks at x 240, from y 130 down to
					// 250 in steps of 20: 130, 150, 170, 190, 210, 230, 250.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-330, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-310, mCanvasWidth, mCanvasHeight);
					
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 240, 480-290, mCanvasWidth, mCanvasHeight);
					bloques[4] = new BloqueDestructivo(mContext, 4, 1, 240, 480-270, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 4, 1, 240, 480-250, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 4, 1, 240, 480-230, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_12);
					
					/**malos*/
					enemigos = new Cosa[4];					
					enemigos[0] = new MaloGrandeVerde(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloVerde(2, true, mContext, 144, 250, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloVerde(2, true, mContext, 336, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloVerde(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
										
					break;
				case 6:
					
					extraenemigos = new Cosa[6];
				
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);					
					
					// Level 6 sets enemigosTopeReseva to 1 and numeroEnemigosReseva to 5, over a
					// reserve array of 6 entries. It is the first level with enemigosParaSalir at
					// 1.
					enemigosTopeReseva = 1;
					numeroEnemigosReseva = 5;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[10];
					
					// A row of ten blocks on y 130, from x 25 to 475 every 50. The first is a
					// plain Bloque and the other nine are destructive, all built with 1 where most
					// levels pass 4.
					bloques[0] = new Bloque(mContext, 1, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 1, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 1, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 1, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 1, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 1, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 1, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 1, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 1, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);		
					bloques[9] = new BloqueDestructivo(mContext, 1, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_13);
					
					
					
					/**malos*/
					enemigos = new Cosa[2];
					// The starting pair is a MaloJefeFinal built with its own extra leading
					// arguments (10, 2, 300) and one MaloAmarillo.
					enemigos[0] = new MaloJefeFinal(10, 2, 300, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAmarillo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
				
									
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					
					break;				
				case 7:
					extraenemigos = new Cosa[24];
					
					extraenemigos[0] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloSandia(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					// topebajada is overridden only on these MaloSandia entries, after
					// construction. Every other entry keeps its constructor's value.
					extraenemigos[3].topebajada = 50;
					extraenemigos[4] = new MaloVerde(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[5] = new MaloVerde(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					

					
					extraenemigos[9] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloRojo(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[15] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[15].topebajada = 50;
					
					extraenemigos[16] = new MaloAgua(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloGrandeAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChincheta(2, true, mContext, 50, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[22] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[22].topebajada = 50;					
					extraenemigos[23] = new MaloAgua(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					
					
					// Level 7 has a reserve of 24 with enemigosTopeReseva 2. It uses no blocks, so
					// bloques stays the empty array from the top of the method.
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 24;
					enemigosParaSalir = 1;					
										
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_21);
					
					
					
					/**anadimos malos*/
					enemigos = new Cosa[4];
					enemigos[0] = new MaloVerde(2, true, mContext, 60, 166, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAmarillo(2, true, mContext, 180, 208, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 300, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloRojo(2, true, mContext, 420, 202, mCanvasWidth, mCanvasHeight);
					
										
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					break;	
																			
				case 8:
					extraenemigos = new Cosa[39];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandiaGrande(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					// topebajada values on this level differ by entry: 40 for the large one, and
					// 30 or 50 for the others. Setting index 21 after index 23 is harmless,
					// because both objects already exist.
					extraenemigos[2].topebajada = 40;
					extraenemigos[3] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloRojo(2, true, mContext, -100, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5].topebajada = 30;
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[9] = new MaloRojo(2, true, mContext, -300, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, -150, 210, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloVerde(2, true, mContext, 0, 230, mCanvasWidth, mCanvasHeight);					
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloRojo(2, true, mContext, mCanvasWidth + 150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloRojo(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloSandia(2, true, mContext, mCanvasWidth, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[23].topebajada = 50;
					extraenemigos[21].topebajada = 50;
					
					extraenemigos[24] = new MaloChincheta(2, true, mContext, 350, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloChincheta(2, true, mContext, 150, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloVerde(2, true, mContext, -150, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloVerde(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[32] = new MaloSandia(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[32].topebajada = 50;
					
					extraenemigos[33] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloChincheta(2, true, mContext, 200, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[36] = new MaloAmarillo(2, true, mContext, -150, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloAgua(2, true, mContext, 0, 185, mCanvasWidth, mCanvasHeight);
						
										
					// Level 8 has a reserve of 39 with enemigosTopeReseva 3.
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 39;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[4];
					// Two blocks sit side by side on y 130 at x 215 and 265, and two more are
					// stacked at x 240 on y 170 and 150.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 215, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 265, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-310, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 240, 480-330, mCanvasWidth, mCanvasHeight);
					
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_22);
					
					/**anadimos malos*/
					enemigos = new Cosa[3];
					enemigos[0] = new MaloAgua(2, true, mContext, 80, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloGrandeAgua(2, true, mContext, 240, 230, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 400, 230, mCanvasWidth, mCanvasHeight);
					
											
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					break;
				case 9:
					extraenemigos = new Cosa[39];
					extraenemigos[0] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloGrandeVerde(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[2] = new MaloSandia(2, true, mContext, mCanvasWidth, 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[2].topebajada = 30;
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloVerde(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[6] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloSandia(2, true, mContext, mCanvasWidth + 200, 320, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloAmarillo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[14] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloGrandeRojo(2, true, mContext, -200, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloAgua(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					
					
					// These chincheta entries start at x values from mCanvasWidth to mCanvasWidth
					// plus 200, with explicit y values 408, 308 and 208 rather than the canvas
					// height used elsewhere.
					extraenemigos[18] = new MaloChincheta(2, true, mContext, mCanvasWidth + 100, 408, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, mCanvasWidth + 200, 308, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloChincheta(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					
					/**segunda tanda*/
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloGrandeRojo(2, true, mContext, -200, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, -200, 320, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloAmarillo(2, true, mContext, -200, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[27] = new MaloAmarillo(2, true, mContext, -150, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[28] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[29] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeRojo(2, true, mContext, -200, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[32] = new MaloRojo(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					
					
					
					extraenemigos[36] = new MaloRojo(2, true, mContext, -200, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeVerde(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
							
					// Level 9 has a reserve of 39 with enemigosTopeReseva 3.
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 39;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[4];					
					// This uses the same four-block row as level 3: x 25 to 175 every 50 on y 130.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_23);
					
					
					/**malos*/
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloRojo(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloRojo(2, true, mContext, 144, 292, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloRojo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloRojo(2, true, mContext, 336, 292, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloRojo(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
						
					
					break;
				case 10:
					extraenemigos = new Cosa[44];
					extraenemigos[0] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[1] = new MaloSandia(2, true, mContext, 0, 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloSandia(2, true, mContext, mCanvasWidth + 100, 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloChinchetaMediana(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					// The topebajada overrides come after construction of indices 1 to 3, so index
					// 3 keeps its constructor value.
					extraenemigos[1].topebajada = 30;
					extraenemigos[2].topebajada = 30;					
					
					extraenemigos[4] = new MaloChinchetaMediana(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
			
					extraenemigos[5] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[6] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChinchetaMediana(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloGrandeAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[12] = new MaloSandia(2, true, mContext, -300, 292, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[13] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15].topebajada = 20;
					
					extraenemigos[16] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloGrandeAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloVerde(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloGrandeVerde(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloSandiaGrande(2, true, mContext, 0, 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);

					
					
					
					extraenemigos[28] = new MaloRojo(2, true, mContext, mCanvasWidth + 300, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloSandiaGrande(2, true, mContext, mCanvasWidth + 100, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[30].topebajada = 30;					
					extraenemigos[31] = new MaloRojo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
									
					
					extraenemigos[32] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloSandia(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[36] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[39] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[40] = new MaloGrandeVerde(2, true, mContext, -300, 272, mCanvasWidth, mCanvasHeight);
					extraenemigos[41] = new MaloAgua(2, true, mContext, mCanvasWidth, 272, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[42] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[43] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
										
					
					
					
					// Level 10 has a reserve of 44 with enemigosTopeReseva 4 and enemigosParaSalir
					// 0, unlike the levels on either side.
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 44;
					enemigosParaSalir = 0;					
					
					bloques = new Bloque[3];					
					// This uses the same three-block row as level 4: x 190, 240 and 290 on y 130.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 190, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 290, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_31);
								

					
					/**malos*/
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloVerde(2, true, mContext, 80, 200, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloVerde(2, true, mContext, 240, 208, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloGrandeAgua(2, true, mContext, 120, 280, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloGrandeAgua(2, true, mContext, 360, 280, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloVerde(2, true, mContext, 400, 200, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
						
					
					
					break;										
				case 11:
					extraenemigos = new Cosa[44];
					extraenemigos[0] = new MaloGrandeVerde(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloVerde(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[2] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloGrandeRojo(2, true, mContext, -100, 280, mCanvasWidth, mCanvasHeight);					
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 100, 280, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[5].topebajada = 30;
					extraenemigos[6].topebajada = 30;
					
					extraenemigos[8] = new MaloGrandeAgua(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9].topebajada = 30;
					extraenemigos[10].topebajada = 30;
					
					
					
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloVerde(2, true, mContext, -100, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[17] = new MaloGrandeVerde(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloGrandeRojo(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[24].topebajada = 30;
					extraenemigos[25].topebajada = 30;					
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloGrandeRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[36] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight + 300, mCanvasWidth, mCanvasHeight);
					extraenemigos[37] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[38] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[39] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[40] = new MaloRojo(2, true, mContext, -100, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[41] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[42] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[43] = new MaloRojo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
											
										
					extraenemigos[41].topebajada = 30;
					extraenemigos[42].topebajada = 30;
					
					
					
					// Level 11 has a reserve of 44 with enemigosTopeReseva 4.
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 44;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[4];					
					// There are two pairs of destructive blocks at x 240: y 130 and 150 at the
					// top, and y 270 and 290 lower down.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 240, 480-330, mCanvasWidth, mCanvasHeight);					
					
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-210, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 240, 480-190, mCanvasWidth, mCanvasHeight);
					
									
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_32);
					
					enemigos = new Cosa[6];					
					enemigos[0] = new MaloGrandeRojo(2, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloRojo(2, true, mContext, 144, 250, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloRojo(2, true, mContext, 336, 250, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloVerde(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					
					enemigos[4] = new MaloAgua(2, true, mContext, 432, 250, mCanvasWidth, mCanvasHeight);
					enemigos[5] = new MaloGrandeAgua(2, true, mContext, 432, 270, mCanvasWidth, mCanvasHeight);
					
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
										
					break;
				case 12:
					extraenemigos = new Cosa[12];
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);					
					extraenemigos[6] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 185, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAmarillo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);										
					
					// Level 12 has a reserve of 12 with enemigosTopeReseva 2.
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 12;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[10];
					// A row of ten destructive blocks on y 130 from x 25 to 475. Indices 3 and 7,
					// at x 175 and 375, pass 5 where the rest pass 1.
					bloques[0] = new BloqueDestructivo(mContext, 1, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 1, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 1, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[3] = new BloqueDestructivo(mContext, 5, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 1, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 1, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 1, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);		
					
					bloques[7] = new BloqueDestructivo(mContext, 5, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 1, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[9] = new BloqueDestructivo(mContext, 1, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_13);
					
					enemigos = new Cosa[2];
					// The MaloJefeFinal here gets 10, 3, 240 as its leading arguments, against 10,
					// 2, 300 on level 6.
					enemigos[0] = new MaloJefeFinal(10, 3, 240, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloGrandeAmarillo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
				
										
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
						
					break;
				case 13:
					extraenemigos = new Cosa[36];
					extraenemigos[0] = new MaloSandia(2, true, mContext, -100, 270, mCanvasWidth, mCanvasHeight);					
					extraenemigos[1] = new MaloGrandeAmarillo(2, true, mContext, 0, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAgua(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAgua(2, true, mContext, mCanvasWidth, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAgua(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[8] = new MaloGrandeRojo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);					
					
										
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[13] = new MaloVerde(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);					
					extraenemigos[14] = new MaloGrandeRojo(2, true, mContext, -200, 280, mCanvasWidth, mCanvasHeight);					
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[16] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					
					
					extraenemigos[17] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 192, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloAmarillo(2, true, mContext, 0, 150, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloSandia(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloVerde(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloAgua(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);						
					extraenemigos[28] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloVerde(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[33] = new MaloAgua(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[34] = new MaloAgua(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloAgua(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					
					// Level 13 has a reserve of 36 with enemigosTopeReseva 4.
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[2];
					// There are two destructive blocks on y 130 at x 125 and 355, built with 6.
					bloques[0] = new BloqueDestructivo(mContext, 6, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 6, 1, 355, 480-350, mCanvasWidth, mCanvasHeight);					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_31);
					
					enemigos = new Cosa[5];					
					enemigos[0] = new MaloVerde(2, true, mContext, 48, 208, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloVerde(2, true, mContext, 144, 260, mCanvasWidth, mCanvasHeight);					
					enemigos[2] = new MaloRojo(2, true, mContext, 336, 260, mCanvasWidth, mCanvasHeight);					
					enemigos[3] = new MaloSandia(2, true, mContext, 432, 200, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloAgua(2, true, mContext, 400, 208, mCanvasWidth, mCanvasHeight);
					
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;
				case 14:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloSandia(2, true, mContext, 0, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[0].topebajada = 50;
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[5] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloGrandeRojo(2, true, mContext, 0, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9] = new MaloSandia(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 60, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[17] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[20] = new MaloAgua(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloRojo(2, true, mContext, mCanvasWidth + 150, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[26] = new MaloRojo(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 200, 240, mCanvasWidth, mCanvasHeight);					
					extraenemigos[29] = new MaloAgua(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[30] = new MaloRojo(2, true, mContext, -200, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);							
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);												
					
					// Level 14 has a reserve of 36 with enemigosTopeReseva 4. The reserve firing
					// delay is left as constructed.
					enemigosTopeReseva = 4;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[1];					
					// A single plain Bloque at x 455, y 130.
					bloques[0] = new Bloque(mContext, 4, 1, 455, 480-350, mCanvasWidth, mCanvasHeight);					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_32);
					
					
					enemigos = new Cosa[6];
					enemigos[0] = new MaloAmarillo(2, true, mContext, 40, 230, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloAgua(2, true, mContext, 120, 230, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 200, 230, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAmarillo(2, true, mContext, 280, 270, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloAgua(2, true, mContext, 360, 270, mCanvasWidth, mCanvasHeight);
					enemigos[5] = new MaloAgua(2, true, mContext, 440, 270, mCanvasWidth, mCanvasHeight);				
					
					break;					
				case 15:
					extraenemigos = new Cosa[30];
					
					extraenemigos[0] = new MaloChincheta(2, true, mContext, 220, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);					
					extraenemigos[1] = new MaloChinchetaMediana(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[2] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 200, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloAmarillo(2, true, mContext, mCanvasWidth + 100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[6] = new MaloChincheta(2, true, mContext, 400, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[8] = new MaloChincheta(2, true, mContext, 80, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[9] = new MaloGrandeAmarillo(2, true, mContext, 0, 200, mCanvasWidth, mCanvasHeight);
										
					extraenemigos[10] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[11] = new MaloSandiaGrande(2, true, mContext, mCanvasWidth, 140, mCanvasWidth, mCanvasHeight);										
					
					extraenemigos[12] = new MaloSandia(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[14] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloRojo(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[16] = new MaloSandia(2, true, mContext, -100, 200, mCanvasWidth, mCanvasHeight);					
					extraenemigos[17] = new MaloAgua(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);					
					extraenemigos[18] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 140, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[20] = new MaloChincheta(2, true, mContext, 340, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[22] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[23] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24] = new MaloRojo(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[25] = new MaloRojo(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);					
					extraenemigos[26] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[27] = new MaloAgua(2, true, mContext, -300, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[28] = new MaloAgua(2, true, mContext, -150, 208, mCanvasWidth, mCanvasHeight);					
					extraenemigos[29] = new MaloAgua(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
									
					
					
					// Level 15 has a reserve of 30 with enemigosTopeReseva 3.
					enemigosTopeReseva = 3;
					numeroEnemigosReseva = 30;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[10];
					// This uses the same ten-block row as level 6: a plain Bloque at x 25, then
					// nine destructive ones to x 475.
					bloques[0] = new Bloque(mContext, 1, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);					
					bloques[1] = new BloqueDestructivo(mContext, 1, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 1, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 1, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 1, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 1, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 1, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 1, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 1, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);		
					bloques[9] = new BloqueDestructivo(mContext, 1, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_33);
					
					
					/**malos*/
					enemigos = new Cosa[6];
					enemigos[0] = new MaloRojo(2, true, mContext, 40, 270, mCanvasWidth, mCanvasHeight);					
					enemigos[1] = new MaloAgua(2, true, mContext, 120, 230, mCanvasWidth, mCanvasHeight);					
					enemigos[2] = new MaloRojo(2, true, mContext, 200, 270, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAgua(2, true, mContext, 280, 230, mCanvasWidth, mCanvasHeight);					
					enemigos[4] = new MaloRojo(2, true, mContext, 360, 270, mCanvasWidth, mCanvasHeight);
					enemigos[5] = new MaloAgua(2, true, mContext, 440, 230, mCanvasWidth, mCanvasHeight);
					
					// Levels 15 and 16 also halve the starting enemies' firing delay before the
					// difficulty scaling. For example, 90 becomes 45 here, and then 31 on the hard
					// setting.
					for (int i=0; i< enemigos.length; i++)
						enemigos[i].tiempoTiro = enemigos[i].tiempoTiro / 2;
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;
				case 16:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloGrandeRojo(2, true, mContext, -150, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloGrandeRojo(2, true, mContext, 0, 170, mCanvasWidth, mCanvasHeight);					
					extraenemigos[2] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth + 150, 170, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[4] = new MaloChincheta(2, true, mContext, 420, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloSandiaGrande(2, true, mContext, 0, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 150, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloChincheta(2, true, mContext, mCanvasWidth + 100, 208, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[8] = new MaloGrandeVerde(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[9] = new MaloVerde(2, true, mContext, -200, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth + 200, 160, mCanvasWidth, mCanvasHeight);	
					extraenemigos[11] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloGrandeAmarillo(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloSandia(2, true, mContext, 0, 170, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloSandia(2, true, mContext, mCanvasWidth, 170, mCanvasWidth, mCanvasHeight);
										
					extraenemigos[15] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[17] = new MaloChinchetaMediana(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[18] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 180, mCanvasHeight, mCanvasWidth, mCanvasHeight);															
					extraenemigos[20] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth + 200, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[22] = new MaloAgua(2, true, mContext, -200, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[23] = new MaloGrandeAgua(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[24] = new MaloSandia(2, true, mContext, mCanvasWidth, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 160, mCanvasWidth, mCanvasHeight);					
					extraenemigos[26] = new MaloAgua(2, true, mContext, -150, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[27] = new MaloRojo(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[28] = new MaloAgua(2, true, mContext, mCanvasWidth, 160, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[30] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloChincheta(2, true, mContext, 170, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);										
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 100, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[34] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 160, mCanvasWidth, mCanvasHeight);
					
					// Level 16 has a reserve of 36 with enemigosTopeReseva 2.
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 1;
					
					bloques = new Bloque[4];
					// There are plain blocks at x 25, 455 and 240 on y 210 (480-270), and one
					// destructive block at x 240 on y 130.
					bloques[0] = new Bloque(mContext, 1, 1, 25, 480-270, mCanvasWidth, mCanvasHeight);
					bloques[1] = new Bloque(mContext, 1, 1, 455, 480-270, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 240, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new Bloque(mContext, 4, 1, 240, 480-270, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_33);
					
					/**malos*/
					enemigos = new Cosa[5];
					enemigos[0] = new MaloGrandeAgua(2, true, mContext, 120, 260, mCanvasWidth, mCanvasHeight);
					enemigos[1] = new MaloGrandeRojo(2, true, mContext, 360, 260, mCanvasWidth, mCanvasHeight);
					enemigos[2] = new MaloAgua(2, true, mContext, 80, 160, mCanvasWidth, mCanvasHeight);
					enemigos[3] = new MaloAgua(2, true, mContext, 240, 160, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloVerde(2, true, mContext, 400, 160, mCanvasWidth, mCanvasHeight);
					
					for (int i=0; i< enemigos.length; i++)
						enemigos[i].tiempoTiro = enemigos[i].tiempoTiro / 2;
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;
				case 17:
					extraenemigos = new Cosa[36];
					
					extraenemigos[0] = new MaloGrandeAgua(2, true, mContext, -200, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloGrandeAgua(2, true, mContext, 0, 270, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloGrandeRojo(2, true, mContext, mCanvasWidth + 100, 200, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloRojo(2, true, mContext, mCanvasWidth, 200, mCanvasWidth, mCanvasHeight);					
					
					extraenemigos[4] = new MaloGrandeAmarillo(2, true, mContext, -100, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloChincheta(2, true, mContext, 0, 300, mCanvasHeight, mCanvasHeight);
					extraenemigos[6] = new MaloSandia(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloGrandeVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[8] = new MaloGrandeAgua(2, true, mContext, -200, 250, mCanvasWidth, mCanvasHeight);					
					extraenemigos[9] = new MaloRojo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[10] = new MaloAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[11] = new MaloGrandeAgua(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[12] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);					
					extraenemigos[13] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[14] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					extraenemigos[15] = new MaloChincheta(2, true, mContext, 300, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[16] = new MaloGrandeVerde(2, true, mContext, -200, 260, mCanvasWidth, mCanvasHeight);					
					extraenemigos[17] = new MaloVerde(2, true, mContext, 0, 260, mCanvasWidth, mCanvasHeight);
					extraenemigos[18] = new MaloVerde(2, true, mContext, mCanvasWidth, 208, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[19] = new MaloChincheta(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[20] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[21] = new MaloChinchetaMediana(2, true, mContext, 260, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					/**segunda tanda*/
					extraenemigos[22] = new MaloAgua(2, true, mContext, -150, 240, mCanvasWidth, mCanvasHeight);					
					extraenemigos[23] = new MaloAgua(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[24] = new MaloSandia(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[25] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[24].topebajada = 50;
					extraenemigos[25].topebajada = 50;					
					
					extraenemigos[26] = new MaloVerde(2, true, mContext, -100, 230, mCanvasWidth, mCanvasHeight);
					extraenemigos[27] = new MaloVerde(2, true, mContext, 0, 230, mCanvasWidth, mCanvasHeight);
					
					
					extraenemigos[28] = new MaloGrandeRojo(2, true, mContext, 0, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[29] = new MaloRojo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[30] = new MaloSandia(2, true, mContext, -100, 208, mCanvasWidth, mCanvasHeight);
					extraenemigos[31] = new MaloSandia(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[31].topebajada = 50;
					extraenemigos[30].topebajada = 50;					
					
					extraenemigos[32] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight, mCanvasWidth, mCanvasHeight);
					extraenemigos[33] = new MaloChincheta(2, true, mContext, 240, mCanvasHeight + 100, mCanvasWidth, mCanvasHeight);
					
					extraenemigos[34] = new MaloRojo(2, true, mContext, -100, 240, mCanvasWidth, mCanvasHeight);
					extraenemigos[35] = new MaloRojo(2, true, mContext, 0, 240, mCanvasWidth, mCanvasHeight);					
					
					// Level 17 has a reserve of 36 with enemigosTopeReseva 2, and it is the only
					// level with enemigosParaSalir at 2.
					enemigosTopeReseva = 2;
					numeroEnemigosReseva = 36;
					enemigosParaSalir = 2;
					
					bloques = new Bloque[10];
					// There are two columns of five destructive blocks at x 120 and x 360, each
					// from y 130 to 210 in steps of 20.
					bloques[0] = new BloqueDestructivo(mContext, 4, 1, 120, 480-350, mCanvasWidth, mCanvasHeight);					
					bloques[1] = new BloqueDestructivo(mContext, 4, 1, 120, 480-330, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 4, 1, 120, 480-310, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 4, 1, 120, 480-290, mCanvasWidth, mCanvasHeight);					
					bloques[4] = new BloqueDestructivo(mContext, 4, 1, 120, 480-270, mCanvasWidth, mCanvasHeight);					
					
					bloques[5] = new BloqueDestructivo(mContext, 4, 1, 360, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 4, 1, 360, 480-330, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 4, 1, 360, 480-310, mCanvasWidth, mCanvasHeight);
					bloques[8] = new BloqueDestructivo(mContext, 4, 1, 360, 480-290, mCanvasWidth, mCanvasHeight);					
					bloques[9] = new BloqueDestructivo(mContext, 4, 1, 360, 480-270, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_32);
					
					/**malos*/
					enemigos = new Cosa[5];
					enemigos[0] = new MaloRojo(2, true, mContext, 50, 166, mCanvasWidth, mCanvasHeight);					
					enemigos[1] = new MaloAgua(2, true, mContext, 50, 230, mCanvasWidth, mCanvasHeight);
					
					enemigos[2] = new MaloAmarillo(2, true, mContext, 220, 280, mCanvasWidth, mCanvasHeight);
					
					enemigos[3] = new MaloAgua(2, true, mContext, 420, 166, mCanvasWidth, mCanvasHeight);
					enemigos[4] = new MaloRojo(2, true, mContext, 420, 230, mCanvasWidth, mCanvasHeight);										
															
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
					
					break;							
				case 18:
					extraenemigos = new Cosa[8];
				
					extraenemigos[0] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[1] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[2] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 250, mCanvasWidth, mCanvasHeight);
					extraenemigos[3] = new MaloAmarillo(2, true, mContext, 0, 166, mCanvasWidth, mCanvasHeight);
					extraenemigos[4] = new MaloGrandeAmarillo(2, true, mContext, mCanvasWidth, 292, mCanvasWidth, mCanvasHeight);
					extraenemigos[5] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[6] = new MaloGrandeAmarillo(2, true, mContext, 0, 280, mCanvasWidth, mCanvasHeight);
					extraenemigos[7] = new MaloAmarillo(2, true, mContext, mCanvasWidth, 200, mCanvasWidth, mCanvasHeight);
										
					// Level 18 has a reserve of 8 with enemigosTopeReseva 1.
					enemigosTopeReseva = 1;
					numeroEnemigosReseva = 8;
					enemigosParaSalir = 1;					
					
					bloques = new Bloque[10];
					// A row of ten blocks built with 3 on y 130 from x 25 to 475. All are
					// destructive except the last, at x 475, which is a plain Bloque.
					bloques[0] = new BloqueDestructivo(mContext, 3, 1, 25, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[1] = new BloqueDestructivo(mContext, 3, 1, 75, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[2] = new BloqueDestructivo(mContext, 3, 1, 125, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[3] = new BloqueDestructivo(mContext, 3, 1, 175, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[4] = new BloqueDestructivo(mContext, 3, 1, 225, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[5] = new BloqueDestructivo(mContext, 3, 1, 275, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[6] = new BloqueDestructivo(mContext, 3, 1, 325, 480-350, mCanvasWidth, mCanvasHeight);
					bloques[7] = new BloqueDestructivo(mContext, 3, 1, 375, 480-350, mCanvasWidth, mCanvasHeight);
					
					bloques[8] = new BloqueDestructivo(mContext, 3, 1, 425, 480-350, mCanvasWidth, mCanvasHeight);		
					bloques[9] = new Bloque(mContext, 3, 1, 475, 480-350, mCanvasWidth, mCanvasHeight);
					
					
					this.mBackgroundImage = BitmapFactory.decodeResource(
							mRes, R.drawable.escenario_33);
					
					
					
					/**malos*/
					enemigos = new Cosa[2];
					// The MaloJefeFinal gets 10, 3, 260, and its topebajada is then raised to 100
					// after construction.
					enemigos[0] = new MaloJefeFinal(10, 3, 260, true, mContext, 48, 250, mCanvasWidth, mCanvasHeight);
					enemigos[0].topebajada = 100;
					enemigos[1] = new MaloGrandeAmarillo(2, true, mContext, 240, 250, mCanvasWidth, mCanvasHeight);
				
									
					
					for (int i=0; i< extraenemigos.length; i++)
						extraenemigos[i].tiempoTiro = extraenemigos[i].tiempoTiro / 3;
									
					
					break;
				}
					
			
			
			}
			
			// Levels 1 to 18 are built from the local arrays filled by the switch above. Higher
			// levels come from colocarFase. A level of 0 or below, or a dificultad outside 1 to 3,
			// still takes this branch and passes the empty arrays from the top of the method to
			// restablece.
			if (f <= 18) {						
				
				// Difficulty scaling touches only the enemies placed at the start, never the
				// reserve in extraenemigos. dificultad 2 leaves every value as the constructors
				// set it. Every slot of enemigos must be non-null, because each one is
				// dereferenced.
				if (this.dificultad ==3)
					for (int i=0; i<enemigos.length; i++) {
						Cosa aux = enemigos[i];
						
						// mDX and mDY are multiplied without a cast, so they hold fractions. For
						// example, 5 becomes 6.0 here and 3.5 on the easy setting.
						aux.mDX = aux.mDX * 1.2;
						aux.mDY = aux.mDY * 1.2;
						
						// On the hardest setting both firing intervals shrink to 70 percent and
						// are truncated by the cast. For example, 45 becomes 31 (31.5 truncated)
						// and 100 becomes 70.
						aux.cadenciaDetiro = (int) (aux.cadenciaDetiro * 0.7);
						aux.tiempoTiro = (int) (aux.tiempoTiro * 0.7);
						
						// Only a positive velX or velY is scaled. A zero or negative value keeps
						// its magnitude, so the same enemy can speed up along one axis and not the
						// other.
						if (aux.velX > 0)
							aux.velX = enemigos[i].velX * 1.2;
				
						if (aux.velY > 0)
							aux.velY = enemigos[i].velY * 1.2;
																
						enemigos[i] = aux;													
					}
				
				// On the easiest setting speeds drop to 70 percent and both firing intervals
				// double. For example, cadenciaDetiro 40 becomes 80. Doubling a very large
				// interval would overflow an int.
				if (this.dificultad ==1) {
					for (int i=0; i<enemigos.length; i++) {
						Cosa aux = enemigos[i];
						
						
						aux.mDX = aux.mDX * 0.7;
						aux.mDY = aux.mDY * 0.7;
						
						// No cast is needed because an integer times 2 stays integral, unlike the
						// 0.7 factor on the hard setting.
						aux.cadenciaDetiro = aux.cadenciaDetiro * 2;
						aux.tiempoTiro = aux.tiempoTiro * 2;
						
						// The same rule as the hard setting: only positive velocities are reduced.
						// Reading enemigos[i] or aux gives the same object, since aux is that
						// element.
						if (aux.velX > 0)
							aux.velX = enemigos[i].velX * 0.7;
				
						if (aux.velY > 0)
							aux.velY = enemigos[i].velY * 0.7;
						enemigos[i] = aux;													
					}
				}
				
				// Hands the freshly built enemies, reserve, empty crate array and blocks to
				// restablece. Difficulty scaling must finish before this call, because it changes
				// the same objects that restablece receives.
				restablece(enemigos, extraenemigos, cajas, bloques);
			} else {										
				// colocarFase fills this.enemigos and the other fields directly, so the scaling
				// below reads the fields, not the locals. The locals are still the empty arrays
				// here because the switch has no case above 18.
				this.colocarFase(f);	
				
				// These are the same factors as the branch for levels 1 to 18, applied to
				// this.enemigos after colocarFase. A change to the difficulty rules has to be made
				// in both places.
				if (dificultad ==3)
					for (int i=0; i<this.enemigos.length; i++) {
						Cosa aux = this.enemigos[i];															
						
						aux.mDX = aux.mDX * 1.2;
						aux.mDY = aux.mDY * 1.2;
						
						aux.cadenciaDetiro = (int) (aux.cadenciaDetiro * 0.7);
						aux.tiempoTiro = (int) (aux.tiempoTiro * 0.7);
						
						if (aux.velX > 0)
							aux.velX = aux.velX * 1.2;
				
						if (aux.velY > 0)
							aux.velY = aux.velY * 1.2;
																
						this.enemigos[i] = aux;													
					}
				
				// The easy setting for levels past 18 uses the same factors: speed times 0.7 and
				// intervals times 2.
				if (dificultad ==1)
					for (int i=0; i<this.enemigos.length; i++) {
						Cosa aux = this.enemigos[i];																				
						
						aux.mDX = aux.mDX * 0.7;
						aux.mDY = aux.mDY * 0.7;
						
						aux.cadenciaDetiro = aux.cadenciaDetiro * 2;
						aux.tiempoTiro = aux.tiempoTiro * 2;
					
						if (aux.velX > 0)
							aux.velX = this.enemigos[i].velX * 0.7;
				
						if (aux.velY > 0)
							aux.velY = this.enemigos[i].velY * 0.7;
						
						
						this.enemigos[i] = aux;													
					}								
				// The no-argument restablece is used because colocarFase has already set the
				// level's fields. Passing the empty locals here would replace that layout.
				restablece();				
			}
		}
		
		
	}
}

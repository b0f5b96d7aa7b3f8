package com.selravan.android.full;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the device's screen, not part of the game: a Robolectric shadow of SurfaceView
 * whose holder hands the game a Canvas over one Bitmap, the size of the view. Robolectric's own
 * holder returns null from lockCanvas(). Like a display at 60 Hz, a posted frame returns at the
 * next refresh. Whoever plays the host still calls the surface callbacks.
 */
@Implements(SurfaceView.class)
public class PantallaSombra extends ShadowSurfaceView {

	private final Pantalla pantalla = new Pantalla();

	@Implementation
	protected SurfaceHolder getHolder() {
		return pantalla;
	}

	/** The picture the game drew last. */
	public Bitmap getBitmap() {
		return pantalla.bitmap;
	}

	class Pantalla extends FakeSurfaceHolder {
		Bitmap bitmap;

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public synchronized Canvas lockCanvas(Rect sucio) {
			if (bitmap == null)
				bitmap = Bitmap.createBitmap(Math.max(1, realView.getWidth()), Math.max(1, realView.getHeight()), Bitmap.Config.ARGB_8888);
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			try { Thread.sleep(16); } catch (InterruptedException e) { }
		}
	}
}

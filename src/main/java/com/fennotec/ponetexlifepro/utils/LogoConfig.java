package com.fennotec.ponetexlifepro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ThumbnailUtils;

/**
 * 
 * @ClassName LogoConfig
 * @Description 修改App的Logo
 */
public class LogoConfig {

	public Bitmap modifyLogo(Bitmap currentBitmap, Bitmap waterBitmap) {
		int w = currentBitmap.getWidth();
		int h = currentBitmap.getHeight();

		// The overlay is cropped and scaled to 3/4 of the base size, e.g. 200×100 → 150×75 centred
		// at (25,12). OPTIONS_RECYCLE_INPUT recycles waterBitmap.
		Bitmap overlayBitmap = ThumbnailUtils.extractThumbnail(waterBitmap, w * 3 / 4,
				h * 3 / 4, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);

		// currentBitmap is drawn first, then the overlay is centred on top of it.
		Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newBitmap);
		cv.drawBitmap(currentBitmap, 0, 0, null);
		cv.drawBitmap(overlayBitmap, (w - overlayBitmap.getWidth()) / 2, (h - overlayBitmap.getHeight()) / 2,
				null);
		cv.save();
		cv.restore();
		if (newBitmap.isRecycled()) {
			newBitmap.recycle();
		}
		return newBitmap;

	}
}

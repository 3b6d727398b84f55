// Stand-in for Fresco's CloseableBitmap: a decoded bitmap, recycled when closed.
package com.facebook.imagepipeline.image;

import android.graphics.Bitmap;

public class CloseableBitmap extends CloseableImage {
    private Bitmap bitmap;

    public CloseableBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap, or null once closed. */
    public synchronized Bitmap getUnderlyingBitmap() {
        return bitmap;
    }

    @Override
    public synchronized void close() {
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
    }
}

// Stand-in for Fresco's CloseableBitmap as GoogleMarker names it: a decoded bitmap, recycled when closed.
package imaging.pipeline.decoded.image;

import android.graphics.Bitmap;

public class DecodedBitmap extends DecodedImage {
    private Bitmap bitmap;

    public DecodedBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The bitmap, or null once closed. */
    public synchronized Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public synchronized void close() {
        if (bitmap != null) bitmap.recycle();
        bitmap = null;
    }
}

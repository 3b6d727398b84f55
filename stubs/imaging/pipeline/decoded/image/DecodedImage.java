// Stand-in for Fresco's CloseableImage as GoogleMarker names it: a decoded image that is released when
// closed; it is its own DecodedImageInfo.
package imaging.pipeline.decoded.image;

import java.io.Closeable;

public abstract class DecodedImage implements Closeable, DecodedImageInfo {
    @Override
    public abstract void close();
}

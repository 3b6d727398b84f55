// Stand-in for Fresco's CloseableImage: a decoded image that is released when closed; it is its own ImageInfo.
package com.facebook.imagepipeline.image;

import java.io.Closeable;

public abstract class CloseableImage implements Closeable, ImageInfo {
    @Override
    public abstract void close();
}

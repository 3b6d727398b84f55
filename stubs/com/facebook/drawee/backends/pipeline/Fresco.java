// Stand-in for Fresco's entry point: one image pipeline, and builders of controllers that fetch through it.
package com.facebook.drawee.backends.pipeline;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;

public class Fresco {
    private static final ImagePipeline PIPELINE = new ImagePipeline();

    public static ImagePipeline getImagePipeline() {
        return PIPELINE;
    }

    public static PipelineDraweeControllerBuilder<CloseableImage> newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder<>(PIPELINE::fetchDecodedImage);
    }
}

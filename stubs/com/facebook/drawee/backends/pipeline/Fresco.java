// Stand-in for Fresco's entry point: one image pipeline, and builders of controllers that fetch through it.
package com.facebook.drawee.backends.pipeline;

import com.facebook.imagepipeline.core.ImagePipeline;

import imaging.pipeline.decoded.image.DecodedImage;
import shaded.fresco.pipeline.image.CloseableImage;

public class Fresco {
    private static final ImagePipeline PIPELINE = new ImagePipeline();

    public static ImagePipeline getImagePipeline() {
        return PIPELINE;
    }

    public static ImagePipeline QgpSnRcBLK() {
        return PIPELINE;
    }

    public static PipelineDraweeControllerBuilder<CloseableImage> newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder<>(PIPELINE::fetchDecodedImage);
    }

    public static PipelineDraweeControllerBuilder<DecodedImage> xCYVS40J5w() {
        return new PipelineDraweeControllerBuilder<>(PIPELINE::G8X87324Ih);
    }
}

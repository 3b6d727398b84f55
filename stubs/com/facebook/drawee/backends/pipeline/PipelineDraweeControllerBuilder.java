// Stand-in for Fresco's PipelineDraweeControllerBuilder: keeps the request and listener set on it and builds a
// controller that fetches that request through the image pipeline.
package com.facebook.drawee.backends.pipeline;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.controller.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.Closeable;
import java.util.function.BiFunction;

public class PipelineDraweeControllerBuilder<T extends Closeable> {
    /** The pipeline's fetch: request and caller context to its data source. */
    private final BiFunction<ImageRequest, Object, DataSource<CloseableReference<T>>> fetch;
    private ImageRequest imageRequest;
    private ControllerListener<? super T> listener;

    public PipelineDraweeControllerBuilder(BiFunction<ImageRequest, Object, DataSource<CloseableReference<T>>> fetch) {
        this.fetch = fetch;
    }

    public PipelineDraweeControllerBuilder<T> setImageRequest(ImageRequest imageRequest) {
        this.imageRequest = imageRequest;
        return this;
    }

    public PipelineDraweeControllerBuilder<T> setControllerListener(ControllerListener<? super T> listener) {
        this.listener = listener;
        return this;
    }

    /** Fresco reuses the old controller; here each build makes a new one and the holder detaches the old. */
    public PipelineDraweeControllerBuilder<T> setOldController(DraweeController oldController) {
        return this;
    }

    public AbstractDraweeController<T> build() {
        ImageRequest request = imageRequest;
        return new AbstractDraweeController<>(callerContext -> fetch.apply(request, callerContext), listener);
    }
}

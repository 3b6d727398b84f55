// Stand-in for Fresco's AbstractDraweeController (concrete here): once attached, fetches its image and tells
// its listener on the main looper; detaching closes the fetch and the image.
package com.facebook.drawee.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class AbstractDraweeController<T extends Closeable> implements DraweeController {
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String id = String.valueOf(IDS.getAndIncrement());
    /** Starts the fetch, given the caller context. */
    private final Function<Object, DataSource<CloseableReference<T>>> fetch;
    private final ControllerListener<? super T> listener;
    private DataSource<CloseableReference<T>> dataSource;

    public AbstractDraweeController(Function<Object, DataSource<CloseableReference<T>>> fetch,
                                    ControllerListener<? super T> listener) {
        this.fetch = fetch;
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        if (dataSource != null) return;
        DataSource<CloseableReference<T>> fetching = fetch.apply(context);
        dataSource = fetching;
        fetching.subscribe((ref, failure) -> {
            // Nothing is told once detached, or when nobody listens.
            if (fetching != dataSource || listener == null) return;
            if (ref != null) {
                listener.onFinalImageSet(id, ref.get(), null);
            } else {
                listener.onFailure(id, failure);
            }
        }, task -> new Handler(Looper.getMainLooper()).post(task));
    }

    @Override
    public void onDetach() {
        if (dataSource != null) dataSource.close();
        dataSource = null;
    }
}

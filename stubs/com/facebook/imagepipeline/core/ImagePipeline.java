// Stand-in for Fresco's ImagePipeline: reads a request's image (http(s), file:// or asset:// uri) and decodes
// it with BitmapFactory on one background thread, so fetches finish in the order they were made.
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImagePipeline {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "image-pipeline");
        thread.setDaemon(true);
        return thread;
    });

    /** callerContext: a View or Context, needed for asset:// uris. */
    public DataSource<CloseableReference<CloseableImage>> fetchDecodedImage(ImageRequest request, Object callerContext) {
        // Nothing is cached: each fetch decodes anew, where Fresco first checks its bitmap memory
        // cache.
        return new DataSource<>(CompletableFuture.supplyAsync(() ->
                new CloseableReference<CloseableImage>(new CloseableBitmap(decode(request.getSourceUri(), callerContext))),
                EXECUTOR));
    }

    private static Bitmap decode(Uri uri, Object callerContext) {
        try (InputStream in = open(uri, callerContext)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("Not an image: " + uri);
            return bitmap;
        } catch (IOException e) {
            throw new CompletionException(e);
        }
    }

    private static InputStream open(Uri uri, Object callerContext) throws IOException {
        switch (String.valueOf(uri.getScheme())) {
            case "http":
            case "https":
                return new URL(uri.toString()).openConnection().getInputStream();
            case "file":
                return new FileInputStream(uri.getPath());
            case "asset":
                // The caller context opens assets here; Fresco reads them with its own context.
                Context context = callerContext instanceof View ? ((View) callerContext).getContext() : (Context) callerContext;
                return context.getAssets().open(uri.getPath().substring(1));
            default:
                throw new IOException("Unsupported uri: " + uri);
        }
    }
}

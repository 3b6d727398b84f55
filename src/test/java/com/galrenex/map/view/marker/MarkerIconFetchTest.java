package com.galrenex.map.view.marker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Looper;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shaded.fresco.pipeline.image.CloseableBitmap;
import shaded.fresco.pipeline.image.CloseableImage;
import shaded.fresco.pipeline.image.ImageInfo;

/** Fetches a marker icon the way GDMarker.setIcon does: a data source and a controller listener. */
@RunWith(RobolectricTestRunner.class)
public class MarkerIconFetchTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final StringBuilder told = new StringBuilder();
    private DataSource<CloseableReference<CloseableImage>> dataSource;

    private void fetch(Uri uri) throws InterruptedException {
        DraweeHolder<?> holder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.Ce7XzgonVl).setFadeDuration(0).build(), context);
        holder.onAttach();
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri).build();
        dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, context);
        holder.setController(Fresco.newDraweeControllerBuilder().setImageRequest(request)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        Bitmap bitmap = ((CloseableBitmap) dataSource.getResult().get()).getUnderlyingBitmap();
                        told.append("image ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight());
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        told.append("failure ").append(throwable.getClass().getSimpleName());
                    }
                }).setOldController(holder.getController()).build());
        for (int i = 0; i < 250 && told.length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void fileIconIsDecodedAndDelivered() throws Exception {
        File png = new File(context.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        fetch(Uri.fromFile(png));
        assertEquals("image 3x2", told.toString());
    }

    @Test
    public void missingFileFails() throws Exception {
        fetch(Uri.parse("file:///no/such/icon.png"));
        assertEquals("failure FileNotFoundException", told.toString());
    }
}

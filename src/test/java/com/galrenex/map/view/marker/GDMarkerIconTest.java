package com.galrenex.map.view.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.galrenex.map.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Marker icons as GDMarker takes them: a drawable name, a file uri, and a uri with no file. */
@RunWith(RobolectricTestRunner.class)
public class GDMarkerIconTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TextureMapView mapView = new TextureMapView(activity);

    private Marker marker(String icon) {
        GDMarker marker = new GDMarker(activity);
        marker.setPosition(39.9, 116.4);
        marker.accept(mapView.getMap());
        marker.setIcon(icon);
        return (Marker) marker.getOverlayView();
    }

    private static Bitmap icon(Marker marker) {
        return marker.getIcons().get(0).getBitmap();
    }

    @Test
    public void drawableNameAndFileUriSetTheIconAndAMissingFileLeavesTheDefault() throws Exception {
        mapView.onCreate(null);
        File png = new File(activity.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Marker named = marker("navi_icon");
        Marker missing = marker("file:///no/such/icon.png");
        // The pipeline fetches in order, so once the file's icon is in, the missing one has failed.
        Marker file = marker(Uri.fromFile(png).toString());
        for (int i = 0; i < 250 && icon(file).getWidth() != 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(3, icon(file).getWidth());
        assertTrue(icon(named).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.navi_icon)));
        assertTrue(icon(missing).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.marker)));
    }
}

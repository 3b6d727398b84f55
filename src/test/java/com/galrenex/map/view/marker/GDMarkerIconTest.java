/*
 * Robolectric tests of GDMarker icon loading on an AMap TextureMapView. The first puts three
 * markers on the map and then sets their icons: a drawable name, a uri to a missing file, and a
 * uri to a 3×2 PNG written to the cache. It pumps the main looper until the file icon lands, then
 * compares each marker's bitmap. The second sets icons before adding the markers, which starts
 * GDMarker threads waiting on the load. It checks that these threads end, one through a failed
 * load and one through removal, and that none throws.
 */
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Marker icons as GDMarker takes them: a drawable name, a file uri, and a uri with no file. */
@RunWith(RobolectricTestRunner.class)
public class GDMarkerIconTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own activity and map
     * view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final TextureMapView mapView = new TextureMapView(activity);

    /**
     * Adds the marker to the map before setting its icon, so the icon lands on a marker already
     * shown, and returns the AMap Marker that GDMarker created.
     */
    private Marker marker(String icon) {
        GDMarker marker = new GDMarker(activity);
        marker.setPosition(39.9, 116.4);
        marker.accept(mapView.getMap());
        marker.setIcon(icon);
        return (Marker) marker.getOverlayView();
    }

    private static Bitmap icon(Marker marker) {
        // The first icon's bitmap; its width is how the wait below tells the 3-pixel file icon has
        // arrived.
        return marker.getIcons().get(0).getBitmap();
    }

    @Test
    public void drawableNameAndFileUriSetTheIconAndAMissingFileLeavesTheDefault() throws Exception {
        mapView.onCreate(null);
        File png = new File(activity.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The 3-pixel width is what the polling loop waits for.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Marker named = marker("navi_icon");
        Marker missing = marker("file:///no/such/icon.png");
        // The pipeline fetches in order, so once the file's icon is in, the missing one has failed.
        Marker file = marker(Uri.fromFile(png).toString());
        // Polls at most 250 times, each round 20 ms of real sleep plus 20 ms of main-looper time,
        // about 5 s in all. The sleep lets the background load run, and idling the paused main
        // looper runs the tasks posted to it.
        for (int i = 0; i < 250 && icon(file).getWidth() != 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(3, icon(file).getWidth());
        // A drawable name resolves to that resource's bitmap.
        assertTrue(icon(named).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.navi_icon)));
        // A failed load leaves the marker with the marker drawable.
        assertTrue(icon(missing).sameAs(BitmapFactory.decodeResource(activity.getResources(), R.drawable.marker)));
    }

    /** Live threads running a GDMarker runnable: accept()'s waits for an icon still loading. */
    private static List<Thread> waits() {
        List<Thread> waits = new ArrayList<>();
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                // Any frame of a nested or anonymous GDMarker class inside run counts, so a thread
                // with two such frames is listed twice; callers only test for emptiness.
                if (frame.getClassName().startsWith(GDMarker.class.getName() + "$")
                        && frame.getMethodName().equals("run")) waits.add(thread.getKey());
            }
        }
        return waits;
    }

    @Test
    public void aWaitForAnIconEndsWhenTheLoadFailsAndAfterTheMarkerIsRemoved() throws Exception {
        mapView.onCreate(null);
        File png = new File(activity.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions thrown on background threads would otherwise not fail the test. The default
        // handler is global, so the finally block puts the old one back.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            // Icons set before the markers are added, as JS sets props before it adds the view.
            GDMarker missing = new GDMarker(activity);
            missing.setIcon("file:///no/such/icon.png");
            missing.accept(mapView.getMap());
            GDMarker removed = new GDMarker(activity);
            removed.setIcon(Uri.fromFile(png).toString());
            removed.accept(mapView.getMap());
            // Removed straight after accept, so its wait has to end through removal rather than
            // through a finished load.
            removed.remove();
            // At most 100 rounds, about 2 s of sleep, until no GDMarker run frame remains on any
            // thread.
            for (int i = 0; i < 100 && !waits().isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // Comparing with an empty list, rather than asserting isEmpty, makes a failure print
            // the threads still waiting.
            assertEquals(List.of(), waits());
            assertEquals(List.of(), uncaught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }
}

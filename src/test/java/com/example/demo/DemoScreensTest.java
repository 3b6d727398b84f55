/*
 * Checks that every activity the manifest declares in this package inflates the layout that
 * LAYOUTS assigns to it. It also calls a few public printing methods by reflection while capturing
 * standard output. Each screen it finds is looked up in the inverted table, and both the screen
 * count and the table size must be 48, so the table and the manifest must match.
 */
package com.example.demo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    /** Layout each screen shows; screen_NNN are the numeric ids pinned in res/values/public.xml. */
    private static final String[][] LAYOUTS = {
        {"activity_main", "DetailActivity", "LogDemoActivity", "LoopTextActivity", "MainActivity",
            "MixedLogActivity", "MixedOutputActivity", "NumberOutputActivity", "SumDemoActivityA",
            "SumDemoActivityB", "SumDemoActivityC", "SumDemoActivityD", "SumLogActivity",
            "SummaryOutputActivity", "TextLogActivity", "ValueLogActivity", "ValueOutputActivity"},
        {"activity_debug_output", "ConstantDumpActivity", "MetricsActivity", "ProgressLogActivity",
            "SumReportActivity"},
        {"activity_second_demo", "FifthDemoActivity", "FourthDemoActivity", "SecondDemoActivity",
            "ThirdDemoActivity"},
        {"work", "HomeActivity2", "ReportActivity", "SearchActivity", "SettingsActivity"},
        {"synthetic_screen_12", "ActivityAlpha", "ActivityDelta", "ActivityEpsilon", "ActivityGamma"},
        {"synthetic_screen_4", "ActivityBeta"},
        {"home", "ProfileActivity"},
        {"activity_first_demo", "FirstDemoActivity"},
        {"activity_text_output", "TextOutputActivity"},
        {"screen_100", "DebugOutputActivity"},
        {"screen_115", "HomeActivity"},
        {"screen_252", "CheckoutActivity"},
        {"screen_254", "HomeActivity3"},
        {"screen_255", "FifthActivity", "FourthActivity", "MainActivity2", "SearchActivity2",
            "SecondActivity", "SettingsActivity2", "ThirdActivity"},
        {"screen_257", "ProfileActivity2"},
    };

    @Test
    public void everyScreenOpensWithItsLayout() throws Exception {
        Map<String, String> expected = new HashMap<>();
        // Inverts the table into a map from activity name to layout name. row[0] is the layout, so
        // the loop starts at 1, and a name listed twice keeps its last row.
        for (String[] row : LAYOUTS) for (int i = 1; i < row.length; i++) expected.put(row[i], row[0]);
        android.content.Context context = RuntimeEnvironment.getApplication();
        int screens = 0;
        for (ActivityInfo info : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            // Only classes in this package are built, by their full name, so other activities in
            // the manifest are skipped.
            if (!info.name.startsWith("com.example.demo.")) continue;
            Activity activity = Robolectric.buildActivity(
                    Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // setup runs the activity through creation to resume, after which the content frame
            // must hold exactly one root view.
            assertEquals(info.name, 1, content.getChildCount());
            // The layout resource the root was inflated from is compared by entry name, which has
            // neither package nor type.
            int layout = content.getChildAt(0).getSourceLayoutResId();
            // substring(17) strips "com.example.demo.", which is 17 characters, and leaves the
            // simple name used as the table key. An unlisted screen looks up null and fails.
            assertEquals(info.name, expected.get(info.name.substring(17)),
                    activity.getResources().getResourceEntryName(layout));
            screens++;
        }
        // Every screen found matched an entry and the table holds 48 names, so no listed name is
        // missing from the manifest and no screen went unlisted.
        assertEquals(48, screens);
        assertEquals(48, expected.size());
    }

    @Test
    public void fixedValuePrintsItsValue() {
        assertEquals("120\n", print(MainActivity.class, "printValue120"));
        assertEquals("107\n", print(HomeActivity.class, "printValue107"));
    }

    @Test
    public void sumBelowBoundLeavesOutTheBound() {
        // Adds 0 through 37: 37 × 38 / 2 = 703. Likewise 2775 is 74 × 75 / 2.
        assertEquals("703\n", print(MainActivity.class, "printSumTo38"));
        assertEquals("2775\n", print(HomeActivity.class, "printSumTo75"));
    }

    @Test
    public void labelJoinsBothParts() {
        assertEquals("gwlilxjwioupzkcpalxvsqrtderwfgyp\n", print(MainActivity.class, "showLabel2"));
        assertEquals("xazailrygdvdebebojjwgmcleodozstl\n", print(HomeActivity.class, "showLabel3"));
    }

    private static String print(Class<? extends Activity> screen, String method) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush makes each println reach the buffer at once. The finally block restores the
        // real stream even when the call fails.
        System.setOut(new PrintStream(bytes, true));
        try {
            screen.getMethod(method).invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            System.setOut(out);
        }
        // Platform line breaks are turned into \n, so the expected strings hold on any OS.
        return bytes.toString().replace(System.lineSeparator(), "\n");
    }
}

package com.galrenex.host;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;

/**
 * The start: runs the program under Robolectric (the Android host) from a file of calls, one JSON
 * object a line, named on the command line, and prints one line for each result.
 * <ul>
 *   <li>{@code {"start":"com.example.demo.MainActivity","extras":{"k":"v"}}} opens a screen;</li>
 *   <li>{@code {"call":["printValue120"]}} calls public methods of the screen opened last.</li>
 * </ul>
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.setProperty("calls", args[0]);
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private Activity activity;

    @Test
    public void run() throws Exception {
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) continue;
            JSONObject call = new JSONObject(line);
            if (call.has("start")) start(call.getString("start"), call.optJSONObject("extras"));
            JSONArray methods = call.optJSONArray("call");
            for (int i = 0; methods != null && i < methods.length(); i++) {
                activity.getClass().getMethod(methods.getString(i)).invoke(activity);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    private void start(String name, JSONObject extras) throws Exception {
        Intent intent = new Intent();
        for (Iterator<String> keys = extras == null ? null : extras.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            Object value = extras.get(key);
            if (value instanceof Integer) intent.putExtra(key, (Integer) value);
            else if (value instanceof Double) intent.putExtra(key, (Double) value);
            else if (value instanceof Boolean) intent.putExtra(key, (Boolean) value);
            else intent.putExtra(key, String.valueOf(value));
        }
        activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        System.out.println("started " + name);
    }
}

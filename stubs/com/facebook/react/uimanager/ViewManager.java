// Stand-in for React Native's ViewManager: creates one kind of native view for JS.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /** Direct events the view sends, by name; none unless the manager says so. */
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }
}

/*
 * Relays React host resume, pause and destroy events to the one MapViewManager set through the
 * setter, and drops each event while no handler is set.
 */
package com.galrenex.map.manager.mapview;

import com.facebook.react.bridge.LifecycleEventListener;

/**
 * Forwards React host lifecycle events to the attached {@link MapViewManager}.
 */
public class MapViewLifecycleObserver implements LifecycleEventListener {


    /**
     * Null until setLifecycleHandler is called, and setting it again replaces the previous target,
     * so only one manager receives events at a time.
     */
    private MapViewManager lifecycleHandler;

    public void setLifecycleHandler(MapViewManager lifecycleHandler) {
        this.lifecycleHandler = lifecycleHandler;
    }

    public MapViewManager getLifecycleHandler() {
        return lifecycleHandler;
    }

    @Override
    public void onHostResume() {
        if (lifecycleHandler != null) {
            lifecycleHandler.onHostResume();
        }
    }

    @Override
    public void onHostPause() {
        if (lifecycleHandler != null) {
            lifecycleHandler.onHostPause();
        }
    }

    @Override
    public void onHostDestroy() {
        if (lifecycleHandler != null) {
            lifecycleHandler.onHostDestroy();
        }
    }
}

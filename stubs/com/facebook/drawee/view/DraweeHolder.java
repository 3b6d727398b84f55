// Stand-in for Fresco's DraweeHolder: keeps a hierarchy and a controller; the controller works while the
// holder is attached.
package com.facebook.drawee.view;

import android.content.Context;

import com.facebook.drawee.controller.DraweeController;

public class DraweeHolder<DH> {
    private final DH hierarchy;
    private final Context context;
    private DraweeController controller;
    private boolean attached;

    private DraweeHolder(DH hierarchy, Context context) {
        this.hierarchy = hierarchy;
        this.context = context;
    }

    public static <DH> DraweeHolder<DH> create(DH hierarchy, Context context) {
        return new DraweeHolder<>(hierarchy, context);
    }

    public void onAttach() {
        attached = true;
        if (controller != null) controller.onAttach(context);
    }

    public DraweeController getController() {
        return controller;
    }

    /** While attached, the old controller is detached and the new one attached. */
    public void setController(DraweeController controller) {
        if (attached && this.controller != null) this.controller.onDetach();
        this.controller = controller;
        if (attached && controller != null) controller.onAttach(context);
    }
}

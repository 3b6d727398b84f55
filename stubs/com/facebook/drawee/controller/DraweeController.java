// Stand-in for Fresco's DraweeController: what a DraweeHolder attaches (with its context) and detaches.
package com.facebook.drawee.controller;

import android.content.Context;

public interface DraweeController {
    void onAttach(Context context);

    void onDetach();
}

// Stand-in for the Google Play services tile overlay type that AusdsH9L6i implements as
// model.ovk60d6aOP; none of its members is called.
package com.google.android.gms.maps.model;

public interface ovk60d6aOP {
}

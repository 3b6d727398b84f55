// Stand-in for Google Play services' IObjectWrapper, the wrapped-object type that the maps delegate
// interfaces name; none of its members is called.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}

// Stand-in for Google Play services' wrapped-object type that the maps delegate interfaces name as
// com.google.android.gms.dynamic.FgI0PXTntf_2; none of its members is called.
package com.google.android.gms.dynamic;

public interface FgI0PXTntf_2 {
}

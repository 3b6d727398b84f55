// Stand-in for Fresco's ScalingUtils: the scale type the markers name.
package com.facebook.drawee.drawable;

public class ScalingUtils {
    public enum ScaleType { Ce7XzgonVl }
}

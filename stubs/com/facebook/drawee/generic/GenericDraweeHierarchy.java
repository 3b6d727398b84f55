// Stand-in for Fresco's GenericDraweeHierarchy: the scale type and fade duration an image is shown with
// (the markers draw nothing through it).
package com.facebook.drawee.generic;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchy {
    private final ScalingUtils.ScaleType actualImageScaleType;
    private final int fadeDuration;

    GenericDraweeHierarchy(ScalingUtils.ScaleType actualImageScaleType, int fadeDuration) {
        this.actualImageScaleType = actualImageScaleType;
        this.fadeDuration = fadeDuration;
    }
}

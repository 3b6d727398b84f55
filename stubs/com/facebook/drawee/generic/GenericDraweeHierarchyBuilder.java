// Stand-in for Fresco's GenericDraweeHierarchyBuilder: keeps what is set on it for the hierarchy it builds.
package com.facebook.drawee.generic;

import android.content.res.Resources;

import com.facebook.drawee.drawable.ScalingUtils;

public class GenericDraweeHierarchyBuilder {
    private ScalingUtils.ScaleType actualImageScaleType;
    private int fadeDuration;

    /**
     * Resources are ignored here; Fresco's builder keeps them and starts from its own defaults.
     */
    public GenericDraweeHierarchyBuilder(Resources resources) {
    }

    public GenericDraweeHierarchyBuilder setActualImageScaleType(ScalingUtils.ScaleType scaleType) {
        this.actualImageScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setFadeDuration(int fadeDuration) {
        this.fadeDuration = fadeDuration;
        return this;
    }

    public GenericDraweeHierarchy build() {
        return new GenericDraweeHierarchy(actualImageScaleType, fadeDuration);
    }
}

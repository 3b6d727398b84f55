/*
 * Keeps one Google Maps marker in step with properties set from a React view: each setter records
 * its value in a field and, if a map marker already exists, applies it at once. accept builds the
 * marker on a given map from those fields. remove takes the marker off and drops the reference, so
 * later setters only record. Icons come from a named drawable, from the default marker drawable,
 * or, for http, https, file and asset URIs, from an asynchronous Fresco load whose listener swaps
 * in the decoded bitmap when it arrives.
 */
package com.galrenex.map.view.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galrenex.map.R;
import com.galrenex.map.callback.ItemCallback;

/**
 * Each setter stores its value and pushes it to the map marker only once one exists; accept
 * replays the stored values, so settings made before the marker is added are not lost.
 */
public class GoogleMarker extends QMarker implements ItemCallback<GoogleMap> {
    private float anchorX;
    private float anchorY;
    private boolean active;
    private float alpha = 1.0f;
    private boolean draggable;
    private boolean flat;
    private BitmapDescriptor icon;
    /**
     * Vertical info window anchor as a fraction of the icon height; 0.5 is its middle, and it is
     * always paired with a horizontal 0.5 where it is applied.
     */
    private float infoWindowYOffset = 0.5f;
    private int iconHeight = 0;
    private float rotate;
    private String title;
    private int zIndex;
    private LatLng position;
    private float scale = 1.0f;
    /**
     * Null until accept adds the marker and again after remove; every setter checks it, so values
     * set in between are only stored.
     */
    private Marker marker;
    private boolean propActive;
    private DraweeHolder<?> draweeHolder;
    /**
     * Set when setIcon starts a remote load and cleared by either listener callback; volatile so a
     * read on another thread sees the latest write.
     */
    private volatile boolean loading = false;
    /**
     * The most recent pipeline request started by setIcon; the listener reads its result and
     * closes it.
     */
    private DataSource<CloseableReference<CloseableImage>> dataSource;

    /**
     * Runs when the drawee controller finishes the load started in setIcon, and turns the result
     * into the marker icon.
     */
    private final ControllerListener<ImageInfo> imageListener =
            new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(
                        String id,
                        ImageInfo imageInfo,
                        Animatable animatable) {
                    CloseableReference<CloseableImage> ref = null;
                    try {
                        ref = dataSource.getResult();
                        // The image the controller set stands in while the separately fetched data
                        // source has no result yet.
                        ImageInfo image = ref != null ? ref.get() : imageInfo;
                        if (image instanceof CloseableBitmap) {
                            Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                            if (bitmap != null) {
                                // use a mutable copy of the decoded bitmap as the marker icon
                                Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                                try {
                                    // If building the descriptor fails, icon keeps its previous
                                    // value and the marker is still refreshed with that value.
                                    icon = BitmapDescriptorFactory.fromBitmap(copy);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (marker != null) {
                                    marker.setIcon(getIcon());
                                }
                            }
                        }
                    } finally {
                        // Runs in every outcome, so the request and its image are released and
                        // loading is cleared even if the conversion above threw.
                        dataSource.close();
                        if (ref != null) {
                            CloseableReference.closeSafely(ref);
                        }
                        loading = false;
                    }
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    // A failed load keeps the previous or default icon.
                    dataSource.close();
                    loading = false;
                }
            };

    public GoogleMarker(Context context) {
        super(context);
        initDraweeHolder();
    }

    /**
     * Looks the name up among this app's drawables; getIdentifier returns 0 when no drawable has
     * that name.
     */
    private int getDrawableResId(String uriString) {
        return getResources().getIdentifier(uriString, "drawable", getContext().getPackageName());
    }

    private BitmapDescriptor createIconDescriptor(String uriString) {
        return BitmapDescriptorFactory.fromResource(getDrawableResId(uriString));
    }

    /**
     * Fading is turned off. The holder is attached right away because a controller set on it in
     * setIcon loads only while the holder is attached.
     */
    private void initDraweeHolder() {
        draweeHolder = DraweeHolder.create(
                new GenericDraweeHierarchyBuilder(getResources())
                        .setActualImageScaleType(ScalingUtils.ScaleType.Ce7XzgonVl)
                        .setFadeDuration(0)
                        .build(),
                this.getContext());
        draweeHolder.onAttach();
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        if (this.marker == null) return;
        if (this.active) {
            this.marker.showInfoWindow();
        } else {
            this.marker.hideInfoWindow();
        }
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        if (this.marker == null) return;
        this.marker.setAlpha(alpha);
    }

    @Override
    public void setSize(int width, int height) {

    }

    @Override
    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        if (this.marker == null) return;
        this.marker.setAnchor(anchorX, anchorY);
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public boolean isActive() {
        return active;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isFlat() {
        return flat;
    }

    /**
     * A null icon, whether never set, cleared by setIcon(null) or still loading, falls back to the
     * default marker drawable.
     */
    public BitmapDescriptor getIcon() {
        if (icon != null) {
            return icon;
        }
        return BitmapDescriptorFactory.fromResource(R.drawable.marker);
    }

    public float getInfoWindowYOffset() {
        return infoWindowYOffset;
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * Returns the same object as getMarker, so it is null while no marker is on a map.
     */
    public Object getOverlayView() {
        return marker;
    }

    public float getRotate() {
        return rotate;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public String getTitle() {
        return title;
    }

    public int getzIndex() {
        return zIndex;
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public float getScale() {
        return scale;
    }


    /**
     * The info window is hidden first when active; clearing marker lets a later accept add a fresh
     * one.
     */
    @Override
    public void remove() {
        if (marker != null) {
            if (active) {
                marker.hideInfoWindow();
            }
            marker.remove();
            marker = null;
        }
    }

    /**
     * Builds the options from the stored fields, so values set before this call appear on the new
     * marker. The info window anchor is set only when active: 0.5 centres it horizontally and
     * getInfoWindowYOffset places it vertically, so the default 0.5 puts it at mid-height of the
     * icon.
     */
    @Override
    public void accept(GoogleMap googleMap) {
        MarkerOptions opt = new MarkerOptions()
                .alpha(getAlpha())
                .icon(getIcon())
                .draggable(isDraggable())
                .flat(isFlat())
                .position(getPosition())
                .rotation(getRotate())
                .title(getTitle())
                .zIndex(getzIndex())
                .anchor(getAnchorX(), getAnchorY());
        this.marker = googleMap.addMarker(opt);
        if (isActive()) {
            marker.showInfoWindow();
            marker.setInfoWindowAnchor(0.5F, getInfoWindowYOffset());
        } else {
            marker.hideInfoWindow();
        }
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        if (this.marker == null) return;
        this.marker.setDraggable(draggable);
    }

    @Override
    public void setFlat(boolean flat) {
        this.flat = flat;
        if (this.marker == null) return;
        this.marker.setFlat(flat);
    }

    /**
     * Three cases: null clears icon so getIcon returns the default; an http, https, file or asset
     * URI starts an asynchronous load; anything else is taken as a drawable name, so "pin"
     * resolves to the app drawable called pin.
     */
    @Override
    public void setIcon(String uri) {
        if (uri == null) {
            this.icon = null;
        } else if (uri.startsWith("http://") || uri.startsWith("https://") || uri.startsWith("file://") || uri.startsWith("asset://")) {

            // remote url or local file
            loading = true;
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri)).build();
            // An earlier load still running is no longer wanted: its data source is closed.
            if (dataSource != null) dataSource.close();
            // The listener reads this caller-context fetch; the controller below loads the same
            // request itself and calls the listener when it is done.
            dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, this);
            AbstractDraweeController controller =
                    Fresco.newDraweeControllerBuilder()
                            .setImageRequest(request)
                            .setControllerListener(imageListener)
                            .setOldController(draweeHolder.getController())
                            .build();
            draweeHolder.setController(controller);
        } else {  // drawable resource
            this.icon = createIconDescriptor(uri);
        }
        // For a remote URI, icon still holds the previous value here, so the marker keeps its old
        // or default icon until the listener replaces it.
        if (this.marker == null) return;
        this.marker.setIcon(getIcon());
    }

    @Override
    public void setInfoWindowYOffset(float infoWindowYOffset) {
        // This value is also used by accept when the marker is active.
        this.infoWindowYOffset = infoWindowYOffset;
        if (this.marker == null) return;
        this.marker.setInfoWindowAnchor(0.5F, infoWindowYOffset);
    }

    @Override
    public void setMarkerClickable(boolean clickable) {
    }

    @Override
    public void setPropActive(boolean propActive) {
        this.propActive = propActive;
    }

    @Override
    public void setRotate(float rotate) {
        this.rotate = rotate;
        if (this.marker == null) return;
        this.marker.setRotation(rotate);
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        if (this.marker == null) return;
        this.marker.setTitle(title);
    }

    @Override
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (this.marker == null) return;
        this.marker.setZIndex(zIndex);
    }

    /**
     * LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so setPosition(95,
     * 190) stores 90, -170.
     */
    @Override
    public void setPosition(double latitude, double longitude) {
        this.position = new LatLng(latitude, longitude);
        if (this.marker == null) return;
        this.marker.setPosition(position);
    }
}

/*
 * Wraps one AMap marker. Its properties are kept in fields, and most setters also push the change
 * onto the live Marker when one exists. addMarker builds that Marker from the stored fields, so
 * setters called before accept() take effect when the marker is created. setIcon treats a null
 * value as the default drawable, a URL with a known scheme as a Fresco load, and any other string
 * as a drawable resource name. A remote load raises the loading flag, the image listener clears
 * it, and accept() starts a thread that waits for the flag to drop before applying the icon.
 */
package com.galrenex.map.view.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.controller.DraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.galrenex.map.callback.ItemCallback;
import com.galrenex.map.R;

/**
 * Marker on an AMap map. Icons come from local drawables or are loaded through Fresco.
 */
public class GDMarker extends QMarker implements ItemCallback<AMap> {

    private String tag = "GDMarker";
    /**
     * Whether the info window is enabled and shown. propActive below is only stored and returned.
     */
    private boolean active;
    private boolean propActive;

    //title
    private String title;
    //图标
    private BitmapDescriptor icon;
    /**
     * Null until addMarker runs and again after remove(). Every setter checks it before touching
     * the map.
     */
    private Marker marker;
    private AMap aMap;
    /**
     * Null until setPosition is called.
     */
    private LatLng position;
    private boolean perspective;
    private boolean draggable;
    private int zIndex;
    private float rotate;
    private boolean flat;
    private float anchorX;
    private float anchorY;
    private int infoWindowYOffset = 0;
    //气泡最小高度
    private int infoWindowMinHeight = 100;
    //气泡最小宽度
    private int infoWindowMinWidth = 200;
    private int infoWindowTextSize = 16;

    /**
     * Set only from the height of a remotely loaded bitmap. Local and default icons leave it at 0.
     */
    private int iconHeight = 0;
    private float scale = 1f;
    /**
     * -1 means no size was requested. setSize resizes only when both width and height are
     * positive.
     */
    private int width = -1;
    private int height = -1;
    private float alpha = 1.0f;
    private boolean clickable = true;

    /**
     * The pipeline fetch whose result the listener reads first. It is closed when a newer load
     * starts, when the load finishes and when it fails.
     */
    private DataSource<CloseableReference<CloseableImage>> dataSource;
    private DraweeHolder<?> draweeHolder;
    /**
     * Volatile because the polling thread started in accept() reads it, while setIcon and the
     * listener callbacks write it.
     */
    private volatile boolean loading = false;

    /**
     * Runs when the Drawee controller reaches its final image. It prefers the data source's
     * decoded result, copies the bitmap into the icon, updates the live marker, then releases both
     * references and clears loading.
     */
    private final ControllerListener<ImageInfo> imageListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            CloseableReference<CloseableImage> imageReference = null;
            try {
                imageReference = dataSource.getResult();
                // The image the controller set stands in while the separately fetched data source
                // has no result yet.
                ImageInfo image = imageReference != null ? imageReference.get() : imageInfo;
                if (image != null && image instanceof CloseableBitmap) {
                    Bitmap bitmap = ((CloseableBitmap) image).getUnderlyingBitmap();
                    if (bitmap != null) {
                        // Copied into a mutable ARGB_8888 bitmap because the decoded bitmap
                        // belongs to an image reference closed later (in the finally block, or by
                        // the controller); the copy stays valid after that.
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                        setIconHeight(icon.getBitmap().getHeight());
                        if (marker != null) marker.setIcon(getIcon());
                    }
                }
            } finally {
                dataSource.close();
                if (imageReference != null) {
                    CloseableReference.closeSafely(imageReference);
                }
                loading = false;
            }
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            // A failed load keeps the previous or default icon and ends accept()'s wait.
            dataSource.close();
            loading = false;
        }
    };

    /**
     * Builds the Drawee holder at once, so setIcon can attach a controller before any map exists.
     */
    public GDMarker(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.Ce7XzgonVl)
                .setFadeDuration(0)
                .build();
        draweeHolder = DraweeHolder.create(hierarchy, getContext());
        // The holder must be attached, or its controller never submits the request and
        // imageListener is never called.
        draweeHolder.onAttach();
    }

    /**
     * Returns a copy scaled by the same factor on both axes, e.g. a 100x50 bitmap at scale 2
     * becomes 200x100, then recycles the source. createBitmap can return the source itself, for
     * instance at scale 1 on an immutable bitmap. That instance is returned without being
     * recycled.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null) return null;
        Bitmap newBitmap;
        // 得到图片的宽，高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        // 得到新的图片
        newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        if (newBitmap.equals(bitmap)) {
            return newBitmap;
        }
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * Looks up a drawable in the app package by name. getIdentifier returns 0 when no such
     * resource exists.
     */
    private int getDrawableId(String name) {
        return getResources().getIdentifier(name, "drawable", getContext().getPackageName());
    }

    private BitmapDescriptor loadLocalIcon(String name) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getDrawableId(name));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Stretches to an exact size with separate factors per axis, e.g. a 50x100 bitmap to 100x100
     * gives sw 2.0 and sh 1.0. Filtering is on, unlike scaleBitmap.
     */
    public Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        int b_w = bitmap.getWidth();
        int b_h = bitmap.getHeight();
        Matrix m = new Matrix();
        float sw = width * 1.0f / b_w;
        float sh = height * 1.0f / b_h;
        m.postScale(sw, sh);
        return Bitmap.createBitmap(bitmap, 0, 0, b_w, b_h, m, true);
    }

    @Override
    public void setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        if (marker != null) marker.setAnchor(x, y);
    }

    /**
     * Adds the marker only on first use, or after remove(), so repeated calls don't add
     * duplicates.
     */
    @Override
    public void accept(AMap map) {
        if (marker == null) {
            addMarker(map);
        }
        // Polls every 200 ms until the remote icon is loaded (or has failed), then applies it and
        // reopens the info window if active. An interrupt ends the wait early, and whatever icon is
        // current is applied.
        if (loading) {
            // wait for the remote icon to finish loading, then apply it
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (loading) {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    // A marker removed meanwhile is left alone; the next accept() adds it with the
                    // icon.
                    Marker current = marker;
                    if (current == null) return;
                    current.setIcon(getIcon());
                    if (active) current.showInfoWindow();
                }
            }).start();
        }
    }

    public boolean getActive() {
        return this.active;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public Boolean getDraggable() {
        return draggable;
    }

    public Boolean getFlat() {
        return flat;
    }

    /**
     * Falls back to the bundled marker drawable when no icon is set. A null or failed icon
     * therefore still shows something.
     */
    public BitmapDescriptor getIcon() {
        return icon != null ? icon : BitmapDescriptorFactory.fromResource(R.drawable.marker);
    }

    public int getIconHeight() {
        return iconHeight;
    }

    public int getInfoWindowTextSize() {
        return infoWindowTextSize;
    }

    /**
     * Returns the live Marker, or null before accept() and after remove().
     */
    public Object getOverlayView() {
        return marker;
    }


    public Boolean getPerspective() {
        return perspective;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean getPropActive() {
        return propActive;
    }

    public Float getRotate() {
        return rotate;
    }

    public float getScale() {
        return this.scale;
    }

    public int getZIndex() {
        return zIndex;
    }

    /**
     * Copies every stored property into MarkerOptions, so setters called earlier apply now. The
     * info window is enabled before it is shown, because showing it while disabled would have no
     * effect.
     */
    public void addMarker(AMap map) {
        aMap = map;
        MarkerOptions options = new MarkerOptions()
                .alpha(getAlpha())
                .setFlat(getFlat())
                .perspective(getPerspective())
                .rotateAngle(getRotate())
                .draggable(getDraggable())
                .position(getPosition())
                .zIndex(getZIndex())
                .title(title)
                .icon(getIcon())
                .anchor(getAnchorX(), getAnchorY());
        marker = aMap.addMarker(options);
        marker.setClickable(isMarkerClickable());

        marker.setInfoWindowEnable(getActive());
        if (this.active) marker.showInfoWindow();
    }

    @Override
    public void remove() {
        if (marker != null) {
            if (this.active) {
                marker.hideInfoWindow();
            }
            marker.remove();
            marker = null;
        }
    }

    /**
     * Enabling and showing, or hiding, go together so the window's visibility always follows the
     * flag.
     */
    @Override
    public void setActive(boolean active) {
        this.active = active;
        if (marker != null) {
            marker.setInfoWindowEnable(active);
            if (active) {
                marker.showInfoWindow();
            } else {
                marker.hideInfoWindow();
            }
        }
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        if (marker != null) marker.setAlpha(alpha);
    }

    @Override
    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
        if (marker != null) marker.setDraggable(draggable);
    }


    @Override
    public void setFlat(boolean flat) {
        this.flat = flat;
        if (marker != null) marker.setFlat(flat);
    }

    /**
     * For a remote URL, the live marker is set at once to the current or default icon, since icon
     * is unchanged at that point. The listener swaps in the loaded bitmap later. A local name
     * replaces the icon synchronously.
     */
    @Override
    public void setIcon(String iconUrl) {
        String message = "setIcon===" + iconUrl;

        if (iconUrl == null) {
            icon = null;
        } else if (iconUrl.startsWith("http://") || iconUrl.startsWith("https://") ||
                iconUrl.startsWith("file://") || iconUrl.startsWith("asset://")) {
            loading = true;
            ImageRequest imageRequest = ImageRequestBuilder
                    .newBuilderWithSource(Uri.parse(iconUrl))
                    .build();
            // An earlier load still running is no longer wanted: its data source is closed.
            if (dataSource != null) dataSource.close();
            // This fetch runs alongside the controller's own request on the same ImageRequest. The
            // listener reads its result first and falls back to the controller's image.
            dataSource = Fresco.getImagePipeline().fetchDecodedImage(imageRequest, this);
            DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest)
                    .setControllerListener(imageListener)
                    .setOldController(draweeHolder.getController()).build();
            // Setting the controller on the attached holder is what starts the load that ends in
            // imageListener.
            draweeHolder.setController(controller);
        } else {
            icon = loadLocalIcon(iconUrl);
        }
        if (marker != null) marker.setIcon(getIcon());
    }

    public void setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
    }

    //气泡最小高度
    public void setInfoWindowMinHeight(int height) {
        this.infoWindowMinHeight = height;
    }

    //气泡最小宽度
    public void setInfoWindowMinWidth(int width) {
        this.infoWindowMinWidth = width;
    }

    public void setInfoWindowTextSize(int size) {
        this.infoWindowTextSize = size;
    }

    /**
     * The float is truncated toward zero, e.g. 12.7 becomes 12.
     */
    @Override
    public void setInfoWindowYOffset(float yOffset) {
        this.infoWindowYOffset = (int) yOffset;
    }


    @Override
    public void setMarkerClickable(boolean b) {
        clickable = b;
        if (marker != null) marker.setClickable(b);
    }

    public void setPerspective(boolean perspective) {
        this.perspective = perspective;
        if (marker != null) marker.setPerspective(perspective);
    }

    /**
     * Only stored, with no effect on the map marker, unlike setActive.
     */
    @Override
    public void setPropActive(boolean active) {
        this.propActive = active;
    }

    @Override
    public void setRotate(float rotate) {
        this.rotate = rotate;
        if (marker != null) marker.setRotateAngle(rotate);
    }

    /**
     * Scales the current icon bitmap, so repeated calls compound, e.g. scale 2 twice gives four
     * times the size. An icon that arrives later from a remote load is not scaled by this, because
     * the listener ignores scale.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void setScale(float scale) {
        this.scale = scale;
        if (icon != null) {
            icon = BitmapDescriptorFactory.fromBitmap(scaleBitmap(icon.getBitmap(), scale));
            if (marker != null) marker.setIcon(getIcon());
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        if (marker != null) marker.setTitle(title);
    }

    @Override
    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (marker != null) marker.setZIndex(zIndex);
    }

    /**
     * Resizes the current icon only when both sizes are positive. Any error while resizing is
     * caught and printed, and the old icon is kept.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        String message = "scale---" + scale;
        try {
            if (icon != null && this.width > 0 && this.height > 0) {
                icon = BitmapDescriptorFactory.fromBitmap(resizeBitmap(icon.getBitmap(), this.width, this.height));
                if (marker != null) marker.setIcon(getIcon());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public boolean isMarkerClickable() {
        return clickable;
    }

    /**
     * A new LatLng replaces the position each time. If active, the info window is shown before the
     * marker moves to the new position.
     */
    @Override
    public void setPosition(double latitude, double longitude) {
        this.position = new LatLng(latitude, longitude);
        if (marker != null) {
            if (active) marker.showInfoWindow();
            marker.setPosition(position);
        }
    }

}

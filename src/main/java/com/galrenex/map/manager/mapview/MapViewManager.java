/*
 * Connects a React Native map component to an AMap TextureMapView: it applies props to the map,
 * forwards host lifecycle calls, attaches child overlays and turns map callbacks into JS events.
 * createMapView must run first, because it stores the view, its AMap and the React context that
 * most other methods use; several setters act on that stored AMap rather than on the view passed
 * in. Child views that implement ItemCallback add themselves to the map, and GDMarker children are
 * indexed by marker id so that click handlers can switch their active state. setTraceData fits the
 * camera to a track, prepares a moving marker and, after a delay, startTraceAnimation draws the
 * travelled polyline and emits progress and finish events. A TraceTask token shared by these
 * methods and by onHostDestroy stops a delayed start that has been superseded.
 */
package com.galrenex.map.manager.mapview;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.galrenex.map.callback.ItemCallback;
import com.galrenex.map.permission.MapEventHelper;
import com.galrenex.map.R;
import com.galrenex.map.view.marker.GDMarker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class MapViewManager {

    /**
     * GDMarker children keyed by their AMap Marker id. addChildView fills it, removeChildViewAt
     * removes entries, and both click handlers read it to set active state.
     */
    private HashMap<String, GDMarker> markers = new HashMap<>();


    /**
     * Last percentage sent as onTraceAnimationUpdate. -1 means nothing has been sent yet, so the
     * first value is always emitted, even 0. setTraceData and onHostDestroy reset it.
     */
    private int lastTraceProgress = -1;

    /**
     * Set by createMapView and used to copy style assets and to emit trace events. Methods that
     * reach it before creation see null.
     */
    ThemedReactContext reactContext;

    /**
     * The AMap of the most recently created view. Methods that use this field ignore their mView
     * argument.
     */
    AMap aMap;
    /**
     * 平滑移动的实现
     */
    private MovingPointOverlay movingPointOverlay;
    /**
     * The MyLocationStyle constant last chosen by setLocationConfig.
     */
    private int myLocationType;

    public void setMyLocationEnabled(TextureMapView mView, boolean isEnabled) {
        mView.getMap().setMyLocationEnabled(isEnabled);
    }

    public void setMapType(TextureMapView mView, int mapType) {
        mView.getMap().setMapType(mapType);
    }

    public void setTiltGesturesEnabled(TextureMapView mView, boolean isEnabled) {
        mView.getMap().getUiSettings().setTiltGesturesEnabled(isEnabled);
    }

    /**
     * Delegates to zoomTo, which moves the camera at once with no animation.
     */
    public void setZoom(TextureMapView mView, float zoomLevel) {
        zoomTo(mView, zoomLevel);
    }

    /**
     * Cancellation token for one delayed trace start. Each setTraceData call cancels the previous
     * token before creating its own, so a start posted by an earlier call returns without doing
     * anything.
     */
    private static class TraceTask {
        private boolean cancelled;
    }

    /**
     * Stops onHostDestroy from tearing down twice. createMapView sets it back to false so that a
     * new view can be torn down later.
     */
    private boolean destroyed = false;

    public void onHostDestroy() {
        logDebug("mapView onHostDestroy");
        if (destroyed) return;
        destroyed = true;
        // The listener is detached before destroy so that no move callback reaches a destroyed
        // overlay. Nulling the field makes the next setTraceData build a fresh overlay.
        if (movingPointOverlay != null) {
            movingPointOverlay.setMoveListener(null);
            movingPointOverlay.destroy();
            movingPointOverlay = null;
        }
        lastTraceProgress = -1;
        // Cancels any trace start still waiting in the view's message queue.
        if (traceState != null) {
            traceState.cancelled = true;
        }
        if (mapView != null) {
            mapView.getMap().clear();
            // The map is cleared at once, but the view's onDestroy runs one second later on its
            // own handler. It acts on the view of this teardown, not on one made since.
            TextureMapView view = mapView;
            mapView.postDelayed(() -> onMapViewDestroy(view), 1000);
        }
    }

    private void onMapViewDestroy(TextureMapView view) {
        view.onDestroy();
    }

    /**
     * The token of the latest setTraceData call. startTraceAnimation checks the copy it captured,
     * not this field.
     */
    private TraceTask traceState = null;

    /**
     * The polyline of the travelled part of the trace. Each move callback replaces it, and new
     * trace data removes it.
     */
    private Polyline traceLine = null;

    /**
     * Uses the stored aMap rather than mView.
     */
    public void setZoomControlsEnabled(TextureMapView mView, boolean isEnabled) {
        aMap.getUiSettings().setZoomControlsEnabled(isEnabled);
    }

    public void zoomTo(TextureMapView mView, float zoom) {
        mView.getMap().moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    /**
     * Changes nothing unless radius, direction, latitude, longitude and locationMode are all
     * present. Of these, only locationMode is read here.
     */
    public void setLocationConfig(final TextureMapView mView, ReadableMap config) {
        if (config.hasKey("radius") && config.hasKey("direction") && config.hasKey("latitude") && config.hasKey("longitude")
                && config.hasKey("locationMode")
        ) {
            // These defaults are kept unless fillColor or strokeColor is given as a string that
            // Color.parseColor accepts, such as "#RRGGBB". An unparseable string makes parseColor
            // throw IllegalArgumentException.
            int colorFillRgb = 4521984;
            int colorStrokeRgb = 4653056;


            // locationMode 1 follows the location, 3 locates once, 2 rotates the map, and any other
            // value shows the location without following it. Nothing here runs unless all five
            // keys are present.
            switch (config.getInt("locationMode")) {
                case 1:
                    myLocationType = MyLocationStyle.LOCATION_TYPE_FOLLOW;
                    break;

                case 2:
                    myLocationType = MyLocationStyle.LOCATION_TYPE_MAP_ROTATE;
                    break;
                case 3:
                    myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATE;

                    break;
                default:
                    myLocationType = MyLocationStyle.LOCATION_TYPE_SHOW;
                    break;

            }
            if (config.hasKey("fillColor"))
                colorFillRgb = Color.parseColor(config.getString("fillColor"));
            if (config.hasKey("strokeColor"))
                colorStrokeRgb = Color.parseColor(config.getString("strokeColor"));
            MyLocationStyle myLocationStyle;
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.strokeColor(colorStrokeRgb); // 设置圆形的边框颜色
            myLocationStyle.radiusFillColor(colorFillRgb);
            myLocationStyle.myLocationType(myLocationType);
            // A missing LocationEnabled key turns location display off; it does not leave the
            // current setting unchanged.
            boolean isEnabled = config.hasKey("LocationEnabled") && config.getBoolean("LocationEnabled");
            aMap.setMyLocationEnabled(isEnabled);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
            aMap.setMyLocationStyle(myLocationStyle);
            // overlook is used as the camera tilt in degrees and applied with animation.
            if (config.hasKey("overlook")) {
                aMap.animateCamera(CameraUpdateFactory.changeTilt(config.getInt("overlook")));
            }
        }
    }

    /**
     * 复制或关闭流失败时路径中带有 "null"
     */
    private String copyAssetToFile(Context context, String srcFileName) {
        // Copies an asset from customConfigdir into the app's files directory, replacing any
        // earlier copy, and returns the absolute path of the copy.
        InputStream in = null;
        FileOutputStream fout = null;
        String srcPath = null;
        try {
            in = context.getAssets().open("customConfigdir/" + srcFileName);
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            File desDir = context.getFilesDir();
            srcPath = desDir.getAbsolutePath();
            File file = new File(srcPath + '/' + srcFileName);
            // The old file is deleted and recreated so that no stale content from a previous copy
            // survives.
            if (file.exists()) {                            //存在则删除
                file.delete();
            }
            file.createNewFile();
            fout = new FileOutputStream(file);
            fout.write(buffer);
        } catch (IOException e) {
            logError("Copy custom style file failed: " + e);
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (fout != null) {
                    fout.close();
                }
            } catch (IOException e) {
                logError("Close stream failed: " + e);
                srcPath = null;
            }
        }
        // If opening the asset or closing a stream fails, srcPath is null and the result becomes
        // "null/<name>".
        // setCustomStyle looks for that marker.
        return srcPath + '/' + srcFileName;
    }



    private void logDebug(String logMsg) {
    }

    private void logError(String logMsg) {
    }

    public void setScrollGesturesEnabled(TextureMapView mView, boolean isEnabled) {
        mView.getMap().getUiSettings().setScrollGesturesEnabled(isEnabled);
    }

    public void setCustomStyle(TextureMapView mView, String configFile) {
        // A configFile that is blank after trimming leaves the current map style untouched.
        // Otherwise both bundled style files are copied. configFile itself is used as an online
        // style id only when either returned path carries the "null" failure marker.
        boolean enable = !configFile.trim().equals("");
        CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
        if (enable) {
            String customTextureStylePath = copyAssetToFile(reactContext, "style.data");
            String customTexturePath = copyAssetToFile(reactContext, "style_extra.data");
            if (customTextureStylePath.contains("null") || customTexturePath.contains("null")) {
                customMapStyleOptions.setStyleId(configFile);
            } else {
                customMapStyleOptions.setEnable(true);
                customMapStyleOptions.setStyleExtraPath(customTexturePath);
                customMapStyleOptions.setStyleDataPath(customTextureStylePath);

            }
            aMap.setCustomMapStyle(customMapStyleOptions);
        }
    }

    /**
     * 根据点位列表设置地图可视区域，使点位最优展示
     */
    public void fitToPoints(final TextureMapView mView, ReadableArray points) {
        // An empty list returns without moving the camera.
        if (points.size() <= 0) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int len = points.size();
        for (int i = 0; i < len; i++) {
            ReadableMap map = points.getMap(i);
            LatLng latLng = new LatLng(map.getDouble("latitude"), map.getDouble("longitude"));
            builder.include(latLng);
        }
        // Fits all points with 50 px padding, then zooms out 0.8 levels once the fit finishes. For
        // example, a fit that ends at zoom 15 settles at 14.2, leaving extra margin around the
        // points.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

                aMap.animateCamera(CameraUpdateFactory.zoomBy(-0.8f));
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Same as moveToCoordinate: an instant camera move, with zoom unchanged.
     */
    public void setCenter(TextureMapView mView, ReadableMap cordinates) {
        moveToCoordinate(mView, cordinates);
    }

    public void setZoomGesturesEnabled(TextureMapView mView, boolean isEnabled) {
        mView.getMap().getUiSettings().setZoomGesturesEnabled(isEnabled);
    }

    public void moveToCoordinate(TextureMapView mView, ReadableMap coordinates) {
        // A null or empty map is ignored. Any other map must contain both latitude and longitude.
        if (coordinates == null || coordinates.toHashMap().size() <= 0) return;
        double latitude = coordinates.getDouble("latitude");
        double longitude = coordinates.getDouble("longitude");
        aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude)));
    }

    /**
     * Requires createMapView to have run, because mapView is used without a null check.
     */
    public void onHostResume() {
        mapView.onResume();
    }

    public void setRotateGesturesEnabled(TextureMapView mView, boolean isEnabled) {
        mView.getMap().getUiSettings().setRotateGesturesEnabled(isEnabled);
    }

    public void setIndoorEnabled(TextureMapView mView, boolean indoorEnabled) {
    }

    /**
     * accept hands the map to the child so it can add itself. The GDMarker is indexed only after
     * that step and only if getOverlayView then returns a Marker, so an unindexed marker's clicks
     * never toggle its active state. Children that do not implement ItemCallback are ignored.
     */
    public void addChildView(TextureMapView mView, View childView, int index) {
        if (childView instanceof ItemCallback) {
            ItemCallback callback = (ItemCallback) childView;
            callback.accept(mView.getMap());
            if (childView instanceof GDMarker) {
                GDMarker marker = (GDMarker) childView;
                Marker aMarker = (Marker) marker.getOverlayView();
                if (aMarker != null) markers.put(aMarker.getId(), marker);
            }
        }
    }

    public void setMinZoomLevel(TextureMapView mView, float minzoom) {
        mView.getMap().setMinZoomLevel(minzoom);
    }

    /**
     * 开启实时路况显示
     */
    public void setTrafficEnabled(TextureMapView mView, boolean isTrafficEnabled) {
        mView.getMap().setTrafficEnabled(isTrafficEnabled);
    }

    public void setupMapListeners(final ThemedReactContext context, final TextureMapView view) {
        final AMap map = view.getMap();
        // handleMarkerClick returns true, which tells AMap the click has been consumed.
        map.setOnMarkerClickListener(marker -> handleMarkerClick(context, view, marker));
        map.setOnMapClickListener(coordinate -> handleMapClick(context, view, coordinate));
        // The POI event carries the coordinate fields from MapEventHelper plus the POI name and
        // id.
        map.setOnPOIClickListener(poi -> {
            WritableMap rawMap = MapEventHelper.toWritableMap(poi.getCoordinate());
            rawMap.putString("name", poi.getName());
            rawMap.putString("id", poi.getPoiId());
            MapEventHelper.sendViewEvent(context, view, "onMapPoiClick", rawMap);
        });
        map.setOnMapLongClickListener(new AMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                MapEventHelper.sendViewEvent(context, view, "onMapLongClick", MapEventHelper.toWritableMap(latLng));
            }
        });
        // onCameraChange fires repeatedly while the camera moves; onCameraChangeFinish fires once
        // at the end. Both send the target coordinate and zoomLevel.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                WritableMap rawMap = MapEventHelper.toWritableMap(cameraPosition.target);
                rawMap.putDouble("zoomLevel", cameraPosition.zoom);
                MapEventHelper.sendViewEvent(context, view, "onMapStatusChange", rawMap);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                WritableMap rawMap = MapEventHelper.toWritableMap(cameraPosition.target);
                rawMap.putDouble("zoomLevel", cameraPosition.zoom);
                MapEventHelper.sendViewEvent(context, view, "onMapStatusChangeFinish", rawMap);
            }
        });

        // 地图加载完成
        map.setOnMapLoadedListener(() -> MapEventHelper.sendViewEvent(context, view, "onMapLoaded", Arguments.createMap()));
        // Every drag phase reports only the marker's current position.
        map.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                MapEventHelper.sendViewEvent(context, view, "onMarkerDrag", MapEventHelper.toWritableMap(marker.getPosition()));
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                MapEventHelper.sendViewEvent(context, view, "onMarkerDragEnd", MapEventHelper.toWritableMap(marker.getPosition()));
            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                MapEventHelper.sendViewEvent(context, view, "onMarkerDragStart", MapEventHelper.toWritableMap(marker.getPosition()));
            }
        });
    }

    /**
     * 处理地图点击事件
     */
    private void handleMapClick(ThemedReactContext context, TextureMapView view, LatLng coordinate) {
        // A tap on the map deactivates every indexed marker before onMapClick is sent.
        WritableMap rawMap = MapEventHelper.toWritableMap(coordinate);
        Set<String> keys = markers.keySet();
        for (String key : keys) {
            GDMarker item = markers.get(key);
            if (item != null) {
                item.setActive(false);
            }
        }
        MapEventHelper.sendViewEvent(context, view, "onMapClick", rawMap);

    }


    /**
     * 处理单个图标点击事件
     */
    private boolean handleMarkerClick(ThemedReactContext context, TextureMapView view, Marker marker) {
        // The payload is built from the clicked marker's position, so markers missing from the
        // index still produce onMarkerClick.
        GDMarker gdMarker = markers.get(marker.getId());
        WritableMap rawMap = Arguments.createMap();
        LatLng coordinate = marker.getPosition();
        rawMap.putDouble("latitude", coordinate.latitude);
        rawMap.putDouble("longitude", coordinate.longitude);
        // Active state toggles only when the marker's active prop allows it.
        if (gdMarker != null && gdMarker.getPropActive()) {
            gdMarker.setActive(!gdMarker.getActive());
        }
        MapEventHelper.sendViewEvent(context, view, "onMarkerClick", rawMap);
        return true;
    }

    public void setMaxZoomLevel(TextureMapView mView, float maxzoom) {
        mView.getMap().setMaxZoomLevel(maxzoom);
    }


    TextureMapView mapView;

    /**
     * Creates the view, calls onCreate with no saved state, and stores the view, AMap and context
     * for the other methods. It also clears destroyed, so a view created after a teardown can be
     * torn down again.
     */
    public TextureMapView createMapView(ThemedReactContext context) {

        mapView = new TextureMapView(context);
        mapView.onCreate(null);
        logDebug("mapView create: ");
        aMap = mapView.getMap();
        reactContext = context;
        destroyed = false;
        return mapView;
    }

    public void onHostPause() {
        // Like onHostResume, assumes createMapView has already run.
        mapView.onPause();

    }

    /**
     * The child at index is looked up before removal. Its index entry is dropped before remove()
     * is called, while the Marker id is still readable.
     */
    public void removeChildViewAt(TextureMapView mView, int index) {
        View childView = mView.getChildAt(index);
        if (childView instanceof ItemCallback) {
            if (childView instanceof GDMarker) {
                GDMarker marker = (GDMarker) childView;
                Marker aMarker = (Marker) marker.getOverlayView();
                if (aMarker != null) markers.remove(aMarker.getId());
            }
            ((ItemCallback) childView).remove();
        }
    }

    /**
     * 轨迹回放配置项
     */
    public void setTraceData(ViewGroup vg, ReadableMap value) {
        // Reset runs before the points check, so even a call that returns early rewinds the
        // existing overlay.
        if (movingPointOverlay != null) {
            movingPointOverlay.resetIndex();
        }
        lastTraceProgress = -1;

        List<LatLng> smoothMovePoints = new ArrayList<>();

        //获取gps点位
        ReadableArray points = value.getArray("points");
        // Returns before the old trace line is removed, so a missing points key or an empty
        // array leaves the previous trace on screen.
        if (points == null || points.size() == 0) return;
        if (traceLine != null) {
            traceLine.remove();
        }
        //轨迹相关
        int movingParam = 40;
        // Defaults: movingParam is the play duration, then line width, target zoom and marker
        // rotation in degrees. Keys in value override them.
        int traceWidth = 18;
        final int targetZoomUseTime = 500;
        int zoomLevel = 18;
        boolean isTrace = true;
        int rotateAngle = 90;//汽车方向
        String traceColor = "#346DFF";

        //轨迹移动参数
        if (value.hasKey("playTraceUseTime")) {
            movingParam = value.getInt("playTraceUseTime");
        }
        //轨迹相关
        if (value.hasKey("lineWidth")) {
            traceWidth = value.getInt("lineWidth");
        }
        if (value.hasKey("zoomLevel")) {
            zoomLevel = value.getInt("zoomLevel");
        }
        if (value.hasKey("isTrace")) {
            isTrace = value.getBoolean("isTrace");
        }
        if (value.hasKey("rotateAngle")) {
            rotateAngle = value.getInt("rotateAngle");
        }
        if (value.hasKey("strokeColor")) {
            traceColor = value.getString("strokeColor");
        }


        for (int i = 0; i < points.size(); i++) {
            ReadableMap readableMap = points.getMap(i);
            LatLng m = new LatLng(readableMap.getDouble("latitude"), readableMap.getDouble("longitude"));
            smoothMovePoints.add(m);
        }
        //平滑移动的实现
        if (movingPointOverlay == null) {
            // The overlay and its marker are created once and then reused. The icon and
            // rotateAngle are applied only here, so a rotateAngle sent later does not turn an
            // existing marker.
            Marker marker = aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.navi_icon))
                    .anchor(0.5f, 0.5f));
            marker.setRotateAngle(rotateAngle);
            movingPointOverlay = new MovingPointOverlay(aMap, marker);
        }

        ArrayList<Integer> colorList = new ArrayList<>();
        ArrayList<LatLng> latlngList = new ArrayList<>();
        int[] styleColors = new int[]{
                Color.argb(255, 0, 255, 0),
                Color.argb(255, 255, 255, 0),
                Color.argb(255, 255, 0, 0),
        };

        final StringBuilder log = new StringBuilder("setTraceOverlayData: ");

        double currentZoom = aMap.getCameraPosition().zoom;
        log.append("current zoom: ").append(currentZoom)
                .append(" ,").append("target: ").append(zoomLevel);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng latLng : smoothMovePoints) {
            builder.include(latLng);
        }
        LatLngBounds latlngBounds = builder.build();
        // Frames the whole track with 50 px padding while the delayed start below is waiting.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 50), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // 缩放修正已停用
                if (false) {
                    CameraUpdate cu = CameraUpdateFactory.zoomBy(-0.7f);
                    aMap.animateCamera(cu);
                }
            }

            @Override
            public void onCancel() {
            }
        });

        LatLng p = smoothMovePoints.get(0);
        // The index returned for the first point cuts the route: the entry at that index is set to
        // the first point, and the overlay moves from there to the end. subList is a view backed
        // by smoothMovePoints, so that set is visible through it.
        Pair<Integer, LatLng> result = SpatialRelationUtil.calShortestDistancePoint(smoothMovePoints, p);
        smoothMovePoints.set(result.first, p);
        List<LatLng> subList = smoothMovePoints.subList(result.first, smoothMovePoints.size());
        movingPointOverlay.setPoints(subList);
        // Values above 1000 are read as milliseconds and converted to whole seconds by integer
        // division: 5000 becomes 5 and 1500 becomes 1. Values of 1000 or less, such as 40 or 800,
        // are passed on unchanged.
        movingPointOverlay.setTotalDuration(movingParam > 1000 ? movingParam / 1000 : movingParam);
        // Cancelling the old token before replacing it means only the most recent call's delayed
        // start can run.
        if (traceState != null) traceState.cancelled = true;
        traceState = new TraceTask();
        log.append("mIsCancelTrace").append(traceState.cancelled).append(",");
        log.append("zoomDuration:").append(targetZoomUseTime).append(",");
        log.append("playTraceUseTime:").append(movingParam).append(",");
        log.append("rotateAngle:").append(rotateAngle).append(",");
        // These locals capture this call's token and data, so the delayed start can tell whether
        // it has been superseded.
        TraceTask state = traceState;
        List<LatLng> points1 = smoothMovePoints;
        String color = traceColor;
        int width = traceWidth;
        // Starts 600 ms later. If setTraceData runs again or the host is destroyed before then,
        // the token is cancelled and startTraceAnimation returns.
        vg.postDelayed(() -> startTraceAnimation(state, points1, color, width), 600);
    }

    private void startTraceAnimation(TraceTask op, List<LatLng> points1, String color, int w) {

        if (op.cancelled) {
            return;
        }
        // Replaces any listener left on the shared overlay by an earlier trace.
        movingPointOverlay.setMoveListener(new MovingPointOverlay.MoveListener() {
            @Override
            public void move(double distance) {
                String log = "===distance:" + distance + "==index:" + movingPointOverlay.getIndex() + "==point:" + points1.size();

                // Builds the drawn path from each reached point and the point after it, so the
                // line reaches into the segment being travelled. With 4 points at index 1 the list
                // is p0, p1, p1, p2.
                if (movingPointOverlay.getIndex() < points1.size()) {
                    List<LatLng> subList = new ArrayList<>();
                    for (int i = 0; i <= movingPointOverlay.getIndex(); i++) {
                        subList.add(points1.get(i));
                        //下一个点位
                        if (i + 1 < points1.size()) {
                            subList.add(points1.get(i + 1));
                        }
                    }
                    // Removing the previous polyline first keeps only one trace line on the map.
                    if (traceLine != null) traceLine.remove();
                    int track = Color.parseColor(color);
                    traceLine = aMap.addPolyline(new PolylineOptions().color(track)
                            .addAll(subList).useGradient(true).width(w));

                }
                // A distance of zero or less is taken as the end of the run. The camera refits the
                // whole track with 100 px padding, and onTraceAnimationFinish is emitted through
                // the global device event emitter, not as a view event.
                if (distance <= 0) {
                    if (points1.size() > 0) {
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        for (LatLng latLng : points1) {
                            builder.include(latLng);
                        }
                        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
                    }
                    if (reactContext != null) {
                        WritableMap params = Arguments.createMap();
                        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onTraceAnimationFinish", params);
                    }
                }

                if (points1.size() >= 2) {
                    // Progress is (index + 1) / (size - 1) as a truncated percentage. With 5
                    // points, index 1 gives 2/4, or 50, and index 3 gives 100. A value equal to
                    // the last one sent is skipped; that return leaves only this callback.
                    float p = (float) (movingPointOverlay.getIndex() + 1) / (points1.size() - 1);
                    int progress = (int) (p * 100);
                    if (lastTraceProgress == progress) return;
                    lastTraceProgress = progress;
                    if (reactContext != null) {
                        WritableMap params = Arguments.createMap();
                        params.putInt("value", lastTraceProgress);
                        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("onTraceAnimationUpdate", params);
                    }
                }
            }
        });
        // Movement starts only after the listener is in place, so the first move callback is not
        // missed.
        movingPointOverlay.startSmoothMove();
    }

}

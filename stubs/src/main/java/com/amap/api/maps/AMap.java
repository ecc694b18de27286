// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): map state kept as objects (camera, overlays, settings),
// camera listeners fired on the main looper, and perform* methods for tests to simulate taps.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps map state as plain fields and an overlay list and draws nothing, unlike the AMap SDK,
 * which renders tiles and overlays in its view; map type, traffic and map-text settings are only
 * stored. Camera changes are clamped to the zoom range and status limits, then reach the listeners
 * through a Handler on the main looper. The perform methods, which the SDK does not have, stand in
 * for user taps and location fixes.
 */
public class AMap {
    public static final int MAP_TYPE_NORMAL = 1, MAP_TYPE_SATELLITE = 2, MAP_TYPE_NIGHT = 3, MAP_TYPE_NAVI = 4, MAP_TYPE_BUS = 5;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }
    public interface OnMapLoadedListener { void onMapLoaded(); }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }
    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }
    public interface OnMyLocationChangeListener { void onMyLocationChange(Location location); }
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
        View getInfoContents(Marker marker);
    }
    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private final View view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final List<Object> overlays = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.924216, 116.3978653), 10f, 0f, 0f);
    private float minZoom = 3f, maxZoom = 20f;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled, myLocationEnabled, mapText = true, loaded, destroyed;
    private LatLngBounds limits;
    private Point pointToCenter;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private Location myLocation;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    private OnCameraChangeListener cameraListener;
    private final java.util.List<OnCameraChangeListener> moreCameraListeners = new java.util.ArrayList<>();
    private OnMapLoadedListener loadedListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMyLocationChangeListener myLocationListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(View view) { this.view = view; }

    // ---- camera ----
    public CameraPosition getCameraPosition() { return camera; }
    public float getMinZoomLevel() { return minZoom; }
    public float getMaxZoomLevel() { return maxZoom; }
    public void setMinZoomLevel(float z) { minZoom = z; camera = clamp(camera); }
    public void setMaxZoomLevel(float z) { maxZoom = z; camera = clamp(camera); }
    public void setMapStatusLimits(LatLngBounds b) { limits = b; camera = clamp(camera); }
    public LatLngBounds getMapStatusLimits() { return limits; }
    public void setPointToCenter(int x, int y) { pointToCenter = new Point(x, y); }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        final CameraPosition p = clamp(update.change.apply(this));
        camera = p;
        main.post(() -> fireCamera(p));
    }

    public void animateCamera(CameraUpdate update) { animateCamera(update, 250, null); }
    public void animateCamera(CameraUpdate update, CancelableCallback cb) { animateCamera(update, 250, cb); }

    /** Finishes on the next main-looper turn: camera set, listeners fired, then cb.onFinish. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback cb) {
        // durationMs is ignored. The camera jumps to the target in one step on the next
        // main-looper turn, where the SDK moves it gradually over that many milliseconds.
        cancelAnimation();
        final CameraPosition p = clamp(update.change.apply(this));
        Runnable r = new Runnable() {
            @Override public void run() {
                if (pendingAnimation != this) return;
                pendingAnimation = null;
                pendingCallback = null;
                camera = p;
                fireCamera(p);
                if (cb != null) cb.onFinish();
            }
        };
        pendingAnimation = r;
        pendingCallback = cb;
        main.post(r);
    }

    public void stopAnimation() { cancelAnimation(); }

    private void cancelAnimation() {
        CancelableCallback cb = pendingCallback;
        pendingAnimation = null;
        pendingCallback = null;
        if (cb != null) cb.onCancel();
    }

    private void fireCamera(CameraPosition p) {
        if (destroyed) return;
        java.util.List<OnCameraChangeListener> all = new java.util.ArrayList<>(moreCameraListeners);
        if (cameraListener != null) all.add(0, cameraListener);
        // Each listener gets one onCameraChange and one onCameraChangeFinish, both with the final
        // position, whereas the SDK calls onCameraChange repeatedly while the camera moves.
        for (OnCameraChangeListener l : all) {
            l.onCameraChange(p);
            l.onCameraChangeFinish(p);
        }
    }

    private CameraPosition clamp(CameraPosition p) {
        float z = Math.max(minZoom, Math.min(maxZoom, p.zoom));
        LatLng t = p.target == null ? camera.target : p.target;
        if (limits != null && !limits.contains(t))
            t = new LatLng(Math.max(limits.southwest.latitude, Math.min(limits.northeast.latitude, t.latitude)),
                    Math.max(limits.southwest.longitude, Math.min(limits.northeast.longitude, t.longitude)));
        return z == p.zoom && t == p.target ? p : new CameraPosition(t, z, p.tilt, p.bearing);
    }

    /** Metres per screen pixel at the camera target. */
    public float getScalePerPixel() {
        return (float) (2 * Math.PI * 6378137.0 * Math.cos(Math.toRadians(camera.target.latitude)) / (Projection.TILE * Math.pow(2, camera.zoom)));
    }

    /** Zoom level at which both points fit in the view. */
    public float getZoomToSpanLevel(LatLng a, LatLng b) {
        double dx = Math.abs(Projection.worldX(a.longitude) - Projection.worldX(b.longitude));
        double dy = Math.abs(Projection.worldY(a.latitude) - Projection.worldY(b.latitude));
        return (float) Math.max(minZoom, Math.min(maxZoom, Projection.zoomToFit(dx, dy, viewWidth(), viewHeight())));
    }

    public Projection getProjection() { return projection; }

    int viewWidth() { return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels; }
    int viewHeight() { return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels; }
    Point centerPoint() { return pointToCenter != null ? pointToCenter : new Point(viewWidth() / 2, viewHeight() / 2); }

    // ---- overlays ----
    private <T> T add(T o) { overlays.add(o); return o; }

    public Marker addMarker(MarkerOptions o) { return add(new Marker(this, o)); }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> list, boolean moveToCenter) {
        ArrayList<Marker> out = new ArrayList<>();
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (MarkerOptions o : list) { out.add(addMarker(o)); b.include(o.getPosition()); }
        if (moveToCenter && !list.isEmpty()) moveCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 0));
        return out;
    }

    public Polyline addPolyline(PolylineOptions o) { return add(new Polyline(this, o)); }
    public Polygon addPolygon(PolygonOptions o) { return add(new Polygon(this, o)); }
    public Circle addCircle(CircleOptions o) { return add(new Circle(this, o)); }
    public GroundOverlay addGroundOverlay(GroundOverlayOptions o) { return add(new GroundOverlay(this, o)); }
    public TileOverlay addTileOverlay(TileOverlayOptions o) { return add(new TileOverlay(this, o)); }
    public Text addText(TextOptions o) { return add(new Text(this, o)); }

    /** Called by an overlay's remove(). */
    public void removeOverlay(Object o) { overlays.remove(o); }

    /** Everything currently on the map (markers, lines, polygons, circles, ground/tile overlays, texts). */
    public List<Object> getOverlays() { return new ArrayList<>(overlays); }

    public <T> List<T> getOverlays(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Object o : overlays) if (type.isInstance(o)) out.add(type.cast(o));
        return out;
    }

    /** Markers whose position is inside the visible region. */
    public List<Marker> getMapScreenMarkers() {
        LatLngBounds b = projection.getVisibleRegion().latLngBounds;
        List<Marker> out = new ArrayList<>();
        for (Marker m : getOverlays(Marker.class)) if (m.getPosition() != null && b.contains(m.getPosition())) out.add(m);
        return out;
    }

    public void clear() { clear(false); }

    /**
     * keepMyLocation is ignored, since this stub has no my-location overlay. In the SDK, true
     * leaves the location marker on the map.
     */
    public void clear(boolean keepMyLocation) {
        for (Object o : getOverlays()) {
            try {
                o.getClass().getMethod("remove").invoke(o);
            } catch (ReflectiveOperationException e) {
                overlays.remove(o);
            }
        }
    }

    // ---- settings ----
    public UiSettings getUiSettings() { return uiSettings; }
    public void setMapType(int t) { mapType = t; }
    public int getMapType() { return mapType; }
    public void setTrafficEnabled(boolean b) { trafficEnabled = b; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    public void showMapText(boolean b) { mapText = b; }
    public boolean isMapTextShown() { return mapText; }
    /**
     * Only stores the flag and starts no positioning, unlike the SDK. A location reaches the map
     * only through performMyLocationChange.
     */
    public void setMyLocationEnabled(boolean b) { myLocationEnabled = b; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationStyle(MyLocationStyle s) { myLocationStyle = s; }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public Location getMyLocation() { return myLocation; }
    public String getVersion() { return MapsInitializer.getVersion(); }

    // ---- listeners ----
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }
    public void addOnCameraChangeListener(OnCameraChangeListener l) { moreCameraListeners.add(l); }
    public void setOnMapLoadedListener(OnMapLoadedListener l) { loadedListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { myLocationListener = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public InfoWindowAdapter getInfoWindowAdapter() { return infoWindowAdapter; }

    /** Only one info window is shown at a time. */
    public void infoWindowShown(Marker shown) {
        for (Marker m : getOverlays(Marker.class)) if (m != shown && m.isInfoWindowShown()) m.hideInfoWindow();
    }

    void postLoaded() {
        if (loaded) return;
        main.post(() -> {
            if (loaded || destroyed) return;
            loaded = true;
            if (loadedListener != null) loadedListener.onMapLoaded();
        });
    }

    void destroy() {
        destroyed = true;
        cancelAnimation();
    }

    // ---- simulated user input (for tests) ----

    /** A tap on the map at a geographic point. */
    public void performMapClick(LatLng point) { if (mapClickListener != null) mapClickListener.onMapClick(point); }

    /** A tap at a screen point: on a marker within 20 px of it if there is one, else on the map. */
    public void performClick(Point screen) {
        for (Marker m : getOverlays(Marker.class)) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            Point p = projection.toScreenLocation(m.getPosition());
            if (Math.abs(p.x - screen.x) <= 20 && Math.abs(p.y - screen.y) <= 20) { performMarkerClick(m); return; }
        }
        performMapClick(projection.fromScreenLocation(screen));
    }

    /** A tap on a marker: the click listener decides; if it does not consume it, the info window opens. */
    public boolean performMarkerClick(Marker marker) {
        if (marker.isClickable() && markerClickListener != null && markerClickListener.onMarkerClick(marker)) return true;
        marker.showInfoWindow();
        return false;
    }

    public void performInfoWindowClick(Marker marker) { if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker); }

    /** A fix for the my-location layer (only delivered while it is enabled). */
    public void performMyLocationChange(Location location) {
        if (!myLocationEnabled) return;
        myLocation = location;
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }
}

// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a plain FrameLayout holding an AMap; draws nothing.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) { this(context, null); }
    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        MapsInitializer.remember(context);
    }

    public AMap getMap() {
        if (map == null) map = new AMap(this);
        return map;
    }

    /** The map reports itself loaded (OnMapLoadedListener) on the next main-looper turn. */
    public void onCreate(Bundle savedInstanceState) { getMap().postLoaded(); }
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { if (map != null) map.destroy(); }
    public void onLowMemory() {}
    public void onSaveInstanceState(Bundle outState) {}
}

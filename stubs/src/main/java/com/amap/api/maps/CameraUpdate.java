// Stand-in for AMap 3D map SDK (com.amap.api:3dmap): a camera change, applied against the map's current state.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

import java.util.function.Function;

public final class CameraUpdate {
    final Function<AMap, CameraPosition> change;

    CameraUpdate(Function<AMap, CameraPosition> change) { this.change = change; }
}

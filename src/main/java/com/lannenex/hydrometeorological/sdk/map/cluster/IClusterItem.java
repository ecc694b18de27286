/*
 * Exposes the map position of any element that can be clustered.
 */
package com.lannenex.hydrometeorological.sdk.map.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 聚合元素
 */
public interface IClusterItem {

  LatLng getPosition();
}

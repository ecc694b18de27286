/*
 * Callback that receives a tapped cluster marker and the RegionItem objects it groups.
 */
package com.lannenex.hydrometeorological.sdk.map.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 聚合点点击事件
 */
public interface IClusterClickListener {
  void onClick(Marker marker, List<RegionItem> clusterItems);
}

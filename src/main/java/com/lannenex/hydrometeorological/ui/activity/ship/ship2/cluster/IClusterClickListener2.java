package com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * Receives the tapped cluster marker and the live item list of its cluster.
 */
public interface IClusterClickListener2 {

    /**
     * 点击事件
     */
    void onClick(Marker marker, List<RegionItem2> clusterItems);
}

/*
 * Holds one cluster: a fixed center coordinate, the items added to it in order, and the map marker
 * once drawn. Name, heading and item lookups all read the most recently added item and fall back
 * to null, "" or 0 when the list is empty. ShipClusterOverlay2 creates each instance at the
 * position of its first item, so the center is never an average of the members.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 聚合中心点
 */
public class ClusterBean2 {

    /**
     * Set once, at construction; adding items never moves it.
     */
    private final LatLng mLatLng; //聚合中心点
    private final List<RegionItem2> mClusterItems; // 聚合元素
    /**
     * Stays null until the overlay draws this cluster and calls setMarker; updateCluster reads it
     * to change the icon.
     */
    private Marker mMarker;

    ClusterBean2(LatLng latLng) {
        mLatLng = latLng;
        mClusterItems = new ArrayList<>();
    }

    void addClusterItem(RegionItem2 clusterItem) {
        mClusterItems.add(clusterItem);
    }

    int getClusterCount() {
        return mClusterItems.size();
    }

    /**
     * Returns the last-added item, so a cluster built from ships A then B reports B; null when
     * empty.
     */
    RegionItem2 getItem(){
        int size = this.mClusterItems.size();
        if (size<=0){
            return null;
        }
        return this.mClusterItems.get(size - 1);
    }
    String getName(){
        int size = this.mClusterItems.size();
        if (size<=0){
            return "";
        }
        return this.mClusterItems.get(size - 1).getTitle();
    }

    /**
     * Course of the last-added item; the overlay rotates the single-ship icon by this angle.
     */
    float getCog(){
        int size = this.mClusterItems.size();
        if (size<=0){
            return 0;
        }
        return this.mClusterItems.get(size - 1).getCog();
    }

    LatLng getCenterLatLng() {
        return mLatLng;
    }

    void setMarker(Marker marker) {
        mMarker = marker;
    }

    Marker getMarker() {
        return mMarker;
    }

    /**
     * Returns the live list itself, so callers that change it change the cluster.
     */
    List<RegionItem2> getClusterItems() {
        return mClusterItems;
    }

    @Override
    public String toString() {
        // Items are written as JSON with Gson, so the output grows with the cluster size.
        return "Cluster{" +
                "mLatLng=" + mLatLng +
                ", mClusterItems=" + new Gson().toJson(mClusterItems) +
                '}';
    }
}

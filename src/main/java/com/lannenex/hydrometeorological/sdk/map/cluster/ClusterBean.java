/*
 * Groups map items into one cluster: a fixed centre point, the RegionItem objects added to it in
 * insertion order, and the Marker later attached for it. Cluster code fills the list through
 * addClusterItem and reads it back. getItem, getName and getCog describe the cluster by its most
 * recently added item, and return null, an empty string or 0 when nothing has been added.
 */
package com.lannenex.hydrometeorological.sdk.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClusterBean {
  private final LatLng mLatLng;
  private final List<RegionItem> mClusterItems;
  private Marker mMarker;

  ClusterBean(LatLng latLng) {
    mLatLng = latLng;
    mClusterItems = new ArrayList<>();
  }

  void addClusterItem(RegionItem clusterItem){
    mClusterItems.add(clusterItem);
  }

    int getClusterCount() {
        return mClusterItems.size();
    }

    RegionItem getItem() {
        RegionItem regionItem = null;
        int size = mClusterItems.size();
        if (size > 0) {
            regionItem = mClusterItems.get(size - 1);
        }
        return regionItem;
    }

    /**
     * 获取item的名字
     */
    String getName() {
        String name = "";
        int size = mClusterItems.size();
        if (size > 0) {
            name = mClusterItems.get(size - 1).getTitle();
        }
        return name;
    }

    /**
     * 获取item的航向
     */
    float getCog() {
        float cog = 0F;
        int size = mClusterItems.size();
        if (size > 0) {
            cog = mClusterItems.get(size - 1).getCog();
        }
        return cog;
    }

  LatLng getCenterLatLng(){
    return mLatLng;
  }

  void setMarker(Marker marker){
    this.mMarker = marker;
  }

  Marker getMarker(){
    return mMarker;
  }

  /**
   * Returns the backing list itself, so a caller's changes also change getClusterCount.
   */
  List<RegionItem> getClusterItems(){
    return mClusterItems;
  }
  
  @Override
  public String toString() {
    // A new Gson instance serialises the items on every call.
    return "Cluster{" +
        "mLatLng=" + mLatLng +
        ", mClusterItems=" + new Gson().toJson(mClusterItems) +
        '}';
  }
}

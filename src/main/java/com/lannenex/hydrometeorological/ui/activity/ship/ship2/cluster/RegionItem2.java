/*
 * Describes one ship point for clustering: a fixed position and title, plus id, course (cog),
 * status, place, type and an optional detail bean. Each constructor first sets id to "", type to 1
 * and cog to 0, then overwrites whichever of these its parameters supply. Whenever a rotation
 * angle is given, status starts at that same value; setStatus can later change status without
 * touching cog.
 */
package com.lannenex.hydrometeorological.ui.activity.ship.ship2.cluster;

import com.amap.api.maps.model.LatLng;
import com.lannenex.hydrometeorological.logic.local.sql.entity.ShipDetailDataBean;
import com.lannenex.hydrometeorological.sdk.map.cluster.IClusterItem;

/**
 * 建立一个元素。
 * 实现IClusterItem接口
 */
public class RegionItem2 implements IClusterItem {

  private final LatLng mLatLng;
  private final String mTitle;
  private String mId;
  private float mCog;
  private float status;
  private String mPlace;
  private int mType;

  /**
   * Set only by the constructor that takes a ShipDetailDataBean; otherwise getAttributes returns
   * null.
   */
  private ShipDetailDataBean mAttributes;

  public ShipDetailDataBean getAttributes() {
    return mAttributes;
  }


  /**
   * Leaves id "", cog 0, status 0, type 1, and place and attributes null.
   */
  public RegionItem2(LatLng latLng, String title) {
    this.mId = "";
    this.mType = 1;
    this.mCog = 0;
    this.mLatLng = latLng;
    this.mTitle = title;
  }

  public RegionItem2(LatLng latLng, String title, String id) {
    this.mId = "";
    this.mType = 1;
    this.mCog = 0;
    this.mLatLng = latLng;
    this.mTitle = title;
    this.mId = id;
  }
  
  /**
   * Course and status both take rotateAngle, so passing 90 gives getCog 90 and getStatus 90.
   */
  public RegionItem2(LatLng latLng, String title, String id,float rotateAngle) {
    this.mId = "";
    this.mType = 1;
    this.mCog = 0;
    this.mLatLng = latLng;
    this.mTitle = title;
    this.mId = id;
    this.mCog = rotateAngle;
    this.status = rotateAngle;
  }
  
  public RegionItem2(LatLng latLng, String title, String id,float rotateAngle,ShipDetailDataBean attr) {
    this.mId = "";
    this.mType = 1;
    this.mCog = 0;
    this.mLatLng = latLng;
    this.mTitle = title;
    this.mId = id;
    this.mCog = rotateAngle;
    this.mAttributes=attr;
    this.status = rotateAngle;
  }

  /**
   * Note the order: place comes before id here, unlike the four-argument form.
   */
  public RegionItem2(LatLng latLng, String title, String place,String id,float rotateAngle) {
    this.mId = "";
    this.mType = 1;
    this.mCog = 0;
    this.mLatLng = latLng;
    this.mTitle = title;
    this.mId = id;
    this.mCog = rotateAngle;
    this.mPlace = place;
    this.status = rotateAngle;
  }

  /**
   * Same as the place form, but type replaces the default of 1.
   */
  public RegionItem2(LatLng latLng, String title, String place,String id,float rotateAngle,int type) {
    this.mId = "";
    this.mType = 1;
    this.mCog = 0;
    this.mLatLng = latLng;
    this.mTitle = title;
    this.mId = id;
    this.mCog = rotateAngle;
    this.mPlace = place;
    this.status = rotateAngle;
    this.mType = type;
  }

  
  @Override
  public LatLng getPosition() {
    return mLatLng;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * ClusterBean2.getCog returns this value for its last-added item.
   */
  public float getCog() {
    return mCog;
  }

  public int getType() {
    return mType;
  }

  public float getStatus() {
    return status;
  }

  public void setStatus(float status) {
    this.status = status;
  }

  public String getId() {
    return mId;
  }

  public String getPlace() {
    return mPlace;
  }
}

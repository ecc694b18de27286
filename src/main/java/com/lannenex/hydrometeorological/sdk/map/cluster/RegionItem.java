/*
 * Map point item that carries a position and title, plus an optional id, course value, place text,
 * type code and ship attributes used for clustering. Each constructor fills a different subset of
 * these fields. Fields a constructor does not set keep their defaults: id is an empty string,
 * course 0, type 1, and place and attributes null. Every constructor that takes a course also
 * copies it into status, which setStatus can later change on its own.
 */
package com.lannenex.hydrometeorological.sdk.map.cluster;

import com.amap.api.maps.model.LatLng;
import com.lannenex.hydrometeorological.logic.model.ShipAttributesBean;

/**
 * Regoin 可以用来添加自定义属性
 */
public class RegionItem implements IClusterItem {
    private String mId = "";
    private float mCog = 0.0f;
    private float status = 0.0f;
    private int mType = 1;
    private String mPlace;

    /**
     * Position and title are final, so an item cannot move once built.
     */
    private final LatLng mLatLng;
    private final String mTitle;

    private ShipAttributesBean mAttributes;

    public ShipAttributesBean getAttributes() {
        return mAttributes;
    }

    public RegionItem(LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
    }

    public RegionItem(LatLng latLng, String title, String id) {
        mLatLng = latLng;
        mTitle = title;
        mId = id;
    }

    public RegionItem(LatLng latLng, String title, String id, float cog) {
        mLatLng = latLng;
        mTitle = title;
        mId = id;
        mCog = cog;
        status = cog;
    }

    public RegionItem(LatLng latLng, String title, String id, float cog, ShipAttributesBean attributes) {
        mLatLng = latLng;
        mTitle = title;
        mId = id;
        mCog = cog;
        mAttributes = attributes;
        status = mCog;
    }

    /**
     * The order here is title, place, id, unlike title, id in the other constructors: new
     * RegionItem(p, "A", "B", "C", 90f) sets place "B", id "C", and both course and status to 90.
     */
    public RegionItem(LatLng latLng, String title, String place, String id, float cog) {
        mLatLng = latLng;
        mTitle = title;
        mId = id;
        mCog = cog;
        mPlace = place;
        status = cog;
    }

    public RegionItem(LatLng latLng, String title, String place, String id, float cog, int type) {
        mLatLng = latLng;
        mTitle = title;
        mId = id;
        mCog = cog;
        mPlace = place;
        status = cog;
        mType = type;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getTitle() {
        return mTitle;
    }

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

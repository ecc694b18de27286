package com.lannenex.hydrometeorological.ui.fragment.windparticle;

/**
 * One animated particle: its position (lng/lat and grid x/y), the next position it moves to
 * (tlng/tlat), the wind speed where it started and the frames it has left to live.
 */
public class CanvasParticleBean {

    double lng, lat, x, y, tlng, tlat, tx, ty, speed;

    long age;

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getTlng() {
        return tlng;
    }

    public void setTlng(double tlng) {
        this.tlng = tlng;
    }

    public double getTlat() {
        return tlat;
    }

    public void setTlat(double tlat) {
        this.tlat = tlat;
    }

    public double getTx() {
        return tx;
    }

    public double getTy() {
        return ty;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}

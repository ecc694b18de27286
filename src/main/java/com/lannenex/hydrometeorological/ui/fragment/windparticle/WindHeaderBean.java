/*
 * Holds the header of a wind dataset: grid bounds, grid size, spacing, unit, reference time,
 * parameter category and number, and the u and v component lists. WindParticleCustomView fills one
 * instance from several parsed records. It takes the header and u values from one record and the v
 * values from another, then passes the result to the CanvasWindFieldBean constructor. The getters
 * and setters read and write the package-private fields directly.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle;

import java.util.List;

public class WindHeaderBean {
    double dx, dy;

    String parameterUnit;

    String refTime;

    List<Double> uComponent, vComponent;

    /**
     * Copies every header value from the other bean but leaves uComponent and vComponent alone, so
     * the component lists have to be set separately, before or after this call.
     */
    public void setHeader(WindHeaderBean windHeaderBean) {
        parameterUnit = windHeaderBean.parameterUnit;
        refTime = windHeaderBean.refTime;
        lo1 = windHeaderBean.lo1;
        lo2 = windHeaderBean.lo2;
        la2 = windHeaderBean.la2;
        la1 = windHeaderBean.la1;
        ny = windHeaderBean.ny;
        nx = windHeaderBean.nx;

        dx = windHeaderBean.dx;
        dy = windHeaderBean.dy;


        parameterCategory = windHeaderBean.parameterCategory;
        parameterNumber = windHeaderBean.parameterNumber;
    }

    public String getParameterUnit() {
        return parameterUnit;
    }

    public void setParameterUnit(String parameterUnit) {
        this.parameterUnit = parameterUnit;
    }

    public String getRefTime() {
        return refTime;
    }

    public void setRefTime(String refTime) {
        this.refTime = refTime;
    }

    public List<Double> getuComponent() {
        return uComponent;
    }

    public void setuComponent(List<Double> uComponent) {
        this.uComponent = uComponent;
    }

    public List<Double> getvComponent() {
        return vComponent;
    }

    public void setvComponent(List<Double> vComponent) {
        this.vComponent = vComponent;
    }

    /**
     * lo1 and lo2 become the west and east edges, la1 the north edge and la2 the south edge, and
     * ny and nx the row and column counts.
     */
    double lo1, lo2, la1, la2;

    int ny, nx;

    /**
     * The view uses this pair to tell the records apart: "2,2" carries u and "2,3" carries v.
     */
    int parameterCategory, parameterNumber;

    public double getLo1() {
        return lo1;
    }

    public void setLo1(double lo1) {
        this.lo1 = lo1;
    }

    public double getLo2() {
        return lo2;
    }

    public void setLo2(double lo2) {
        this.lo2 = lo2;
    }

    public double getLa2() {
        return la2;
    }

    public void setLa2(double la2) {
        this.la2 = la2;
    }

    public double getLa1() {
        return la1;
    }

    public void setLa1(double la1) {
        this.la1 = la1;
    }

    public int getNy() {
        return ny;
    }

    public void setNy(int ny) {
        this.ny = ny;
    }

    public int getNx() {
        return nx;
    }

    public void setNx(int nx) {
        this.nx = nx;
    }

    public double getDx() {
        return dx;
    }

    public void setDx(double dx) {
        this.dx = dx;
    }

    public double getDy() {
        return dy;
    }

    public void setDy(double dy) {
        this.dy = dy;
    }

    public int getParameterCategory() {
        return parameterCategory;
    }

    public void setParameterCategory(int parameterCategory) {
        this.parameterCategory = parameterCategory;
    }

    public int getParameterNumber() {
        return parameterNumber;
    }

    public void setParameterNumber(int parameterNumber) {
        this.parameterNumber = parameterNumber;
    }
}

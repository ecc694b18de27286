/*
 * Turns a flat wind dataset into a grid of wind vectors that can be sampled at fractional grid
 * positions. The constructor copies bounds, grid size and the u and v component lists from a
 * WindHeaderBean, then calls initWindFieldBean to build the grid. getIn reads the cells where the
 * grid holds [u, v, speed] and blends the four surrounding cells with _bilinearInterpolation.
 * _calcUV adds the speed to every vector it builds.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle;

import com.google.gson.annotations.SerializedName;
import com.lannenex.hydrometeorological.utils.log.KLog;

import java.util.ArrayList;
import java.util.List;

public class CanvasWindFieldBean {

    /**
     * The Gson names are kept so the same fields map to lo1/lo2/la1/la2 and nx/ny in JSON; la1 is
     * the north edge and la2 the south edge.
     */
    @SerializedName("lo1")
    double west;
    @SerializedName("lo2")
    double east;
    @SerializedName("la2")
    double south;
    @SerializedName("la1")
    double north;

    double dx, dy;

    /**
     * Holds rows lists of cols entries each, and each entry is {u, v, speed}; row 0 comes first in
     * the flat component lists.
     */
    List<List<double[]>> grid=new ArrayList<>();

    List<Double> uComponent, vComponent;

    @SerializedName("parameterUnit")
    String unit;

    @SerializedName("refTime")
    String date;

    @SerializedName("ny")
    int rows;
    @SerializedName("nx")
    int cols;

    /**
     * Rebuilds the grid from scratch. Both component lists must hold at least rows*cols values, or
     * get throws IndexOutOfBoundsException partway through.
     */
    public void initWindFieldBean(){
        grid.clear();
        // u/v components are stored row by row in one flat list
        for (int i=0,k=0;i<rows;i++){
            List<double[]> row= new ArrayList<>();
            for (int j=0;j<cols;j++,k++){
                // k runs on across rows, so k = i*cols + j; with cols 3, row 1 column 2 reads
                // index 5.
                double u=uComponent.get(k),v=vComponent.get(k);
                row.add(_calcUV(u,v));
            }
            grid.add(row);
        }
    }

    /**
     * Builds the grid straight away, so the header's component lists must already be set when this
     * runs.
     */
    public CanvasWindFieldBean(WindHeaderBean windHeaderBean){
        west=windHeaderBean.lo1;
        east=windHeaderBean.lo2;
        south=windHeaderBean.la2;
        north=windHeaderBean.la1;
        rows=windHeaderBean.ny;
        cols=windHeaderBean.nx;
        dx=windHeaderBean.dx;
        dy=windHeaderBean.dy;
        unit=windHeaderBean.parameterUnit;
        date=windHeaderBean.refTime;
        uComponent=windHeaderBean.uComponent;
        vComponent=windHeaderBean.vComponent;
        initWindFieldBean();
    }


    /**
     * x and y are the fractional offsets inside the cell, from 0 to 1. For x 0.5 and y 0.25 the
     * weights are 0.375, 0.375, 0.125 and 0.125, and they always sum to 1. The speed is worked out
     * again from the blended u and v.
     */
    public double[] _bilinearInterpolation(double x, double y, double[] g00, double[] g10, double[] g01, double[] g11) {
        double rx = (1 - x);
        double ry = (1 - y);

        double a = rx * ry;
        double b = x * ry;
        double c = rx * y;
        double d = x * y;

        double u = g00[0] * a + g10[0] * b + g01[0] * c + g11[0] * d;
        double v = g00[1] * a + g10[1] * b + g01[1] * c + g11[1] * d;
        return _calcUV(u, v);
    }

    /**
     * Appends the vector's length; u 3 and v 4 give {3, 4, 5}.
     */
    public double[] _calcUV(double u, double v) {
        return new double[]{u, v, Math.sqrt(u * u + v * v)};
    }

    /**
     * Exact integer positions return a stored cell. Any other position recurses once into the four
     * surrounding integer corners. For example, x 2.5 and y 1.25 blend cells (2,1), (3,1), (2,2)
     * and (3,2).
     */
    public double[] getIn(double x, double y) {
        try {
            double x0 = Math.floor(x), y0 = Math.floor(y);
            // The indices wrap modulo the row count and the row length, so a column equal to cols
            // reads column 0.
            if (x0 == x && y0 == y) return grid.get((int) y % grid.size()).get((int) x % (grid.get((int) y).size()));
            double x1 = x0 + 1, y1 = y0 + 1;

            return _bilinearInterpolation(x - x0, y - y0,
                    getIn(x0, y0), getIn(x1, y0),
                    getIn(x0, y1), getIn(x1, y1));
        } catch (Exception e) {
            KLog.e("getInt==" + "x:" + x + ",y:" + y);
            e.printStackTrace();
            // Any failure, such as a negative index, logs the position and falls back to the first
            // cell of the grid.
            return grid.get(0).get(0);
        }

    }

    /**
     * The upper limits are cols-1 and rows-1, which leaves room for the +1 neighbour that
     * interpolation reads.
     */
    public boolean isInBound(double x, double y) {
        return x >= 0 && x < cols - 1 && y >= 0 && y < rows - 1;
    }

    public void setuComponent(List<Double> uComponent) {
        this.uComponent = uComponent;
    }

    public void setvComponent(List<Double> vComponent) {
        this.vComponent = vComponent;
    }

    public List<Double> getuComponent() {
        return uComponent;
    }

    public List<Double> getvComponent() {
        return vComponent;
    }

    public double getWest() {
        return west;
    }

    public double getEast() {
        return east;
    }

    public double getSouth() {
        return south;
    }

    public double getNorth() {
        return north;
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }

    public double getDx() {
        return dx;
    }

    public double getDy() {
        return dy;
    }

    public String getUnit() {
        return unit;
    }

    public String getDate() {
        return date;
    }
}

package com.lannenex.hydrometeorological.ui.fragment.windparticle;

import java.util.List;

/**
 * One GRIB record as JSON: its header (grid, time, parameter category/number) and the values of
 * the grid, row by row. Gson fills the fields by their JSON key names.
 */
public class WindFiledBean {

    WindHeaderBean header;

    List<Double> data;

    public WindHeaderBean getHeader() {
        return header;
    }

    public List<Double> getData() {
        return data;
    }
}

/*
 * Holds one array of doubles and has no methods.
 */
package com.lannenex.hydrometeorological.ui.fragment.windparticle;

public class WindDataBean {

    double[] data;


}

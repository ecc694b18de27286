/*
 * Serializable envelope pairing a numeric code and message with one CustomResult payload.
 */
package com.lannenex.hydrometeorological.sdk.update;

import java.io.Serializable;

public class CustomResultBean implements Serializable {

    public CustomResult data;
    public int code;
    public String msg;

}

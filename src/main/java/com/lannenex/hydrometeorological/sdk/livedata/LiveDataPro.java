package com.lannenex.hydrometeorological.sdk.livedata;

/**
 * The sdk package's LiveDataPro: the same LiveData as base.livedata.LiveDataPro (nulls dropped unless
 * allowed; an observer gets only the values set after it subscribed).
 */
public class LiveDataPro<T> extends com.lannenex.hydrometeorological.base.livedata.LiveDataPro<T> {
}

/*
 * Supplies the background drawable for a cluster from the number of items it holds.
 */
package com.lannenex.hydrometeorological.sdk.map.cluster;

import android.graphics.drawable.Drawable;

/**
 * 设置聚合元素的背景
 */
public interface IClusterRender {
  Drawable getDrawAble(int clusterNum);
}

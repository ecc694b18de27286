package com.lannenex.hydrometeorological.sdk.map.cluster;

/**
 * 聚合元素的加载监听
 */
public interface IMarkerLoadListener {

  /**
   * marker加载完成
   */
  void onMarkerLoadFinish();

  /**
   * marker变化效果完成
   */
  void onMarkerAnimationEnd();
}

/*
 * Wraps the map SDK's privacy calls. updatePrivacyShow always passes true for both flags,
 * updatePrivacyAgree forwards the caller's consent flag, and initGaoDe has an empty body.
 */
package com.lannenex.sdklibrary.gaode

import android.content.Context
import com.amap.api.maps.MapsInitializer

object GaoDeUtil {

    /**
     *
     * 地图SDK提供访问隐私政策相关信息   合规使用SDK的首要前提（第一次签订框架协议的同时，相关的隐私政策也会发生对应的变化）
           @param context  您需要设置隐私政策相关信息的地图实例获得的context对象
     */
    fun updatePrivacyShow(context: Context) {
        MapsInitializer.updatePrivacyShow(context, true, true)
    }

    /**
     * 地图SDK实现核心功能前，向用户进行隐私告知并获取到用户同意。
     *
     * @param aggree true表示用户已经同意隐私政策，false表示用户未同意隐私政策
     *
     */
    fun updatePrivacyAgree(context: Context, aggree: Boolean) {
        MapsInitializer.updatePrivacyAgree(context, aggree)
    }

    fun initGaoDe() {

    }
}

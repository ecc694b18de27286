/*
 * Data-binding attribute adapters for weather values. textNullToDefault shows a string, or "-" for
 * missing or sentinel values. textWspd and textWaterLevel format a nullable Double with
 * DoubleUtil.toString1, treat null as 0.0, and append the unit " m/s" or " m".
 */
package com.lannenex.hydrometeorological.ui.adapter.binding

import android.text.TextUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.lannenex.hydrometeorological.utils.DoubleUtil

/**
 * @description: 气象相关databinding 适配器
 */
object HmBindingAdapters {

    @JvmStatic
    @BindingAdapter("textNullToDefault")
    fun textNullToDefault(view: TextView, data: String?) {
        val temp: String = data ?: "-"
        try {
            // Traced cases: null shows "-". "" shows "". "12.5" shows "12.5". "-999" or anything
            // lower shows "-". A non-numeric string such as "abc" makes toFloat throw, the catch
            // below swallows it, and the view keeps its previous text.
            view.text =
                if (TextUtils.isEmpty(data) || (data?.toFloat() ?: -999f) > -999f) temp else "-"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 风速等单位显示
     */
    @JvmStatic
    @BindingAdapter("textWspd")
    fun textWspd(view: TextView, number: Double?) {
        // A null speed is shown as 0.0 formatted by toString1, never as an empty field.
        val data = number ?: 0.0
        view.text = DoubleUtil.toString1(data) + " m/s"
    }

    /**
     * 浪高等单位显示 m
     */
    @JvmStatic
    @BindingAdapter("textWaterLevel")
    fun textWaterLevel(view: TextView, number: Double?) {
        val data = number ?: 0.0
        view.text = DoubleUtil.toString1(data) + " m"
    }

}

/*
 * Wraps one private SharedPreferences file, opened once from the application context, with writers
 * that apply each value at once and readers that fall back to fixed defaults.
 */
package com.lannenex.hydrometeorological.logic.local.sp

import android.content.Context
import android.content.SharedPreferences

import com.lannenex.hydrometeorological.DApplication

object SPUtil {
    private val context = DApplication.context
    private val sp: SharedPreferences =  context.getSharedPreferences("kn_hydro_meteorology", Context.MODE_PRIVATE)
    /**
     * One editor is created here and reused by every put; returning it lets callers chain further
     * edits.
     */
    private val spEdit = sp.edit()

    fun put(key: String, value: Int): SharedPreferences.Editor {
        spEdit.putInt(key, value)
        spEdit.apply()
        return spEdit
    }

    fun put(key: String, value: String): SharedPreferences.Editor {
        spEdit.putString(key, value)
        spEdit.apply()
        return spEdit
    }

    /**设置get方式获取字符串*/
    fun get(key: String): String? {
        return sp.getString(key, "")
    }

    /**设置get方式获取整数*/
    fun getInt(key: String): Int {
        // Returns -1 when the key is absent, unlike the overload below that takes its own default.
        return sp.getInt(key, -1)
    }

    /**设置get方式获取整数，可指定默认值*/
    fun getInt(key: String, def: Int): Int {
        return sp.getInt(key, def)
    }



}

/*
 * Holds one shared Gson, built lazily with serializeNulls so null fields are written as JSON
 * nulls. Reified type parameters build TypeTokens so that generic lists and maps keep their
 * element types when parsed.
 */
package com.lannenex.hydrometeorological.utils

import android.util.ArrayMap

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object GsonUtil {
    val gson: Gson by lazy { GsonBuilder().serializeNulls().create() }


    inline fun <reified T> toArrayList(json: String): ArrayList<T> {
        return gson.fromJson<ArrayList<T>>(json, object : TypeToken<ArrayList<T>>() {}.type)
    }

    inline fun <reified K, reified V> toArrayMap(json: String): ArrayMap<K, V> {
        return gson.fromJson<ArrayMap<K, V>>(json, object : TypeToken<ArrayMap<K, V>>() {}.type)
    }


    fun toJson(src: Any): String {
        return gson.toJson(src)
    }

}

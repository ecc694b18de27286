/*
 * Wraps MMKV's default store behind typed set overloads and typed getters, so callers never touch
 * MMKV directly. A value must be read back with the getter for the type it was written with, and
 * each getter returns its default when the key is absent.
 */
package com.lannenex.hydrometeorological.logic.local.kv

import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MMKVUtil {
    /**
     * Created on first access to the object, so MMKV.initialize must already have run by then.
     */
    private val kv = MMKV.defaultMMKV()

    fun set(key: String, v: Int) {
        kv.encode(key, v)
    }

    fun set(key: String, v: Double) {
        kv.encode(key, v)
    }

    fun set(key: String, v: String) {
        kv.encode(key, v)
    }

    fun set(key: String, v: Boolean) {
        kv.encode(key, v)
    }

    fun set(key: String, v: Parcelable) {
        kv.encode(key, v)
    }

    /**
     * Null when the key was never set.
     */
    fun get(key: String): String? {
        return kv.decodeString(key)
    }

    fun getInt(key: String, i: Int = 0): Int {
        return kv.decodeInt(key, i)
    }

    fun getDouble(key: String): Double {
        return kv.decodeDouble(key, 0.0)
    }

    fun getBoolean(key: String, b: Boolean = false): Boolean {
        return kv.decodeBool(key, b)
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return kv.decodeParcelable(key, tClass)
    }

    fun clearAll() {
        MMKV.defaultMMKV().clearAll()
    }
    fun te() {
        with(kv) {
            encode("bool", true)
            val bValue = decodeBool("bool")

            encode("int", Integer.MIN_VALUE)
            val iValue = decodeInt("int")

            encode("string", "Hello from mmkv")
            val str = decodeString("string")
        }
    }
}

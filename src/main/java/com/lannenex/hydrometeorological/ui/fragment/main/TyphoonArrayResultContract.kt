/*
 * Launches the caller's intent unchanged and reads back a string-to-string map from the result's
 * JSON extra "typhoonArrayString". A non-OK result code, a missing intent or a missing or empty
 * extra yields an empty map.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.ArrayMap
import androidx.activity.result.contract.ActivityResultContract
import com.google.gson.reflect.TypeToken
import com.lannenex.hydrometeorological.utils.GsonUtil

/**
 * TyphoonxxActivty回调
 * Activity Result API 提供 ActivityResultContract 类以表示结果-输入契约。
 * 可以使用这些类以进一步抽象创建和解析 Intent 的逻辑。
 * @constructor Create empty Typhoon array intent result contract
 */
class TyphoonArrayResultContract:
    ActivityResultContract<Intent, Map<String, String>>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, String> {
        if (resultCode == Activity.RESULT_OK) {
            val data = intent?.getStringExtra("typhoonArrayString") ?: ""
            if (!TextUtils.isEmpty(data)) {
                // The TypeToken keeps the generic ArrayMap<String, String> type for Gson, so JSON
                // {"a":"b"} yields a one-entry map. Malformed JSON makes Gson throw here instead
                // of returning empty.
                val typhoonMap = GsonUtil.gson.fromJson<ArrayMap<String, String>>(
                    data, object : TypeToken<ArrayMap<String, String>>() {}.type
                )
                return typhoonMap
            }
        }
        return emptyMap()
    }
}

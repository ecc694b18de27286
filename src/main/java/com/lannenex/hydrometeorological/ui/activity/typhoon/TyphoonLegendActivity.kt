/*
 * Shows a two-column legend of typhoon forecast sources and intensity levels, lets the user tick
 * sources on or off, and returns the remaining entries as JSON. A caller builds the launch intent
 * with getIntent, passing a JSON map of selected names, and initView decodes it into mapString.
 * requestData then builds the rows, setting each source's initial check from that map. Taps only
 * flip isChecked on rows. backResult reads those flags, starts from the full default map in
 * AppState, drops each unticked source and finishes with RESULT_OK.
 */
package com.lannenex.hydrometeorological.ui.activity.typhoon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.collection.ArrayMap
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityTyphoonLegendBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.logic.model.TyphoonLegendDataBean
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity
import com.lannenex.hydrometeorological.utils.GsonUtil

class TyphoonLegendActivity : BaseTopBarActivity("图例") {

    companion object {
        /**
         * Loaded once and shared by every instance of the activity; it is both the fallback
         * selection and the base that backResult trims.
         */
        private val colorStrMap by lazy { AppState.typhoonDefaultLineColor }

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TyphoonLegendActivity::class.java))
        }

        fun getIntent(context: Context, selectedMap: String = ""): Intent {
            return Intent(context, TyphoonLegendActivity::class.java).putExtra("selectedMap", selectedMap)
        }

        /**
         * Returns the caller's selection, or the default map when the extra is missing, blank or
         * decodes to an empty map. A missing extra becomes the string "null" through toString,
         * which Gson reads as a null map, so that case also falls through to the default.
         */
        fun getSelectedMapString(intent: Intent): Map<String, String> {
            val mapString = intent.getStringExtra("selectedMap").toString()
            if (!TextUtils.isEmpty(mapString)) {
                val selectedMap = GsonUtil.gson.fromJson<android.util.ArrayMap<String, String>>(mapString, object : TypeToken<android.util.ArrayMap<String, String>>() {}.type)
                if (!selectedMap.isNullOrEmpty()) {
                    return selectedMap
                }
            }

            return colorStrMap
        }
    }

    private val binding by lazy { ActivityTyphoonLegendBinding.inflate(layoutInflater) }
    private val typhoonLegendList by lazy { arrayListOf<TyphoonLegendDataBean>() }
    private val typhoonLegendListAdapter by lazy { TyphoonLegendListAdapter() }

    /**
     * Holds the names selected on entry; only its keys matter, and hasNameInMap reads them while
     * requestData builds the rows.
     */
    private var mapString = mapOf<String, String>()

    /**
     * Scratch map refilled on every backResult call, so the shared default map itself is never
     * modified.
     */
    private val copyColorStrMap by lazy { ArrayMap<String, String>() }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView(binding.rvTyphoonLegendList)

        appTitleBar.setTitleBarBackGround(R.color.blue_17)
        appTitleBar.setLeftClickListener {
            backResult()
        }

        // hasNameInMap reads this map, so requestData reflects the caller's selection only if it
        // runs after this assignment.
        mapString = getSelectedMapString(intent)
    }

    private fun initRecyclerView(recycler: RecyclerView) {
        recycler.adapter = typhoonLegendListAdapter
        recycler.layoutManager = GridLayoutManager(this, 2)
        // Flips the flag of the tapped row and redraws just that position; backResult reads the
        // flag only on rows with checkedType 1, the only rows that show a checkbox.
        typhoonLegendListAdapter.setOnItemClickListener { _, item, position ->
            item.isChecked = !item.isChecked
            typhoonLegendListAdapter.notifyItemChanged(position)
        }
    }

    private fun hasNameInMap(name: String): Boolean {
        // True when the name is a key, e.g. "日本" gives true only if the caller's map held that
        // key; the colour values are ignored.
        return mapString.filter { it.key == name }.isNotEmpty()
    }

    override fun observeData() {
    }

    override fun requestData() {
        // Rows are added in grid order: header rows with isHeader true, then source rows with
        // checkedType 1 that carry a checkbox, then intensity rows whose icon comes from
        // AppState.getTyphoonLogoResByString.
        typhoonLegendList.add(TyphoonLegendDataBean("预报机构", isHeader = true))
        typhoonLegendList.add(TyphoonLegendDataBean("", isHeader = true))
        typhoonLegendList.add(TyphoonLegendDataBean("中国", R.drawable.bg_typhoon_zh, checkedType = 1, isChecked = hasNameInMap("中国")))
        typhoonLegendList.add(TyphoonLegendDataBean("中国香港", R.drawable.bg_typhoon_zh_hk, checkedType = 1, isChecked = hasNameInMap("中国香港")))
        typhoonLegendList.add(TyphoonLegendDataBean("中国台湾", R.drawable.bg_typhoon_zh_tw, checkedType = 1, isChecked = hasNameInMap("中国台湾")))
        typhoonLegendList.add(TyphoonLegendDataBean("日本", R.drawable.bg_typhoon_jp, checkedType = 1, isChecked = hasNameInMap("日本")))
        typhoonLegendList.add(TyphoonLegendDataBean("美国", R.drawable.bg_typhoon_us, checkedType = 1, isChecked = hasNameInMap("美国")))

        typhoonLegendList.add(TyphoonLegendDataBean("", showType = 1))
        typhoonLegendList.add(TyphoonLegendDataBean("台风等级", isHeader = true))
        typhoonLegendList.add(TyphoonLegendDataBean("", isHeader = true))

        typhoonLegendList.add(
            TyphoonLegendDataBean(
                "热带低压",
                AppState.getTyphoonLogoResByString("热带低压"),
                showType = 1
            )
        )
        typhoonLegendList.add(
            TyphoonLegendDataBean(
                "热带风暴",
                AppState.getTyphoonLogoResByString("热带风暴"),
                showType = 1
            )
        )
        typhoonLegendList.add(
            TyphoonLegendDataBean(
                "强热带风暴",
                AppState.getTyphoonLogoResByString("强热带风暴"),
                showType = 1
            )
        )
        typhoonLegendList.add(
            TyphoonLegendDataBean(
                "台风",
                AppState.getTyphoonLogoResByString("台风"),
                showType = 1
            )
        )
        typhoonLegendList.add(
            TyphoonLegendDataBean(
                "强台风",
                AppState.getTyphoonLogoResByString("强台风"),
                showType = 1
            )
        )
        typhoonLegendList.add(
            TyphoonLegendDataBean(
                "超强台风",
                AppState.getTyphoonLogoResByString("超强台风"),
                showType = 1
            )
        )

        // The adapter gets the finished list, while backResult later reads isChecked from
        // typhoonLegendList itself.
        typhoonLegendListAdapter.refresh(typhoonLegendList)
    }

    /**
     * Builds the result from the whole default map, not from the entry selection. For example,
     * with defaults for five sources and 美国 unticked, the JSON holds the other four plus any
     * default keys that have no row here. It is sent under "typhoonArrayString" before finishing.
     */
    fun backResult() {
        // Cleared and refilled so each call starts from the complete default map.
        copyColorStrMap.clear()
        copyColorStrMap.putAll(colorStrMap.toMap())

        typhoonLegendList.forEach {
            // 如果是预设选中，则判断是否存在
            if (it.checkedType == 1) {
                if (!it.isChecked) {
                    // Removal is by row name, so a source is dropped only when its name matches a
                    // map key exactly.
                    copyColorStrMap.remove(it.name)
                }
            }
        }

        val intent = Intent()
        intent.putExtra("typhoonArrayString", GsonUtil.toJson(copyColorStrMap))
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Back is routed through backResult so the result is set before the activity finishes;
     * returning false skips the default key handling for back.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backResult()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}

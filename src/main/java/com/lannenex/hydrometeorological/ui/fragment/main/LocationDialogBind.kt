/*
 * Binds the location edit dialog. It fills decimal and degree/minute/second fields for latitude
 * and longitude from the map fragment. While the user types, it keeps each decimal field and its
 * three DMS fields in step, and on confirm it writes the parsed values back to the fragment and
 * moves the map camera. Two focus flags decide which side of a pair drives the update: a watcher
 * acts only while one of its own fields has focus, so a programmatic setText on the other side
 * does not bounce back.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import android.text.Editable
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class LocationDialogBind(private val fragment: GaoDeMapFragment) :
    OnBindView<CustomDialog>(R.layout.layout_location_edit_dialog) {

    /**
     * 度分秒变化
     */
    private var isChangeDFMLat = false

    /**
     * 经纬度变化
     */
    var isChangeDLat = false

    /**
     * Splits a decimal coordinate into degree, minute and second text through LatLngTestUtil. It
     * only writes text, so the DMS watchers ignore these writes unless a DMS field has focus.
     */
    fun setDFM(DEdt: EditText, FEdt: EditText, MEdt: EditText, lat: Double) {
        DEdt.setText(LatLngTestUtil.changeToD(lat))
        FEdt.setText(LatLngTestUtil.changeToF(lat))
        MEdt.setText(LatLngTestUtil.changeToM(lat))
    }

    /**
     * Each of the three DMS fields gets the same watcher. It rebuilds a string shaped like
     * 30°15'0" from all three current texts, converts it with tranformPos, and writes the result
     * into the decimal field Edt.
     */
    fun setAnChange(Edt: EditText, DEdt: EditText, FEdt: EditText, MEdt: EditText) {
        DEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (!isChangeDFMLat) return
                val dStr = DEdt.text.toString()
                val fStr = FEdt.text.toString()
                val mStr = MEdt.text.toString()
                val latStr = dStr + "°" + fStr + "'" + mStr + "\""
                val lat = LatLngTestUtil.tranformPos(latStr)
                // The decimal field's own watcher skips this write because isChangeDLat goes false
                // when that field loses focus.
                Edt.setText(lat.toString())
            }
        })
        FEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (!isChangeDFMLat) return
                val dStr = DEdt.text.toString()
                val fStr = FEdt.text.toString()
                val mStr = MEdt.text.toString()
                val latStr = dStr + "°" + fStr + "'" + mStr + "\""
                val lat = LatLngTestUtil.tranformPos(latStr)
                Edt.setText(lat.toString())
            }
        })
        MEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (!isChangeDFMLat) return
                val dStr = DEdt.text.toString()
                val fStr = FEdt.text.toString()
                val mStr = MEdt.text.toString()
                val latStr = dStr + "°" + fStr + "'" + mStr + "\""
                val lat = LatLngTestUtil.tranformPos(latStr)
                Edt.setText(lat.toString())
            }
        })
        // One flag serves the DMS fields of both coordinates, because setAnChange runs twice on
        // the same instance; it follows whichever DMS field last gained or lost focus.
        DEdt.setOnFocusChangeListener { _, hasFocus -> isChangeDFMLat = hasFocus }
        FEdt.setOnFocusChangeListener { _, hasFocus -> isChangeDFMLat = hasFocus }
        MEdt.setOnFocusChangeListener { _, hasFocus -> isChangeDFMLat = hasFocus }
    }

    /**
     * A null view leaves the dialog unbound.
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let {
            val latEdt: EditText = it.findViewById(R.id.edt_dialog_lat)
            val latDEdt: EditText = it.findViewById(R.id.edt_dialog_lat_d)
            val latFEdt: EditText = it.findViewById(R.id.edt_dialog_lat_f)
            val latMEdt: EditText = it.findViewById(R.id.edt_dialog_lat_m)

            val logEdt: EditText = it.findViewById(R.id.edt_dialog_log)
            val logDEdt: EditText = it.findViewById(R.id.edt_dialog_log_d)
            val logFEdt: EditText = it.findViewById(R.id.edt_dialog_log_f)
            val logMEdt: EditText = it.findViewById(R.id.edt_dialog_log_m)
            // The DMS fields get the unrounded coordinates, and only afterwards are the fragment's
            // values rounded through DoubleUtil.toString3. The decimal and DMS fields can
            // therefore start from slightly different values.
            setDFM(latDEdt, latFEdt, latMEdt, fragment.latitude)
            setDFM(logDEdt, logFEdt, logMEdt, fragment.longitude)

            // 处理弹出框数据
            fragment.latitude = DoubleUtil.toString3(fragment.latitude).toDouble()
            fragment.longitude = DoubleUtil.toString3(fragment.longitude).toDouble()
            // These writes happen before any watcher is attached below, so they trigger no
            // conversion.
            latEdt.setText(fragment.latitude.toString())
            logEdt.setText(fragment.longitude.toString())

            // 处理弹出框点击事件
            it.findViewById<View>(R.id.cl_location_edit_dialog_click)
                .setOnClickListener { view ->
                    dialog?.dismiss()
                    hideSoftInput(view)
                }
            // 屏蔽点击事件穿透，点击内容无事发生
            it.findViewById<View>(R.id.ll_location_edit_dialog_click)
                .setOnClickListener {}
            // Confirm re-parses both decimal fields through getDoubleFromString, stores the
            // results on the fragment, and recenters the map there. DMS edits reach this step only
            // through the decimal text they produced.
            it.findViewById<Button>(R.id.btn_location_edit_dialog_ok).setOnClickListener { _ ->
                fragment.longitude = fragment.getDoubleFromString(logEdt.text.toString())
                fragment.latitude = fragment.getDoubleFromString(latEdt.text.toString())
                fragment.mapControl.moveCamera(fragment.latitude, fragment.longitude)
                hideSoftInput(it)
                dialog?.dismiss()
            }

            // Typing a decimal latitude updates the fragment's latitude at once, not only on
            // confirm, and refreshes the DMS fields. Those writes do not echo back, because
            // isChangeDFMLat is off while this field has focus.
            latEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (!isChangeDLat) return
                    fragment.latitude = fragment.getDoubleFromString(latEdt.text.toString())
                    setDFM(latDEdt, latFEdt, latMEdt, fragment.latitude)
                }
            })
            // isChangeDLat is shared with the longitude field and reflects whichever decimal field
            // last changed focus.
            latEdt.setOnFocusChangeListener { _, hasFocus ->
                isChangeDLat = hasFocus
            }
            setAnChange(latEdt, latDEdt, latFEdt, latMEdt)

            // Mirrors the latitude handling: longitude is written to the fragment while typing.
            logEdt.addTextChangedListener(object : GaoDeMapFragment.MyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (!isChangeDLat) return
                    fragment.longitude = fragment.getDoubleFromString(logEdt.text.toString())
                    setDFM(logDEdt, logFEdt, logMEdt, fragment.longitude)
                }
            })
            logEdt.setOnFocusChangeListener { _, hasFocus ->
                isChangeDLat = hasFocus
            }
            setAnChange(logEdt, logDEdt, logFEdt, logMEdt)
        }
    }

}

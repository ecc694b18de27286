/*
 * Shows an AMap map through GaoDeManage, keeps the camera's centre in latitude and longitude, and
 * prints it in two text views while the camera moves. Tapping the location row opens a dialog
 * where the user types a position either in decimal degrees or as degree, minute and second
 * fields. Text watchers keep the two forms in step, and each one runs only while its own side
 * holds focus. Confirming the dialog writes the parsed values back to the activity and moves the
 * camera there. GaoDeManage is built in onCreate before any listener or dialog uses mapControl or
 * mapManage.
 */
package com.lannenex.hydrometeorological.ui.activity.map

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.sdk.map.GaoDeManage
import com.lannenex.hydrometeorological.sdk.map.IMapControl
import com.lannenex.hydrometeorological.utils.DoubleUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.latlng.LatLngTestUtil
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.xuexiang.xui.utils.StatusBarUtils

class GaoDeMapActivity : AppCompatActivity() {
    /**
     * Created in onCreate and used again in onSaveInstanceState, so that call depends on onCreate
     * having run first.
     */
    private lateinit var mapManage: GaoDeManage
    /**
     * Read from mapManage after initView; the dialog's OK button moves the camera through it.
     */
    lateinit var mapControl: IMapControl
    /**
     * Centre of the map as last seen by this activity, written by each camera change and by the
     * dialog; both stay 0.0 until one of these happens.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gao_de_map)
        StatusBarUtils.cancelFullScreen(this)
        mapManage = GaoDeManage(findViewById<MapView>(R.id.map_view))
        // initView receives the activity lifecycle and the saved bundle, and mapControl is read
        // only after this call.
        mapManage.initView(lifecycle, savedInstanceState)
        mapControl = mapManage.mapControl
        mapManage.setListener(object : AMap.OnCameraChangeListener {
            // Runs while the camera moves. It stores the new centre first and then formats it; a
            // text view keeps its old text when DoubleUtil returns an empty string for that value.
            override fun onCameraChange(p0: CameraPosition) {
                val target = p0.target
                KLog.e("当前位置:" + target.latitude + " " + target.longitude)
                longitude = target.longitude
                latitude = target.latitude
                val showLng = DoubleUtil.toString(longitude)
                val showLat = DoubleUtil.toString(latitude)
                if (!TextUtils.isEmpty(showLng))
                    findViewById<TextView>(R.id.tv_show_location_lng).text = showLng
                if (!TextUtils.isEmpty(showLat))
                    findViewById<TextView>(R.id.tv_show_location_lat).text = showLat
            }

            // Only logs the final position; the stored coordinates come from onCameraChange alone.
            override fun onCameraChangeFinish(p0: CameraPosition) {
                val target = p0.target
                KLog.e("停止位置:" + target.latitude + " " + target.longitude)
            }

        })
        findViewById<RelativeLayout>(R.id.rl_location_edit_dialog_click).setOnClickListener {
            showBottom()
        }
        // These two handlers only show a toast.
        findViewById<Button>(R.id.btn_show_location).setOnClickListener {
            showToast("查看预测")
        }
        findViewById<ImageView>(R.id.iv_location_add).setOnClickListener {
            showToast("点击收藏")
        }
    }

    /**
     * Builds a new dialog on each call, so the watchers and focus flags below start fresh each
     * time it opens.
     */
    private fun showBottom() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.layout_location_edit_dialog) {
                /*
                度分秒输入框是否有焦点，即是否由度分秒转化为经纬度
                * */
                private var isChangeDFMLat = false

                /*
                经纬度输入框是否有焦点，即是否由经纬度转化为度分秒
                * */
                var isChangeDLat = false

                // Nothing is bound when v is null. The two flags declared above decide which way a
                // conversion runs. isChangeDFMLat is true while a degree, minute or second field
                // has focus, and isChangeDLat is true while a decimal field has focus, so text
                // written by one side does not convert back.
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    if (null != v) {
                        val activity = this@GaoDeMapActivity
                        //绑定view
                        val latEdt = v.findViewById<EditText>(R.id.edt_dialog_lat)
                        val latDEdt = v.findViewById<EditText>(R.id.edt_dialog_lat_d)
                        val latFEdt = v.findViewById<EditText>(R.id.edt_dialog_lat_f)
                        val latMEdt = v.findViewById<EditText>(R.id.edt_dialog_lat_m)
                        val logEdt = v.findViewById<EditText>(R.id.edt_dialog_log)
                        val logDEdt = v.findViewById<EditText>(R.id.edt_dialog_log_d)
                        val logFEdt = v.findViewById<EditText>(R.id.edt_dialog_log_f)
                        val logMEdt = v.findViewById<EditText>(R.id.edt_dialog_log_m)

                        //设置度分秒显示
                        setDFM(latDEdt, latFEdt, latMEdt, activity.latitude)
                        setDFM(logDEdt, logFEdt, logMEdt, activity.longitude)
                        //用DoubleUtil格式化经纬度
                        activity.latitude = DoubleUtil.toString(activity.latitude).toDouble()
                        activity.longitude = DoubleUtil.toString(activity.longitude).toDouble()
                        //设置纬度与经度的默认值
                        latEdt.setText(activity.latitude.toString())
                        logEdt.setText(activity.longitude.toString())

                        // If either field does not parse as a number, the click returns early,
                        // leaving the dialog open and the stored coordinates unchanged.
                        v.findViewById<Button>(R.id.btn_location_edit_dialog_ok).setOnClickListener {
                            val newLongitude = logEdt.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                            val newLatitude = latEdt.text.toString().toDoubleOrNull() ?: return@setOnClickListener
                            activity.longitude = newLongitude
                            activity.latitude = newLatitude
                            // The keyboard is hidden before the dialog is dismissed.
                            activity.mapControl.moveCamera(activity.latitude, activity.longitude)
                            v.hideSoftInput()//关闭软键盘
                            dialog?.dismiss()
                        }
                        KLog.e("latEdt.addTextChangedListener")
                        latEdt.addTextChangedListener(object : MyTextWatcher() {
                            override fun afterTextChanged(p0: Editable?) {
                                //没在修改纬度时不转化
                                if (!isChangeDLat) return
                                activity.latitude = latEdt.text.toString().toDoubleOrNull() ?: return
                                setDFM(latDEdt, latFEdt, latMEdt, activity.latitude)
                            }
                        })
                        KLog.e("latEdt.setOnFocusChangeListener")
                        latEdt.setOnFocusChangeListener { _, hasFocus -> isChangeDLat = hasFocus }
                        KLog.e("setAnChange(latEdt, latDEdt, latFEdt, latMEdt)")
                        setAnChange(latEdt, latDEdt, latFEdt, latMEdt)
                        // isChangeDLat is shared by the latitude and longitude decimal fields.
                        // Whichever of them gains or loses focus sets it, and this watcher checks
                        // the same flag.
                        logEdt.addTextChangedListener(object : MyTextWatcher() {
                            override fun afterTextChanged(p0: Editable?) {
                                if (!isChangeDLat) return
                                activity.longitude = logEdt.text.toString().toDoubleOrNull() ?: return
                                setDFM(logDEdt, logFEdt, logMEdt, activity.longitude)
                            }
                        })
                        logEdt.setOnFocusChangeListener { _, hasFocus -> isChangeDLat = hasFocus }
                        setAnChange(logEdt, logDEdt, logFEdt, logMEdt)
                    }
                }

                /**
                 *
                 *  根据经纬度，设置度分秒
                 */
                fun setDFM(DEdt: EditText, FEdt: EditText, MEdt: EditText, dSu: Double) {
                    // Splits one decimal coordinate into three texts via LatLngTestUtil. Each
                    // setText fires that field's watcher, which returns early unless a DMS field
                    // has focus.
                    DEdt.setText(LatLngTestUtil.changeToD(dSu))
                    FEdt.setText(
                        LatLngTestUtil.changeToF(dSu)
                    )
                    MEdt.setText(
                        LatLngTestUtil.changeToM(dSu)
                    )
                }

                /**
                 * 度分秒变化时，换算成经纬度
                 */
                fun setAnChange(Edt: EditText, DEdt: EditText, FEdt: EditText, MEdt: EditText) {
                    // Wires each of the three DMS fields to rebuild the decimal field. Any edit
                    // joins the current three texts into one string, for example 30, 15 and 0 give
                    // 30°15'0", and tranformPos turns that string into the value written to Edt.
                    DEdt.addTextChangedListener(object : MyTextWatcher() {
                        override fun afterTextChanged(p0: Editable?) {
                            KLog.e("DEdt.addTextChangedListener")
                            // Converts only while a DMS field has focus; otherwise the edit came
                            // from setDFM, and converting it back would bounce between the two
                            // forms. Writing Edt fires the decimal watcher, which returns because
                            // isChangeDLat is false while focus is here.
                            if (!isChangeDFMLat) return
                            val d = DEdt.text.toString()
                            val f = FEdt.text.toString()
                            val m = MEdt.text.toString()
                            Edt.setText(LatLngTestUtil.tranformPos("$d°$f'$m\"").toString())
                        }
                    })
                    FEdt.addTextChangedListener(object : MyTextWatcher() {
                        override fun afterTextChanged(p0: Editable?) {
                            KLog.e("FEdt.addTextChangedListener")
                            if (!isChangeDFMLat) return
                            val d = DEdt.text.toString()
                            val f = FEdt.text.toString()
                            val m = MEdt.text.toString()
                            Edt.setText(LatLngTestUtil.tranformPos("$d°$f'$m\"").toString())
                        }
                    })
                    MEdt.addTextChangedListener(object : MyTextWatcher() {
                        override fun afterTextChanged(p0: Editable?) {
                            KLog.e("MEdt.addTextChangedListener")
                            if (!isChangeDFMLat) return
                            val d = DEdt.text.toString()
                            val f = FEdt.text.toString()
                            val m = MEdt.text.toString()
                            Edt.setText(LatLngTestUtil.tranformPos("$d°$f'$m\"").toString())
                        }
                    })
                    // Each of the three fields sets the same flag, so moving focus from one to
                    // another clears it and then sets it again.
                    DEdt.setOnFocusChangeListener { v, hasFocus ->
                        KLog.e("DEdt.setOnFocusChangeListener")
                        isChangeDFMLat = hasFocus
                    }
                    FEdt.setOnFocusChangeListener { v, hasFocus ->
                        KLog.e("FEdt.setOnFocusChangeListener")
                        isChangeDFMLat = hasFocus
                    }
                    MEdt.setOnFocusChangeListener { v, hasFocus ->
                        KLog.e("MEdt.setOnFocusChangeListener")
                        isChangeDFMLat = hasFocus
                    }
                }
            })
            .setAutoUnsafePlacePadding(false)
            .show()
    }

    /**
     * 重写saveInstanceState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle to GaoDeManage after the activity's own state is saved.
        mapManage.onSaveInstanceState(outState)
    }

    /**
     * Supplies empty beforeTextChanged and onTextChanged, so each watcher above only overrides
     * afterTextChanged.
     */
    abstract class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }


}

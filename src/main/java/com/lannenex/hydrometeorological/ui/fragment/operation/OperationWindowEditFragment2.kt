/*
 * Collects wave height, wind speed and wave period for a ship type. It can open the operation
 * window display with these values, or save them as a named ship through the view model. A collect
 * button switches between a saved and an unsaved look, and its hint doubles as the state flag that
 * the click handler, the text watcher, the save observer and the sticky ship event all read or
 * set. Views come from the binding delegate, so everything here must run while the fragment's view
 * exists.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.ShipEvent
import com.lannenex.hydrometeorological.logic.model.ShipInsertRequestBean
import com.lannenex.hydrometeorological.ui.activity.ShipTypeManagementActivity
import com.lannenex.hydrometeorological.ui.activity.operation.OperationWindowShowActivity
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.BaseCarbonViewModelFragment
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.InputFilterUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *    desc   : 操作窗口编辑页面
 */
class OperationWindowEditFragment2 : BaseCarbonViewModelFragment(R.layout.fragment_operation_window_edit2) {

    private val viewModel: OperationWindowViewModel by viewModels()

    /**
     * Bound from the current view on first use and cleared when that view is destroyed, so it is
     * only valid while the view exists.
     */
    private val bind by ViewBindingLazy(this)

    /**
     * Registering in onStart delivers any sticky ShipEvent posted while this fragment was away as
     * soon as it becomes visible; unregistering in onStop stops delivery while it is hidden.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * True sets hint "1", the grey background and the already-collected label; false clears the
     * hint and restores the outlined look. The hint is the only record of this state.
     */
    private fun setStartSelect(isSelect:Boolean){
        if (isSelect){
            bind.btnOperationCollectClick.hint = "1"
            bind.btnOperationCollectClick.setBackgroundResource(R.drawable.bg_aaaaaa_18)
            bind.btnOperationCollectClick.setText(R.string.collection_title_already)
        }else{
            bind.btnOperationCollectClick.hint = ""
            bind.btnOperationCollectClick.setBackgroundResource(R.drawable.bg_808080_1_18)
            bind.btnOperationCollectClick.setText(R.string.collection_title)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        bind.btnOperationCollectClick.setOnClickListener {
            // Tapping while collected only reverts to uncollected. Otherwise all three fields must
            // be non-empty before the naming dialog opens, so a blank field shows a toast and
            // saves nothing.
            if (bind.btnOperationCollectClick.hint == "1"){
                setStartSelect(false)
            }else{
                val height = bind.edtWaveHeight.text.toString()
                val windSpeed = bind.edtWindSpeed.text.toString()
                val period = bind.edtWavePeriod.text.toString()
                if (TextUtils.isEmpty(height) || TextUtils.isEmpty(windSpeed) || TextUtils.isEmpty(period)){
                    showToast("请按要求填写数据")
                }else{
                    activity?.let {
                        showDialog(it)
                    }
                }
            }
        }

        val myInputTextWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // Any edit to any of the three fields drops the collected state, since the values no
            // longer match the stored ship.
            override fun afterTextChanged(editable: Editable) {
                setStartSelect(false)
            }
        }
        bind.edtWaveHeight.addTextChangedListener(myInputTextWatcher)
        bind.edtWindSpeed.addTextChangedListener(myInputTextWatcher)
        bind.edtWavePeriod.addTextChangedListener(myInputTextWatcher)

        bind.llOperationShipType.setOnClickListener {
            activity?.let{
                ShipTypeManagementActivity.startActivity(it)
            }
        }

        // Unlike collecting, this needs no saved ship: with all three fields filled it hides the
        // keyboard and passes the raw strings, plus project type 1, to the display activity.
        bind.btnOperationOkClick.setOnClickListener {
            val height = bind.edtWaveHeight.text.toString()
            val windSpeed = bind.edtWindSpeed.text.toString()
            val period = bind.edtWavePeriod.text.toString()
            if (TextUtils.isEmpty(height) || TextUtils.isEmpty(windSpeed) || TextUtils.isEmpty(period)){
                showToast("请按要求填写数据")
            }else{
                bind.btnOperationOkClick.hideSoftInput()
                activity?.let {
                    OperationWindowShowActivity.startWithProjectType(it,height,windSpeed,period, 1)
                }
            }
        }

        // All three fields get the same positive-integer filter with identical arguments.
        bind.edtWaveHeight.filters = arrayOf(InputFilterUtil.getPositiveIntegerFilter(2, 3))
        bind.edtWavePeriod.filters = arrayOf(InputFilterUtil.getPositiveIntegerFilter(2, 3))
        bind.edtWindSpeed.filters = arrayOf(InputFilterUtil.getPositiveIntegerFilter(2, 3))
    }

    override fun observeData() {
        // Bound to viewLifecycleOwner, so no updates reach a destroyed view. Each result is logged
        // and only a successful one marks the button collected.
        viewModel.addShipData.observe(viewLifecycleOwner){
            kotlin.run {
                // getOrNull gives the bean on success and null on failure, so a failed save logs
                // null.
                KLog.e("添加船型的结果：bean："+it.getOrNull())
                if (it.isSuccess) {
                    setStartSelect(true)
                }
            }
        }
    }

    override fun requestData() {

    }

    //eventbus接收船型传值
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShipEvent(event: ShipEvent?) {
        // Each setText fires the watcher, which resets the collected state three times. The id
        // check therefore runs after them, so a ship with an id above -1 ends up marked collected:
        // id 0 or 5 shows collected, while -1 stays uncollected.
        event?.let {
            bind.edtWaveHeight.setText(it.waveHeight.toString())
            bind.edtWavePeriod.setText(it.wavePeriod.toString())
            bind.edtWindSpeed.setText(it.windSpeed.toString())
            if (it.id > -1){
                setStartSelect(true)
            }
        }
        // Removing the sticky event after handling keeps the next onStart registration from
        // refilling the fields with the same values and overwriting later edits.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 采集主题弹窗
     */
    private fun showDialog(context: FragmentActivity) {
        EditDialogFragment.showCollectionDataDialog(context, object : EditDialogFragment.Companion.EditDialogListener {
            override fun ok(text: String) {
                // Fields are read again when the dialog confirms, so the saved values are the ones
                // present at that moment.
                val height = bind.edtWaveHeight.text.toString()
                val windSpeed = bind.edtWindSpeed.text.toString()
                val period = bind.edtWavePeriod.text.toString()
                if (TextUtils.isEmpty(height) || TextUtils.isEmpty(windSpeed) || TextUtils.isEmpty(period)){
                    showToast("请按要求填写数据")
                }else{
                    // The constructor order is name, height, period, wind speed, so period and
                    // wind speed swap relative to the reading order above. For example, height
                    // "2", wind "10" and period "6" become (text, 2.0, 6.0, 10.0).
                    val parameters = ShipInsertRequestBean(text, height.toDouble(), period.toDouble(), windSpeed.toDouble())
                    viewModel.setAddShip(parameters)
                }
            }
        })
    }
}

/*
 * A form screen where the user enters wave height, wind speed and wave period, used from inside an
 * activity that also holds a shared OceanChangeViewModel. The OK button checks that all three
 * fields are filled and opens OperationWindowShowActivity with the raw strings. The star icon
 * saves the same values under a name typed in a dialog: the dialog's ok calls
 * OperationWindowViewModel.setAddShip, and the addShipData observer then lights the star. Any edit
 * to a field, including a fill from a sticky ShipEvent received between onStart and onStop, clears
 * the star. The back and cancel controls only post false to the shared isHideView.
 */
package com.lannenex.hydrometeorological.ui.fragment.operation

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.event.ShipEvent
import com.lannenex.hydrometeorological.logic.model.ShipInsertRequestBean
import com.lannenex.hydrometeorological.ui.activity.ShipTypeManagementActivity
import com.lannenex.hydrometeorological.ui.activity.operation.OperationWindowShowActivity
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.ui.vm.OceanChangeViewModel
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.InputFilterUtil
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OperationWindowEditFragment : Fragment() {

    /**
     * Scoped to this fragment, so the add-ship request and its result live only as long as the
     * fragment does.
     */
    private val viewModel: OperationWindowViewModel by viewModels()

    /**
     * Scoped to the host activity, so the isHideView values posted here reach anything else in
     * that activity that reads the same view model.
     */
    private val showViewModel: OceanChangeViewModel by activityViewModels()

    /**
     * The last ShipEvent applied to the fields, compared by reference so that a redelivered sticky
     * event is not applied twice.
     */
    private var lastShipEvent: ShipEvent? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_operation_window_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back icon, the back label and the cancel button all do the same thing, posting false
        // to isHideView.
        requireView().findViewById<ImageView>(R.id.iv_weather_of_sea_back).setOnClickListener {

            showViewModel.isHideView.postValue(false)
        }
        requireView().findViewById<TextView>(R.id.tv_weather_of_sea_back).setOnClickListener {

            showViewModel.isHideView.postValue(false)

        }
        // The star works as a toggle. Unselecting only changes the icon and sends nothing to the
        // view model. Selecting needs all three fields filled and then asks for a name in a
        // dialog.
        requireView().findViewById<ImageView>(R.id.iv_operation_star_click).setOnClickListener {
            if (requireView().findViewById<ImageView>(R.id.iv_operation_star_click).isSelected) {
                setStartSelect(false)
            } else {
                val edtWaveHeight = requireView().findViewById<EditText>(R.id.edt_wave_height).text.toString()
                val edtWindSpeed = requireView().findViewById<EditText>(R.id.edt_wind_speed).text.toString()
                val edtWavePeriod = requireView().findViewById<EditText>(R.id.edt_wave_period).text.toString()
                if (TextUtils.isEmpty(edtWaveHeight) || TextUtils.isEmpty(edtWindSpeed) || TextUtils.isEmpty(
                        edtWavePeriod)
                ) {
                    showToast("请按要求填写数据")

                } else {
                    activity?.let { it1 -> showDialog(it1) }
                }
            }
        }
        // Only afterTextChanged does anything. Any change to a field, typed or set in code, clears
        // the star, because the saved values no longer match the form.
        val textWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                setStartSelect(false)
            }


        }
        // All three fields share the same watcher instance.
        requireView().findViewById<EditText>(R.id.edt_wave_height).addTextChangedListener(textWatcher)
        requireView().findViewById<EditText>(R.id.edt_wind_speed).addTextChangedListener(textWatcher)

        requireView().findViewById<EditText>(R.id.edt_wave_period).addTextChangedListener(textWatcher)
        // Assigning filters replaces any filters the layout already set on the field, leaving only
        // this one.
        requireView().findViewById<EditText>(R.id.edt_wave_height).filters = arrayOf(InputFilterUtil.getPositiveIntegerFilter(2, 3))
        requireView().findViewById<EditText>(R.id.edt_wave_period).filters = arrayOf(InputFilterUtil.getPositiveIntegerFilter(2, 3))
        requireView().findViewById<EditText>(R.id.edt_wind_speed).filters = arrayOf(InputFilterUtil.getPositiveIntegerFilter(2, 3))




        requireView().findViewById<LinearLayout>(R.id.ll_operation_ship_type).setOnClickListener {
            activity?.let { it1 ->
                ShipTypeManagementActivity.startActivity(
                    it1
                )
            }
        }


        requireView().findViewById<Button>(R.id.btn_operation_cancel_click).setOnClickListener {
            showViewModel.isHideView.postValue(false)

        }
        // The strings are passed on exactly as typed. They are not parsed to numbers here, unlike
        // in the dialog's ok.
        requireView().findViewById<Button>(R.id.btn_operation_ok_click).setOnClickListener {
            val edtWaveHeight = requireView().findViewById<EditText>(R.id.edt_wave_height).text.toString()
            val edtWindSpeed = requireView().findViewById<EditText>(R.id.edt_wind_speed).text.toString()
            val edtWavePeriod = requireView().findViewById<EditText>(R.id.edt_wave_period).text.toString()
            if (TextUtils.isEmpty(edtWaveHeight) || TextUtils.isEmpty(edtWindSpeed) || TextUtils.isEmpty(
                    edtWavePeriod)
            ) {
                showToast("请按要求填写数据")

            } else {
                //开始查询

                val view = requireView().findViewById<View>(R.id.btn_operation_ok_click)
                // Hides the keyboard before the new activity opens.
                view.hideSoftInput()

                activity?.let {
                    OperationWindowShowActivity.start(
                        it,
                        edtWaveHeight,
                        edtWindSpeed,
                        edtWavePeriod
                    )
                }


            }


        }
        // Observed with the view lifecycle, so no update reaches a destroyed view; the star is set
        // only when the result holds a bean.
        viewModel.addShipData.observe(viewLifecycleOwner) {
            // Both a failed result and a success with no bean give null here, and either case
            // turns the star off.
            val bean = it.getOrNull()
            KLog.e("添加船型的结果：bean：$bean")
            setStartSelect(bean != null)
        }

    }

    /**
     * Stores the state on the view's isSelected first, then reads it back to pick the icon. Glide
     * loads that drawable into the same ImageView.
     */
    private fun setStartSelect(selected : Boolean){
        requireView().findViewById<ImageView>(R.id.iv_operation_star_click).isSelected = selected
        Glide.with(this)
            .load(
                if (requireView().findViewById<ImageView>(R.id.iv_operation_star_click).isSelected) {
                    R.mipmap.ic_star_yellow
                } else {
                    R.mipmap.ic_star
                }
            )
            .into(requireView().findViewById<ImageView>(R.id.iv_operation_star_click))
    }
    /**
     * Registering in onStart means the sticky ShipEvent is delivered again each time the fragment
     * becomes visible.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters in onStop, so no event touches the views while the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, the last posted ShipEvent is delivered again on every
     * start; an event already applied is skipped, so only a new one refills the fields. Each
     * setText fires the watcher, so the star is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShipEvent(shipEvent: ShipEvent?) {
        // On the first start with no event posted, both values are null, so nothing happens.
        if (shipEvent === lastShipEvent) return
        lastShipEvent = shipEvent
        shipEvent?.let {
            requireView().findViewById<EditText>(R.id.edt_wave_height).setText("${it.waveHeight}")
            requireView().findViewById<EditText>(R.id.edt_wave_period).setText("${it.wavePeriod}")
            requireView().findViewById<EditText>(R.id.edt_wind_speed).setText("${it.windSpeed}")

        }


    }

    /**
     * Reads the fields again when ok is pressed, so it uses the values at that moment rather than
     * at the time the dialog opened. The text typed in the dialog goes in as the first constructor
     * argument.
     */
    private fun showDialog(context: FragmentActivity) {
        EditDialogFragment.showCollectionDataDialog(context, object : EditDialogFragment.Companion.EditDialogListener {
            override fun ok(text: String) {
                val edtWaveHeight = requireView().findViewById<EditText>(R.id.edt_wave_height).text.toString()
                val edtWindSpeed = requireView().findViewById<EditText>(R.id.edt_wind_speed).text.toString()
                val edtWavePeriod = requireView().findViewById<EditText>(R.id.edt_wave_period).text.toString()
                if (TextUtils.isEmpty(edtWaveHeight) || TextUtils.isEmpty(edtWindSpeed) || TextUtils.isEmpty(
                        edtWavePeriod
                    )
                ) {
                    showToast("请按要求填写数据")

                } else {

                    // The result comes back through the addShipData observer. Note the order of
                    // the arguments: wave height, then wave period, then wind speed, which is not
                    // the order in which the fields are read above.
                    viewModel.setAddShip(
                        ShipInsertRequestBean(
                            text,
                            edtWaveHeight.toDouble(),
                            edtWavePeriod.toDouble(),
                            edtWindSpeed.toDouble(),
                        )
                    )

                }


            }
        })
    }
}

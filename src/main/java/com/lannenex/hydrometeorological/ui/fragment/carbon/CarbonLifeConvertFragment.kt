/*
 * Runs a form where the user claims points for a carbon-life task by entering an item count, a
 * weight or a step number and attaching photos; the same screen also shows an existing task for
 * viewing or auditing. setData must fill the checker flag, submit flag, task type and task name
 * before the view is built, because initView, onViewCreated and requestData all branch on them. To
 * submit, the button validates the input and asks the view model to upload imageList; the
 * uploadFiles observer then turns the returned URLs into a TaskSubmitReqBean, and the submit
 * result toasts and leaves the screen. To view or audit, requestData fetches the task detail, and
 * its observer switches to a read-only layout with pass and reject controls that go through
 * requestCarbonTaskAuditLiveData. imageList is the shared photo list, filled by one of three
 * picking routes depending on task type.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentCarbonLifeConvertBinding
import com.lannenex.hydrometeorological.logic.model.TaskSubmitReqBean
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.BaseCarbonRecyclerAdapter
import com.lannenex.hydrometeorological.ui.fragment.carbon.adapter.CarbonConvertGridAdapter
import com.lannenex.hydrometeorological.ui.vm.CarbonLifeViewModel
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.ui.widget.CountView
import com.lannenex.hydrometeorological.utils.DateUtil
import com.lannenex.hydrometeorological.utils.FileUtil
import com.lannenex.hydrometeorological.utils.InputFilterUtil
import com.lannenex.hydrometeorological.utils.PermissionXUtil
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.log.LogUtil
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.text
import com.lannenex.sdklibrary.pictureselect.PictureSelectUtil
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.widget.edittext.MultiLineEditText
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarbonLifeConvertFragment : BaseCarbonViewModelFragment(R.layout.fragment_carbon_life_convert) {
    /**
     * Lazy binding tied to the view lifecycle: the first access binds the current view and caches
     * it, and the cache is dropped on the view's ON_DESTROY. A recreated view therefore gets a
     * fresh binding. Any access before a view exists throws, because the getter calls requireView.
     */
    private val binding: FragmentCarbonLifeConvertBinding by object : Lazy<FragmentCarbonLifeConvertBinding> {
        private var cached: FragmentCarbonLifeConvertBinding? = null

        // 视图销毁时清除缓存的绑定
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Clearing the cache makes the next access bind the new view instead of holding on
                // to the destroyed hierarchy.
                cached = null
            }
        }

        override val value: FragmentCarbonLifeConvertBinding
            get() = cached ?: FragmentCarbonLifeConvertBinding.bind(requireView()).also {
                // The observer is added each time a binding is created, and that happens once per
                // view lifecycle because the cache is only cleared at ON_DESTROY.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        // Reports only whether a binding is currently cached, not whether a view exists.
        override fun isInitialized(): Boolean = cached != null
    }
    /**
     * Scoped to the host activity, so this fragment shares its LiveData and requests with other
     * fragments of the same activity.
     */
    internal val viewModel by activityViewModels<CarbonLifeViewModel>()
    /**
     * Item count changed by the count view's buttons, checked against MIN on submit and always
     * sent as the first field of the submit request.
     */
    var count: Int = 0
    val carbonConvertGridAdapter by lazy { CarbonConvertGridAdapter() }
    /**
     * Built on first use. initView installs its sensor listener for type 7, and the tip click
     * starts detection.
     */
    val stepPatcher by lazy { StepPatcher(context) }
    /**
     * Holds the parsed weight for normal tasks and the step number for type 7. It is read from the
     * input on submit; for example, the text "2.5" becomes 2.5f.
     */
    var weight: Float = 0f
    /**
     * Maximum length of a reject reason, used both as the editor limit and in the submit-time
     * check.
     */
    val LENGTH_MAX = 100
    /**
     * Quantity floor: count, weight and photo count must all be strictly greater than MIN. MIN is
     * not reassigned in this class, so at 0 this means at least one of each.
     */
    var MIN = 0 // 数量太少的阈值
        private set
    /**
     * -1 until setData runs. Types 4 and 5 use the preview activity for photos and hide the
     * quantity inputs, and type 7 turns the weight input into a step input.
     */
    var taskType: Int = -1
    var taskName: String = ""
    /**
     * When true, requestData fetches no detail for a non-checker, so the empty submit form stays.
     */
    var isSubmit: Boolean = true
    /**
     * Stays below 0 until the first click on the disagree button stores the task id; a reject
     * attempt with a negative id is refused with a toast.
     */
    var taskId: Int = -1
    /**
     * Toggles the disagree button between its open and closed states; the second click resets it
     * and taskId.
     */
    var isReject: Boolean = false
    /**
     * Upper step bound for type 7; the input's 5-digit filter already caps entries at this value.
     */
    var MAX_COUNT: Long = 99999
    /**
     * Lower step bound for type 7, inclusive. For example, 1500 steps is refused with a dialog,
     * while 1600 passes.
     */
    var MIN_COUNT: Int = 1600

    /**
     * Photo paths shown in the grid and uploaded on submit. addImageBean caps the list at 9, and
     * the detail observer replaces its contents with server images.
     */
    internal val imageList: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Passed to the picture selector as the current selection and rebuilt from each selector
     * result.
     */
    internal val tmpImageList: ArrayList<String> by lazy { ArrayList<String>() }
    /**
     * Registered in onViewCreated for task types outside 4..5; its callback resolves each returned
     * URI to a file path and adds it to imageList.
     */
    var luncher: ActivityResultLauncher<String>? = null


    /**
     * Registered only for task types 4 and 5, so it stays null otherwise and the safe-call launch
     * does nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Passes the caller's intent through unchanged and yields the "picPath" extra only on
     * RESULT_OK with data. Any other outcome gives an empty string, which the callback treats as
     * no picture.
     */
    private val activityResultResultContracts =object: ActivityResultContract<Intent, String>() {
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): String =
            if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getStringExtra("picPath") ?: ""
            } else {
                ""
            }
    }

    /**
     * Configures the form by task type, then wires the photo grid, the tip texts, the submit or
     * reject button and the count buttons. The order matters only in that removeImageList runs
     * before the grid adapter is attached, so the grid starts from an empty list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val radius = DensityUtils.dp2px(binding.root.context, 13f)
        binding.llItemNeutralDescBg.setRadiusAndShadow(
            radius,
            DensityUtils.dp2px(binding.root.context, 13f),
            0.25f
        )
        binding.llItemNeutralDescBg.shadowColor = 0x4D318230
        binding.cvLifeConvertClothesWeight.etCountText = ""
        // Types 4 and 5 hide both the count/weight section and the total, so the submit check
        // skips straight to photos.
        if (taskType in 4..5) {
            binding.llLifeConvertClothes.visibility = View.GONE
            binding.tvLifeConvertCountSum.visibility = View.GONE
        } else {
            if (taskType == 7) {
                binding.cvLifeConvertClothesCount.visibility = View.GONE
                binding.cvLifeConvertClothesWeight.tvTitleText = "步数"
                binding.cvLifeConvertClothesWeight.tvCountUnitText = "步"
                // The numeric type and 5-digit filter keep the step entry an integer of at most
                // 99999, so the later toFloat parse of a non-empty entry succeeds.
                val countEditText = binding.cvLifeConvertClothesWeight.countEditText
                countEditText.inputType = InputType.TYPE_CLASS_NUMBER
                countEditText.filters = arrayOf(InputFilterUtil.getLengthFilter(5))
                binding.cvLifeConvertClothesWeight.etCountTextHint = "0"

                // Writes the first sensor value into the step field and then releases the
                // detector, so each detection run fills the field at most once. The tip click is
                // what starts detection.
                stepPatcher.sensorEventListener = object : SensorEventListener {
                    override fun onSensorChanged(p0: SensorEvent?) {
                        p0?.let {
                            try {
                                KLog.d(
                                    "onSensorChanged:$p0, ${p0.sensor}, ${p0.values.size}, ${
                                        p0.values[0].toInt()
                                    }"
                                )
                                // The float reading is truncated to an integer string; for
                                // example, 3456.0f becomes "3456". An empty values array throws
                                // here and the exception is caught below.
                                binding.cvLifeConvertClothesWeight.etCountText =
                                    p0.values[0].toInt().toString()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // release runs outside the let, so even a null event stops the detector.
                        stepPatcher.release()
                    }

                    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {

                    }

                }

            } else {
                // Shows the starting count (0 until changed) in both the count view and the total
                // text.
                setClothesCount()
                binding.cvLifeConvertClothesWeight.etCountTextHint = "0.0"
            }
        }
        binding.cvLifeConvertClothesWeight.countEditText.setBackgroundResource(R.drawable.bg_84c783_1_3)
        removeImageList()
        binding.tbLifeConvertToolbar.leftText = "${taskName}兑换积分"
        binding.rvLifeConvertImg.adapter = carbonConvertGridAdapter
        binding.rvLifeConvertImg.layoutManager = GridLayoutManager(context, 3)
        carbonConvertGridAdapter.checker = isChecker
        carbonConvertGridAdapter.setOnRecyclerViewOnClickListener(object :
            BaseCarbonRecyclerAdapter.RecyclerViewOnClickListener {
            override fun onClick(state: Int, any: Any?) {
                try {
                    // State 7 opens a picker: the preview activity for types 4/5, the picture
                    // selector for the rest. State 8 previews the photo at the index passed in
                    // any; a non-Int value throws ClassCastException, which is caught below.
                    when (state) {
                        7 -> {
                            if (taskType in 4..5) {
                                PreviewPicturePreViewActivity.getIntent(
                                    requireActivity(),
                                    taskName,
                                    0
                                ) { intent ->
                                    // When the launcher is not registered, nothing happens.
                                    resultLauncher?.launch(intent)
                                }
                                // The return keeps the type 4/5 path from falling through to
                                // pictureSelector().
                                return
                            }

                            pictureSelector()
                        }
                        8 -> {
                            //预览
                            showImgFragment(imageList, any as Int)
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        binding.tvLifeConvertClothesPicTitle.text = "${taskName}照片"
        val sb = SpanUtils.with(binding.tvLifeConvertClothesPicTip)
        // The highlighted number is a literal 1, while the submit check demands MIN + 1 photos, so
        // the two agree only while MIN is 0.
        sb.append("不少于").append("${1}").setForegroundColor(Color.RED).append("张照片")

        // The extra hint is chosen by substring match on the task name, so any name containing
        // either keyword gets that text.
        if (taskName.contains("衣物")) {
            sb.append("，如通过第三方回收，请上传订单截图，订单需体现交易时间、捐赠件数及重量")
        } else if (taskName.contains("步数")) {
            binding.tvLifeConvertClothesPicTitle.text = "${taskName}记录照片"
            sb.append("，请上传当天步数计算截图。")
        }
        // create applies the built spans to the target text view; without it the tip stays
        // unchanged.
        sb.create()


        // Checker-only styling: the reason box length limit and the agree-button shadow.
        if (isChecker) {
            binding.etLifeConvertCheckDisagreeReason.setMaxCount(LENGTH_MAX)
            val rRadius = DensityUtils.dp2px(context, 24f)
            binding.llLifeConvertCheckAgreeBtnBg.setRadiusAndShadow(
                rRadius,
                DensityUtils.dp2px(context, 25f), 0.25f
            )
            binding.llLifeConvertCheckAgreeBtnBg.shadowColor = 0x4D318230
        }
        // Ignores clicks that come less than 1000 ms after the previous click. lastClick is
        // updated even on ignored clicks, so steady tapping stays blocked. Example: clicks at 0,
        // 600 and 1700 ms run the first, drop the second, and run the third (1100 ms gap).
        binding.btnLifeConvertCheck.setOnClickListener(object : View.OnClickListener {
            var lastClick = 0L
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis() - lastClick
                lastClick = System.currentTimeMillis()
                if (currentTimeMillis < 1000) return
                LogUtil.d(
                    "btnLifeConvertCheck",
                    "btnLifeConvertCheck" + ", onClick-" + MIN + "-" + imageList.size + "-"
                )
                // For a checker this button confirms a rejection. It needs a non-empty reason and
                // a taskId set by the disagree toggle, then sends REJECT and returns before any
                // upload logic.
                if (isChecker) {
                    val edCheckReason =
                        requireView().findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason)
                    val rejectReason = edCheckReason.contentText
                    if (TextUtils.isEmpty(rejectReason) || taskId < 0) {
                        getString(R.string.check_out_reason).showToast()
                        return
                    }

                    if (rejectReason.length > LENGTH_MAX) {
                        "字数不大于$LENGTH_MAX".showToast()
                        return
                    }

                    viewModel.requestCarbonTaskAuditLiveData(
                        taskId, "REJECT",
                        rejectReason
                    )
                    return
                }


                // Weight is only re-read while the input is shown. If parsing fails, for example
                // on empty text, weight is reset to 0f.
                if (binding.cvLifeConvertClothesWeight.visibility == View.VISIBLE)
                    // For type 7 this parses the step number into weight, so the range check below
                    // compares steps.
                    try {
                        weight =
                            requireView().findViewById<CountView>(R.id.cv_life_convert_clothes_weight).countEditText.text.toString()
                                .toFloat()
                    } catch (e: Exception) {
                        weight = 0f
                        e.printStackTrace()
                    }

                // The quantity check applies only while the total text is visible; initView hides
                // it for types 4 and 5 and for step-named tasks. Example with MIN 0: count 3 with
                // weight 0 is refused.
                if ((weight <= MIN || count <= MIN) && binding.tvLifeConvertCountSum.visibility == View.VISIBLE) {
                    "数量太少无法提交".showToast()
                    return
                }

                // With MIN at 0, this requires at least one photo.
                if (imageList.size <= MIN) {
                    "照片不能少于 ${MIN + 1} 张".showToast()
                    return
                }

                // Step range check for type 7, after the photo check. Out-of-range values show a
                // warning dialog and nothing is uploaded.
                if (taskType == 7 && (weight < MIN_COUNT || weight > MAX_COUNT)) {
                    WPopup.showRidingExitDialog(
                        context,
                        context?.getString(R.string.carbon_stepnumberwarm_tip) ?: "",
                        true
                    ) {

                    }
                    return
                }
                try {
                    // Only starts the upload; the submit request itself is sent from the
                    // uploadFiles observer once URLs arrive.
                    viewModel.requestCarbonUploadFilesLiveData(imageList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // State 9 increments the count; state 10 decrements it unless the count is already at or
        // below MIN. Both refresh the display. For example, at count 0, state 10 shows a toast and
        // the count stays 0.
        binding.cvLifeConvertClothesCount.setCountViewOnClickListener(object :
            CountView.CountViewOnClickListener {
            override fun onclick(state: Int, position: Int) {
                when (state) {
                    9 -> {
                        count++
                    }
                    10 -> {
                        if (count <= MIN) {
                            "无法再少".showToast()
                            return
                        }
                        count--
                    }
                    else -> {}
                }
                setClothesCount()
            }

        })

        // Tips are shown only to non-checkers and are chosen by task name; any other name hides
        // the tip view.
        if (taskName.contains("衣物") && !isChecker) {
            binding.tvLifeConvertTip.visibility = View.VISIBLE
            SpanUtils.with(binding.tvLifeConvertTip)
                .append("温馨提示：可通过第三方平台捐赠衣物，")
                .append("点击这里一键预约")
                .setUrl("https://ur.alipay.com/SDEjl").setUnderline()
                .setForegroundColor(Color.parseColor("#318230"))
                .append("，\n")
                .appendLine("\t\t\t\t\t\t 预约成功后请重新进入绿色生活提交订单截图。")
                .create()
            // Rewrites the submit button label with a trailing newline after the string resource.
            SpanUtils.with(binding.btnLifeConvertCheck)
                .append(getString(R.string.check_submit))
                .append("\n")
                .create()
        } else if (taskName.contains("步数") && !isChecker) {
            binding.tvLifeConvertTip.visibility = View.VISIBLE
            val sb = SpanUtils.with(binding.tvLifeConvertTip)
            // The text is built from MIN_COUNT, so changing that field updates the shown minimum.
            sb.appendLine("温馨提示：兑换步数不低于${MIN_COUNT}步，每$MIN_COUNT" + "步兑换1积分，")
            sb.appendLine("\t \t \t \t \t \t \t \t  最高可兑换27积分，并且可将活动时间范围内的")
            sb.appendLine("\t \t \t \t \t \t \t \t  未上传的步数进行一次提交")
            sb.create()
            // The total line is hidden for step tasks, which also makes the submit handler skip
            // the count/weight check.
            requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_count_sum).visibility =
                    View.GONE
            // A local timestamp captured by the listener, giving the tip the same 1000 ms debounce
            // as the submit button.
            var lastClick = 0L
            binding.tvLifeConvertTip.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val interval = System.currentTimeMillis() - lastClick
                    lastClick = System.currentTimeMillis()
                    if (interval < 1000) return
                    // Step detection starts only after the permission callback reports it was
                    // granted. The listener that fills the field is the one installed above for
                    // type 7.
                    PermissionXUtil.permissionRecognition(requireActivity()) {
                        if (it) {
                            stepPatcher.startStepDetector()
                        }
                    }

                }

            })
        } else {
            binding.tvLifeConvertTip.visibility = View.GONE
        }
        binding.tbLifeConvertToolbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                onBackPressed()
            }

        })
    }

    /**
     * Hooks the loading dialog to the view model and observes four results: task detail, submit
     * result, upload result and audit result, all bound to the view lifecycle.
     */
    override fun observeData() {
        observerShowLoadingDialog(viewModel, false, true)
        observerDismissLoadingDialog(viewModel)
        // Switches the screen to read-only: hides the input section, photo hints and submit
        // button, and fills the submitter's details.
        viewModel._taskDetailBean.observe(viewLifecycleOwner) {
            it?.let {
                val sb = StringBuilder()
                requireView().findViewById<ConstraintLayout>(R.id.cl_life_convert_clothes_check).visibility =
                        View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_life_convert_clothes_tip).visibility =
                        View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_life_convert_clothes).visibility =
                        View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_pic_title).visibility =
                        View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_pic_tip).visibility =
                        View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.btn_life_convert_check).visibility =
                        View.GONE
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_check_nick).text =
                        it.nickName
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_check_phone).text =
                        it.userName
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_check_time).text =
                        it.createTime
                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_check_type).text =
                        it.taskType

                // The clothes line is used when either value is positive; otherwise a step line
                // appears only above 1000 steps. A null stepCount becomes 1 and shows nothing, and
                // 800 steps also leaves the summary empty.
                if (it.clothesNumber > 0 || it.clothingWeight.toFloat() > 0) {
                    sb.append("衣物数量：" + it.clothesNumber + " 件\t")
                    sb.append("衣物重量：" + it.clothingWeight + " kg" + "\t")
                }else if((it.stepCount?.toLong() ?: 1L) > 1000L){
                    sb.append("步数：" + it.stepCount + " \t")
                }

                requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_clothes_tip).text =
                        sb.toString()
                KLog.d("${it.images} \n ${it}")
                // Replaces local photos with the task's images; addImageBean keeps only the first
                // 9.
                removeImageList()
                it.images.forEach {
                    addImageBean(it)
                }


                when {
                    // A checker viewing a pending task gets the pass/reject panel; the status icon
                    // and total are hidden.
                    it.status == "TODO" && isChecker -> {
                        requireView().findViewById<ConstraintLayout>(R.id.cl_life_convert_check).visibility =
                                View.VISIBLE
                        requireView().findViewById<AppCompatTextView>(R.id.tv_life_convert_count_sum).visibility =
                                View.GONE
                        requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).visibility =
                                View.GONE

                        // The first click stores the task id, shows the reason box and the confirm
                        // button, and dims the agree button. The second click hides them again and
                        // clears taskId, so the confirm path refuses until the box is reopened.
                        requireView().findViewById<AppCompatButton>(R.id.btn_life_convert_check_disagree).setOnClickListener(
                            View.OnClickListener { _ ->
                                if (!isReject) {//首次事件
                                    taskId = it.id
                                    isReject = true
                                    requireView().findViewById<AppCompatButton>(R.id.btn_life_convert_check_disagree)
                                        .setBackgroundResource(R.drawable.bg_838383_24_24_0_0)

                                    requireView().findViewById<AppCompatTextView>(R.id.btn_life_convert_check).visibility =
                                            View.VISIBLE
                                    val b = requireView().findViewById<View>(R.id.btn_life_convert_check);
                                    b.text(R.string.check_reason)
                                    requireView().findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason).editText.isFocusable =
                                        true
                                    val contentText =
                                        requireView().findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason).contentText
                                    if (contentText.isNotEmpty()) {
                                        requireView().findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason).editText.setSelection(
                                            contentText.length
                                        );
                                    }

                                    requireView().findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason).visibility =
                                            View.VISIBLE
                                    requireView().findViewById<AppCompatButton>(R.id.btn_life_convert_check_agree).alpha =
                                        0.5f


                                } else {//再次点击事件
                                    isReject = false
                                    taskId = -1
                                    requireView().findViewById<View>(R.id.btn_life_convert_check_disagree).hideSoftInput()
                                    requireView().findViewById<MultiLineEditText>(R.id.et_life_convert_check_disagree_reason).visibility =
                                            View.GONE
                                    requireView().findViewById<AppCompatButton>(R.id.btn_life_convert_check_disagree)
                                        .setBackgroundResource(R.drawable.bg_838383_24)
                                    requireView().findViewById<AppCompatTextView>(R.id.btn_life_convert_check).visibility =
                                            View.GONE
                                    requireView().findViewById<AppCompatButton>(R.id.btn_life_convert_check_agree).alpha =
                                        1f
                                }
                            })

                        // Agree sends PASS at once with an empty reason, with no confirmation or
                        // debounce.
                        requireView().findViewById<AppCompatButton>(R.id.btn_life_convert_check_agree).setOnClickListener(
                            View.OnClickListener { view: View ->
                                viewModel.requestCarbonTaskAuditLiveData(it.id, "PASS", "")
                            })
                    }
                    // Non-checkers see a status icon; REJECT, FINISH and any unknown status share
                    // the same image.
                    !isChecker -> {
                        requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).visibility =
                                View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_life_convert_clothes_tip).visibility =
                                View.GONE
                        when (it.status) {
                            "REJECT" -> requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).setImageResource(R.mipmap.ic_check_out)
                            "PASS" -> requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).setImageResource(R.mipmap.ic_check_pass)
                            "TODO" -> requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).setImageResource(R.mipmap.ic_check_in)
                            "FINISH" -> requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).setImageResource(R.mipmap.ic_check_out)
                            else -> requireView().findViewById<AppCompatImageView>(R.id.iv_life_convert_clothes_check_status).setImageResource(R.mipmap.ic_check_out)
                        }
                    }
                    else -> {}
                }
            }

            // Runs even when the detail is null: the grid loses its add tile and shows the current
            // imageList.
            carbonConvertGridAdapter.isShowAdd = false
            carbonConvertGridAdapter.refreshData(imageList)
        }
        // Any non-null submit result shows a success toast and leaves the screen.
        viewModel._taskSubmitBean.observe(viewLifecycleOwner) {
            it?.let {
                "操作成功".showToast()
                onBackPressed()
            }

        }


        // Sends the uploaded URLs in their returned order. The weight value goes into the weight
        // field for normal types and into the later field for type 7; for example, type 7 with
        // 2000f sends 0f then 2000f.
        viewModel.uploadFiles.observe(viewLifecycleOwner) { beans ->
            LogUtil.d("LifeConvert", "carbonCommonUploadLiveData:" + beans)
            beans?.let {
                val files1: MutableList<String> = java.util.ArrayList()
                for (bean in beans) {
                    files1.add(bean.url)
                }
                viewModel.requestCarbonTaskSubmitLiveData(
                    TaskSubmitReqBean(
                        count,
                        if (taskType == 7) 0f else weight,
                        0,
                        files1,
                        0,
                        0,
                        if (taskType == 7) weight else 0f,
                        taskType = taskType
                    )
                )
            }
        }
        // The emitted value is itself shown as the toast text before leaving the screen.
        viewModel._taskAuditBean.observe(viewLifecycleOwner, {
            it?.let {
                it.showToast()
                onBackPressed()
            }
        })
    }

    /**
     * A detail fetch is needed only for auditing or viewing an existing task; a fresh submission
     * starts from the empty form.
     */
    override fun requestData() {
        if (isChecker || !isSubmit)
            viewModel.requestCarbonTaskDetailLiveData(taskType.toString())
    }

    /**
     * Keeps the count view and the total text in step; call it after every change to count.
     */
    fun setClothesCount() {
        binding.cvLifeConvertClothesCount.etCountText = count.toString() + " 件"
        binding.tvLifeConvertCountSum.text = "合计捐赠 ${count} 件"
    }

    /**
     * Registers the single launcher the task type needs. Registration has to happen before the
     * fragment is started, and taskType must already be set by setData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (taskType in 4..5) {
            resultLauncher = registerForActivityResult(activityResultResultContracts) {
                KLog.d("activityResultResultContracts:" + it)
                if (!TextUtils.isEmpty(it)) {
                    addImageBean(it.toString())
                    carbonConvertGridAdapter.refreshData(imageList)
                }
            }
        } else {
            // URIs that cannot be resolved to a file path are skipped; the remaining paths are
            // added up to the 9-photo cap.
            luncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
                KLog.d("registerForActivityResult:" + uris)
                for (uri in uris) {
                    val filePath =
                        FileUtil.getFileAbsolutePath(
                            context,
                            uri
                        ) ?: continue
                    addImageBean(filePath)
                }

                carbonConvertGridAdapter.refreshData(imageList)
            }
        }
    }


    /**
     * Paths beyond the 9th are dropped silently. With isCompress, the image is re-encoded as a
     * JPEG at quality 10 into the external cache under a timestamp name, and that new path is
     * stored instead of the original.
     */
    fun addImageBean(str: String, isCompress: Boolean = false) {
        if (imageList.size < 9) {
            var path = str
            if (isCompress) {
                path = context?.externalCacheDir
                    .toString() + File.separator + DateUtil.getCurrentTimestamp() + ".jpg"
                ImageUtils.save(
                    ImageUtils.getBitmap(str),
                    path,
                    Bitmap.CompressFormat.JPEG, 10
                )
            }

            imageList.add(path)
        }
    }

    /**
     * Clears only the displayed list; the grid changes only after refreshData is called.
     */
    fun removeImageList() {
        imageList.clear()
    }

    /**
     * Reads the arguments with defaults: non-checker, submitting, type -1 and an empty name.
     */
    override fun setData(bundle: Bundle) {
        isChecker = bundle.getBoolean("isChecker", false)
        isSubmit = bundle.getBoolean("isSubmit", true)
        taskType = bundle.getInt("taskType", -1)
        taskName = bundle.getString("taskName", "")
    }

    /**
     * Request code used for the picture selector and matched in onActivityResult.
     */
    val REQUEST_CODE = 291
    fun pictureSelector() {
        // Passes tmpImageList so the selector can show the previous selection.
        PictureSelectUtil.pictureSelector(this, REQUEST_CODE, tmpImageList)
    }

    /**
     * Only the request code and non-null data are checked, not resultCode. Processing shows a
     * progress popup, clears both lists, compresses each selected path on the IO dispatcher, then
     * refreshes the grid and dismisses the popup back on the main thread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                WPopup.ws("图片处理中...")
                removeImageList()
                tmpImageList.clear()
                withContext(Dispatchers.IO) {
                    val stringArrayListExtra =
                        data.getStringArrayListExtra("select_result")

                    stringArrayListExtra?.apply {
                        forEach {
                            tmpImageList.add(it)
                            addImageBean(it, true)
                        }
                    }
                    KLog.d("onActivityResult:" + stringArrayListExtra)
                }
                carbonConvertGridAdapter.refreshData(imageList)
                WPopup.wd()
            }
        }
    }

    /**
     * Stops step detection when the fragment is destroyed, in case no sensor event released it
     * first.
     */
    override fun onDestroy() {
        stepPatcher.release()
        super.onDestroy()
    }
}

/*
 * Binds carbon task rows, each showing the task icon, a description with a red score bonus, a
 * title and an action button. The inherited checker flag picks the mode: check mode always reports
 * code 4 from the button, while completion mode picks 51, 5 or 6 from the task's progress, status,
 * id and the stored activity type. Every click goes through a one-second tap filter before it
 * reaches the inherited callback.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter

import android.graphics.Color
import com.blankj.utilcode.util.SpanUtils
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.view.recycler.BaseDataBindingViewHolder
import com.lannenex.hydrometeorological.databinding.ItemCarbonTaskBinding
import com.lannenex.hydrometeorological.logic.local.sp.SPData
import com.lannenex.hydrometeorological.logic.model.CarbonTaskBean
import com.lannenex.hydrometeorological.utils.GlideUtils

class CarbonTaskAdapter : BaseCarbonRecyclerAdapter<CarbonTaskBean>() {

    /**
     * Tasks whose id is above this get the disabled button and code 6.
     */
    private val ID_MAX = 7
    /**
     * Read once when the adapter is built, so later changes to the stored activity type don't
     * reach this instance.
     */
    val finished = SPData.getActivityType() == 0

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        val binding = holder.dataBinding as ItemCarbonTaskBinding
        val dataSet = data[position]
        binding.setVariable(3, dataSet)
        var action: Int
        binding.root.tag = "${dataSet.taskName}$position"
        GlideUtils.loadWithDiskHeaderThumbnail(binding.root.context, dataSet.icon.toString(), binding.ivItemCarbonTaskImg)
        // Each timestamp is a local of this bind, so every listener filters on its own; it is
        // updated even on ignored taps, so a burst stays blocked until a one-second pause.
        var lastRootClick = 0L
        binding.root.setOnClickListener {
            // Ignore clicks that follow the previous one within a second
            val interval = System.currentTimeMillis() - lastRootClick
            lastRootClick = System.currentTimeMillis()
            if (interval < 1000L) return@setOnClickListener
            callback?.onClick(2, dataSet)
        }

        // The score is truncated, e.g. 2.9 shows as +2, and a null score shows +1.
        SpanUtils.with(binding.tvItemCarbonTaskDesc)
            .append(dataSet.description ?: "")
            .append("+${dataSet.scoreStandard?.toInt() ?: 1}").setForegroundColor(Color.RED).append("积分")
            .create()

        if (checker) {
            binding.tvItemCarbonTaskTitle.setText(dataSet.businessName ?: "\"${dataSet.taskName}兑积分\"")
            binding.tvItemCarbonTaskBtn.setText(R.string.check_to)
            var lastCheckClick = 0L
            binding.tvItemCarbonTaskBtn.setOnClickListener {
                val interval = System.currentTimeMillis() - lastCheckClick
                lastCheckClick = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                callback?.onClick(4, dataSet)
            }
        } else {
            // E.g. 2 submissions against a limit of 5 gives "Name（2/5）".
            binding.tvItemCarbonTaskTitle.setText("${dataSet.businessName ?: dataSet.taskName}（${dataSet.taskSubmitNum}/${dataSet.taskToplimit}）")
            if (dataSet.unfinished) {
                action = 51
                binding.tvItemCarbonTaskBtn.setText(R.string.complete_pause)
                binding.tvItemCarbonTaskBtn.setBackgroundResource(R.drawable.bg_ff6363_10)
            } else {
                // Any one of these disables the button; e.g. 5 submissions with a limit of 5 gives
                // code 6 even when status is enable.
                if (dataSet.taskSubmitNum >= dataSet.taskToplimit || dataSet.status.toString() != "enable" || finished
                    || dataSet.id > ID_MAX) {
                    action = 6
                    binding.tvItemCarbonTaskBtn.setText(R.string.complete_dis)
                } else {
                    action = 5
                    binding.tvItemCarbonTaskBtn.setText(R.string.complete_to)
                }
                binding.tvItemCarbonTaskBtn.setBackgroundResource(R.drawable.bg_84c783_10)
            }
            // action is set in every branch above, so the lambda reports the code chosen for this
            // bind.
            var lastActionClick = 0L
            binding.tvItemCarbonTaskBtn.setOnClickListener {
                val interval = System.currentTimeMillis() - lastActionClick
                lastActionClick = System.currentTimeMillis()
                if (interval < 1000L) return@setOnClickListener
                callback?.onClick(action, dataSet)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_carbon_task
    }
}

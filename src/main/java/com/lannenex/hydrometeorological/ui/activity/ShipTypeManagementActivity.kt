/*
 * Shows a list of ship types fetched through OperationWindowViewModel and lets the user either
 * pick one or batch-delete several. Tapping a row posts that ship's wave and wind values as a
 * sticky EventBus event and closes the screen. onCreate starts the list request, wires the views
 * and then feeds each shipListData result into BaseList. The inner adapter shares the activity's
 * viewModel and keeps the selection state: the mode flag, the set of chosen ids and each item's
 * callSelect flag. Deletion is two-step: the chosen ids are sent to deleteBatch, and rows are
 * removed locally only when deleteBatchData reports success.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.custom.BaseList
import com.lannenex.hydrometeorological.databinding.ItemSelectShipTypeBinding
import com.lannenex.hydrometeorological.event.ShipEvent
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.ShipListBean
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class ShipTypeManagementActivity : AppCompatActivity() {
    private var shipList: MutableList<ShipListBean>? = null
    private val viewModel: OperationWindowViewModel by viewModels()

    /**
     * Lazy, so the adapter, whose init observes deleteBatchData, is first built in
     * initRecyclerView, after setContentView has created the views.
     */
    private val shipAdapter: ShipTypeRecyclerViewAdapter by lazy {
        ShipTypeRecyclerViewAdapter(this)
    }
    private val baseList: BaseList<ShipListBean, ItemSelectShipTypeBinding> by lazy {
        BaseList(this)
    }

    companion object {
        /**
         * Opens the screen with no extras; it needs no input to load its list.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ShipTypeManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_type_management)

        StatusBarUtils.cancelFullScreen(this)

        // The request is sent before the views are wired and before shipListData is observed
        // below.
        initDate()
        initView()
        val recyclerView = findViewById<RecyclerView>(R.id.rv_ship_type)
        val smartRefreshLayout = findViewById<SmartRefreshLayout>(R.id.srl_ship_type)
        initRecyclerView(recyclerView, smartRefreshLayout)

        // getOrNull yields null on a failed result, so BaseList is told there is no data rather
        // than being skipped. Both branches pass 0 as the second argument.
        viewModel.shipListData.observe(this@ShipTypeManagementActivity) { result ->
            val shipListBean = result.getOrNull()
            if (shipListBean == null) {
                baseList.baseListResponse(null, 0)
                return@observe
            }
            baseList.baseListResponse(shipListBean.list, 0)
        }
    }

    private fun initDate() {
        shipList = ArrayList()
        viewModel.requestShipList()
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout
    ) {
        // RecyclerView refuses to change stable-id mode once the adapter has observers, so the
        // call is made only before the adapter is attached.
        if (!shipAdapter.hasObservers()) {
            shipAdapter.setHasStableIds(true)
        }
        recyclerView.setLayoutManager(LinearLayoutManager(this@ShipTypeManagementActivity))
        smartRefreshLayout.setEnableRefresh(false)
        baseList.initList(recyclerView, shipAdapter, smartRefreshLayout, false,
            refresh = {
                viewModel.requestAddressList()
            }, load = {

            }
        )
    }

    private fun initView() {
        val back = findViewById<ImageView>(R.id.iv_my_address_back)
        back.setOnClickListener {
            finish()
        }
        val manageClick = findViewById<TextView>(R.id.tv_ship_type_manage_click)
        manageClick.setOnClickListener {
            // Only the flag changes, so every row must be rebound for convert to show or hide its
            // select icon.
            shipAdapter.selectState = !shipAdapter.selectState
            shipAdapter.notifyDataSetChanged()
            changeViewState(shipAdapter.selectState)
        }
        val deleteClick = findViewById<Button>(R.id.btn_ship_type_delete_click)
        deleteClick.setOnClickListener {
            //点击删除按钮
            shipAdapter.deleteSelectItem()
        }
        val cbDeleteAll = findViewById<CheckBox>(R.id.cb_delete_all_ship)
        // The listener also fires when the box changes from code, and unchecking clears the id of
        // every row currently in the adapter.
        cbDeleteAll.setOnCheckedChangeListener { _, isChecked ->
            shipAdapter.selectAll(isChecked)
        }
    }

    /**
     * One flag drives all management controls together; the label reads "取消" while selecting and
     * "管理" otherwise, with a matching color.
     */
    private fun changeViewState(selectState: Boolean) {
        findViewById<CheckBox>(R.id.cb_delete_all_ship).visibility =
            if (selectState) View.VISIBLE else View.GONE
        findViewById<View>(R.id.view_ship_type_button_line).visibility =
            if (selectState) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.btn_ship_type_delete_click).visibility =
            if (selectState) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_ship_type_manage_click).text =
            if (selectState) "取消" else "管理"
        findViewById<TextView>(R.id.tv_ship_type_manage_click).setTextColor(
            ContextCompat.getColor(this,
                if (selectState) R.color.color2A8FFF else R.color.color666666)
        )
    }

    inner class ShipTypeRecyclerViewAdapter(val actContext: FragmentActivity) :
        BaseQuickAdapter<ShipListBean, BaseDataBindingHolder<ItemSelectShipTypeBinding>>(
            R.layout.item_select_ship_type
        ) {
        /**
         * Overwritten by every bind and holder creation, so it refers only to the most recently
         * touched row.
         */
        var binding: ItemSelectShipTypeBinding? = null
        var selectState = false //是否进入管理模式
        /**
         * A set, so selecting the same ship twice stores its id once.
         */
        val selectAllItem = HashSet<Int>() //记录选中的船舶id

        init {
            // Each delete result is logged, and only a successful one removes the rows whose ids
            // are still in selectAllItem locally.
            viewModel.deleteBatchData.observe(actContext) { deleteAddressBean ->

                KLog.e("删除结果:" + deleteAddressBean.getOrNull())
                if (deleteAddressBean.isFailure) return@observe

                deleteSelectItemLocal()
            }
        }

        //全选模块
        fun selectAll(isSelect: Boolean) {
            // Example: rows with ids 4, 7 and 9 and isSelect true give {4, 7, 9}; with false,
            // those three ids are removed and each callSelect becomes false.
            data.forEach {
                it.callSelect = isSelect
                if (isSelect) selectAllItem.add(it.id) else if (selectAllItem.contains(it.id)) selectAllItem.remove(
                    it.id
                )
            }
            notifyDataSetChanged()
        }

        //删除模块

        fun deleteSelectItem() { //点击删除
            KLog.e("删除选中项:selectAllItem:" + selectAllItem)
            // With nothing chosen, no request is sent.
            if (selectAllItem.size <= 0) { return }

            // toList snapshots the ids at send time, but the set is not cleared here. Ids chosen
            // before the result arrives are therefore also removed by deleteSelectItemLocal.
            viewModel.deleteBatch(AddressDeleteRequestBean(ids = selectAllItem.toList()))
        }

        private fun deleteSelectItemLocal() {
            KLog.e("删除本地选中项:selectAllItem:" + selectAllItem)
            if (selectAllItem.size <= 0) { return }

            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the list.
            val iterator = data.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (selectAllItem.contains(next.id)) {
                    iterator.remove()
                }
            }
            // Cleared after removal so the next delete starts empty; the refresh then drops the
            // removed rows from view.
            selectAllItem.clear()
            notifyDataSetChanged()
            showToast("删除成功")
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemSelectShipTypeBinding>,
            item: ShipListBean
        ) {
            // convert reruns on every notifyDataSetChanged, so icon and visibility always reflect
            // the current callSelect and selectState.
            val dataBinding = holder.dataBinding
            binding = dataBinding
            dataBinding?.let {
                //设置选中状态
                Glide.with(actContext)
                    .load(if (item.callSelect) R.mipmap.ic_select else R.mipmap.ic_select_nor)
                    .into(it.ivShipTypeSelect)

                //设置管理状态
                if (selectState) it.ivShipTypeSelect.visibility =
                    View.VISIBLE else it.ivShipTypeSelect.visibility = View.GONE

                //设置显示的内容
                it.tvShipTypeName.text = item.shipName //船舶

                val waveHeight = item.waveHeight
                val windSpeed = item.windSpeed
                val wavePeriod = item.wavePeriod

                // Example: waveHeight 2.5, windSpeed 10 and wavePeriod 6 render as "最大浪高2.5m
                // 最大风速10m/s 波周期6s".
                it.tvShipTypeContent.text =
                    "最大浪高${waveHeight}m 最大风速${windSpeed}m/s 波周期${wavePeriod}s"
            }
        }
        override fun onItemViewHolderCreated(
            viewHolder: BaseDataBindingHolder<ItemSelectShipTypeBinding>,
            viewType: Int,
        ) {
            // Listeners are set once per holder and reused across rows, so the clicked item is
            // looked up from the holder's position at click time.
            val dataBinding = viewHolder.dataBinding
            binding = dataBinding
            dataBinding?.let {
                //点击选中
                var lastSelectClick = 0L
                it.ivShipTypeSelect.setOnClickListener { _ ->
                    //忽略1秒内的重复点击
                    val interval = System.currentTimeMillis() - lastSelectClick
                    lastSelectClick = System.currentTimeMillis()
                    if (interval < 1000L) return@setOnClickListener

                    val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                    val item = getItem(bindingAdapterPosition)
                    //切换选中状态操作
                    item.callSelect = !item.callSelect

                    //将选中的船舶id添加到集合中
                    val shipId = item.id
                    // The id set and the item's callSelect flag are kept in step here, just as
                    // selectAll does for every row.
                    if (item.callSelect) selectAllItem.add(shipId) else if (selectAllItem.contains(shipId)) selectAllItem.remove(shipId)
                    //刷新列表
                    notifyDataSetChanged()
                }
                var lastRootClick = 0L
                // This works in both modes, so tapping a row's body while managing still picks the
                // ship and closes the screen.
                it.root.setOnClickListener { _ ->
                    //忽略1秒内的重复点击
                    val interval = System.currentTimeMillis() - lastRootClick
                    lastRootClick = System.currentTimeMillis()
                    if (interval < 1000L) return@setOnClickListener

                    //发送事件并关闭页面
                    val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                    val item = getItem(bindingAdapterPosition)
                    // The arguments follow ShipEvent's order: wave height, wave period, wind
                    // speed, then id.
                    val shipEvent = ShipEvent(item.waveHeight, item.wavePeriod, item.windSpeed, item.id)

                    KLog.e("即将发送事件 shipEvent:" + shipEvent)
                    // Posted sticky, so a subscriber that registers after this screen closes still
                    // receives the latest ShipEvent.
                    EventBus.getDefault().postSticky(shipEvent)
                    actContext.finish()
                }

            }
        }
    }
}

/*
 * Shows the user's saved addresses in a paged list where each one can be starred, renamed,
 * batch-deleted or picked as a location. The activity asks the view model for the list and hands
 * each result to BaseList. The adapter's init observes the view model's collect, cancel-collect,
 * delete and change results. It holds the state those results act on: selectBean for star taps and
 * selectAllItem ids for deletes. The manage label flips selectState, which swaps each row's star
 * for select and edit icons. Picking a row posts a sticky LocationMessageEvent and closes the
 * page, while collect and delete changes post UpdateMapLayerEvent.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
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
import com.lannenex.hydrometeorological.databinding.ItemMyAddressBinding
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.event.UpdateMapLayerEvent
import com.lannenex.hydrometeorological.logic.model.AddressAddRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressDeleteRequestBean
import com.lannenex.hydrometeorological.logic.model.AddressListBean
import com.lannenex.hydrometeorological.logic.model.AddressUpdateRequestBean
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.ui.vm.OperationWindowViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import com.lannenex.hydrometeorological.utils.showToast
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.StatusBarUtils
import org.greenrobot.eventbus.EventBus

/**
 * 地址管理页面
 */
class MyAddressManagementActivity : AppCompatActivity() {

    companion object {

        /**
         * Starts the page with no extras; the list is fetched only after creation, through the
         * refresh layout.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyAddressManagementActivity::class.java))
        }
    }

    /**
     * One view model serves both the activity (address list) and the adapter (collect, cancel,
     * delete and change results).
     */
    private val viewModel: OperationWindowViewModel by viewModels()

    /**
     * Built on first access, which is the hasObservers check in initRecyclerView; its init then
     * registers the result observers with this activity as owner.
     */
    private val myAddressAdapter by lazy {
        MyAddressRecyclerViewAdapter(this)
    }

    /**
     * Inner so that its observers and listeners can reach the activity's viewModel and finish().
     */
    inner class MyAddressRecyclerViewAdapter(val actContext: FragmentActivity) :
        BaseQuickAdapter<AddressListBean, BaseDataBindingHolder<ItemMyAddressBinding>>(R.layout.item_my_address) {

        /**
         * 当前item控件binding
         */
        var binding: ItemMyAddressBinding? = null

        /**
         * 选择的当前item bean
         */
        var selectBean: AddressListBean? = null

        /**
         * true：编辑状态，false:非编辑状态
         */
        var selectState: Boolean = false

        /**
         * 选中项
         */
        val selectAllItem = HashSet<Int>()

        /**
         * Observers are registered once, when the adapter is built, and are bound to actContext's
         * lifecycle.
         */
        init {

            // Handles the requestCollect result for selectBean, the row whose star was tapped
            // last; a null result or no tapped row changes nothing, and on success isCollect 1
            // makes convert draw the yellow star.
            viewModel.collectData.observe(actContext) {
                val bean = selectBean
                if (it.getOrNull() == null || bean == null) return@observe
                bean.isCollect = 1
                notifyDataSetChanged()
                //发送消息
                EventBus.getDefault().post(UpdateMapLayerEvent(2))
            }

            // On cancel success isCollect becomes 2; convert draws the yellow star only for 1, so
            // the plain star returns.
            viewModel.cancelCollectData.observe(actContext) {
                val bean = selectBean
                if (it.getOrNull() == null || bean == null) return@observe
                bean.isCollect = 2
                notifyDataSetChanged()
                //发送消息
                EventBus.getDefault().post(UpdateMapLayerEvent(2))
            }

            // The rows listed in selectAllItem are dropped locally once a successful delete
            // result arrives.
            viewModel.deleteAddressData.observe(actContext) {
                KLog.e("删除结果:${it.getOrNull()}")
                // On a null result both the rows and the selected ids stay as they were, so the
                // same selection can be sent again.
                if (it.getOrNull() == null) return@observe
                //移除选中项
                deleteSelectItemLocal()
                //发送消息
                EventBus.getDefault().post(UpdateMapLayerEvent(1))
            }

            // The new name and remark were already written into the item in the edit dialog's ok
            // callback, so success needs only a redraw and a toast.
            viewModel.addressChangeData.observe(actContext) {
                if (it.getOrNull() != null) {
                    showToast("修改成功")
                    //刷新数据
                    notifyDataSetChanged()
                }
            }

        }


        /**
         * 全选
         * @param select :true:全选，false:全不选
         */
        fun selectAll(select: Boolean) {
            // Walks only the rows loaded into data. Example: rows with ids 4, 7 and 9 and select
            // true give the set {4, 7, 9}; select false removes those three ids.
            for (item in data) {
                item.callSelect = select
                if (select) {
                    selectAllItem.add(item.id)
                } else {
                    if (selectAllItem.contains(item.id)) {
                        selectAllItem.remove(item.id)
                    }
                }
            }
            notifyDataSetChanged()
        }

        /**
         * 智能提醒收藏
         * @param context Context 上下文对象
         * @param id Int 收藏地址id
         */
        private fun showStartDialog(context: FragmentActivity, id: Int) {
            // The collect request is sent only from the dialog's ok callback, carrying the row id
            // with the entered name and remark; dismissing the dialog leaves the star as it was.
            EditDialogFragment.showAddPlaceDialog(
                context,
                object : EditDialogFragment.Companion.EditDialogListener {
                    override fun ok(text: String, remark: String) {
                        super.ok(text, remark)
                        viewModel.requestCollect(AddressAddRequestBean(id, text, remark))
                    }
                }, true)
        }

        /**
         * 删除选中项
         */
        fun deleteSelectItem() {
            //发起删除 从勾选对象到删除对象
            KLog.e("删除选中项:selectAllItem:${selectAllItem}")

            // With nothing selected no request is made.
            if (selectAllItem.size > 0) {
                // The set is copied to a list for the request but kept intact until
                // deleteSelectItemLocal clears it after a successful result.
                val list = selectAllItem.toList()
                viewModel.setDeleteAddress(
                    AddressDeleteRequestBean(
                        list
                    )
                )
            }
        }

        /**
         * 移除本地选中项
         */
        private fun deleteSelectItemLocal() {
            KLog.e("删除本地选中项:selectAllItem:${selectAllItem}")

            if (selectAllItem.size > 0) {
                // Removes through the iterator of the adapter's own data list, so rows can be
                // dropped while looping. Example: rows 4, 7, 9 with set {7} leave rows 4 and 9.
                val iterator = data.iterator()
                //列表移除当前对象
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (selectAllItem.contains(item.id)) {
                        iterator.remove()
                    }
                }
                // One full redraw after all removals, since several positions may have shifted.
                notifyDataSetChanged()
                showToast("删除成功")
                // Cleared only after the loop, which still needs the ids.
                selectAllItem.clear()
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemMyAddressBinding>,
            item: AddressListBean,
        ) {
            val itemDataBinding = holder.dataBinding
            itemDataBinding?.let {
                binding = itemDataBinding
                // In edit state the select and edit icons take the star's place; outside it only
                // the star shows.
                if (selectState) {
                    itemDataBinding.ivMyAddressSelect.visibility = View.VISIBLE
                    itemDataBinding.ivMyAddressStar.visibility = View.GONE
                    itemDataBinding.ivMyAddressEditClick.visibility = View.VISIBLE
                } else {
                    itemDataBinding.ivMyAddressSelect.visibility = View.GONE
                    itemDataBinding.ivMyAddressStar.visibility = View.VISIBLE
                    itemDataBinding.ivMyAddressEditClick.visibility = View.GONE
                }

                // The select icon follows callSelect, so the ticks survive recycling and redraws.
                val selectImgUrl =
                    if (item.callSelect) R.mipmap.ic_select else R.mipmap.ic_select_nor
                Glide.with(itemDataBinding.root).load(selectImgUrl)
                    .into(itemDataBinding.ivMyAddressSelect)

                val starImgUrl =
                    if (item.isCollect == 1) R.mipmap.ic_star_yellow else R.mipmap.ic_star
                Glide.with(itemDataBinding.root).load(starImgUrl)
                    .into(itemDataBinding.ivMyAddressStar)

                // An empty remark leaves the bare label, so a reused row keeps no earlier remark.
                if (!TextUtils.isEmpty(item.remark)) {
                    itemDataBinding.tvMyAddressRemark.text = "备注：${item.remark}"
                } else {
                    itemDataBinding.tvMyAddressRemark.text = "备注："
                }
                // Hands the item to the layout's data binding, and executePendingBindings applies
                // it now rather than on the next frame.
                itemDataBinding.addressListBean = item
                itemDataBinding.executePendingBindings()
            }
        }

        /**
         * Listeners are attached once per view holder, not per bind, so each one reads
         * bindingAdapterPosition when clicked instead of holding on to an item.
         */
        override fun onItemViewHolderCreated(
            viewHolder: BaseDataBindingHolder<ItemMyAddressBinding>,
            viewType: Int,
        ) {
            //1.1 选择按钮
            val itemDataBinding = viewHolder.dataBinding
            itemDataBinding?.let {
                binding = itemDataBinding
                // Each holder has its own last-click time for this button. A click within 1000 ms
                // of the previous one is ignored. Example: taps at 5000 and 5600 ms give an
                // interval of 600, so the second is dropped, but the time still moves to 5600.
                var lastClickTime = 0L
                itemDataBinding.ivMyAddressSelect.setOnClickListener {
                    val interval = System.currentTimeMillis() - lastClickTime
                    lastClickTime = System.currentTimeMillis()
                    if (interval < 1000) {
                        return@setOnClickListener
                    }
                    val position = viewHolder.bindingAdapterPosition
                    val item = getItem(position)
                    KLog.d("ivMyAddressSelect====${item}")
                    // Flips the row's tick and keeps selectAllItem in step by id;
                    // notifyItemChanged redraws only this row.
                    item.callSelect = !item.callSelect
                    val currentId = item.id
                    //维护Set
                    if (item.callSelect) {
                        selectAllItem.add(currentId)
                    } else {
                        if (selectAllItem.contains(currentId)) {
                            selectAllItem.remove(currentId)
                        }
                    }
                    notifyItemChanged(position)
                }

                //1.2 收藏按钮
                var lastStarTime = 0L
                itemDataBinding.ivMyAddressStar.setOnClickListener {
                    val interval = System.currentTimeMillis() - lastStarTime
                    lastStarTime = System.currentTimeMillis()
                    if (interval < 1000) {
                        return@setOnClickListener
                    }
                    val position = viewHolder.bindingAdapterPosition
                    // Stored in selectBean so that the collect and cancel observers know which
                    // bean to update when their result arrives.
                    selectBean = getItem(position)

                    val id = selectBean!!.id
                    //表示收藏成功
                    if (selectBean!!.isCollect == 1) {
                        viewModel.requestCancelCollect(id)
                    } else {
                        showStartDialog(actContext, id)
                    }

                }

                //1.3 编辑按钮
                var lastEditTime = 0L
                itemDataBinding.ivMyAddressEditClick.setOnClickListener {
                    val interval = System.currentTimeMillis() - lastEditTime
                    lastEditTime = System.currentTimeMillis()
                    if (interval < 1000) {
                        return@setOnClickListener
                    }
                    // The row is looked up when ok is pressed, not when the edit icon was tapped.
                    EditDialogFragment.showChangePlaceDialog(
                        actContext,
                        object : EditDialogFragment.Companion.EditDialogListener {
                            override fun ok(text: String, remark: String) {
                                val position = viewHolder.bindingAdapterPosition
                                val item = getItem(position)
                                val id = item.id
                                // The update sends the item's own latitude and longitude.
                                item.addressName = text
                                item.remark = remark
                                // The id picks the address to change; the request carries the new
                                // name and remark.
                                viewModel.setAddressChangeId(
                                    id, AddressUpdateRequestBean(
                                        text,
                                        item.latitude,
                                        item.longitude,
                                        remark
                                    )
                                )
                            }
                        }, true)
                }

                //1.4 item点击事件
                itemDataBinding.root.setOnClickListener(object : View.OnClickListener {
                    // Here the last-click time is a field of the listener object rather than a
                    // captured local; the same 1000 ms rule applies.
                    var lastClickTime = 0L
                    override fun onClick(v: View?) {
                        val interval = System.currentTimeMillis() - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        if (interval < 1000) {
                            return
                        }
                        val position = viewHolder.bindingAdapterPosition
                        val item = getItem(position)
                        //发送消息
                        EventBus.getDefault().postSticky(
                            LocationMessageEvent(
                                item.latitude,
                                item.longitude,
                                item.addressName
                            )
                        )
                        finish()
                    }
                })
            }
        }
    }


    /**
     * Gets the adapter, the refresh layout and two loaders in initRecyclerView, and each page of
     * results through baseListResponse.
     */
    private val baseList by lazy {
        BaseList<AddressListBean, ItemMyAddressBinding>(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initDate and initView look up their views.
        setContentView(R.layout.activity_my_address_management)
        StatusBarUtils.cancelFullScreen(this)
        //初始化默认数据
        initDate()
        //初始化控件监听
        initView()
        //初始化复用框
        val recyclerView: RecyclerView = findViewById(R.id.rv_my_address)
        val smartRefreshLayout: SmartRefreshLayout = findViewById(R.id.srl_my_address)
        initRecyclerView(recyclerView, smartRefreshLayout)

        //页面请求 地址列表数据
        viewModel.addressListData.observe(this) {
            val dealWarningData = it.getOrNull()
            if (dealWarningData != null) {
                baseList.baseListResponse(dealWarningData.list, dealWarningData.pageNum)
            } else {
                baseList.baseListResponse(null, 0)
            }
        }
    }


    /**
     *初始化默认数据
     */
    private fun initDate() {
        val smartRefreshLayout: SmartRefreshLayout = findViewById(R.id.srl_my_address)
        //请求接口数据
        smartRefreshLayout.autoRefresh()
    }

    /**
     * 初始化复用组件
     * @param recyclerView RecyclerView 滚动组件
     * @param smartRefreshLayout SmartRefreshLayout 刷新布局
     */
    private fun initRecyclerView(
        recyclerView: RecyclerView,
        smartRefreshLayout: SmartRefreshLayout,
    ) {
        //Recyclerview 的适配器
        if (!myAddressAdapter.hasObservers()) {
            myAddressAdapter.setHasStableIds(true)
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        //关闭下拉刷新
        smartRefreshLayout.setEnableRefresh(false)
        //Recyclerview 的上拉刷新、下拉加载的监听的实现
        baseList.initList(recyclerView,
            myAddressAdapter,
            smartRefreshLayout,
            false,
            { viewModel.requestAddressList() },
            { viewModel.requestAddressList() }
        )
    }

    /**
     *  初始化控件
     */
    private fun initView() {
        //返回图标动作
        findViewById<ImageView>(R.id.iv_my_address_back).setOnClickListener {
            finish()
        }

        val textView = findViewById<TextView>(R.id.tv_my_address_manage_click)
        //管理标签动作
        textView.setOnClickListener {
            //切换状态
            myAddressAdapter.selectState = !myAddressAdapter.selectState
            // Every row is then redrawn so that convert applies the new icon set.
            changeViewState(myAddressAdapter.selectState)
            myAddressAdapter.notifyDataSetChanged()
        }

        //批量删除按钮
        findViewById<Button>(R.id.btn_my_address_delete_click).setOnClickListener {
            myAddressAdapter.deleteSelectItem()
        }

        //全选
        findViewById<CheckBox>(R.id.cb_delete_all_address).setOnCheckedChangeListener { _, isChecked ->
            myAddressAdapter.selectAll(isChecked)
        }
    }

    /**
     * 改变按钮样式
     * @param isSelect  true:编辑状态，false：非编辑状态
     */
    private fun changeViewState(isSelect: Boolean) {

        findViewById<CheckBox>(R.id.cb_delete_all_address).visibility =
            if (isSelect) View.VISIBLE else View.GONE
        // If the box was checked, unchecking it runs the listener and clears all row ticks; if it
        // was already unchecked, no change event fires and the existing ticks stay.
        findViewById<CheckBox>(R.id.cb_delete_all_address).isChecked = false
        //批量按钮栏
        findViewById<View>(R.id.view_my_address_button_line).visibility =
            if (isSelect) View.VISIBLE else View.GONE
        //批量删除按钮
        findViewById<Button>(R.id.btn_my_address_delete_click).visibility =
            if (isSelect) View.VISIBLE else View.GONE
        //请求管理
        findViewById<TextView>(R.id.tv_my_address_manage_click).text =
            if (isSelect) "取消" else "管理"
        // The label turns blue with the text 取消 while editing and grey with the text 管理 otherwise.
        findViewById<TextView>(R.id.tv_my_address_manage_click).setTextColor(
            ContextCompat.getColor(
                this,
                if (isSelect) R.color.color2A8FFF else R.color.color666666
            )
        )
    }
}

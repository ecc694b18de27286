/*
 * Address search screen: text typed and submitted, or a tapped history entry, goes to
 * viewModel.searchAddress, and the result comes back through searchAddressData to fill
 * searchAdapter. Saved history is asked for once in onCreate via getLocalSearchListTop10 and
 * arrives through searchListLiveData, which drives both the history list and its header row.
 * Deleting one entry or all of them always passes through a confirmation dialog first. While the
 * screen is started it listens on EventBus and closes itself when a LocationMessageEvent is
 * posted.
 */
package com.lannenex.hydrometeorological.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivitySearchBinding
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.adapter.SearchAdapter
import com.lannenex.hydrometeorological.ui.adapter.SearchHistoryAdapter
import com.lannenex.hydrometeorological.utils.WPopup
import com.lannenex.hydrometeorological.utils.hideSoftInput
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseDemonReactiveActivity() {
    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    private lateinit var binding: ActivitySearchBinding
    private val viewModel: SearchViewModel by getViewModel(SearchViewModel::class.java, null, null)
    private val searchAdapter = SearchAdapter()

    /**
     * Built on first access, which happens in initView.
     */
    private val searchHistoryAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserve()
        requestDate()
    }

    private fun initView() {
        binding.ivDeleteEdit.visibility = View.GONE
        binding.rvSearch.adapter = searchAdapter
        binding.rvHistoryLocation.adapter = searchHistoryAdapter.apply {
            // Tapping a history entry fills the box with its name, hides the keyboard and searches
            // that name at once.
            setOnItemClickListener { _, _, position ->  //地址历史选择
                val addressName = (data[position]).addressName
                binding.ediSearch.setText(addressName)
                binding.ediSearch.hideSoftInput()
                viewModel.searchAddress(addressName)
            }
            // Registering this child id is what lets the child click listener below receive taps
            // on the delete icon.
            addChildClickViewIds(R.id.iv_delete_address) //删除历史记录
            setOnItemChildClickListener { _, view, position ->
                if (R.id.iv_delete_address == view.id) {
                    (data[position]).let {
                        // The entry is captured now, and deleteSearchData runs only if the user
                        // confirms.
                        showDeleteDialog("是否删除“${it.addressName}”历史记录") {
                            viewModel.deleteSearchData(it)
                        }
                    }
                }
            }
        }
        binding.tvSearchCancel.setOnClickListener {   //取消 退出
            finish()
        }
        binding.ivDeleteEdit.setOnClickListener {    //删除输入框
            binding.ediSearch.setText("")
        }
        binding.ediSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing via the delete icon also passes through here, so the icon hides itself
                // again.
                if (s.toString().isEmpty()) binding.ivDeleteEdit.visibility = View.GONE
                else binding.ivDeleteEdit.visibility = View.VISIBLE
            }
        })

        binding.ediSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action != KeyEvent.ACTION_UP) {
                binding.ediSearch.hideSoftInput()
                KLog.d("keyCode:${keyCode}")
                viewModel.searchAddress(binding.ediSearch.text.toString())
            }
            // Returning false leaves the key unconsumed, so the edit box still handles it
            // normally.
            false
        }

        binding.btnDeleteAll.setOnClickListener {
            showDeleteDialog("是否删除全部历史记录") {
                viewModel.deleteSearchAllData()
            }
        }
    }

    private fun requestDate() {
        viewModel.getLocalSearchListTop10()
    }

    private fun initObserve() {
        viewModel.searchAddressData.observe(this) {
            val bean = it.getOrNull()
            val list = bean?.data()
            // A failed result gives a null bean, so it lands here too; so does code 200 with an
            // empty list, and in every such case the previous results stay on screen.
            if (bean?.code != 200 || list.isNullOrEmpty()) {
                TipDialog.show("暂无搜索数据", WaitDialog.TYPE.ERROR)
                return@observe
            }
            searchAdapter.refreshData(list)
            WPopup.wd()
        }

        viewModel.searchListLiveData.observe(this) {
            // The header row with the delete-all button shows only when there is at least one
            // history item.
            binding.llHistoryTop.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            searchHistoryAdapter.setList(it)
        }
    }

    /**
     * The given action runs only from the OK button; cancel adds nothing beyond the dialog's own
     * handling.
     */
    private fun showDeleteDialog(msg: String, function: () -> Unit) {
        val customDialog = MessageDialog.show("温馨提示", msg, "确定", "取消")
        customDialog.setOkButtonClickListener { _, _ ->
            function.invoke()
            false
        }.setCancelButtonClickListener { _, _ ->
            false
        }
    }

    /**
     * Delivered on the main thread, so finish can be called directly; any non-null event closes
     * the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LocationMessageEvent?) {
        if (event != null) {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairing register here with unregister in onStop keeps registration balanced across
        // restarts, since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}

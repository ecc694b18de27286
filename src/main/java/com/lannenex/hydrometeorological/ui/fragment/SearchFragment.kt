/*
 * Lets the user type a place name, search it through WeatherOfSeaViewModel, and pick from recent
 * searches stored in the local database. Pressing Enter sends the text to searchAddress and saves
 * it as history on a background thread. Results come back through the searchAddressData LiveData
 * observed in onCreate and refresh the search list. History is loaded once per view from a worker
 * thread and posted to the UI thread. While started, the fragment listens on EventBus and finishes
 * the host activity when a LocationMessageEvent arrives.
 */
package com.lannenex.hydrometeorological.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentSearchBinding
import com.lannenex.hydrometeorological.event.LocationMessageEvent
import com.lannenex.hydrometeorological.logic.local.sql.dao.SearchHistoryDao
import com.lannenex.hydrometeorological.logic.local.sql.database.AppDatabase
import com.lannenex.hydrometeorological.logic.local.sql.entity.SearchHistoryBean
import com.lannenex.hydrometeorological.ui.adapter.SearchAdapter
import com.lannenex.hydrometeorological.ui.adapter.SearchHistoryAdapterOld
import com.lannenex.hydrometeorological.ui.mv.WeatherOfSeaViewModel
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFragment : Fragment() {
    /**
     * Filled only by the searchAddressData observer and bound to rvSearch in onViewCreated.
     */
    private val searchAdapter: SearchAdapter = SearchAdapter()

    /**
     * Holds the rows returned by loadSearchDataTop10 and is shown in rvHistoryLocation.
     */
    internal val searchHistoryAdapter: SearchHistoryAdapterOld = SearchHistoryAdapterOld()

    private lateinit var binding: FragmentSearchBinding
    private lateinit var viewModel: WeatherOfSeaViewModel

    /**
     * The lazy delegate defers opening the database until first use. That first use happens inside
     * a worker thread in selectAllSearchData or saveSearchData, and the default synchronized lazy
     * makes that safe across threads.
     */
    private val searchDao: SearchHistoryDao by lazy {
        AppDatabase.getDatabase().searchHistoryDao()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as owner scopes the view model to this fragment rather than to the
        // activity.
        viewModel = ViewModelProvider(this).get(WeatherOfSeaViewModel::class.java)
        // Registered once in onCreate, so recreating the view adds no duplicate observers. A
        // failed result yields null from getOrNull and leaves the previous list unchanged.
        viewModel.searchAddressData.observe(this) { result ->
            val searchList = result.getOrNull()
            searchList?.let {
                searchAdapter.refreshData(searchList)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop so events arrive only while the fragment is started,
        // and EventBus is never asked to register the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    //接受事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(locationMessageEvent: LocationMessageEvent?) {
        KLog.e("收到事件 LocationMessageEvent:" + locationMessageEvent)
        // Any non-null event closes the screen, and its contents are not inspected.
        if (locationMessageEvent != null) {
            KLog.e("关闭act")
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The generic inflate returns ViewDataBinding, so the cast gives access to the rvSearch
        // and rvHistoryLocation fields.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_search,
            container,
            false
        ) as FragmentSearchBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val clearImage = requireView().findViewById<ImageView>(R.id.iv_delete_edit)
        // Starts hidden because the input box starts empty, and afterTextChanged toggles it from
        // then on.
        clearImage.setVisibility(View.GONE)

        //搜索列表适配器，绑定点位
        binding.rvSearch.layoutManager = LinearLayoutManager(activity)
        binding.rvSearch.adapter = searchAdapter

        //历史记录适配器，绑定点位
        binding.rvHistoryLocation.layoutManager = LinearLayoutManager(activity)
        binding.rvHistoryLocation.adapter = searchHistoryAdapter

        //取消按钮
        val cancel = requireView().findViewById<TextView>(R.id.tv_search_cancel)
        cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                activity?.finish()
            }
        })

        //点击清空输入框
        val ivDeleteEdit = requireView().findViewById<ImageView>(R.id.iv_delete_edit)
        ivDeleteEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val editView: EditText = requireView().findViewById<EditText>(R.id.edi_search)
                editView.setText("")
            }
        })

        //监听当前输入框输入内容
        val keyWordEdit: EditText = requireView().findViewById<EditText>(R.id.edi_search)
        keyWordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //内容改变前
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                //内容改变时
            }

            // Empty text hides the clear icon and anything else shows it. setText from the clear
            // button or a history tap also passes through here.
            override fun afterTextChanged(p0: Editable?) {
                //内容改变后
                if (p0.toString().isEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_delete_edit)
                        .setVisibility(View.GONE)
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_delete_edit)
                        .setVisibility(View.VISIBLE)
                }
            }

        })

        //软键盘搜索的事件处理
        keyWordEdit.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, p2: KeyEvent): Boolean {
                // One Enter press sends ACTION_DOWN and then ACTION_UP, so acting on every action
                // except UP runs the search once per press. Returning false still lets the
                // EditText handle the key. Empty text is searched but not saved.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //修改回车键功能
                    if (p2.action != KeyEvent.ACTION_UP) {
                        KLog.e("keyCode:" + keyCode)
                        val content =
                            requireView().findViewById<EditText>(R.id.edi_search).text.toString()
                        viewModel.searchAddress(content)
                        saveSearchData(content)
                    }
                }
                //其它按键不消费
                return false
            }

        })

        //历史记录点击事件
        searchHistoryAdapter.setOnItemClickListener(object :
            SearchHistoryAdapterOld.OnItemClickListener {
            // This only fills the input box and does not start a search. The user still has to
            // press Enter.
            override fun onItemClick(bean: SearchHistoryBean?) {
                val addressName = bean?.addressName
                requireView().findViewById<EditText>(R.id.edi_search).setText(addressName)
            }
        })
        selectAllSearchData()
    }

    private fun selectAllSearchData() {
        // The DAO's suspend call is wrapped in runBlocking on a plain thread, keeping the query
        // off the main thread.
        thread {
            //查询最新数据
            val list = runBlocking { searchDao.loadSearchDataTop10() }
            // A null or empty result leaves whatever the history adapter already shows.
            if (list.isNullOrEmpty())
                return@thread
            // requireActivity throws if the fragment has detached before the query returns, and
            // the catch swallows that instead of crashing the worker thread.
            try {
                requireActivity().runOnUiThread {
                    searchHistoryAdapter.refreshData(list)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun saveSearchData(searchText: String) {
        // Only the empty string is skipped. Text made only of spaces still gets stored.
        if (TextUtils.isEmpty(searchText))
            return
        val data = SearchHistoryBean(searchText)
        // The insert runs fire-and-forget and the history list is not reloaded afterwards, so the
        // new entry appears the next time the view is created.
        thread { runBlocking { searchDao.insertSearchData(data) } }
    }

}

/*
 * Shows a paged article list: the view model's PagingData feeds an ArticleAdapter in a
 * RecyclerView. A swipe-refresh layout both triggers reloads and mirrors the adapter's refresh
 * state. The binding is created lazily, and its first access also sets the content view, so it
 * must be touched before any synthetic view reference. Load states are observed twice: a flow
 * drives the spinner and a listener only logs.
 */
package com.lannenex.hydrometeorological.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityArticleBinding
import com.lannenex.hydrometeorological.ui.mv.ArticleViewModel
import com.lannenex.hydrometeorological.ui.mv.ArticleViewModelFactory
import com.lannenex.hydrometeorological.utils.log.KLog
import kotlinx.android.synthetic.main.activity_article.*
import kotlinx.coroutines.flow.collectLatest

class ArticleActivity : AppCompatActivity() {
    companion object{
        fun startActivity(context: Context){
            context.startActivity(Intent(context, ArticleActivity::class.java))
        }
    }
    private var index :Int= 0
    /**
     * Built on first access with index as it is at that moment, which is 0 because nothing changes
     * it before onCreate reads viewModel.
     */
    private val viewModel: ArticleViewModel by lazy{ ViewModelProvider(this, ArticleViewModelFactory(index)).get(ArticleViewModel::class.java)}
    private val binding: ActivityArticleBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_article)
    }
    internal val mAdapter by lazy { ArticleAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First use of binding inflates activity_article and sets it as content, which has to
        // happen before refresh_layout is read below.
        binding.handler = this
        binding.rvArticle.apply {
            layoutManager = LinearLayoutManager(this@ArticleActivity)
            adapter = mAdapter
        }
        viewModel.articlePagingData.observe(this) {
            // submitData suspends, so each new PagingData value is handed over inside a coroutine
            // tied to this activity's lifecycle.
            lifecycleScope.launchWhenCreated { //这里对应Paging需要在协程作用域中获取数据
                KLog.e("paging获取到数据:${it}")
                mAdapter.submitData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mAdapter.loadStateFlow.collectLatest {
                /** 设置刷新状态 */
                KLog.e("paging it.refresh:${it.refresh}")
                // The spinner shows only while the refresh state is Loading; prepend and append
                // states never change it.
                refresh_layout.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        //刷新时的逻辑
        refresh_layout.setOnRefreshListener {
            KLog.e("paging获取刷新数据")
            mAdapter.refresh()
        }

        mAdapter.addLoadStateListener { //监听数据加载动态的时候,可以做一些其他的有关加载状态时候的操作
            KLog.e("监听往头部添加数据的时候的状态listener.prepend:${it.prepend}")
            KLog.e("监听下拉加载更多的时候的数据状态listener.append:${it.append}")
            when (it.refresh) {
                is LoadState.Error -> {
                    KLog.e("加载失败")
                }
                is LoadState.Loading -> {
                    KLog.e("正在加载")
                }
                is LoadState.NotLoading -> {
                    KLog.e("当前未加载")
                }
            }
        }

    }
    fun onClickEvent(view: View) {
    }
}

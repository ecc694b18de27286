/*
 * Shows a remote PDF inside a fragment. setData takes the task name and file URL from the
 * arguments, and initView wires the top bar. requestData builds a RemotePDFViewPager, which
 * downloads the file and reports back through the DownloadFile.Listener methods. On success a
 * PDFPagerAdapter is attached and the root layout is rebuilt to hold the top bar and the pager.
 * fileUri must be set before requestData runs, and clRoot and atb must be set before onSuccess.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentWebFileReaderBinding
import com.lannenex.hydrometeorological.ui.widget.AppTopBar
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile
import es.voghdev.pdfviewpager.library.util.FileUtil

class WebFileReaderFragment : BaseCarbonViewModelFragment(R.layout.fragment_web_file_reader),
    DownloadFile.Listener {

    override fun observeData() {}

    /**
     * The binding is only valid while the fragment's view exists.
     */
    private val bindingDelegate = WebFileReaderBindingLazy(this)
    private val binding: FragmentWebFileReaderBinding
        get() = bindingDelegate.value as FragmentWebFileReaderBinding
    private var taskName = ""
    private var fileUri = ""
    private var atb: AppTopBar? = null
    var remotePDFViewPager: RemotePDFViewPager? = null
    var adapter: PDFPagerAdapter? = null
    private var clRoot: LinearLayoutCompat ?= null

    override fun setData(bundle: Bundle) {
        //取参数
        taskName = bundle.getString("taskName", "")
        fileUri = bundle.getString("fileUri","")
    }

    override fun initView(savedInstanceState: Bundle?) {
        clRoot = binding.clReaderRoot
        atb = binding.tbTopbar
        binding.tbTopbar.leftText = taskName
        binding.tbTopbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback {
            override fun onBack() {
                onBackPressed()
            }
        })
    }

    override fun requestData() {
        remotePDFViewPager = RemotePDFViewPager(context, fileUri, this)
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        KLog.e("onSuccess:" + url + ", " + destinationPath)
        // The adapter opens the downloaded file by the file name taken from the URL, not by
        // destinationPath.
        adapter = PDFPagerAdapter(context, FileUtil.extractFileNameFromURL(url))
        remotePDFViewPager?.adapter = adapter
        updateLayout()
        showToast("左滑查看更多", Toast.LENGTH_LONG)
    }

    override fun onFailure(e: Exception?) {
        KLog.e("onFailure:" + e?.let { it.printStackTrace() })
        showToast("$taskName" + "加载失败")
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
        KLog.e("onProgressUpdate:$progress,$total")
    }

    override fun onDestroy() {
        super.onDestroy()
        // adapter is non-null only after a successful download.
        adapter?.close()
    }

    /**
     * Replaces whatever the root held with the top bar followed by the pager; nothing happens if
     * initView has not set clRoot.
     */
    fun updateLayout() {
        clRoot?.apply {
            removeAllViews()
            addView(atb, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

}

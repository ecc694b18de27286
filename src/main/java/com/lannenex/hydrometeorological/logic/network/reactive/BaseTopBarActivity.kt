/*
 * Hosts every screen inside a shared title bar layout: subclasses supply their own content, which
 * is placed in a container under the bar, and then run their init, observe and request steps in
 * that order. The base class also keeps each open screen registered in ActivityCollector through a
 * weak reference. It turns an invalid-token signal from a BaseViewModel into a login redirect, and
 * handles the back key with a double-press exit on the home screen. It hands out view models
 * scoped either to the screen or to the application, and opens a picture preview dialog.
 */
package com.lannenex.hydrometeorological.logic.network.reactive

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lannenex.hydrometeorological.DApplication
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.base.ActivityCollector
import com.lannenex.hydrometeorological.base.BaseViewModel
import com.lannenex.hydrometeorological.databinding.ActivityBaseTopBarBinding
import com.lannenex.hydrometeorological.logic.local.AppState
import com.lannenex.hydrometeorological.ui.activity.user.LoginCodeActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.photo.PreviewPictureDialogFragment
import com.lannenex.hydrometeorological.utils.showToast
import com.lannenex.hydrometeorological.utils.log.KLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.StatusBarUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseTopBarActivity(private val titleName: String = "") : BaseDemonReactiveActivity(), IBaseInit {

    /**
     * Set in onCreate before any content is added, so the title bar methods and setContentView
     * must not be used earlier.
     */
    private lateinit var binding: ActivityBaseTopBarBinding

    private var mActivityProvider: ViewModelProvider? = null

    // 双击退出
    private var exitTime = 0L
    private var mApplicationProvider: ViewModelProvider? = null

    // 跳转实现接口
    private val interfaceNavigation: IBasicInterfaceNavigation = object : IBasicInterfaceNavigation {
        override fun gotoLogin() {

        }


        override fun gotoMain() {

        }

        override fun gotoProjectListSelectActivity(uri: Uri) {

        }

    }

    // 标题view
    @get:JvmName("appTitleBarView")
    protected val appTitleBar: IBaseTitleBar = object : IBaseTitleBar {
        override fun setTitleBarVisible(visible: Boolean) {
            binding.titleBarView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        override fun setTitleBarBackGround(resId: Int) {
            binding.titleBarView.setBackgroundResource(resId)
        }

        override fun setTitleName(title: CharSequence) {
            binding.titleBarView.setTitle(title)
        }

        override fun setLeftImageDrawable(leftImageDrawable: Drawable) {
            binding.titleBarView.setLeftImageDrawable(leftImageDrawable)
        }

        // Each call adds another action rather than replacing an existing one, so repeated calls
        // stack icons on the bar.
        override fun setRightImageDrawable(drawableId: Int, click: View.OnClickListener) {
            binding.titleBarView.addAction(object : TitleBar.ImageAction(drawableId) {
                override fun performAction(view: View) {
                    click.onClick(view)
                }
            })
        }

        override fun setRightTextView(text: String, click: () -> Unit) {
            binding.titleBarView.addAction(object : TitleBar.TextAction(text) {
                override fun performAction(view: View) {
                    click.invoke()
                }
            })
        }

        override fun setLeftClickListener(l: View.OnClickListener) {
            binding.titleBarView.setLeftClickListener(l)
        }

        override fun setActions(actions: TitleBar.ActionList) {
            binding.titleBarView.addActions(actions)
        }

        // A null argument clears every action on the bar; otherwise only the given action is
        // removed.
        override fun removeActions(action: TitleBar.Action?) {
            if (action == null) {
                binding.titleBarView.removeAllActions();
            } else {
                binding.titleBarView.removeAction(action)
            }
        }

        override fun disableLeftView() {
            binding.titleBarView.disableLeftView()
        }


    }


    /**
     * The same reference object is registered here and removed in onDestroy, so it must not be
     * reassigned in between.
     */
    private lateinit var weakRefActivity: WeakReference<Activity>

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated afterwards pick it up.
        setTheme(R.style.ThemeMeasure2)
        super.onCreate(savedInstanceState)
        KLog.e("onCreate:" + this::class.java.simpleName)

        binding = ActivityBaseTopBarBinding.inflate(layoutInflater)
        // This calls the parent's setContentView directly to install the frame, bypassing this
        // class's overrides, which would add the frame into its own container.
        super.setContentView(binding.root)

        weakRefActivity = WeakReference(this)
        ActivityCollector.add(weakRefActivity)

        // 添加布局
        getLayoutView()?.let {
            // This goes through the override below, so the subclass content ends up inside
            // frameLayoutContainer and the toolbar gets its defaults.
            setContentView(it)
        }
        StatusBarUtils.cancelFullScreen(this)
        // 初始化 view
        initView(savedInstanceState)
        observeData()
        // 加载数据
        requestData()
    }

    /**
     * This reads the metrics of whichever context is passed in, not necessarily this screen's.
     */
    fun getDisplayMetrics(context: Context): DisplayMetrics {
        return context.resources.displayMetrics
    }

    override fun onDestroy() {
        super.onDestroy()

        ActivityCollector.remove(weakRefActivity)

        KLog.e("onDestroy:" + this::class.java.simpleName)
    }

    protected fun clearAccountInfoAndGotoLogin() {
        // 清除本地的 token
        AppState.clearLoginInfo()
        LoginCodeActivity.startActivity(this)
        finish()
    }

    protected fun observerBaseViewModel(viewModel: BaseViewModel, finish: Boolean = false) {
        // A false value is ignored. A true value shows an error tip, and only when finish is set
        // does dismissing that tip clear login data and open the login screen about 600 ms later.
        viewModel.tokenInvalid.observe(this) { needLogin ->
            if (!needLogin) {
                return@observe
            }
            TipDialog.show(getString(R.string.login_failure), WaitDialog.TYPE.ERROR)
                .apply {
                    if (finish) {
                        // 页面需要关闭
                        setDialogLifecycleCallback(object : DialogLifecycleCallback<WaitDialog>() {
                            override fun onDismiss(dialog: WaitDialog?) {
                                super.onDismiss(dialog)
                                // The delay runs in the view model's scope, so it is cancelled if
                                // that view model is cleared before it fires.
                                viewModel.viewModelScope.launch {
                                    delay(600)
                                    clearAccountInfoAndGotoLogin()
                                }
                            }
                        })
                    }
                }
        }
    }

    /*====================  返回键重写  =============================== */
    /**
     * 是否重写非首页返回键
     */
    protected open fun useOnKeyDown(): Boolean {
        return true
    }

    /**
     * 是首页界面
     */
    protected open fun isAppHomeView(): Boolean {
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!useOnKeyDown()) {
            // 走原本流程
            return super.onKeyDown(keyCode, event)
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            // Back presses are consumed by exit() instead of falling through to the default
            // handling, which would finish the screen.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 退出前获取用户是否准退
     */
    private fun exit() {
        if (!isAppHomeView()) {
            // 非首页
            finish()
        } else {
            // Example: a hint at t=10000 followed by a press at t=11500 gives 1500, which is not
            // over 2000, so everything closes. A press at t=12500 instead gives 2500, which shows
            // the hint again and resets the time.
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast("再按一次退出")
                exitTime = System.currentTimeMillis()
            } else {
                ActivityCollector.finishAll()
            }
        }
    }

    override fun setContentView(layoutId: Int) {
        val view = View.inflate(this, layoutId, null)
        setContentView(view)
    }

    override fun setContentView(view: View) {
        // Both dimensions are -1, which is MATCH_PARENT. Each call adds one more child without
        // removing earlier ones and reapplies the toolbar defaults.
        binding.frameLayoutContainer.addView(view, ViewGroup.LayoutParams(-1, -1))
        // 初始化 toolBar
        initToolbar()
    }

    /*============== viewModel =============================*/
    protected fun <T : ViewModel> getActivityScopeViewModel(
        modelClass: Class<T>
    ): T {
        if (mActivityProvider == null) {
            // The provider is created once and reused, so asking again for the same class returns
            // the instance stored for this screen.
            mActivityProvider = ViewModelProvider(this)
        }
        val viewModel = mActivityProvider!![modelClass]
        return viewModel
    }

    protected fun <T : ViewModel> getApplicationScopeViewModel(
        modelClass: Class<T>
    ): T {
        if (mApplicationProvider == null) {
            // The application context is cast to DApplication and used as the store owner, so
            // these view models outlive any single screen and are shared between them.
            mApplicationProvider = ViewModelProvider(
                applicationContext as DApplication, getAppFactory(this)
            )
        }
        val viewModel = mApplicationProvider!![modelClass]
        return viewModel
    }

    fun getAppFactory(activity: Activity): ViewModelProvider.Factory {
        val application = checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    private fun checkApplication(activity: Activity): Application {
        // Before the activity is attached, application is null, and this throws instead of
        // building a factory.
        return activity.application
            ?: throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
    }

    /**
     * 初始化ToolBar
     */
    private fun initToolbar() {
        // 默认左键返回
        appTitleBar.apply {
            // By default the left button just finishes the screen; subclasses can replace it
            // through setLeftClickListener.
            setLeftClickListener { finish() }
        }
        // An empty titleName, which is the constructor default, leaves whatever title the layout
        // already has.
        if (!TextUtils.isEmpty(titleName)) {
            appTitleBar.setTitleName(titleName)
        }
    }

    fun getInterfaceNavigation(): IBasicInterfaceNavigation = interfaceNavigation

    fun getAppTitleBar(): IBaseTitleBar = appTitleBar

    fun showImgFragment(list: ArrayList<String>, currentItem: Int) {
        val fragmentManager = supportFragmentManager
        val fragment = PreviewPictureDialogFragment(list)
        fragment.show(fragmentManager, fragment.tag)
        fragment.toCurrentItem(currentItem)
    }

    /**
     * Works like the string overload, except that the list may hold any element type and the
     * constructor receives 1 as its extra argument.
     */
    fun showImgFragment(list: ArrayList<Any>, currentItem: Int, type: Int) {
        val fragmentManager = supportFragmentManager
        val fragment = PreviewPictureDialogFragment(list, 1)
        fragment.show(fragmentManager, fragment.tag)
        fragment.toCurrentItem(currentItem)
    }

    /**
     * This reads the y component of the size DensityUtils reports, with false passed as its flag.
     */
    fun getScreenHeight(): Int = DensityUtils.getScreenSize(false).y
}

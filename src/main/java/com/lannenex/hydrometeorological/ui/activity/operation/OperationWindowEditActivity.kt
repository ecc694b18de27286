/*
 * Condition-filter edit screen built on BaseTopBarActivity. The view binding is inflated lazily
 * the first time getLayoutView asks for it, and its root becomes the page content. initView only
 * sets the top-bar title, and requestData and observeData do nothing.
 */
package com.lannenex.hydrometeorological.ui.activity.operation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.lannenex.hydrometeorological.databinding.ActivityOperationWindowEditBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity

class OperationWindowEditActivity: BaseTopBarActivity() {

    companion object {
        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, OperationWindowEditActivity::class.java))
        }
    }

    private val binding by lazy { ActivityOperationWindowEditBinding.inflate(layoutInflater) }

    override fun getLayoutView(): ConstraintLayout {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        getAppTitleBar().setTitleName("条件筛选")
    }

    override fun requestData() {

    }

    override fun observeData() {

    }
}

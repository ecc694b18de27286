/*
 * Hosts the carbon-neutral screens in one container, showing one of two fragments at a time.
 * onCreate sets the inflated binding as content and calls initView, which shows the first
 * fragment. After that, changeFragment swaps fragments by list index, each time in a fresh
 * transaction.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityCarbonNeutralBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.BaseCarbonNeutralViewModelFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.neutral.CarbonNeutralMainFragment
import com.lannenex.hydrometeorological.ui.fragment.carbon.neutral.CarbonNeutralProjectAddFragment

class CarbonNeutralActivity : BaseDemonReactiveActivity() {

    companion object {
        fun startActivity(act: Activity) = act.startActivity(Intent(act, CarbonNeutralActivity::class.java))
    }

    private val binding by lazy {
        ActivityCarbonNeutralBinding.inflate(layoutInflater)
    }

    //fragment容器
    private val mFragments: List<BaseCarbonNeutralViewModelFragment> =
        listOf(
            CarbonNeutralMainFragment(),
            CarbonNeutralProjectAddFragment(),
        )

    /**
     * Reassigned on every switch, so it always holds the latest transaction, which has already
     * been committed.
     */
    lateinit var transaction: FragmentTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        transaction = supportFragmentManager.beginTransaction()
        changeFragment(0)
    }

    /**
     * Position indexes mFragments: 0 shows the main fragment and 1 the project-add fragment. Any
     * other value throws IndexOutOfBoundsException.
     */
    fun changeFragment(position: Int) {
        //已提交的事务不能再次使用，每次切换都开启新的事务
        transaction = supportFragmentManager.beginTransaction()
        transaction.apply {
            replace(R.id.fl_carbon_neutral, mFragments[position])
            commitAllowingStateLoss()
        }
    }
}

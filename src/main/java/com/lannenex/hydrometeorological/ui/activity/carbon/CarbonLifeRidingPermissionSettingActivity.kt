/*
 * Shows RidingPermissionFragment, the only entry in its fragment list, inside the
 * fl_carbon_life_riding container.
 */
package com.lannenex.hydrometeorological.ui.activity.carbon

import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityCarbonLifeRidingSettingBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseDemonReactiveActivity
import com.lannenex.hydrometeorological.ui.fragment.carbon.RidingPermissionFragment

class CarbonLifeRidingPermissionSettingActivity : BaseDemonReactiveActivity() {
    private val binding by lazy {
        ActivityCarbonLifeRidingSettingBinding.inflate(layoutInflater)
    }
    lateinit var transaction: FragmentTransaction

    private val mFragments = listOf(
        RidingPermissionFragment(),
    )
    private var startPage = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    /**
     * The transaction is begun here rather than in changeFragment, so it must exist before
     * changeFragment runs; until then the lateinit field is unset.
     */
    private fun initView() {
        this.transaction = supportFragmentManager.beginTransaction()
        changeFragment(startPage)
    }

    /**
     * Replaces the container's content with the fragment at position, where 0 is the only index in
     * range, and commits while allowing state loss.
     */
    fun changeFragment(position: Int) {
        this.transaction.replace(R.id.fl_carbon_life_riding, mFragments[position])
        this.transaction.commitAllowingStateLoss()
    }


}

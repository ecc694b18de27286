/*
 * Shows the wind field page: a BaseTopBarActivity whose content view is the root of the inflated
 * ActivityWindParticleBinding, and whose title bar shows the wind_particle string; it neither
 * requests nor observes data.
 */
package com.lannenex.hydrometeorological.ui.activity.windparticle

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.ActivityWindParticleBinding
import com.lannenex.hydrometeorological.logic.network.reactive.BaseTopBarActivity

/**
 * 风场图页面
 */
class WindParticleActivity : BaseTopBarActivity() {
	/**
	 * The only use of binding here is in getLayoutView, so the layout is inflated the first time
	 * that method runs.
	 */
	private val binding: ActivityWindParticleBinding by lazy { ActivityWindParticleBinding.inflate(layoutInflater) }
	
	companion object {
		fun startActivity(act: Activity) {
			act.startActivity(Intent(act, WindParticleActivity::class.java))
		}
	}
	
	override fun getLayoutView(): LinearLayout {
		return binding.root
	}
	
	override fun initView(savedInstanceState: Bundle?) {
		appTitleBar.setTitleName(getString(R.string.wind_particle))
	}
	
	override fun requestData() {
	}
	
	override fun observeData() {
	}
	
	override fun onDestroy() {
		super.onDestroy()
	}
}

/*
 * Shows the carbon-life audit screen on top of the carbon base fragment. Its binding comes from a
 * custom Lazy that binds the view on first access and forgets it when the view lifecycle is
 * destroyed, so a recreated view gets a fresh binding. Only the no-argument initView() has
 * behaviour, and it routes the toolbar's back action to the base onBackPressed.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon

import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.databinding.FragmentCarbonLifeAuditBinding
import com.lannenex.hydrometeorological.ui.widget.AppTopBar

import kotlin.Lazy

class CarbonLifeAuditFragment: BaseCarbonViewModelFragment(R.layout.fragment_carbon_life_audit) {

    // Binding is bound lazily from the view and dropped when the view lifecycle is destroyed
    private val binding: FragmentCarbonLifeAuditBinding by object : Lazy<FragmentCarbonLifeAuditBinding> {
        // Stays null until first access and again after each view destroy.
        private var cached: FragmentCarbonLifeAuditBinding? = null
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cached = null
            }
        }

        // requireView throws if this is read before the view exists or after it is gone.
        override val value: FragmentCarbonLifeAuditBinding
            get() = cached ?: FragmentCarbonLifeAuditBinding.bind(requireView()).also {
                // The observer is added once per binding, on the current view lifecycle, so each
                // recreated view clears its own binding.
                viewLifecycleOwner.lifecycle.addObserver(observer)
                cached = it
            }

        override fun isInitialized(): Boolean = cached != null
    }
    fun initView(){
        binding.tbLifeAuditToolbar.setOnTopBarClickListener(object : AppTopBar.TopBarCallback{
            override fun onclick(id: Int) {
                super.onclick(id)
            }

            override fun onBack() {
                onBackPressed()
            }



        })

    }


    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun observeData() {
    }

    override fun requestData() {
    }

    override fun setData(bundle: Bundle) {
    }
}

/*
 * Shows a rose diagram image that Glide loads from a URL given through setData. The URL is kept in
 * a field and loaded by show(). show() runs both on setData and on onViewCreated, so a URL set
 * before the view exists still appears once the view is created.
 */
package com.lannenex.hydrometeorological.ui.fragment.ocean

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.lannenex.hydrometeorological.databinding.FragmentOceanEnergyRoseDiagramBinding

/**
 * The rose diagram page: shows the image at the URL it is given, now or once its view exists.
 */
class OceanEnergyRoseDiagramFragment : Fragment() {

    private var binding: FragmentOceanEnergyRoseDiagramBinding? = null
    private var uri: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOceanEnergyRoseDiagramBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show()
    }

    override fun onDestroyView() {
        // Cleared so that show() stops at its null check instead of loading into a destroyed view.
        binding = null
        super.onDestroyView()
    }

    fun setData(uri: String) {
        this.uri = uri
        show()
    }

    private fun show() {
        val view = binding?.ivRoseDiagram ?: return
        uri?.let { Glide.with(this).load(it).into(view) }
    }
}

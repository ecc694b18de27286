/*
 * Handles the edit dialog's confirm callbacks. The one-argument form only defers to the interface
 * default. The two-argument form builds an address request from the entered text, the map
 * fragment's current latitude and longitude, and the remark, then passes it to the fragment's view
 * model.
 */
package com.lannenex.hydrometeorological.ui.fragment.main

import com.lannenex.hydrometeorological.logic.model.AddressInsertRequestBean
import com.lannenex.hydrometeorological.ui.dialog.EditDialogFragment
import com.lannenex.hydrometeorological.utils.showToast

class AddressSaveListener(private val fragment: GaoDeMapFragment) : EditDialogFragment.Companion.EditDialogListener {
    override fun ok(text: String) {
        super.ok(text)
    }

    override fun ok(text: String, remark: String) {
        super.ok(text, remark)
        // Both coordinates must be strictly positive, so a latitude of -10.0 or a longitude of 0.0
        // shows the toast and nothing is saved.
        if (fragment.longitude > 0 && fragment.latitude > 0) {
            val address = AddressInsertRequestBean(text, fragment.latitude, fragment.longitude, remark)
            fragment.viewModel.setAddress(address)
        } else {
            showToast("请输入数据")
        }
    }
}

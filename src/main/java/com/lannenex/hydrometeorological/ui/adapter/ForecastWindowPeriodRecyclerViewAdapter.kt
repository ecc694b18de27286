/*
 * Shows a list of ForecastBean items, inflating the layout given by resourceId for each row. The
 * item count follows the size of projects, and the adapter keeps that list by reference.
 */
package com.lannenex.hydrometeorological.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannenex.hydrometeorological.logic.model.ForecastBean

@Deprecated(message = "改用 ForecastWindowAdapter")
class ForecastWindowPeriodRecyclerViewAdapter(
    private val projects: List<ForecastBean>,
    private val resourceId: Int
) : RecyclerView.Adapter<ForecastWindowPeriodRecyclerViewAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = projects.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val project = projects[position]

    }
}

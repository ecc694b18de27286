/*
 * Plain view holder that wraps an inflated row view and adds no fields.
 */
package com.lannenex.hydrometeorological.base.view.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(view: View): RecyclerView.ViewHolder(view)

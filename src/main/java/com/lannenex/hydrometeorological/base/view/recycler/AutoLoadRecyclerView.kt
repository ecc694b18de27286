/*
 * A RecyclerView subclass with only a Context constructor and no added members.
 */
package com.lannenex.hydrometeorological.base.view.recycler

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class AutoLoadRecyclerView(context: Context) : RecyclerView(context)

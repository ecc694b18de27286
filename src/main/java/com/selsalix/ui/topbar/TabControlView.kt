/*
 * The control keeps three pieces of state that must agree: the index-aligned titles and values
 * arrays and the selected index. setItems rebuilds every child as a weight-1 TextView, so the
 * segments split the width equally, and each child's click goes through select with notify on.
 * select is the only place that moves the selection, repaints the children and calls the listener.
 * setDefaultSelection only takes effect after setItems, because before then titles is empty and
 * every index is out of range.
 */
package com.selsalix.ui.topbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Segmented control: one equal-width segment per title. Tapping a segment other than the selected
 * one selects it and reports its title and value; setDefaultSelection selects silently.
 */
class TabControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnTabSelectionChangedListener {
        fun newSelection(title: String, value: String)
    }

    private var titles: Array<String> = emptyArray()
    private var values: Array<String> = emptyArray()
    /**
     * -1 means no segment is selected; this is the state after setItems when the arrays are empty.
     */
    private var selected = -1
    private var listener: OnTabSelectionChangedListener? = null

    init {
        orientation = HORIZONTAL
        background = GradientDrawable().apply {
            // GradientDrawable takes the stroke width and corner radius in raw pixels, so the
            // border and corners are not scaled by screen density.
            setStroke(2, ACCENT)
            cornerRadius = 8f
        }
    }

    /**
     * Replaces the segments and selects the first; throws IllegalArgumentException when the two
     * arrays differ in size.
     */
    fun setItems(titles: Array<String>, values: Array<String>) {
        require(titles.size == values.size) { "titles (${titles.size}) and values (${values.size}) differ" }
        this.titles = titles
        this.values = values
        // The old segments are dropped first, so child index i always matches titles[i] and
        // values[i].
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setOnClickListener { select(index, true) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        // This reset is required because select returns early when the index equals selected. If
        // the old selection was 0, select(0) would be skipped and the new views would keep their
        // default colours.
        selected = -1
        // With empty arrays there are no children, and selected stays -1.
        if (titles.isNotEmpty()) select(0, false)
    }

    fun setDefaultSelection(index: Int) {
        // An out-of-range index is ignored without any error.
        if (index in titles.indices) select(index, false)
    }

    fun setOnTabSelectionChangedListener(listener: OnTabSelectionChangedListener) {
        this.listener = listener
    }

    private fun select(index: Int, notify: Boolean) {
        // Tapping the segment that is already selected does nothing and reports nothing.
        if (index == selected) return
        selected = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).run {
                // Every child can be cast to TextView because setItems adds nothing else.
                isSelected = i == index
                setTextColor(if (isSelected) Color.WHITE else ACCENT)
                setBackgroundColor(if (isSelected) ACCENT else Color.TRANSPARENT)
            }
        }
        // Only taps pass notify = true, so setItems and setDefaultSelection never report to the
        // listener.
        if (notify) listener?.newSelection(titles[index], values[index])
    }

    private companion object {
        val ACCENT = Color.parseColor("#178EFE")
    }
}

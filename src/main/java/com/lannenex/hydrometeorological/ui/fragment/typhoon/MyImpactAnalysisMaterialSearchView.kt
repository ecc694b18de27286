package com.lannenex.hydrometeorological.ui.fragment.typhoon

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import com.lannenex.hydrometeorological.ui.searchview.MyMaterialSearchView

/**
 * Typhoon search bar: the search overlay plus a year picker ahead of the query field and a "清空"
 * button at the end. The clear listener hears position 0 for "清空" and position 1 (with the year)
 * when the user picks another year; [nowYear] is the picked entry.
 */
class MyImpactAnalysisMaterialSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MyMaterialSearchView(context, attrs, defStyle) {

    interface OnQueryTextListener : MyMaterialSearchView.OnQueryTextListener

    interface SearchViewListener : MyMaterialSearchView.SearchViewListener

    /** The picked year entry as shown, "" until [setSelectedItem] gives the choices. */
    var nowYear: String = ""
        private set

    private var years: List<CharSequence> = emptyList()
    private var selectedIndex = -1
    private var clearListener: ((Int, CharSequence?) -> Unit)? = null

    private val yearSpinner = Spinner(context).apply {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner also reports the selection made in setSelectedItem; only a change counts.
                if (position == selectedIndex) return
                selectedIndex = position
                nowYear = years[position].toString()
                clearListener?.invoke(1, years[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    init {
        barLayout.addView(yearSpinner, 1)
        barLayout.addView(TextView(context).apply {
            text = "清空"
            setPadding(dp(8), dp(8), dp(8), dp(8))
            setTextColor(Color.parseColor("#666666"))
            setOnClickListener { clearListener?.invoke(0, null) }
        })
    }

    /** Fills the year picker and picks its first entry without reporting it. */
    fun setSelectedItem(items: List<CharSequence>) {
        years = items
        selectedIndex = if (items.isEmpty()) -1 else 0
        nowYear = items.firstOrNull()?.toString() ?: ""
        yearSpinner.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        if (items.isNotEmpty()) yearSpinner.setSelection(0)
    }

    fun setOnSearchViewClearListener(listener: (position: Int, data: CharSequence?) -> Unit) {
        clearListener = listener
    }
}

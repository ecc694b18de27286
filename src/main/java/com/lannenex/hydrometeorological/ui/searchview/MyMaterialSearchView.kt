/*
 * Builds the whole overlay in code in init and routes input to the listeners the host sets. The
 * host drives the suggestion list and the no-data line: it calls setAdapter, then showSuggestions
 * or showNoDataView after its own filtering, while a data-set observer hides the list whenever the
 * adapter empties. isSearchOpen guards showSearch and closeSearch so that repeated calls do not
 * notify the SearchViewListener twice. Subclasses extend the bar through barLayout, whose children
 * init adds in the order back, query, clear, search.
 */
package com.lannenex.hydrometeorological.ui.searchview

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

/**
 * Search bar overlay: a bar (back, query field, clear, search button), a suggestion list and a
 * "无数据" line under it. Hidden until showSearch; closeSearch clears the query and hides it again.
 * Typing reports onQueryTextChange, the keyboard's search key onQueryTextSubmit and the search
 * button onQueryTextButton.
 */
open class MyMaterialSearchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String?): Boolean
        fun onQueryTextChange(newText: String?): Boolean
        fun onQueryTextButton(query: String?): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
    }

    protected val density = resources.displayMetrics.density
    /**
     * Converts dp to whole pixels by truncation; with a density of 2.75, dp(4) gives 11 px.
     */
    protected fun dp(v: Int) = (v * density).toInt()

    /** The bar row; subclasses add their own controls to it. */
    protected val barLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(4), dp(4), dp(4), dp(4))
    }
    /**
     * IME_ACTION_SEARCH turns the keyboard's action key into a search key, which the editor action
     * listener in init passes to submitQuery.
     */
    protected val queryText = EditText(context).apply {
        hint = "搜索"
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        background = null
        textSize = 14f
    }
    private val clearButton = ImageButton(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        background = null
        visibility = View.GONE
    }
    private val suggestionList = ListView(context).apply { visibility = View.GONE }
    private val noDataView = TextView(context).apply {
        text = "无数据"
        gravity = Gravity.CENTER
        setPadding(0, dp(16), 0, dp(16))
        setTextColor(Color.parseColor("#999999"))
        visibility = View.GONE
    }

    private var queryTextListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var adapter: ListAdapter? = null
    private var submitOnClick = false
    private var voiceSearch = false

    var isSearchOpen = false
        private set

    /**
     * Only hides the list when the adapter becomes empty and never shows it, so showSuggestions
     * must still be called after new rows arrive.
     */
    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            if ((adapter?.count ?: 0) == 0) suggestionList.visibility = View.GONE
        }
    }

    init {
        // Within this class, only showSearch makes the overlay visible.
        visibility = View.GONE
        val back = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_menu_revert)
            background = null
            setOnClickListener { closeSearch() }
        }
        val searchButton = TextView(context).apply {
            text = "搜索"
            setPadding(dp(12), dp(8), dp(12), dp(8))
            setTextColor(Color.parseColor("#178EFE"))
            // Passes the current text to onQueryTextButton; unlike submitQuery, it neither hides
            // the keyboard nor closes the overlay.
            setOnClickListener { queryTextListener?.onQueryTextButton(queryText.text.toString()) }
        }
        // Setting empty text fires afterTextChanged, which hides this button and reports the empty
        // query as a change.
        clearButton.setOnClickListener { queryText.setText("") }
        barLayout.addView(back)
        barLayout.addView(queryText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        barLayout.addView(clearButton)
        barLayout.addView(searchButton)
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(barLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(suggestionList, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(noDataView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        queryText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, including the setText calls from setQuery, the clear button
                // and closeSearch, so the listener sees those as text changes too.
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                queryTextListener?.onQueryTextChange(s?.toString())
            }
        })
        queryText.setOnEditorActionListener { _, actionId, event ->
            val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            // Accepts both the IME search action and a hardware Enter; only the key-down event
            // counts, so one Enter press submits once, and returning true consumes it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                submitQuery()
                true
            } else false
        }
        suggestionList.setOnItemClickListener { parent, view, position, id ->
            val listener = itemClickListener
            if (listener != null) {
                listener.onItemClick(parent, view, position, id)
            } else if (submitOnClick) {
                // The tapped item's toString text becomes the query and is submitted; a null item
                // clears the field without submitting.
                setQuery(parent.getItemAtPosition(position)?.toString(), true)
            }
        }
    }

    private fun submitQuery() {
        // If the listener returns true, the overlay stays open; false or no listener closes it,
        // which also clears the query. The keyboard is hidden in every case.
        val handled = queryTextListener?.onQueryTextSubmit(queryText.text.toString()) ?: false
        hideKeyboard()
        if (!handled) closeSearch()
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener?) {
        queryTextListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener?) {
        searchViewListener = listener
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setAdapter(adapter: ListAdapter?) {
        // The observer moves from the old adapter to the new one so that the old adapter's changes
        // no longer hide the list; null detaches it.
        this.adapter?.unregisterDataSetObserver(adapterObserver)
        this.adapter = adapter
        adapter?.registerDataSetObserver(adapterObserver)
        suggestionList.adapter = adapter
    }

    /** With true, a tapped suggestion becomes the query and is submitted (when no item listener is set). */
    fun setSubmitOnClick(submit: Boolean) {
        submitOnClick = submit
    }

    /** This view has no voice input; the flag is only kept. */
    fun setVoiceSearch(voiceSearch: Boolean) {
        this.voiceSearch = voiceSearch
    }

    /** Keeps a long query on one line, cut off with an ellipsis. */
    fun setEllipsize(ellipsize: Boolean) {
        queryText.ellipsize = if (ellipsize) TextUtils.TruncateAt.END else null
    }

    /** Replaces the query (reported as a text change) and submits it when asked. */
    fun setQuery(query: CharSequence?, submit: Boolean) {
        queryText.setText(query)
        // Places the cursor after the new text, which is position 0 for a null or empty query; an
        // empty query is then never submitted.
        queryText.setSelection(queryText.text.length)
        if (submit && !query.isNullOrEmpty()) submitQuery()
    }

    fun showSearch() {
        if (isSearchOpen) return
        isSearchOpen = true
        visibility = View.VISIBLE
        queryText.requestFocus()
        inputMethodManager()?.showSoftInput(queryText, 0)
        searchViewListener?.onSearchViewShown()
    }

    fun closeSearch() {
        if (!isSearchOpen) return
        isSearchOpen = false
        // Fires afterTextChanged, so onQueryTextChange gets an empty string while isSearchOpen is
        // already false and before onSearchViewClosed runs.
        queryText.setText("")
        hideKeyboard()
        queryText.clearFocus()
        suggestionList.visibility = View.GONE
        noDataView.visibility = View.GONE
        visibility = View.GONE
        searchViewListener?.onSearchViewClosed()
    }

    /** Shows the suggestion list when the adapter has rows. */
    fun showSuggestions() {
        // With no adapter, or an empty one, nothing changes, so a visible no-data line stays.
        if ((adapter?.count ?: 0) > 0) {
            noDataView.visibility = View.GONE
            suggestionList.visibility = View.VISIBLE
        }
    }

    fun showNoDataView(show: Boolean) {
        noDataView.visibility = if (show) View.VISIBLE else View.GONE
        // Showing the no-data line hides the list, but hiding the line does not bring the list
        // back; showSuggestions does that.
        if (show) suggestionList.visibility = View.GONE
    }

    private fun inputMethodManager() =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private fun hideKeyboard() {
        inputMethodManager()?.hideSoftInputFromWindow(queryText.windowToken, 0)
    }
}

/*
 * List adapter for typhoon search suggestions that also serves as the result listener for a
 * pluggable search filter. The filter is given the suggestion strings, and it returns matching
 * typhoon records through publishResults, which replaces the shown list and refreshes the rows.
 * Each row shows a zero-padded id, the name and an optional Chinese name, and a checkbox that
 * mirrors the record's selected flag. Recycled rows reuse a cached view holder, so every field
 * that a bind changes is set again on each call.
 */
package com.lannenex.hydrometeorological.ui.fragment.typhoon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean;
import com.lannenex.hydrometeorological.ui.searchview.AnalysisAbstractSearchFilter;
import com.lannenex.hydrometeorological.ui.searchview.AnalysisDefaultSearchFilter;

import java.util.ArrayList;
import java.util.List;

public class AnalysisSearchAdapter extends BaseAdapter implements Filterable, AnalysisAbstractSearchFilter.OnFilterResultListener {

    private String[] mSuggestions;
    private LayoutInflater mInflater;
    /**
     * The list starts empty, so getCount returns 0 until the filter first publishes results.
     */
    private List<FindTyphoonDataByWordsRespBean> mData;
    private Drawable mSuggestionIcon;
    private boolean mEllipsize;
    private AnalysisAbstractSearchFilter mSearchFilter;

    public AnalysisSearchAdapter(Context context, String[] suggestions) {
        this(context, suggestions, null, false);
    }

    public AnalysisSearchAdapter(Context context, String[] suggestions, Drawable suggestionIcon, boolean ellipsize) {
        mInflater = LayoutInflater.from(context);
        mData = new ArrayList<>();
        mSuggestionIcon = suggestionIcon;
        mEllipsize = ellipsize;
        setSearchFilter(new AnalysisDefaultSearchFilter());
    }

    @Override
    public Filter getFilter() {
        return mSearchFilter;
    }

    /**
     * Passes the current suggestions to the new filter and registers this adapter as its listener;
     * without this, results from the filter would never reach publishResults.
     */
    public AnalysisSearchAdapter setSearchFilter(AnalysisAbstractSearchFilter searchFilter) {
        mSearchFilter = searchFilter;
        mSearchFilter.setSuggestions(mSuggestions);
        mSearchFilter.setOnFilterResultListener(this);
        return this;
    }

    /**
     * Stores the array and forwards it to the current filter; the listener is registered again so
     * that this adapter stays the receiver.
     */
    public AnalysisSearchAdapter setSuggestion(String[] suggestions) {
        mSuggestions = suggestions;
        mSearchFilter.setSuggestions(suggestions);
        mSearchFilter.setOnFilterResultListener(this);
        return this;
    }

    @Override
    public void publishResults(List<FindTyphoonDataByWordsRespBean> list) {
        // The list is kept by reference, not copied, and it must be non-null because getCount
        // calls size on it.
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids change whenever a new result list is published.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestionsViewHolder viewHolder;
        // A new row is inflated only when no recycled view is available; the holder is kept in the
        // view tag so the views are looked up only once per row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_analysis_search_view_suggest_item, parent, false);
            viewHolder = new SuggestionsViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SuggestionsViewHolder) convertView.getTag();
        }
        // The background and text colour are reset on every bind, because a recycled row may still
        // carry styling from another item.
        viewHolder.llBg.setBackgroundColor(Color.TRANSPARENT);
        viewHolder.textView.setTextColor(ContextCompat.getColor(convertView.getContext(), R.color.default_search_view_text_color_hint));
        FindTyphoonDataByWordsRespBean content = (FindTyphoonDataByWordsRespBean) getItem(position);
        // Pads to at least four digits, so an id of 907 becomes "0907" and 12345 stays "12345".
        String typhoonId = String.format("%04d", content.getTyphoonId());
        // A null Chinese name becomes an empty string, which leaves a trailing space, for example
        // "0907 NAME ".
        String typhoonName = content.getTyphoonName() + " " + (content.getZhName()==null?"":content.getZhName());
        viewHolder.textView.setText(typhoonId+" "+typhoonName);
        viewHolder.checkBox.setChecked(content.isSelected());

        // The single-line ellipsis is only ever turned on; the flag is fixed for each adapter, so
        // all rows are treated the same way.
        if (mEllipsize) {
            viewHolder.textView.setSingleLine();
            viewHolder.textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        return convertView;
    }
    /**
     * True for even positions only: 0, 2 and 4 pass, while 1 and 3 do not.
     */
    public boolean isCanSelect(int position){
        return position % 2 == 0;
    }
    private class SuggestionsViewHolder {
        TextView textView;
        LinearLayoutCompat llBg;
        AppCompatCheckBox checkBox;
        ImageView imageView;

        public SuggestionsViewHolder(View convertView) {
            textView = (TextView) convertView.findViewById(R.id.analysis_suggestion_text);
            llBg = (LinearLayoutCompat) convertView.findViewById(R.id.analysis_suggestion_bg);
            checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.analysis_suggestion_checked);
            // The icon view is looked up and shown only when an icon was supplied; otherwise
            // imageView stays null and the layout's own visibility applies.
            if (mSuggestionIcon != null) {
                imageView = (ImageView) convertView.findViewById(R.id.analysis_suggestion_icon);
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(mSuggestionIcon);
            }
        }
    }
}

package com.lannenex.hydrometeorological.ui.searchview;

import android.widget.Filter;

import com.lannenex.hydrometeorological.logic.model.FindTyphoonDataByWordsRespBean;

import java.util.List;

/**
 * Filter over a list of suggestion strings whose matches come back as typhoon rows through
 * {@link OnFilterResultListener}. Subclasses decide in performFiltering which suggestions match
 * and put a {@code List<FindTyphoonDataByWordsRespBean>} into the results.
 */
public abstract class AnalysisAbstractSearchFilter extends Filter {

    public interface OnFilterResultListener {
        void publishResults(List<FindTyphoonDataByWordsRespBean> list);
    }

    protected String[] mSuggestions = new String[0];
    private OnFilterResultListener mListener;

    public void setSuggestions(String[] suggestions) {
        mSuggestions = suggestions != null ? suggestions : new String[0];
    }

    public void setOnFilterResultListener(OnFilterResultListener listener) {
        mListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (mListener != null && results != null && results.values != null) {
            mListener.publishResults((List<FindTyphoonDataByWordsRespBean>) results.values);
        }
    }
}

/*
 * Maps the two article layout ids to their bindings for the merged mapper, and answers null or 0
 * for everything else so that the other registered mappers can answer.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

/**
 * Data binding mapper of the article demo's layouts, which the app's mapper does not list.
 */
public class ArticleDataBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_article) return new ActivityArticleBindingImpl(component, view);
        if (layoutId == R.layout.item_article) return new ItemArticleBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Merged layouts with several root views get no binding from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for every tag, so no layout is found by its tag through this mapper.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}

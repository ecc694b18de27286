/*
 * The concrete article-list binding that ArticleDataBinderMapper builds. It finds the list by id,
 * tags the root so that later lookups of a binding for that view return this one, and keeps the
 * handler only as a field.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.test.ArticleActivity;

/**
 * Binding of activity_article: the list, and the handler (no expression reads it).
 */
public class ActivityArticleBindingImpl extends ActivityArticleBinding {

    public ActivityArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.rv_article));
        setRootTag(root);
    }

    @Override
    public void setHandler(@Nullable ArticleActivity handler) {
        mHandler = handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognised, so a generic setVariable call reports false and changes
        // nothing; the handler is set through setHandler.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}

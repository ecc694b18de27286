/*
 * Hand-written binding for item_article whose only work is putting the article's title into a
 * single text view. setVariable writes that text at once instead of scheduling a pass, so
 * executeBindings and invalidateAll do nothing and no bindings are ever reported pending.
 */
package com.lannenex.hydrometeorological.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.test.WanListBean;

/**
 * Binding of item_article: shows the article's title. ArticleAdapter sets the article as variable 1.
 */
public class ItemArticleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvArticleTitle;

    public ItemArticleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        tvArticleTitle = root.findViewById(R.id.tv_article_title);
        // Tags the root with this binding so the binding can later be fetched back from the view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id is refused with false and leaves the view as it was. A null variable clears
        // the text, and an object that is not a WanListBean throws ClassCastException.
        if (variableId != 1) return false;
        tvArticleTitle.setText(variable == null ? null : ((WanListBean) variable).getTitle());
        return true;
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

/*
 * Concrete binding for item_ranking_list. A static table maps each view id to a slot, mapBindings
 * fills an 11-slot array from the root view, and the private constructor hands the slots to the
 * parent's fields. A single long of dirty flags, guarded by synchronized blocks, records whether a
 * rebind is pending: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The RankBean variable is only stored, and no observable fields
 * are tracked.
 */
package com.lannenex.hydrometeorological.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lannenex.hydrometeorological.R;

public class ItemRankingListBindingImpl extends ItemRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 10, and slot 0 holds the root ConstraintLayout, which is why
        // mapBindings is sized 11. For example, the view with id tv_item_ranking_rank lands in
        // slot 1 and is passed up as tvItemRankingRank.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_ranking_rank, 1);
        sViewsWithIds.put(R.id.iv_item_ranking_avatars, 2);
        sViewsWithIds.put(R.id.v_item_ranking_header, 3);
        sViewsWithIds.put(R.id.gl_item_ranking_list_v1, 4);
        sViewsWithIds.put(R.id.tv_item_ranking_nick, 5);
        sViewsWithIds.put(R.id.gl_item_ranking_list_v2, 6);
        sViewsWithIds.put(R.id.tv_item_ranking_credit, 7);
        sViewsWithIds.put(R.id.gl_item_ranking_list_v3, 8);
        sViewsWithIds.put(R.id.tv_item_ranking_reductions, 9);
        sViewsWithIds.put(R.id.v_task_card, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRankingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRankingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which matches onFieldChange always returning
        // false. The casts pick slots in the parent's argument order, so slot 4 comes first as
        // glItemRankingListV1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so later bind calls
        // on the root view find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is accepted. Any other id leaves the binding untouched and
            // returns false, which tells the caller the variable does not belong to this layout.
            case 19 :
                setRankBean((com.lannenex.hydrometeorological.logic.model.RankBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    @Override
    public void setRankBean(@Nullable com.lannenex.hydrometeorological.logic.model.RankBean RankBean) {
        // Only the field changes. No dirty flag is raised and no rebind is requested, so no view
        // is updated by this call.
        this.mRankBean = RankBean;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here; no view is written.
            mDirtyFlags = 0x0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

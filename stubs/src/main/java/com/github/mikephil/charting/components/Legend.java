// Stand-in for MPAndroidChart (com.github.mikephil.charting): legend settings and the entries taken from the data sets.
package com.github.mikephil.charting.components;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {

    /**
     * The library keeps legend entries in a LegendEntry array and returns that array from
     * getEntries; this stub uses a List instead.
     */
    private List<LegendEntry> mEntries = new ArrayList<>();
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside = false;
    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormSize = 8f;
    private float mFormLineWidth = 3f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private float mFormToTextSpace = 5f;
    private float mStackSpace = 3f;
    private float mMaxSizePercent = 0.95f;
    private boolean mWordWrapEnabled = false;

    /** Size of the laid-out legend, computed by calculateDimensions. */
    public float mNeededWidth = 0f;
    public float mNeededHeight = 0f;

    public Legend() {
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(3f);
    }

    public void setEntries(List<LegendEntry> entries) { mEntries = entries; }
    public List<LegendEntry> getEntries() { return mEntries; }
    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { mHorizontalAlignment = value; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { mVerticalAlignment = value; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation value) { mOrientation = value; }
    public boolean isDrawInsideEnabled() { return mDrawInside; }
    public void setDrawInside(boolean value) { mDrawInside = value; }
    public LegendForm getForm() { return mShape; }
    public void setForm(LegendForm shape) { mShape = shape; }
    public void setFormSize(float size) { mFormSize = size; }
    public float getFormSize() { return mFormSize; }
    public void setFormLineWidth(float size) { mFormLineWidth = size; }
    public float getFormLineWidth() { return mFormLineWidth; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    public float getYEntrySpace() { return mYEntrySpace; }
    public float getFormToTextSpace() { return mFormToTextSpace; }
    public void setFormToTextSpace(float space) { mFormToTextSpace = space; }
    public void setWordWrapEnabled(boolean enabled) { mWordWrapEnabled = enabled; }
    public boolean isWordWrapEnabled() { return mWordWrapEnabled; }
    public float getMaxSizePercent() { return mMaxSizePercent; }

    /** Entries that show something (form NONE with an empty label takes no room). */
    public List<LegendEntry> getVisibleEntries() {
        List<LegendEntry> visible = new ArrayList<>();
        for (LegendEntry e : mEntries) {
            boolean hasLabel = e.label != null && !e.label.isEmpty();
            if (hasLabel || e.form != LegendForm.NONE) visible.add(e);
        }
        return visible;
    }

    /** Lays the entries out in rows (wrapping when enabled and needed) and stores the needed size. */
    public void calculateDimensions(Paint labelpaint, float availableWidth) {
        // Unlike the library, this layout uses only the legend-wide form size and leaves
        // mStackSpace unused, so entries without a label get no stack gap; it also stores only the
        // total size, not the per-line and per-label sizes the library records for its legend
        // renderer.
        labelpaint.setTextSize(mTextSize);
        float lineHeight = Utils.getLineHeight(labelpaint);
        float formSize = Utils.convertDpToPixel(mFormSize);
        float formToText = Utils.convertDpToPixel(mFormToTextSpace);
        float xSpace = Utils.convertDpToPixel(mXEntrySpace);
        float ySpace = Utils.convertDpToPixel(mYEntrySpace);
        List<LegendEntry> entries = getVisibleEntries();
        if (entries.isEmpty()) {
            mNeededWidth = 0f;
            mNeededHeight = 0f;
            return;
        }
        if (mOrientation == LegendOrientation.VERTICAL) {
            float width = 0f;
            for (LegendEntry e : entries) width = Math.max(width, entryWidth(e, labelpaint, formSize, formToText));
            mNeededWidth = width;
            mNeededHeight = entries.size() * lineHeight + (entries.size() - 1) * ySpace;
            return;
        }
        float maxWidth = availableWidth * mMaxSizePercent;
        int rows = 1;
        float rowWidth = 0f, widest = 0f;
        for (LegendEntry e : entries) {
            float w = entryWidth(e, labelpaint, formSize, formToText);
            float add = rowWidth == 0f ? w : xSpace + w;
            if (mWordWrapEnabled && rowWidth > 0f && rowWidth + add > maxWidth) {
                rows++;
                widest = Math.max(widest, rowWidth);
                rowWidth = w;
            } else {
                rowWidth += add;
            }
        }
        mNeededWidth = Math.max(widest, rowWidth);
        mNeededHeight = rows * lineHeight + (rows - 1) * ySpace;
    }

    private float entryWidth(LegendEntry e, Paint p, float formSize, float formToText) {
        float w = e.form == LegendForm.NONE ? 0f : formSize;
        if (e.label != null && !e.label.isEmpty()) w += (w > 0 ? formToText : 0f) + Utils.calcTextWidth(p, e.label);
        return w;
    }

    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }
}

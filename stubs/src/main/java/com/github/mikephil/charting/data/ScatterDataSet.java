// Stand-in for MPAndroidChart (com.github.mikephil.charting): scatter points drawn by a shape renderer (the project's arrow renderers get each entry's data).
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's ScatterDataSet, this stub has no scatter-shape choice and no shape hole
 * radius or hole colour, so copy() carries over only the shape size and the renderer.
 */
public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {

    private float mShapeSize = 15f;
    protected IShapeRenderer mShapeRenderer = new SquareShapeRenderer();

    public ScatterDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public DataSet<Entry> copy() {
        List<Entry> entries = new ArrayList<>();
        for (Entry e : mEntries) entries.add(e.copy());
        ScatterDataSet copied = new ScatterDataSet(entries, getLabel());
        copy(copied);
        copied.mShapeSize = mShapeSize;
        copied.mShapeRenderer = mShapeRenderer;
        return copied;
    }

    public void setScatterShapeSize(float size) { mShapeSize = size; }
    @Override public float getScatterShapeSize() { return mShapeSize; }
    public void setShapeRenderer(IShapeRenderer shapeRenderer) { mShapeRenderer = shapeRenderer; }
    @Override public IShapeRenderer getShapeRenderer() { return mShapeRenderer; }

    /** Default shape: a filled square of the set's shape size. */
    static class SquareShapeRenderer implements IShapeRenderer {
        @Override
        public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                                float posX, float posY, Paint renderPaint) {
            float half = dataSet.getScatterShapeSize() / 2f;
            renderPaint.setStyle(Paint.Style.FILL);
            c.drawRect(posX - half, posY - half, posX + half, posY + half, renderPaint);
        }
    }
}

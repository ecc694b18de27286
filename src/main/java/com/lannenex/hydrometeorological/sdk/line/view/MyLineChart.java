/*
 * Replaces the line chart's size-change handling so widths up to 99999 pixels are accepted for the
 * view port, which allows very wide, scrollable line charts. The override records the top-left
 * visible value when mKeepPositionOnRotation is set, sets the dimensions, notifies a data change,
 * posts queued jobs, and runs the superclass handling. Afterwards it either restores that position
 * or refreshes with the current touch matrix.
 */
package com.lannenex.hydrometeorological.sdk.line.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;

public class MyLineChart extends LineChart {
    
    public MyLineChart(Context context) {
        super(context);
    }
    
    public MyLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public MyLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Both slots are reset so the buffer never carries values from an earlier resize.
        mOnSizeChangedBuffer[1] = mOnSizeChangedBuffer[0] = 0.0f;
        
        if (mKeepPositionOnRotation) {
            // The content area's top-left pixel is converted into values on the left axis, so the
            // position is kept in data units across the size change.
            mOnSizeChangedBuffer[0] = mViewPortHandler.contentLeft();
            mOnSizeChangedBuffer[1] = mViewPortHandler.contentTop();
            getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(mOnSizeChangedBuffer);
        }
        
        if (mLogEnabled) {
            Log.i(LOG_TAG, "OnSizeChanged()");
        }
        
        // For example, 40000x500 is applied, while 0x500 or 200000x500 is left out and only logged
        // when logging is on.
        if (w > 0 && h > 0 && w < 100000 && h < 10000) {// 最大尺寸的约束，宽度上限为 100000
            if (mLogEnabled) {
                Log.i(LOG_TAG, "Setting chart dimens, width: " + w + ", height: " + h);
            }
            
            mViewPortHandler.setChartDimens(w, h);
        } else if (mLogEnabled) {
            Log.w(LOG_TAG,
                  "*Avoiding* setting chart dimens! width: " + w + ", height: " + h);
        }
        
        // This may cause the chart view to mutate properties affecting the view port --
        // lets do this
        // before we try to run any pending jobs on the view port itself
        notifyDataSetChanged();
        
        // Jobs are posted rather than run inline, so they execute after this size pass; clearing
        // the list afterwards stops them from being posted again.
        for (Runnable r : mJobs) {
            post(r);
        }
        
        mJobs.clear();
        
        // The field buffer can be overwritten by super.onSizeChanged, so its values are saved
        // first.
        float[] savedBuffer = mOnSizeChangedBuffer.clone();
        super.onSizeChanged(w, h, oldw, oldh);
        
        if (mKeepPositionOnRotation) {
            // The saved values are copied back into the field and converted to pixels for the new
            // size, and the view port is then centred on them.
            System.arraycopy(savedBuffer, 0, mOnSizeChangedBuffer, 0, savedBuffer.length);
            getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(mOnSizeChangedBuffer);
            mViewPortHandler.centerViewPort(mOnSizeChangedBuffer, this);
        } else {
            // Without keep-position, the current zoom and pan matrix is reapplied to the new
            // dimensions and the chart is redrawn.
            mViewPortHandler.refresh(mViewPortHandler.getMatrixTouch(), this, true);
        }
    }
}

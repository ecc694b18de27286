/*
 * Draws a vertical timeline axis in a left margin beside each visible RecyclerView row.
 * getItemOffsets reserves a left inset and a top gap for every row, and onDraw uses the same
 * dp-derived sizes to place a dot in that margin with line segments above and below it. Because
 * both methods share these three sizes, changing one size moves the drawing and the reserved space
 * together.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lannenex.hydrometeorological.R;
import com.lannenex.hydrometeorological.utils.log.KLog;
import com.xuexiang.xui.utils.DensityUtils;

/**
 * 图形轴相关的分割线
 *
 */
public class ShaftItemDecoration extends RecyclerView.ItemDecoration {


    private int itemView_leftinterval;
    private int circle_radius;
    private int itemView_topinterval;
    Paint linePaint;

    public ShaftItemDecoration(Context context) {
        super();
        linePaint = new Paint();
        linePaint.setColor( ContextCompat.getColor(context,R.color.green_84));
        itemView_leftinterval= DensityUtils.dp2px(context,33f);
        itemView_topinterval= DensityUtils.dp2px(context,8f);
        circle_radius= DensityUtils.dp2px(context,3f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each row gets a 33dp left inset and an 8dp gap above it, with no right or bottom inset,
        // so the axis is drawn inside space the rows never cover.
        outRect.set(itemView_leftinterval,itemView_topinterval,0,0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        KLog.e("onDraw:"+parent.getTop());
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child=parent.getChildAt(i);
            // The dot sits a third of the left inset to the left of the row, using integer pixel
            // division; at 3x density the inset is 99px, so x is the child's left minus 33px.
            float circle_Xcenter= (child.getLeft()-itemView_leftinterval/3);
            // Centres the dot on the span from the top of the gap to the child's bottom, so it is
            // vertically centred on the gap and the row together.
            float circle_Ycenter=(child.getTop()-itemView_topinterval)+(child.getHeight()+itemView_topinterval)/2;
            c.drawCircle(circle_Xcenter  , circle_Ycenter,circle_radius ,linePaint);

            float startY= child.getTop()-itemView_topinterval;
            // The first attached child, which is not necessarily adapter position 0, starts its
            // upper segment at its own top, so no line is drawn into the gap above it.
            if (i==0){
                startY=child.getTop();
            }
            float endY=circle_Ycenter-circle_radius;
            c.drawLine(circle_Xcenter,startY, circle_Xcenter,endY,linePaint);
            // The lower segment runs from the dot's bottom edge to the row bottom; the next row's
            // upper segment starts in its gap, so the axis looks continuous between rows.
            c.drawLine(circle_Xcenter,circle_Ycenter+circle_radius, circle_Xcenter,child.getBottom(),linePaint);
        }
    }
}

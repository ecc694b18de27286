// Stand-in for XUI (com.github.xuexiangjys:XUI): RecyclerView set-up with a vertical list and dividers.
package com.xuexiang.xui.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.adapter.recyclerview.XLinearLayoutManager;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 1, 0xFFDFDFDF);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        recyclerView.setLayoutManager(new XLinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new Divider(dividerHeight, dividerColor));
    }

    /** A line of the given height and colour under every item but the last. */
    private static final class Divider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint();

        Divider(int height, int color) {
            this.height = height;
            paint.setColor(color);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? height : 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) continue;
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            }
        }
    }
}

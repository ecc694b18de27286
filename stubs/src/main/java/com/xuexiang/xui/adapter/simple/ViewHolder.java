// Stand-in for XUI (com.github.xuexiangjys:XUI): the views of one XUISimpleAdapter row.
package com.xuexiang.xui.adapter.simple;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ViewHolder {
    public LinearLayout mLLContentView;
    public TextView mTvTitle;
    public ImageView mIvIcon;
}

// Stand-in for Umeng share (com.umeng.umsdk:share-core): share board look and dismiss listener, stored.
package com.umeng.socialize.shareboard;

import android.widget.PopupWindow;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0, BG_SHAPE_CIRCULAR = 1, BG_SHAPE_ROUNDED_SQUARE = 2;

    public int menuItemBackgroundShape = BG_SHAPE_CIRCULAR, shareboardBackgroundColor, menuItemBackgroundColor, menuItemTextColor;
    public boolean cancelButtonVisible = true;
    public String titleText;
    public PopupWindow.OnDismissListener onDismissListener;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) { menuItemBackgroundShape = shape; return this; }
    public ShareBoardConfig setShareboardBackgroundColor(int color) { shareboardBackgroundColor = color; return this; }
    public ShareBoardConfig setMenuItemBackgroundColor(int color) { menuItemBackgroundColor = color; return this; }
    public ShareBoardConfig setMenuItemTextColor(int color) { menuItemTextColor = color; return this; }
    public ShareBoardConfig setCancelButtonVisibility(boolean visible) { cancelButtonVisible = visible; return this; }
    public ShareBoardConfig setTitleText(String text) { titleText = text; return this; }
    public ShareBoardConfig setOnDismissListener(PopupWindow.OnDismissListener l) { onDismissListener = l; return this; }
}

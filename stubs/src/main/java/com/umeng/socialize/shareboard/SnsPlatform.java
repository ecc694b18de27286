// Stand-in for Umeng share (com.umeng.umsdk:share-core): one button of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword, mShowWord, mIcon, mGrayIcon;
    public SHARE_MEDIA mPlatform;
}

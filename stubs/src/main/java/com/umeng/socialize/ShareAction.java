// Stand-in for Umeng share (com.umeng.umsdk:share-core): no platform app is involved; share() reports
// onStart then onResult (onError if the platform was never configured or no media was given) on the
// main thread. The share board is kept as state: open() shows it, clickBoard() presses a button, close() dismisses it.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private SHARE_MEDIA platform;
    private UMImage image;
    private String text;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;
    private ShareBoardConfig config;
    private boolean boardShown;

    public ShareAction(Activity activity) { this.activity = activity; }

    public ShareAction withMedia(UMImage image) { this.image = image; return this; }
    public ShareAction withText(String text) { this.text = text; return this; }
    public ShareAction setPlatform(SHARE_MEDIA platform) { this.platform = platform; return this; }
    public ShareAction setCallback(UMShareListener listener) { this.listener = listener; return this; }

    public void share() {
        final SHARE_MEDIA p = platform;
        final UMShareListener l = listener;
        // With no callback the call returns without doing anything, whereas the library's share
        // still carries out the share.
        if (l == null) return;
        final Throwable error = p == null ? new IllegalStateException("no platform")
                : !PlatformConfig.isConfigured(p) ? new IllegalStateException(p + " is not configured")
                : image == null && text == null ? new IllegalStateException("nothing to share") : null;
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            l.onStart(p);
            if (error == null) l.onResult(p); else l.onError(p, error);
        });
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        board.removeIf(s -> s.mPlatform != null);
        for (SHARE_MEDIA m : platforms) {
            SnsPlatform s = new SnsPlatform();
            s.mPlatform = m;
            s.mKeyword = m.name().toLowerCase();
            s.mShowWord = m.name();
            board.add(s);
        }
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        SnsPlatform s = new SnsPlatform();
        s.mShowWord = showWord;
        s.mKeyword = keyword;
        s.mIcon = icon;
        s.mGrayIcon = grayIcon;
        board.add(s);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener l) { boardListener = l; return this; }

    public void open() { open(new ShareBoardConfig()); }
    public void open(ShareBoardConfig config) { this.config = config; boardShown = true; }
    public boolean isBoardShown() { return boardShown; }
    public List<SnsPlatform> getBoard() { return board; }

    /** Presses the board button with this keyword (as a user tap would). */
    public void clickBoard(String keyword) {
        for (SnsPlatform s : board)
            if (s.mKeyword.equals(keyword)) {
                if (boardListener != null) boardListener.onclick(s, s.mPlatform);
                else if (s.mPlatform != null) setPlatform(s.mPlatform).share();
                return;
            }
    }

    public void close() {
        if (!boardShown) return;
        boardShown = false;
        if (config != null && config.onDismissListener != null) config.onDismissListener.onDismiss();
    }
}

// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): what a prompter may do with a found update.
package com.xuexiang.xupdate.proxy;

import android.content.Context;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

public interface IUpdateProxy {
    Context getContext();

    /** Downloads the package through the http service; installs it when the listener's onCompleted returns true. */
    void startDownload(UpdateEntity updateEntity, OnFileDownloadListener listener);

    void cancelDownload();
}

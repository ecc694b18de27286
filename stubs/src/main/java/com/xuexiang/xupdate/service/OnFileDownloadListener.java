// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): progress of the package download.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress is a fraction 0..1; total is in bytes. */
    void onProgress(float progress, long total);

    /** Return true to install the downloaded package. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}

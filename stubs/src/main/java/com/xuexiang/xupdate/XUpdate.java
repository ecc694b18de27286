// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): global defaults and the entry point of an update check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application mContext;
    boolean mIsGet;
    OnUpdateFailureListener mFailureListener;

    private XUpdate() {
    }

    public static XUpdate get() {
        return INSTANCE;
    }

    public void init(Application application) {
        mContext = application;
    }

    /** Default request method of checks: GET when true, else POST. */
    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mFailureListener = listener;
        return this;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    static void onUpdateError(UpdateError error) {
        Log.d("XUpdate", error.toString());
        if (INSTANCE.mFailureListener != null) INSTANCE.mFailureListener.onFailure(error);
    }
}

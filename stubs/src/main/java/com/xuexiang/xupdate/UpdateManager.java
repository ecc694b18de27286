// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): one update flow — request the check through the http service,
// parse it, compare with the installed version, prompt (the given prompter or a plain dialog), download, install.
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager implements IUpdateProxy {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final boolean mIsGet;
    private final IUpdateHttpService mHttpService;
    private final IUpdateParser mParser;
    private final IUpdatePrompter mPrompter;
    private final PromptEntity mPromptEntity;
    private String mDownloadingUrl;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mIsGet = builder.isGet;
        mHttpService = builder.httpService;
        mParser = builder.parser;
        mPrompter = builder.prompter != null ? builder.prompter : new DefaultPrompter();
        mPromptEntity = builder.promptEntity;
    }

    /** Requests the check; the result goes to the prompter, or to XUpdate's failure listener. */
    public void update() {
        if (TextUtils.isEmpty(mUpdateUrl) || mHttpService == null || mParser == null) {
            fail(UpdateError.CHECK_NO_URL, "update url, http service or parser missing");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                mMainHandler.post(() -> parse(result));
            }

            @Override
            public void onError(Throwable throwable) {
                fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable.getMessage()));
            }
        };
        if (mIsGet) {
            mHttpService.asyncGet(mUpdateUrl, mParams, callback);
        } else {
            mHttpService.asyncPost(mUpdateUrl, mParams, callback);
        }
    }

    private void parse(String json) {
        try {
            if (mParser.isAsyncParser()) {
                mParser.parseJson(json, entity -> mMainHandler.post(() -> onChecked(entity)));
            } else {
                onChecked(mParser.parseJson(json));
            }
        } catch (Exception e) {
            fail(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage()));
        }
    }

    private void onChecked(UpdateEntity entity) {
        if (entity == null) {
            fail(UpdateError.CHECK_PARSE, "no update entity");
        } else if (!entity.isHasUpdate() || entity.getVersionCode() <= UpdateUtils.getVersionCode(mContext)) {
            fail(UpdateError.CHECK_NO_NEW_VERSION, "already the newest version");
        } else if (entity.isIgnorable() && !entity.isForce() && UpdateUtils.isIgnoreVersion(mContext, entity.getVersionName())) {
            fail(UpdateError.CHECK_IGNORED_VERSION, "version " + entity.getVersionName() + " is ignored");
        } else {
            mPrompter.showPrompt(entity, this, mPromptEntity);
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void startDownload(UpdateEntity entity, OnFileDownloadListener listener) {
        String url = entity.getDownloadUrl();
        if (TextUtils.isEmpty(url)) {
            fail(UpdateError.DOWNLOAD_FAILED, "no download url");
            return;
        }
        File base = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        String dir = new File(base, "xupdate").getAbsolutePath();
        new File(dir).mkdirs();
        mDownloadingUrl = url;
        mHttpService.download(url, dir, UpdateUtils.getApkNameByDownloadUrl(url), new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                mMainHandler.post(listener::onStart);
            }

            @Override
            public void onProgress(float progress, long total) {
                mMainHandler.post(() -> listener.onProgress(progress, total));
            }

            @Override
            public void onSuccess(File file) {
                mMainHandler.post(() -> {
                    mDownloadingUrl = null;
                    if (listener.onCompleted(file) && !UpdateUtils.startInstallApk(mContext, file)) {
                        fail(UpdateError.INSTALL_FAILED, "cannot install " + file);
                    }
                });
            }

            @Override
            public void onError(Throwable throwable) {
                mMainHandler.post(() -> {
                    mDownloadingUrl = null;
                    listener.onError(throwable);
                    fail(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage()));
                });
            }
        });
    }

    @Override
    public void cancelDownload() {
        if (mDownloadingUrl != null) mHttpService.cancelDownload(mDownloadingUrl);
        mDownloadingUrl = null;
    }

    private void fail(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            XUpdate.onUpdateError(error);
        } else {
            mMainHandler.post(() -> XUpdate.onUpdateError(error));
        }
    }

    /** A plain dialog: upgrade (with a progress dialog), ignore this version, or later; a forced update can only be upgraded. */
    private static final class DefaultPrompter implements IUpdatePrompter {
        @Override
        public void showPrompt(UpdateEntity entity, IUpdateProxy proxy, PromptEntity promptEntity) {
            Context context = proxy.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + entity.getVersionName())
                    .setMessage(entity.getUpdateContent())
                    .setCancelable(!entity.isForce())
                    .setPositiveButton("升级", (dialog, which) -> download(context, entity, proxy));
            if (!entity.isForce()) builder.setNegativeButton("以后再说", null);
            if (entity.isIgnorable() && !entity.isForce()) {
                builder.setNeutralButton("忽略此版本", (dialog, which) -> UpdateUtils.saveIgnoreVersion(context, entity.getVersionName()));
            }
            builder.show();
        }

        private void download(Context context, UpdateEntity entity, IUpdateProxy proxy) {
            ProgressDialog progress = new ProgressDialog(context);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setMax(100);
            progress.setTitle("下载中");
            progress.setCancelable(false);
            proxy.startDownload(entity, new OnFileDownloadListener() {
                @Override
                public void onStart() {
                    progress.show();
                }

                @Override
                public void onProgress(float fraction, long total) {
                    progress.setProgress(Math.round(fraction * 100));
                }

                @Override
                public boolean onCompleted(File file) {
                    progress.dismiss();
                    return true;
                }

                @Override
                public void onError(Throwable throwable) {
                    progress.dismiss();
                }
            });
        }
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        final Map<String, Object> params = new LinkedHashMap<>();
        boolean isGet = XUpdate.get().mIsGet;
        IUpdateHttpService httpService;
        IUpdateParser parser;
        IUpdatePrompter prompter;
        final PromptEntity promptEntity = new PromptEntity();

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService httpService) {
            this.httpService = httpService;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter prompter) {
            this.prompter = prompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}

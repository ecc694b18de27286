// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): why a check, prompt, download or install did not end in an update.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Exception {
    public static final int CHECK_NO_URL = 2000;
    public static final int CHECK_NET_REQUEST = 2001;
    public static final int CHECK_PARSE = 2002;
    public static final int CHECK_IGNORED_VERSION = 2003;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + mCode + ", message=" + getMessage() + "}";
    }
}

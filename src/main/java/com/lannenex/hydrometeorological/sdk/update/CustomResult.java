/*
 * Serializable plain holder of one update check's fields, read and written directly through public
 * members, with no validation and only Java's default zero, false or null values until set.
 */
package com.lannenex.hydrometeorological.sdk.update;

import java.io.Serializable;

/**
 * 更新请求的结果
 */
public class CustomResult implements Serializable {
    public int versionId;//版本id

    public boolean hasUpdate;
    public int compulsory;//是否强制更新
    public String apkUrl;
    public String updateContent;
    public long apkSize;
    public String updateDate;
    public String md5;
    public String createDate;
    public String versionName;
    public int versionCode;

    public boolean isIgnorable;//是否可忽略不更新

}

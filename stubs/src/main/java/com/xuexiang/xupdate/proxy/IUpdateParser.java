// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): turns the check response into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    /** Used instead of parseJson(String) when isAsyncParser() is true. */
    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}

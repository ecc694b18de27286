// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate): told whenever an update flow ends without installing.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}

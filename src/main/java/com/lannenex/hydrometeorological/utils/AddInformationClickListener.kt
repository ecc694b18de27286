/*
 * Checks a two-field entry form when it is clicked and passes the result to a callback. The
 * last-click time and the year live in shared Ref holders, so the creator and the listener see the
 * same values. Repeated clicks are dropped, and both trimmed fields must be non-empty.
 */
package com.lannenex.hydrometeorological.utils

import android.text.TextUtils
import android.view.View

import com.lannenex.hydrometeorological.logic.model.RequestImportUserInfo
import com.lannenex.hydrometeorological.ui.widget.ProjectItemView

import kotlin.jvm.internal.Ref

class AddInformationClickListener(
    private var lastClick: Ref.LongRef,
    private var pivNickName: ProjectItemView,
    private var pivNumber: ProjectItemView,
    private var callback: (Int, RequestImportUserInfo) -> Unit,
    private var year: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click resets the timestamp; clicks within one second of the previous one are ignored
        val interval = System.currentTimeMillis() - lastClick.element
        lastClick.element = System.currentTimeMillis()
        if (interval < 1000) {
            return
        }
        var nickname = pivNickName.getMsg().trim()
        var number = pivNumber.getMsg().trim()
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(number)) {
            showToast("信息不完整，请检查")
            return
        }
        // The year is read from year.element at click time, so changes the caller makes after
        // construction are sent. The callback always receives code 11 from this listener.
        var userInfo = RequestImportUserInfo(year.element, number, nickname)
        callback(11, userInfo)
    }


}

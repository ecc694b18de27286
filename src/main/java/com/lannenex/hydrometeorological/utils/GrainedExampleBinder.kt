/*
 * Fills a tip dialog with a title and content and lets the user tick a "don't remind again" box
 * before confirming. The tick state lives in the check view's hint: "1" means ticked and an empty
 * hint means unticked. The confirm listener reads that hint and reports 0 when ticked or 1 when
 * not.
 */
package com.lannenex.hydrometeorological.utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.lannenex.hydrometeorological.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

//自定义的内容 绑定前触发
class GrainedExampleBinder(private val title: String,private val content:String,private val callback:(Int)->Unit) : OnBindView<CustomDialog>(R.layout.layout_dialogx_grained_example) {
    /**
     * callback:
     * 0 下次不再提醒
     * 1 我知道了
     */
    override fun onBind(dialog: CustomDialog, v: View) {
        val dialogTitle = v.findViewById<AppCompatTextView>(R.id.dialogx_grained_example_title_tip)
        val dialogContent = v.findViewById<AppCompatTextView>(R.id.dialogx_grained_example_content)
        val confirm = v.findViewById<AppCompatTextView>(R.id.dialogx_grained_example_confirm)
        val check = v.findViewById<AppCompatTextView>(R.id.tv_dialogx_grained_example_left_tip)
        dialogTitle.text = title
        dialogContent.text = content
        //点击：1秒内的重复点击忽略；勾选"不再提示"时记下，下次直接进入用例
        confirm.setOnClickListener(GrainedExampleClickListener(0L, check, dialog) { callback(if (check.hint == "1") 0 else 1) })
        // Each tap flips the hint and swaps the box icon. If the drawable is missing, the hint
        // still flips but the icon stays as it was.
        check.setOnClickListener {
            if (check.hint != "1"){
                check.hint = "1"
                val drawable: Drawable? = ContextCompat.getDrawable(it.context, R.mipmap.ic_square_selected)
                if (drawable != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first, otherwise the icon would not show.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    check.setCompoundDrawables(drawable, null, null, null)
                }
            }else{
                check.hint = ""
                val drawable: Drawable? = ContextCompat.getDrawable(it.context, R.mipmap.ic_square_select)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    check.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

}

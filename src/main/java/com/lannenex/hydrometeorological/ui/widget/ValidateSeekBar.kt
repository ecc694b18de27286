/*
 * Slide-to-verify seek bar that draws a hint string centered over itself and listens to its own
 * changes. During a drag, progress may only advance about a sixth of max past the last accepted
 * value; a larger jump snaps back. Reaching max switches the hint to the end text and reports
 * status 11. Any other accepted step reports 12. A release short of max also reports 12 and
 * returns the thumb to 0.
 */
package com.lannenex.hydrometeorological.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.lannenex.hydrometeorological.R
import com.xuexiang.xui.utils.DensityUtils

/**
 * 滑动解锁时自定义View。拖动进度时字体变化
 */
class ValidateSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatSeekBar(context, attrs, defStyle), SeekBar.OnSeekBarChangeListener {

    /**
     * Holds the last accepted user progress, which is the base of the jump limit. It is cleared to
     * 0 on each release.
     */
    private var oldSign = 0
    private var textX = 0f
    private var textY = 0f

    private val mPaint by lazy {
        Paint()
    }
    private val paintRect by lazy {
        Rect()
    }

    /**
     * 验证进度返回监听
     */
    interface ValidateSeekBarCallBack {

        fun onValidateStatus(status: Int)

        /**
         * 开始拖动时回调SeekBar事件
         * @param seekBar
         */
        fun onStartTrackingTouchCallBack(seekBar: SeekBar)

        /**
         * 拖动进度变化返回SeekBar事件
         * @param seekBar
         * @param progress
         * @param fromUser
         */
        fun onProgressChangedCallBack(seekBar: SeekBar, progress: Int, fromUser: Boolean)

        /**
         * 拖动进度放开返回SeekBar事件
         * @param seekBar
         */
        fun onStopTrackingTouchCallBack(seekBar: SeekBar)
    }

    private var text: String = "请按住滑块，拖动到最右边" // 提示文字状态

    /**
     * Setting this also replaces the hint on screen. textSlideOn and textSlideEnd only appear
     * after the next progress change.
     */
    var textSlideStart: String = "请按住滑块，拖动到最右边" // 提示文字状态--开始
        set(value) {
            field = value
            text = value
            invalidate()
        }

    var textSlideOn: String = "请按住滑块，拖动到最右边"
        set(value) {
            field = value
            invalidate()
        }

    var textSlideEnd: String = "完成验证" // 提示文字状态--完成
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The value is given in sp and stored in pixels.
     */
    var textSlideSize: Float = 12f // 提示文字大小
        set(value) {
            field = DensityUtils.sp2px(value).toFloat()
            invalidate()
        }

    var textSlideColor: Int = Color.BLACK // 提示文字颜色
        set(value) {
            field = value
            invalidate()
        }

    private var callback: ValidateSeekBarCallBack? = null

    init {

        // A missing string attribute yields "", which replaces the default hint. The dimension
        // arrives in pixels and is divided back to sp for the setter. For example, 14sp at
        // scaledDensity 3 gives 42px, then 14, then about 42px again.
        context.obtainStyledAttributes(attrs, R.styleable.ValidateSeekBarView).let {
            textSlideStart = it.getString(4) ?: ""
            textSlideOn = it.getString(2) ?: ""
            textSlideEnd = it.getString(1) ?: ""
            val scaledDensity = resources.displayMetrics.scaledDensity
            textSlideSize = it.getDimension(3, 12f * scaledDensity) / scaledDensity
            textSlideColor = it.getColor(0, Color.BLACK)
            it.recycle()
        }
        init()

    }

    private fun init() {
        // The paint takes its color and size here, after the attributes are applied.
        mPaint.color = textSlideColor
        mPaint.textSize = textSlideSize
        mPaint.isAntiAlias = true // 抗锯齿
        mPaint.style = Paint.Style.FILL // 填充
        setOnSeekBarChangeListener(this)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val count = canvas.save()
        // Text bounds are relative to the baseline, so centerY is negative and subtracting it
        // moves the baseline below the middle. With width 300 and a bounds centerX of 50, x
        // becomes 100.
        mPaint.getTextBounds(text, 0, text.length, paintRect)
        textX = width * 1f / 2 - paintRect.centerX()
        textY = height * 1f / 2 - paintRect.centerY()
        canvas.drawText(text, textX, textY, mPaint)

        canvas.restoreToCount(count)
    }

    override fun onProgressChanged(seekbar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        // With max 100 the limit is 100/6+1 = 17, so a move from 0 to 18 is rejected. The reset
        // below fires this listener with fromUser false, which the early return ignores.
        if (progress > oldSign + (seekbar.max / 6 + 1)) {
            seekbar.progress = oldSign
            return
        } else {
            oldSign = progress
            if (seekbar.progress == seekbar.max) {
                text = textSlideEnd
                callback?.onValidateStatus(11)
            } else {
                text = textSlideOn
                callback?.onValidateStatus(12)
            }
        }
        callback?.onProgressChangedCallBack(seekbar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekbar: SeekBar) {
        callback?.onStartTrackingTouchCallBack(seekbar)
    }

    /**
     * The next drag always measures its jump limit from 0.
     */
    override fun onStopTrackingTouch(seekbar: SeekBar) {
        oldSign = 0
        if (seekbar.progress != seekbar.max) {
            seekbar.progress = 0
            text = textSlideStart
            callback?.onValidateStatus(12)
        }
        callback?.onStopTrackingTouchCallBack(seekbar)
    }

    fun setValidateSeekBarCallBack(callback: ValidateSeekBarCallBack?) {
        this.callback = callback
    }


    /**
     * 刷新字体： 调用此方法后需调用 ValidateSeekBar.setProgress(0)初始化Progress
     */
    fun refreshText() {
        text = textSlideStart
    }


}

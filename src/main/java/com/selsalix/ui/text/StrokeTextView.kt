package com.selsalix.ui.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose text carries an outline, so labels stay readable over map imagery. The outline is
 * an unattached twin TextView drawn with a stroked paint just before the text itself.
 */
class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val outline = AppCompatTextView(context).apply {
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        setTextColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        outline.text = text
        outline.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        outline.typeface = typeface
        outline.gravity = gravity
        outline.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        outline.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        outline.layout(0, 0, width, height)
        outline.draw(canvas)
        super.onDraw(canvas)
    }
}

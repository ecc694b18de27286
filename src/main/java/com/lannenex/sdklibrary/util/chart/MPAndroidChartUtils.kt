package com.lannenex.sdklibrary.util.chart

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.github.mikephil.charting.utils.FSize
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils

/**
 * Extending Utils lets calcTextWidth be called unqualified below.
 */
object MPAndroidChartUtils:Utils() {
	/**
	 * buffer rectangles for text width and height calculations
	 */
	private val myDrawTextRectBuffer = Rect()

	/**
	 * Both buffers are reused on every call to avoid allocation while drawing; concurrent calls
	 * would overwrite each other's values.
	 */
	private val myFontMetricsBuffer = Paint.FontMetrics()

	/**
	 * 说明：画一个可以旋转，可以变换文本对齐方式的多行文本
	 * draws a unclipped text in the given position with the provided angle and
	 * custom vertical alignment.
	 *  @param c the canvas to draw on
	 * @param text the text to draw
	 * @param x the x position to draw at
	 * @param y the y position to draw at
	 * @param anchor the anchor used for alignment of the text
	 * @param angleDegrees the angle for the text to be rotated
	 */
	fun drawMyXAxisValue(c:Canvas,text:String,
						 x:Float,y:Float,paint:Paint,anchor:MPPointF,angleDegrees:Float){
		var x =x
		var y=y
		var drawOffsetX = 0f
		var drawOffsetY = 0f

		// Fills myFontMetricsBuffer and returns the recommended line spacing, used below as the
		// text height.
		val fontMetricsHeight = paint.getFontMetrics(myFontMetricsBuffer)//字体的布局信息

		val valueTextLength:Int=text.length//字符文本的长度
		//获取文本在该画布上的范围，并将其绘制为文本边界矩形
		paint.getTextBounds(text,0,valueTextLength,myDrawTextRectBuffer)
		//这里减去的打印后是负值，所以还是相加，也就是myDrawTextRectBuffer.left为负值，
		drawOffsetX -= myDrawTextRectBuffer.left
		//myFontMetricsBuffer.ascent是基线到顶部的距离
		drawOffsetY += -myFontMetricsBuffer.ascent
		// The paint belongs to the caller, so its alignment is forced to LEFT for these offsets
		// and restored at the end.
		val originalTextAlignment=paint.textAlign
		//初始化绘制文本对齐方式为左对齐
		//但是可由后续赋值anchor的值后padding按比例放大
		paint.textAlign = Paint.Align.LEFT
		if (angleDegrees != 0f) {
			// Move the text drawing rect in a way that it always rotates upwards
			// 将文本绘制rect移动得始终向上旋转
			//正常画矩阵是从右上方开始画的，变换中心点就是为了获得新的坐标系画出的矩阵不会对原始的坐标系影响
			//将原始点移动到新的坐标系中点，
			drawOffsetX -= myDrawTextRectBuffer.width() * 0.5f
			// Centres the text on (x, y) before rotating: width 40 and height 12 shift it by -20
			// and -6.
			drawOffsetY -= fontMetricsHeight * 0.5f
			//原本的x,y，在新的坐标系下图上现实位置不变
			if (anchor.x != 0.5f || anchor.y != 0.5f) {
				// Calculate how much of the text is outside the normal, upright bounds
				val rotatedSize = Utils.getSizeOfRotatedRectangleByDegrees(
					myDrawTextRectBuffer.width().toFloat(),
					fontMetricsHeight,
					angleDegrees
				)
				// Move the text drawing rect in a way that it always rotates upwards
				//将文本绘制rect移动得始终向上旋转
				x -= rotatedSize.width * (anchor.x - 0.5f)
				// Anchor 1 with a rotated height of 30 moves y by -15. Anchor 0.5 leaves it
				// unchanged.
				y -= rotatedSize.height * (anchor.y - 0.5f)
				// Returns the pooled FSize; it must not be read after this.
				FSize.recycleInstance(rotatedSize)
			}
			// save/restore keeps the translate and rotate from affecting later drawing on this
			// canvas.
			c.save()
			c.translate(x, y)//点平移
			c.rotate(angleDegrees)//旋转
			c.drawText(text, drawOffsetX, drawOffsetY, paint)
			c.restore()
		} else {
			// Anchor (0,0) puts the text's top-left at (x, y); (1,1) shifts it back by the full
			// width and height.
			if (anchor.x != 0f || anchor.y != 0f) {
				//减掉
				drawOffsetX -= myDrawTextRectBuffer.width() * anchor.x
				drawOffsetY -= fontMetricsHeight * anchor.y
			}
			drawOffsetX += x
			drawOffsetY += y
			val lines: Array<String> = text.split("\n").toTypedArray()
			if (lines.size > 1) {
				// Both lines share this offset, taken from the second line's width times anchor.x.
				val xOffset: Float = calcTextWidth(paint, lines[1]) * anchor.x
				c.drawText(
					lines[0],
					drawOffsetX + xOffset,
					drawOffsetY,
					paint
				)
				// The second line sits 0.8 line heights below the first.
				c.drawText(
					lines[1],
					drawOffsetX + xOffset,
					drawOffsetY + fontMetricsHeight * .8f,
					paint
				)
			} else {
				c.drawText(text, drawOffsetX, drawOffsetY, paint)
			}
		}
		paint.textAlign=originalTextAlignment
	}
}

/*
 * Cropping image view that draws a checkerboard background, then the current bitmap scaled and
 * panned, then a translucent mask with a circular or rounded-rectangle hole, and can render the
 * part of the bitmap inside that hole to a new bitmap of a configured size. onSizeChanged builds
 * the grid and mask bitmaps and computes the hole rectangle mShadeRect, which onDraw and
 * getClipImage both read, so both need a laid-out view. Pinch gestures change the shared scale
 * field, and one-finger drags move drawPoint, the bitmap's centre. onDraw clamps both values so
 * the image covers the hole, and getClipImage maps the same values into output pixels.
 */
package com.lannenex.hydrometeorological.ui.fragment.carbon;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ScaleGestureDetector.OnScaleGestureListener;

import androidx.appcompat.widget.AppCompatImageView;

import com.lannenex.hydrometeorological.R;

public class ClipImageView extends AppCompatImageView {
	/**
	 * Clip shape; only TYPE_CIRCLE and TYPE_ROUNDED_RECT punch a hole in createShade, so any other
	 * value leaves the mask solid.
	 */
	private int mType = TYPE_CIRCLE;
	public static final int TYPE_CIRCLE = 0;
	public static final int TYPE_ROUNDED_RECT = 1;

	/*
	 * 裁剪区域的边框颜色、边框宽度和圆角半径
	 */
	private int mBorderColor = 0xffffffff;
	private float mBorderWidth = 4.0f;
	private int mRectRoundRadius = 8;

	/*
	 * 裁剪的类型：0圆形如头像，1圆角矩形
	 */
	public int getType() {
		return mType;
	}

	/**
	 * Like the other setters here, it only stores the value; the mask bitmap is rebuilt in
	 * onSizeChanged, so the new shape shows only after the next size change.
	 */
	public void setmType(int mType) {
		this.mType = mType;
	}

	/*
	 * 裁剪区域的边框颜色
	 */
	public int getBorderColor() {
		return mBorderColor;
	}

	public void setmBorderColor(int mBorderColor) {
		this.mBorderColor = mBorderColor;
	}

	/*
	 * 裁剪区域的边框宽度
	 */
	public float getBorderWidth() {
		return mBorderWidth;
	}

	public void setmBorderWidth(float mBorderWidth) {
		this.mBorderWidth = mBorderWidth;
	}

	/*
	 * 裁剪区域圆角矩形的圆角半径
	 */
	public int getRectRoundRadius() {
		return mRectRoundRadius;
	}

	public void setmRectRoundRadius(int mRectRoundRadius) {
		this.mRectRoundRadius = mRectRoundRadius;
	}

	/*
	 * 裁剪区域的宽度
	 */
	public int getClipWidth() {
		return mClipWidth;
	}

	public void setmClipWidth(int mClipWidth) {
		this.mClipWidth = mClipWidth;
	}

	/*
	 * 裁剪区域的高度
	 */
	public int getClipHeight() {
		return mClipHeight;
	}

	public void setmClipHeight(int mClipHeight) {
		this.mClipHeight = mClipHeight;
	}

	/*
	 * 背景网格正方形的边长
	 */
	public int getBoxWidth() {
		return mBoxWidth;
	}

	public void setmBoxWidth(int mBoxWidth) {
		this.mBoxWidth = mBoxWidth;
	}

	/*
	 * 背景网格的颜色1
	 */
	public int getBoxColor1() {
		return mBoxColor1;
	}

	public void setmBoxColor1(int mBoxColor1) {
		this.mBoxColor1 = mBoxColor1;
	}

	/*
	 * 背景网格的颜色2
	 */
	public int getBoxColor2() {
		return mBoxColor2;
	}

	public void setmBoxColor2(int mBoxColor2) {
		this.mBoxColor2 = mBoxColor2;
	}
	
	/*
	 * 非裁剪区域的蒙板颜色
	 */
	public int getmMaskColor() {
		return mMaskColor;
	}
	
	public void setmMaskColor(int mMaskColor) {
		this.mMaskColor = mMaskColor;
	}
	
	/*
	 * 裁剪区域的宽度和高度，决定裁剪框的宽高比和输出图片的尺寸
	 */
	private int mClipWidth = dip2px(100);
	private int mClipHeight = dip2px(100);
	/*
	 * 用于绘制网格的正方形的边长,单位像素
	 */
	private int mBoxWidth = dip2px(10);
	/*
	 * 两种颜色用于间隔绘制网格 （如国际象棋）
	 */
	private int mBoxColor1 = 0xffffffff;
	private int mBoxColor2 = 0xffa0a0a0;
	/*
	 * 背景的位图，画网格
	 */
	private Bitmap mBackground = null;
	/*
	 * 遮罩图的位图
	 */
	private Bitmap mShadeBitmap = null;
	private Paint mBitmappaint = new Paint();
	
	/**
	 * Last raw screen coordinates of the touch, used to turn each move event into a delta.
	 */
	private float lastX;
	private float lastY;
	/**
	 * Reused by onDraw, which resets it with setScale on every frame.
	 */
	private Matrix mMatrix = new Matrix();
	/*
	 * 缩放的倍数
	 */
	float scale = 1.0f;
	/*
	 * 图片绘制的中心点
	 */
	private PointF drawPoint = new PointF();
	/**
	 * 判断是否正在缩放
	 */
	private boolean isScale = false;
	
	public ClipImageView(Context context) {
		super(context);
		mBitmappaint.setFlags(Paint.FILTER_BITMAP_FLAG);
	}

	/**
	 * Reads XML attributes with density-scaled defaults; the TypedArray is recycled once all
	 * values are read.
	 */
	public ClipImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.ClipImageView);
		mType = ta.getInt(R.styleable.ClipImageView_clip_type, TYPE_CIRCLE);
		mBorderColor = ta.getColor(R.styleable.ClipImageView_border_color,
				0xffffffff);
		mBorderWidth = ta.getDimensionPixelSize(
				R.styleable.ClipImageView_border_width, dip2px(2));
		mRectRoundRadius = ta.getDimensionPixelSize(
				R.styleable.ClipImageView_rect_round_radius, dip2px(8));
		mClipWidth = ta.getDimensionPixelSize(
				R.styleable.ClipImageView_clip_width, dip2px(100));
		mClipHeight = ta.getDimensionPixelSize(
				R.styleable.ClipImageView_clip_height, dip2px(100));
		mBoxWidth = ta.getDimensionPixelSize(
				R.styleable.ClipImageView_box_width, dip2px(10));
		mBoxColor1 = ta.getColor(
				R.styleable.ClipImageView_box_color1, 0xffffffff);
		mBoxColor2 = ta.getColor(
				R.styleable.ClipImageView_box_color2, 0xffa0a0a0);
		mMaskColor = ta.getColor(
				R.styleable.ClipImageView_mask_color, 0xe0000000);
		ta.recycle();
		mBitmappaint.setFlags(Paint.FILTER_BITMAP_FLAG);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Both bitmaps match the new view size, and createShade also sets mShadeRect, which onDraw
		// and getClipImage read.
		createBackground();
		createShade();
		//起始绘图点为控件中心点
		drawPoint.x = (getWidth() / 2);
		drawPoint.y = (getHeight() / 2);
	}

	/*
	 * 矩形框
	 */
	RectF mShadeRect = new RectF();
	private int mMaskColor = 0xe0000000;
	/*
	 * 创建遮罩图并完成画遮罩
	 */
	private void createShade() {
		mShadeBitmap = Bitmap
				.createBitmap(getWidth(), getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(mShadeBitmap);
		// The rectangle is inset by padding plus half the border width, so a stroke centred on its
		// edge stays inside the padded area.
		float borderWidth2Half = mBorderWidth / 2;
		float paddingLeft = getPaddingLeft();
		float paddingTop = getPaddingTop();
		float paddingRight = getPaddingRight();
		float paddingBottom = getPaddingBottom();
		mShadeRect.bottom = getHeight() - paddingBottom - borderWidth2Half;
		mShadeRect.left = paddingLeft + borderWidth2Half;
		mShadeRect.right = getWidth() - paddingRight - borderWidth2Half;
		mShadeRect.top = paddingTop + borderWidth2Half;

		// Scales the clip size to fit inside the rectangle and centres it: for a 300x200 view with
		// no padding and a 4px border the rect is 296x196; with a 100x100 clip the factor is
		// min(1.96, 2.96)=1.96, so wInterval is (296-196)/2=50 and the hole becomes a 196x196
		// square from x=52 to x=248.
		float scaleHeight = mShadeRect.height() / mClipHeight;
		float scaleWidth = mShadeRect.width() / mClipWidth;
		float scale = Math.min(scaleHeight, scaleWidth);
		float hInterval = mShadeRect.height() - mClipHeight * scale;
		hInterval = hInterval < 0 ? 0 : hInterval / 2;
		float wInterval = mShadeRect.width() - mClipWidth * scale;
		wInterval = wInterval < 0 ? 0 : wInterval / 2;
		
		mShadeRect.left += wInterval;
		mShadeRect.right -= wInterval;
		mShadeRect.top += hInterval;
		mShadeRect.bottom -= hInterval;
		
		// p strokes the border, while p2 uses DST_OUT to erase the mask's alpha wherever it fills,
		// which punches the transparent hole.
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setStyle(Style.STROKE);
		p.setColor(mBorderColor);
		p.setStrokeWidth(mBorderWidth);
		Paint p2 = new Paint();
		p2.setAntiAlias(true);
		p2.setStyle(Style.FILL);
		p2.setColor(Color.WHITE);
		p2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		// The mask colour is filled first, then the hole is punched, then the border is drawn, so
		// the border is not erased.
		canvas.drawColor(mMaskColor);
		if (mType == TYPE_CIRCLE) {
			canvas.drawOval(mShadeRect, p2);
			canvas.drawOval(mShadeRect, p);
		} else if (mType == TYPE_ROUNDED_RECT) {
			// The hole's corner radius is reduced by half the border and the border's radius by
			// the full border width, each clamped to zero.
			float rad = mRectRoundRadius - borderWidth2Half;
			rad = Math.max(rad, 0);
			float rad2 = mRectRoundRadius - mBorderWidth;
			rad2 = Math.max(rad2, 0);
			canvas.drawRoundRect(mShadeRect, rad,rad, p2);
			canvas.drawRoundRect(mShadeRect, rad2,rad2, p);
		}
	}

	/*
	 * 创建背景图并完成画网格
	 */
	private void createBackground() {
		mBackground = Bitmap
				.createBitmap(getWidth(), getHeight(), Config.ARGB_8888);
		Canvas canvas = new Canvas(mBackground);
		// The loops run one box width past each edge so that partly visible tiles at the right and
		// bottom edges are drawn too.
		int hCount = (getHeight() + mBoxWidth);
		int wCount = (getWidth() + mBoxWidth);
		Paint p = new Paint();
		p.setStyle(Style.FILL);
		p.setColor(mBoxColor2);
		canvas.drawColor(mBoxColor1);
		// flag1 flips once per row and flag2 once per column, so boxes in mBoxColor2 alternate
		// with the mBoxColor1 fill like a checkerboard.
		boolean flag1 = true;
		for (int i = 0; i < hCount; i = i + mBoxWidth) {
			boolean flag2 = flag1;
			for (int j = 0; j < wCount; j = j + mBoxWidth) {
				if (flag2)
					canvas.drawRect(j, i, j + mBoxWidth, i + mBoxWidth, p);
				flag2 = !flag2;
			}
			flag1 = !flag1;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Only BitmapDrawable content is drawn; for any other drawable only the grid and the mask
		// appear.
		Bitmap bitmap = getBitmap(getDrawable());
		// Paint order is the grid, then the bitmap, then the mask on top.
		canvas.drawBitmap(mBackground, 0, 0, null);
		if (bitmap != null) {
			float bitmapWidth = bitmap.getWidth();
			float bitmapHeight = bitmap.getHeight();
			//从宽度和高度中选择大的缩放比例进行计算
			float minScale = Math.max(mShadeRect.width()/bitmapWidth, mShadeRect.height()/bitmapHeight);
			// The raised value is written back to the shared scale field, so later pinches start
			// from it.
			if(scale < minScale){
				scale = minScale;
			}
			//计算偏移图片中心点
			float mTranslateX = bitmapWidth / 2;
			float mTranslateY = bitmapHeight / 2;
			// Scaling about the bitmap's centre and then translating by drawPoint minus that
			// centre places the bitmap's centre at drawPoint.
			mMatrix.setScale(scale, scale, mTranslateX, mTranslateY);
			// Each clamp moves drawPoint so that the matching image edge, at drawPoint plus or
			// minus half the scaled size, does not pass inside the hole; the scaled image is at
			// least as large as the hole, so opposite clamps never conflict.
			if (drawPoint.x - (scale*mTranslateX) > mShadeRect.left) {
				drawPoint.x = mShadeRect.left + (scale*mTranslateX);
			}
			if (drawPoint.x + (scale*mTranslateX) < mShadeRect.right) {
				drawPoint.x = mShadeRect.right - (scale*mTranslateX);
			}
			if (drawPoint.y - (scale*mTranslateY) > mShadeRect.top) {
				drawPoint.y = mShadeRect.top + (scale*mTranslateY);
			}
			if (drawPoint.y + (scale*mTranslateY) < mShadeRect.bottom) {
				drawPoint.y = mShadeRect.bottom - (scale*mTranslateY);
			}
			mMatrix.postTranslate(drawPoint.x - mTranslateX , drawPoint.y - mTranslateY);
			canvas.drawBitmap(bitmap, mMatrix, null);
		}
		canvas.translate(0, 0);
		canvas.drawBitmap(mShadeBitmap, 0, 0, null);
		
	}

	/**
	 * Converts dp to pixels, rounding to the nearest pixel: at density 2.75, 10dp gives 27.5+0.5,
	 * which truncates to 28.
	 */
	private int dip2px(int value) {
		float scale = getResources().getDisplayMetrics().density;
		return (int) (value * scale + 0.5f);
	}

	private Bitmap getBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			BitmapDrawable d = (BitmapDrawable) drawable;
			return d.getBitmap();
		}
		return null;
	}
	/**
	 * Pinch handling adds the change in the detector's factor to scale and keeps scale within 0.1
	 * to 3.0; onDraw may raise it again to the cover minimum.
	 */
	ScaleGestureDetector gestureDetector = new ScaleGestureDetector(getContext(), new OnScaleGestureListener() {
		float factor = 1f;
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Because onScale returns false, the detector keeps measuring from the last accepted
			// event, so getScaleFactor grows across the pinch; subtracting the previous factor
			// yields the step, e.g. factors 1.0, 1.2, 1.5 add 0.2 and then 0.3.
			scale += detector.getScaleFactor() - factor;
			scale = Math.max(0.1f, Math.min(scale, 3.0f));
			factor = detector.getScaleFactor();
			invalidate();
			return false;
		}
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			factor = detector.getScaleFactor();
            // isScale blocks drag handling in onTouchEvent while a pinch is in progress.
            isScale = true;
			return true;
		}
		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			isScale = false;
		}
	});
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first; drags use raw screen coordinates, and
        // onDraw clamps the moved drawPoint.
        gestureDetector.onTouchEvent(event);
        if(!isScale){
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - lastX;
                    float dy = event.getRawY() - lastY;
                    drawPoint.x += dx;
                    drawPoint.y += dy;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    invalidate();
                    break;
            }
        }
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}
	
	/*
	 * 获取剪切后的图片
	 */
	public Bitmap getClipImage() {
		Bitmap bitmap = getBitmap(getDrawable());
		// Returns null for a non-positive clip size or when the drawable is not a BitmapDrawable.
		if(mClipWidth <=0 || mClipHeight<=0 || bitmap == null){
			return null;
		}
		float bitmapWidth = bitmap.getWidth();
		float bitmapHeight = bitmap.getHeight();
		// scaleWidth maps view pixels in the hole to output pixels, e.g. a 196px-wide hole and a
		// 100px clip give about 0.51; createShade sizes the hole to the clip's aspect ratio, so
		// the same factor also serves the height.
		float scaleWidth = mClipWidth / mShadeRect.width();
		Bitmap clipBitmap = Bitmap.createBitmap(mClipWidth,mClipHeight, Config.ARGB_8888);
		Canvas canvas = new Canvas(clipBitmap);
		Matrix matrix = new Matrix();
		matrix.setScale(scale * scaleWidth, scale * scaleWidth);
		// The offset is the image's top-left corner relative to the hole's top-left, converted to
		// output pixels; it relies on scale and drawPoint as clamped by the last onDraw.
		matrix.postTranslate((drawPoint.x - (scale*(bitmapWidth/2)) - mShadeRect.left) * scaleWidth,
				(drawPoint.y - (scale*(bitmapHeight/2)) - mShadeRect.top) * scaleWidth);
		canvas.drawBitmap(bitmap, matrix, null);
		return clipBitmap;
	}
	
	/**
	 * 设置bitmap
	 * 如果过大，进行压缩
	 */
	@Override
	public void setImageBitmap(Bitmap bm) {
		// Bitmaps wider or taller than 2048px are redrawn with filtering so the longer side
		// becomes 2048: a 4000x3000 bitmap gets factor 0.512 and becomes 2048x1536.
		final int w = bm.getWidth();
		final int h = bm.getHeight();
		final int maxPixels = 2048;
		if(maxPixels >= w && maxPixels >= h){
			super.setImageBitmap(bm);
		}else{
			Paint p = new Paint();
			p.setFlags(Paint.FILTER_BITMAP_FLAG);
			float factor = maxPixels / (float) (w > h ? w : h);
			float sx = w * factor;
			float sy = h * factor;
			Bitmap b = Bitmap.createBitmap((int)sx, (int)sy, Config.ARGB_8888);
			Canvas canvas = new Canvas(b);
			canvas.scale(factor, factor);
			canvas.drawBitmap(bm, 0, 0, p);
			super.setImageBitmap(b);
		}
	}

}

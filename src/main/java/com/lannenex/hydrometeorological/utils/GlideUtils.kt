/*
 * Builds and starts Glide requests that put an image into an ImageView from a string, Uri,
 * resource id, Bitmap or Drawable. Each public loader fixes its own disk-cache strategy and
 * thumbnail ratio, and some also set a memory-cache choice and an error image. Requests start
 * through Glide.with on a Context, Fragment or View. Two loaders that take Any? check the runtime
 * type and forward to a typed overload. One private builder returns an unfinished RequestBuilder,
 * which its callers finish with into(), sometimes after adding override.
 */
package com.lannenex.hydrometeorological.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.utils.log.LogUtil

/**
 * Glide 加载工具类
 */
object GlideUtils {
    /**
     * Size multiplier passed to thumbnail(): with a 500×500 target, Glide first shows a 100×100
     * version and then replaces it with the full image.
     */
    private val THUMBNAIL_RATE by lazy { 0.2f }
    /**
     * Larger preview multiplier: the same 500×500 target gets a 400×400 first pass.
     */
    private val SOURCE_RATE by lazy { 0.8f }

    /**
     * Keeps only the fetched source bytes on disk (DATA), so later loads decode from disk instead
     * of the network. false keeps the memory cache in use, and ic_no_img shows on failure.
     */
    fun loadWithNetWorkCache(context: Context, str: String, view: ImageView) {
        Glide
            .with(context)
            .load(str)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            // 跳过内存缓存。表示当内存缓存中已存在此图片时便忽略它，重新从服务器下载。有时候因为缓存的存在，我们需要强制更新图片，需要用到此API
            .skipMemoryCache(false)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .error(R.mipmap.ic_no_img)
            .into(view)
    }

    /**
     * override sizes the decode for 300×300 pixels, whatever size the ImageView measures. No error
     * drawable is set, unlike loadWithNetWorkCache.
     */
    fun loadWithNetWorkCacheCornerThumbnail(
        fragment: View,
        str: String?,
        view: ImageView
    ) {
        // 预加载图片，设置缩得图支持加载比例
        loadWithNetWorkCacheThumbnail(fragment, str)
            .override(300, 300)
            .into(view)
    }

    fun loadWithNetWorkCacheThumbnail(
        fragment: View,
        str: String?,
        view: ImageView
    ) {
        loadWithNetWorkCacheThumbnail(fragment, str).into(view)
    }

    /**
     * Returns the request without a target so callers can add options such as override before
     * into(). The memory cache is bypassed, so each call decodes again from the disk-cached source
     * data or from the network.
     */
    private fun loadWithNetWorkCacheThumbnail(
        fragment: View,
        str: String?
    ): RequestBuilder<Drawable> {
        return Glide.with(fragment)
            .load(str).thumbnail(THUMBNAIL_RATE)
            // 跳过内存缓存。表示当内存缓存中已存在此图片时便忽略它，重新从服务器下载。有时候因为缓存的存在，我们需要强制更新图片，需要用到此API
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
    }

    /**
     * Bypasses both the memory and the disk cache, so every call fetches and decodes the image
     * again.
     */
    fun loadWithDisk(fragment: Fragment, str: String, view: ImageView) {
        Glide
            .with(fragment)
            .load(str)
            // 跳过内存缓存。表示当内存缓存中已存在此图片时便忽略它，重新从服务器下载。有时候因为缓存的存在，我们需要强制更新图片，需要用到此API
            .skipMemoryCache(true)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .thumbnail(SOURCE_RATE)
            .into(view)
    }

    /**
     * Unlike the View overload below, str must be non-null and the request starts from the
     * Fragment.
     */
    fun loadWithDiskThumbnail(fragment: Fragment, str: String, view: ImageView) {
        Glide
            .with(fragment)
            .load(str)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(THUMBNAIL_RATE)
            .into(view)
    }

    fun loadWithDiskThumbnail(fragment: View, str: String?, view: ImageView) {
        Glide
            .with(fragment)
            .load(str)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(THUMBNAIL_RATE)
            .into(view)
    }

    /**
     * The Uri and resource-id thumbnail overloads keep nothing on disk (NONE) and preview at 0.2.
     * None of them sets an error drawable.
     */
    fun loadWithDiskThumbnail(fragment: Context, uri: Uri?, view: ImageView) {
        Glide
            .with(fragment)
            .load(uri)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(THUMBNAIL_RATE)
            .into(view)
    }

    fun loadWithDiskThumbnail(fragment: Context, resourceId: Int, view: ImageView) {
        Glide
            .with(fragment)
            .load(resourceId)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(THUMBNAIL_RATE)
            .into(view)
    }

    /**
     * Kotlin picks among these overloads by the static types of the first two arguments, so a
     * Context caller and a View caller reach different methods.
     */
    fun loadWithDiskThumbnail(fragment: View, uri: Uri?, view: ImageView) {
        Glide
            .with(fragment)
            .load(uri)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(THUMBNAIL_RATE)
            .into(view)
    }

    fun loadWithDiskThumbnail(fragment: View, resourceId: Int, view: ImageView) {
        Glide
            .with(fragment)
            .load(resourceId)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(THUMBNAIL_RATE)
            .into(view)
    }

    /**
     * Previews at 0.8 with no disk caching. Only the Context overload below adds ic_no_img on
     * failure.
     */
    fun loadWithDiskSource(view: View, resourceId: Int, imageView: ImageView) {
        Glide
            .with(view)
            .load(resourceId)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .into(imageView)
    }

    fun loadWithDiskSource(context: Context, resourceId: Int, imageView: ImageView) {
        Glide
            .with(context)
            .load(resourceId)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .error(R.mipmap.ic_no_img)
            .into(imageView)
    }

    /**
     * The Bitmap is already decoded in memory, so disk caching is off; ic_no_img covers a failed
     * load.
     */
    fun loadBitmapWithDiskSource(context: Context, bitmap: Bitmap, imageView: ImageView) {
        Glide
            .with(context)
            .load(bitmap)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .error(R.mipmap.ic_no_img)
            .into(imageView)
    }

    fun loadWithDiskSource(context: Context, drawable: Drawable, imageView: ImageView) {
        Glide
            .with(context)
            .load(drawable)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .into(imageView)
    }

    fun loadWithDiskSource(view: View, uri: Uri, imageView: ImageView) {
        Glide
            .with(view)
            .load(uri)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .into(imageView)
    }

    fun loadWithDiskSource(context: Context, uri: Uri, imageView: ImageView) {
        Glide
            .with(context)
            .load(uri)
            // 配置磁盘缓存策略
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            // 预加载图片，设置缩得图支持加载比例
            .thumbnail(SOURCE_RATE)
            .error(R.mipmap.ic_no_img)
            .into(imageView)
    }

    /**
     * Smart casts make each branch call a typed overload rather than this method again. A Uri goes
     * to the 0.2 View/Uri loader, a String to the 300×300 memory-bypassing path, and an Int to the
     * resource loader. Null or any other type, Bitmap included, matches no branch and leaves
     * imageView as it was.
     */
    fun loadWithDiskThumbnail(root: View, any: Any?, imageView: ImageView) {
        if (any is Uri) {
            loadWithDiskThumbnail(root, any, imageView)
        } else if (any is String) {
            loadWithNetWorkCacheCornerThumbnail(root, any, imageView)
        } else if (any is Int) {
            loadWithDiskThumbnail(root, any, imageView)
        }
    }

    /**
     * Context counterpart: Uri and Int go to loadWithDiskSource at 0.8 with ic_no_img, String goes
     * to loadWithNetWorkCache, and Bitmap goes to loadBitmapWithDiskSource. Null, Drawable and
     * other types fall through without loading anything.
     */
    fun loadWithDisk(root: Context, any: Any?, imageView: ImageView) {
        // Logged before the type checks, so values that load nothing still appear in the log.
        LogUtil.d("GlideUtils", "loadWithDisk:" + any)
        if (any is Uri) {
            loadWithDiskSource(root, any, imageView)
        } else if (any is String) {
            loadWithNetWorkCache(root, any, imageView)
        } else if (any is Int) {
            loadWithDiskSource(root, any, imageView)
        } else if (any is Bitmap) {
            loadBitmapWithDiskSource(root, any, imageView)
        }
    }

    /**
     * ic_user_logo serves as both the placeholder and the error image. The source is decoded for
     * 100×100 and then passed through CornerTransform, with DipUtil.dip2px(context, 20f) as its
     * second argument.
     */
    fun loadWithDiskHeaderThumbnail( context: Context, str: String, view: ImageView) {
        Glide.with(context)
                .load(str)
                .placeholder(R.mipmap.ic_user_logo)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .skipMemoryCache(false)
                .thumbnail(SOURCE_RATE)
                .override(100, 100)
                .transform(CornerTransform(context, DipUtil.dip2px(context, 20f)))
                .error(R.mipmap.ic_user_logo)
                .into(view)
    }
}

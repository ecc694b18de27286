/*
 * Shows one video, whose URL AppConfig.host builds from a fixed path, in a GSYVideoPlayer detail
 * screen with its own back button. onCreate inflates the layout, leaves full-screen status bar
 * mode and binds the player before the base class's initVideoBuilderMode is called. The base class
 * reaches the player and its options through the overridden getters, so detailPlayer must be
 * assigned before either is used.
 */
package com.lannenex.hydrometeorological.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.lannenex.hydrometeorological.R
import com.lannenex.hydrometeorological.ui.config.AppConfig
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.xuexiang.xui.utils.StatusBarUtils

class VideoActivity : GSYBaseActivityDetail<StandardGSYVideoPlayer>() {

    private lateinit var detailPlayer: StandardGSYVideoPlayer
    private val viewUrl = AppConfig.host("http://video-host.example/storage/video/video.MP4")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        StatusBarUtils.cancelFullScreen(this)
        initStandardGSYVideoPlayer()
        findViewById<ImageView>(R.id.ivVideoBack).setOnClickListener {
            finish()
        }
    }

    private fun initStandardGSYVideoPlayer() {
        // detailPlayer is lateinit, so getGSYVideoPlayer throws if it is called before this
        // assignment.
        detailPlayer = findViewById(R.id.detail_player)
        // The player's own title and back button are hidden, and the layout's ivVideoBack closes
        // the screen instead.
        detailPlayer.titleTextView.visibility = View.GONE
        detailPlayer.backButton.visibility = View.GONE
        initVideoBuilderMode()
    }

    override fun getGSYVideoPlayer(): StandardGSYVideoPlayer {
        return detailPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // A new ImageView with no image set serves as the thumbnail, so no preview picture is
        // shown before playback.
        val imageView = ImageView(this)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(viewUrl)
            .setCacheWithPlay(true)
            .setVideoTitle(resources.getString(R.string.app_name))
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    override fun clickForFullScreen() {}

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    companion object{
        /**
         * Opens this screen from any Activity with an explicit intent that carries no extras.
         */
        fun start(act: Activity) {
            act.startActivity(Intent(act, VideoActivity::class.java))
        }
    }

}

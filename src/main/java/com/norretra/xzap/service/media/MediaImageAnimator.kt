/*
 * Drives an ImageView whose drawable is an AnimationDrawable. bind stores the activity, the view
 * and its drawable, and installs a click listener that routes back through dispatchClick. The
 * callback methods then toggle the view's visibility and start or stop the drawable. Because they
 * use non-null assertions on the stored fields, bind must run before any of them, or they throw.
 */
package com.norretra.xzap.service.media

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView

/**
 * 动画的显示隐藏与停止
 */
class MediaImageAnimator : MediaImageAnimCallback{
    private var activity: Activity? = null
    private var imageView: ImageView? = null
    private var animationDrawable: AnimationDrawable? = null
    private var mediaService : com.norretra.xzap.service.media.MediaService? = null
    private var mediaController: AudioPlayerManager?=null

    internal fun dispatchClick() {
        clickPlayImage()
    }

    private fun onBound() {
//        含动画的ImageView完成监听
    }

    private fun clickPlayImage() {
        if (activity == null) return
    }

    fun release() {
        //取消画面动画的监听
    }

    /**
     * 显示静止的画面,而不是动画
     */
    override fun showStill() {
        imageView!!.visibility = View.VISIBLE
        animationDrawable!!.stop()
    }

    /**
     * 隐藏动画图片显示
     */
    override fun hideAnim() {
        imageView!!.visibility = View.GONE
        animationDrawable!!.stop()
    }

    /**
     * 开启动画
     */
    override fun startAnim() {
        imageView!!.visibility = View.VISIBLE
        animationDrawable!!.start()
    }
    /**
     *  绑定含动画的ImageView,并监听它的点击
     */
    fun bind(imageView: ImageView, mActivity: Activity) {
        this.activity = mActivity
        this.imageView = imageView
        // The cast throws ClassCastException if the view's drawable is not an AnimationDrawable,
        // and a null drawable also fails this non-null cast.
        animationDrawable = imageView.drawable as AnimationDrawable

        imageView.setOnClickListener(PlayButtonClickListener(this))
        onBound()
    }
}

package com.norretra.xzap.ui.activity

import android.view.animation.Animation

class SplashAnimationListener(private val activity: SplashActivity)  : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    /**
     * Only the end of the animation matters; it hands control to redirectTo.
     */
    override fun onAnimationEnd(animation: Animation?) {
        activity.redirectTo()
    }

    override fun onAnimationStart(animation: Animation?) {}
}

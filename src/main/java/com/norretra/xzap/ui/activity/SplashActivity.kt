/*
 * Shows the splash layout, sets up a fade from 0.7 to full opacity over 500 ms, and asks at
 * runtime for external storage write and camera permissions through AndPermission. The rationale,
 * granted and denied outcomes each go to their own listener object. redirectTo picks the next
 * screen from a stored version string and the "login" preference.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.animation.AlphaAnimation
import com.norretra.xzap.R
import com.norretra.xzap.global.Constant
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.Preference
import com.norretra.xzap.utils.SharedPrefsUtils
import com.yanzhenjie.permission.AndPermission as c_2

/**
 * @Function: Splash界面
 */
class SplashActivity : BaseActivity() {

    /*
    **透明度动画
     */
    var alphaAnimation : AlphaAnimation ?= null
    private val isLogin: Boolean by Preference("login", false)

    override fun initView() {
        //设置透明度变化动画((设置它的起始值，终止值))
        alphaAnimation = AlphaAnimation(0.7F, 1.0F)
        alphaAnimation?.duration = 500
        //设置一个动画监听器
        alphaAnimation?.setAnimationListener(SplashAnimationListener(this))
        //主动提醒动态权限
        checkPermission()
    }

    override fun initData() {
    }

    /**
     * 获取Splash的View
     * @return R.layout.activity_splash
     */
    override fun setLayoutId(): Int = R.layout.activity_splash

    override fun request() {
    }

    /**
     * 这里处理动态权限(对sd卡和相机的服务)
     */
    private fun checkPermission() {
        c_2.with(this)
            .rationale(PermissionRationaleListener(this))
            .onGranted(SplashPermissionListener(this))
            .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
            .onDenied(SplashPermissionDeniedListener(this))
            .start()
    }

    /**
     * 首次启动进入引导页，否则按登录状态进入主界面或登录界面
     */
    fun redirectTo() {
        // An empty string is passed as the fallback, so nothing saved under the version key reads
        // as empty and sends the user to GuideActivity.
        var oldVersion = SharedPrefsUtils.getString2(
            applicationContext,
            Constant.SharedPrefs.instance.versionKey(), "")
        if (oldVersion.isEmpty()) {
            startActivity(Intent(this@SplashActivity, GuideActivity::class.java))
        }else {
            // Only reached once a version is stored: a true "login" flag opens MainActivity,
            // otherwise PhoneloginActivity.
            if(isLogin) {
                MainActivity.start(this@SplashActivity)
            }else{
                startActivity(Intent(this@SplashActivity, PhoneloginActivity::class.java))
            }
        }
        // Finishing after any branch removes the splash from the back stack, so pressing back
        // never returns to it.
        finish()
    }

    override fun cancelRequest() {
    }
}

/*
 * Base for the app's activities: onCreate sets the layout, registers with push, EventBus and the
 * application's activity list, then calls initData, initView, initListener, request and loadData
 * in that order, and onDestroy undoes it. Each activity also reacts to a LoginErrorBean by
 * clearing the saved login, stopping playback and showing a dialog whose LogoutCallback opens
 * phone login.
 */
package com.norretra.xzap.ui.base

import com.norretra.xzap.showToast
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.umeng.message.PushAgent
import com.norretra.xzap.bean.LoginErrorBean
import com.norretra.xzap.global.QYApplication
import com.norretra.xzap.ui.activity.MainActivity
import com.norretra.xzap.ui.activity.SplashActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceUtils
import com.norretra.xzap.utils.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set false by onLoginEvent and flipped back by LogoutCallback on confirm.
     */
    private var loginActive: Boolean = true

    /**
     * Lets LogoutCallback reach the private loginActive flag of a given activity.
     */
    companion object {
        fun getLoginActive(mActivity: BaseActivity) = mActivity.loginActive
        fun setLoginActive(mActivity: BaseActivity, value: Boolean) {
            mActivity.loginActive = value
        }
    }

    /**
     * Resets the configuration to defaults on every call, so for example fontScale is 1.0 whatever
     * the system setting.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    /**
     * Restarts the app's launch intent with FLAG_ACTIVITY_CLEAR_TOP when no MainActivity is in the
     * application's activity list, except on SplashActivity.
     */
    private fun recoverApp() {
        if (this::class.java != SplashActivity::class.java) {
            var hasMainActivity = false
            QYApplication.instance().activities().forEach {
                if(it::class.java == MainActivity::class.java) hasMainActivity = true
            }
            if (!hasMainActivity){
                val intent = baseContext.packageManager
                        .getLaunchIntentForPackage(packageName)
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass must override getLayoutId or setLayoutId; the default 0 names no layout.
        setContentView(this.getLayoutId())
        PushAgent.getInstance(this).onAppStart()
        // Paired with unregister in onDestroy; onLoginEvent gives EventBus the @Subscribe method
        // that register requires.
        EventBus.getDefault().register(this)
        StatusBarUtil.setDarkStatusIcon(this, window)
        // Puts this activity in the list LogoutCallback finishes; removed in onDestroy.
        QYApplication.instance().addActivity(this)
        this.initData()
        this.initView()
        this.initListener()
        // Data is asked for once the views and listeners are set: request() or, on a few screens, loadData().
        this.request()
        this.loadData()
    }

    /**
     * 在供子Activity重写
     */
    open fun isSwipeBackEnabled(): Boolean {
        return true
    }

    /**
     * 在供子Activity重写
     */
    open fun isFullScreen(): Boolean {
        return true
    }

    /**
     * 获取界面布局id (most subclasses give it as setLayoutId)
     */
    open fun getLayoutId(): Int = setLayoutId()

    open fun setLayoutId(): Int = 0

    /**
     * 状态栏高度是否随页面调整; a few subclasses answer false, nothing here reads it yet
     */
    open fun enableChangeStatusBarHeight(): Boolean = true

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化界面
     */
    abstract fun initView()

    /**
     * 初始化监听
     */
    open fun initListener() {}

    /**
     * 请求数据 / 取消请求 (cancelRequest runs in onDestroy)
     */
    open fun request() {}

    open fun loadData() {}

    open fun cancelRequest() {}

    open fun showError(errorMsg: String) {}
    open fun showToast(message: String) = showToast(this, message)

    protected open fun releaseResources() {}

    /**
     * Drops the EventBus registration and list entry so a destroyed activity gets no logout event
     * or finish call.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.releaseResources()
        this.cancelRequest()
        EventBus.getDefault().unregister(this)
        QYApplication.instance().removeActivity(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent( loginBean: LoginErrorBean) {
        // Every registered BaseActivity gets this event, each showing its own dialog once until
        // LogoutCallback resets its flag.
        if (!this.loginActive) return
        //保证只处理一次下线事件
        this.loginActive = !this.loginActive
        //清除用户登陆缓存
        PreferenceUtils.preferences().edit().putString("user_token", "").apply()
        PreferenceUtils.preferences().edit().putBoolean("login", false).apply()
        PreferenceUtils.preferences().edit().putString("shared_phone_num", "").apply()
        //停止音乐播放
        QYApplication.instance()?.mediaService()?.mediaController?.stopPlayback()
        // Outside touches don't close the dialog.
        DialogUtils.showConfirmDialog(this, "下线提示", "您的账号已在另一台设备登录,您已被挤下线,请重新登录!",
                false, "", true, "重新登录", LogoutCallback(this)).setCanceledOnTouchOutside(false)
    }


}

/*
 * Settings screen with cache clearing, update checking and logout, all dispatched from one onClick
 * by view id. The cache size is read once into tv_clear when the view is built. Clearing waits for
 * confirmation in an option dialog that CacheClearListener handles. The update check goes to the
 * presenter, and its answer arrives in showAppVersion. Logout sends no request and only changes
 * stored preferences.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.mvp.contract.ISettingContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.CacheUtils
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceUtils
import com.norretra.xzap.utils.VersionUtil

/**
 * 设置：清除缓存、检查更新、退出登录
 */
class SettingActivity : BaseActivity(), ISettingContract.SettingView, View.OnClickListener {

    private val presenter by lazy(VipPayPresenterFactory)

    override fun setLayoutId() = R.layout.activity_setting

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "设置"
        // Computed once here; the label is not updated again by this class after the cache is
        // cleared.
        findViewById<TextView>(R.id.tv_clear).text = CacheUtils.getCacheSize(this)
        for (id in intArrayOf(R.id.ib_back, R.id.tv_clear, R.id.tv_update, R.id.btn_logout)) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_back -> finish()
            R.id.tv_clear -> DialogUtils.showOptionDialog(this, "提示", "确定清除缓存吗？", true, "取消", true, "确定", CacheClearListener(this))
            R.id.tv_update -> presenter.getAppVersion()
            R.id.btn_logout -> onLogout()
        }
    }

    override fun showAppVersion(result: GetAppVersion) {
        // 与主页相同：内置版本 3.9.2 低于服务端版本时才提示升级
        if (VersionUtil.compareVersions("3.9.2", result.version) == -1) {
            DialogUtils.showOptionDialog(this, "版本更新提示", result.summary, true, "下次再说", true, "立即升级", SettingUpdateDialogListener(this, result))
        } else {
            showToast("已是最新版本")
        }
    }

    override fun onLogout() {
        // Overwrites the stored token with an empty value and sets login to false; apply writes
        // the change in the background.
        PreferenceUtils.preferences().edit().putString("user_token", "").putBoolean("login", false).apply()
        // NEW_TASK together with CLEAR_TASK removes this and every other activity in the task, so
        // back cannot return to the logged-in screens.
        startActivity(Intent(this, PhoneloginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    override fun showLoading() {}

    override fun hideLoading() {}
}

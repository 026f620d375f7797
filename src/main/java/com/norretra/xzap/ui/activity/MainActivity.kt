/*
 * Shows the app's main screen: a ViewPager of tab pages switched by three buttons. On start it
 * asks a presenter for the latest app version. The presenter calls back into showAppVersion, which
 * stores the version and may offer an update dialog. The presenter is attached in initView and
 * detached in onDestroy, so its callbacks only reach the activity between those two points. The
 * back key is routed through a two-press exit check.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetAppVersion
import com.norretra.xzap.global.Constant
import com.norretra.xzap.mvp.contract.AppVersionContract
import com.norretra.xzap.mvp.presenter.GetAppVersionPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.TabPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceDelegate
import com.norretra.xzap.utils.VersionUtil
import kotlinx.android.synthetic.main.activity_main.*
import java.io.File

class MainActivity : BaseActivity(), AppVersionContract.AppVersionView {

    private val getAppVersionPresenter: GetAppVersionPresenter by lazy {
        GetAppVersionPresenter()
    }

    private var mExitTime: Long = 0

    override fun initData() {
        val file = File(Constant.StoragePath.rootDir + "/Imags/")
        if (!file.exists()) {
            file.mkdirs()
        }
    }

    override fun initView() {
        // Attach before requesting so the version result has a view to be delivered to.
        getAppVersionPresenter.attachView(this)
        getAppVersionPresenter.getAppVersion()
        // Keeps three pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = TabPagerAdapter(this.supportFragmentManager)
        rb_1.setOnClickListener {
            viewPager.setCurrentItem(0, false)
        }

        // The buttons are not in page order: rb_3 selects page 1 and rb_2 selects page 2.
        rb_3.setOnClickListener {
            viewPager.setCurrentItem(1, false)
        }

        rb_2.setOnClickListener {
            viewPager.setCurrentItem(2, false)
        }
    }

    override fun showAppVersion(data: GetAppVersion) {
        // Only a result of -1 from the comparison opens the update dialog.
        val a1 = VersionUtil.compareVersions("3.9.2", data.version)
        // The reported version is saved whatever the comparison gives.
        PreferenceDelegate.getSharedPreferences().edit().putString("share_app_version", data.version).apply()
        if(a1 == -1){
            DialogUtils.showInputDialog(this, "版本更新提示", data.summary, true, "下次再说", true, "立即升级", VersionUpdateCallback(this, data))
        }

    }

    override fun request() {

    }

    override fun setLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun showLoading() {

    }

    override fun showError(errorMsg: String) {

    }

    override fun hideLoading() {

    }

    override fun cancelRequest() {

    }

    /**
     * The first press, for example at 10000 ms, shows a toast and records the time. A second press
     * at 11500 ms is 1500 ms later, not over 2000, so the activity finishes. A press after more
     * than 2000 ms starts the cycle again.
     */
    fun exit() {
        if (System.currentTimeMillis() - mExitTime > 2000) {
            showToast(this, "再按一次退出示例应用")
            mExitTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    companion object {
        fun start(mActivity: Activity) {
            val intent = Intent(mActivity, MainActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity already in the task, so MainActivity
            // becomes its root and the caller is gone.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            mActivity.startActivity(intent)
            mActivity.overridePendingTransition(R.anim.activity_right_in, R.anim.activity_left_out)
        }
    }

    fun scrollToSchoolPage(){
        // Goes through the button's listener, so it lands on page 1.
        rb_3.performClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        getAppVersionPresenter.detachView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeat count of 0 means holding the key down does not count as a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}

/*
 * Runs the login screen that signs in through WeChat: its buttons are wired to listeners built on
 * this activity, the WeChat profile is fetched through the UMeng share API, and the login
 * presenter reports back through showWxLogin. The presenter is created lazily, attached in
 * initView and detached in cancelRequest. showWxLogin picks the next screen from the reply: no
 * token, a token that needs more user details, or a full login.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.norretra.xzap.R
import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.mvp.contract.LoginContract
import com.norretra.xzap.mvp.presenter.LoginPresenter
import com.norretra.xzap.toast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceDelegate
import kotlinx.android.synthetic.main.activity_login.*

class PhoneloginActivity : BaseActivity(), LoginContract.WXView {

    // Starts null, so getWXInfo does nothing until it is assigned.
    var mShareAPI: UMShareAPI? = null
    // These four start empty and are forwarded to WXLoginPrefenctInfoActivity when the login reply
    // carries no token.
    var openid = ""
    var unionid = ""
    var name = ""
    var iconurl = ""
    fun getWXInfo() {
        mShareAPI?.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, PhoneLoginUmAuthListener(this))
    }


    // The presenter is created on first access through WXLoginPresenterSupplier.
    private val presenterLazy: Lazy<LoginPresenter> = lazy(WXLoginPresenterSupplier)
    internal val checkWXpRresenter: LoginPresenter
        get() = presenterLazy.value


    override fun cancelRequest() {
        checkWXpRresenter.detachView()
    }

    override fun initData() {

    }

    override fun initView() {
        // Attaching before the click listeners are set means any login started from these views
        // reports back to this activity.
        checkWXpRresenter.attachView(this)
        tv_look_look.setOnClickListener(PhoneLoginShareClickListener(this))
        ll_login_phone.setOnClickListener(WeChatLoginListener(this))
        ll_login_registe.setOnClickListener(PhoneLoginNavListener(this))
    }

    override fun setLayoutId(): Int = R.layout.activity_login

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to UMShareAPI, which needs it for its WeChat authorisation
        // callbacks to fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun showLoading() = DialogUtils.dismissProgressDialog()

    override fun hideLoading2() {

    }

    override fun hideLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun showWxLogin(data: LoginResponse) {
        // With no token, nothing is saved and the stored WeChat fields go to
        // WXLoginPrefenctInfoActivity.
        if (data.token == null) {
            WXLoginPrefenctInfoActivity.start(this, openid, unionid, name, iconurl)
        } else {
            if (data.isSupplementUserInfo) {
                // Only the token is saved here; the login flag stays unset, unlike the branch
                // below.
                PreferenceDelegate.preferences.edit().putString("user_token", data.token).commit()
                startActivity(Intent(this, PrefectInformationActivity::class.java))
            } else {
                // Both values are written with commit, which writes at once, so they are stored
                // before MainActivity starts.
                PreferenceDelegate.preferences.edit().putBoolean("login", true).commit()
                PreferenceDelegate.preferences.edit().putString("user_token", data.token).commit()
                MainActivity.start(this)
            }
        }
    }

    override fun request() {

    }

    override fun showError(errorMsg: String) {
        toast(errorMsg)
    }
}

/*
 * Phone-binding screen shown after a WeChat authorization: start() passes openid, unionid, name
 * and avatar URL as extras, and initView reads them back and wires the back, submit and send-code
 * clicks. Two lazily created presenters, one for the WeChat login and one for the SMS code, are
 * attached in initView and detached in cancelRequest. checkContent reads the phone and code fields
 * and rejects either being blank. On a login result, showLoginResult stores the login flag, token
 * and phone number in preferences and routes to profile completion or the main screen.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.mvp.contract.ISendCodeContract
import com.norretra.xzap.mvp.contract.WxLoginContract
import com.norretra.xzap.presenter.GetWxLoginPresenter
import com.norretra.xzap.mvp.presenter.SendCodePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceDelegate
import kotlinx.android.synthetic.main.activity_wxprefenctinfo.*

/**
 * 微信登录-绑定手机页面
 */
class WXLoginPrefenctInfoActivity : BaseActivity(), WxLoginContract.WxLoginView, ISendCodeContract.SendCodeView {
    override fun setLayoutId(): Int = R.layout.activity_wxprefenctinfo

    override fun request() {
    }

    var userName: String? = ""
    var headimgurl: String? = ""
    var code: String? = ""
    var openid = "" //第三方登录授权返回的openId
    // Filled by checkContent from the trimmed phone field.
    var tel: String? = ""
    var unionid = ""
    // Built on first access, which happens in initView through attachView.
    val prefectInformationPresenterDelegate by lazy { GetWxLoginPresenter() }
    override fun initView() {
        prefectInformationPresenterDelegate.attachView(this)
        // sendCodePresenterDelegate is declared further down but, being lazy, is built here on
        // first use.
        sendCodePresenterDelegate.attachView(this)

        //微信登录去完善信息
        openid = intent.getStringExtra(OPENID)
        // The keys come from the companion object, matching what start() writes.
        unionid = intent.getStringExtra(UNIONID)
        headimgurl = intent.getStringExtra(headImgKey)
        userName = intent.getStringExtra(nameKey)
        //标题
        tv_title.text = "绑定手机"
        //返回键监听
        ib_back.setOnClickListener(WXLoginBackListener(this))
        //提交个人信息
        button_register.setOnClickListener(WXLoginSubmitClickListener(this))

        rl_authcode_container.setOnClickListener(SendAuthCodeClickListener(this))
    }

    fun checkContent(): Boolean {
        // Trimming makes input of only spaces count as empty; for example, "  " becomes "" and is
        // rejected.
        tel = et_phone_num.text.trim().toString()
        code = et_auth_code.text.trim().toString()
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(tel)) {
            showToast(this@WXLoginPrefenctInfoActivity, "请填写正确的内容")
            return false
        }
        return true
    }

    /**
     * 释放资源
     **/
    override fun cancelRequest() {
        // Mirrors the two attachView calls in initView.
        prefectInformationPresenterDelegate.detachView()
        sendCodePresenterDelegate.detachView()
    }

    override fun initData() {
    }

    override fun showError(errorMsg: String) {
        showToast(this@WXLoginPrefenctInfoActivity, errorMsg)
    }

    override fun showLoading() {
        DialogUtils.dismissProgressDialog()

    }

    override fun hideLoading() {
        DialogUtils.showProgressDialog(this@WXLoginPrefenctInfoActivity)
    }

    override fun showLoginResult(data: LoginResponse) {
        // Each preference change uses its own edit and is committed synchronously, in this order:
        // login flag, token, then phone number.
        PreferenceDelegate.getPreferences().edit().putBoolean("login", true).commit()
        PreferenceDelegate.getPreferences().edit().putString("user_token", data.token).commit()
        // The phone number is read again from the field here, not from tel.
        PreferenceDelegate.getPreferences().edit().putString("shared_phone_num", et_phone_num.text.trim().toString())
                .commit()
        // This screen does not finish itself on either branch.
        if (data.isSupplementUserInfo) {
            startActivity(Intent(this@WXLoginPrefenctInfoActivity, PrefectInformationActivity::class.java))
        } else {
            MainActivity.start(this@WXLoginPrefenctInfoActivity)
        }
    }


    companion object {
        /**
         * start() writes and initView reads the extras under these keys, so both sides must use
         * the same values.
         */
        var OPENID: String = "OPEN_ID"
        var UNIONID: String = "UNIONID"
        var nameKey: String = "NAME"
        var headImgKey: String = "HEAD_IMG"
        /**
         * All four values are put as string extras without any checks here.
         */
        fun start(context: Context, oid: String?, unionId: String?, name: String?, headImg: String?) {
            var it = Intent(context, WXLoginPrefenctInfoActivity::class.java)
            it.putExtra(OPENID, oid)
            it.putExtra(UNIONID, unionId)
            it.putExtra(nameKey, name)
            it.putExtra(headImgKey, headImg)
            context.startActivity(it)
        }
    }

    class WXLoginBackListener(var activity: WXLoginPrefenctInfoActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            activity.finish()
        }
    }

    val sendCodePresenterDelegate by lazy { SendCodePresenter() }

    // Only confirms the send with a toast; no countdown is shown here.
    override fun showCountdown() {
        showToast(this, "验证码发送成功")
    }

    override fun showSendError() {

    }
}

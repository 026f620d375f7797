/*
 * Login screen that switches between a password mode and an auth-code mode, checks the inputs and
 * passes them to PwdLoginPresenter. The switch flag drives both the layout set in inSwitch and
 * which presenter call button_login makes. initView calls inSwitch once to set the first mode. The
 * code container sends the phone to loginByAccount and starts its countdown. When a LoginResponse
 * arrives through showLogin or showLoginDetail, the token and phone are saved to preferences, and
 * the user goes to MainActivity or, when more user info is needed, to PrefectInformationActivity.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.mvp.contract.LoginContract
import com.norretra.xzap.presenter.PwdLoginPresenter
import com.norretra.xzap.showStringResourceToast
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.ClipboardUtils
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.PreferenceDelegate
import kotlinx.android.synthetic.main.activity_moblie_login.*

class LoginActivity:BaseActivity(), LoginContract.LoginView , View.OnClickListener {



    // Set only by checkContent, so requests started from the code container keep its earlier
    // value, a single space at first, and that value is what gets saved as shared_phone_num.
    private var usernameText = " "
    // true means password mode and false means code mode; only inSwitch flips it.
    var switch = true

    // Created on first use; initView attaches this view before any request can be made.
    private val pwdLoginPresenter: PwdLoginPresenter by lazy { PwdLoginPresenter() }

    override fun setLayoutId(): Int = R.layout.activity_moblie_login

    override fun initView() {
        pwdLoginPresenter.attachView(this)
        tv_title.text ="登录"
        ib_back.setOnClickListener(this)
        tv_common_title_2.text = "密码登录"
        // Runs once with switch true, so the screen opens with the code field shown and switch
        // left false.
        inSwitch()

        tv_common_title_2.setOnClickListener(this)
        text_login_forgot_password.setOnClickListener(this)
        text_login_switch.setOnClickListener(this)
        button_login.setOnClickListener(this)
        rl_authcode_container.setOnClickListener(this)
        cb_hint_controller.setOnCheckedChangeListener { _, isChecked -> // 根据CheckBox的状态设置密码显示方式
            et_password.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        }
        text_register_agreement.setOnClickListener {
            // Opens the policy page in whatever app handles ACTION_VIEW for this URI.
            val uri = Uri.parse("http://www.app.example/rules/privacy_policy")
           val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)

        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ib_back -> finish()
            R.id.rl_authcode_container ->{
                val phone= et_phone.text.trim().toString()
                // The phone is trimmed, then must be 11 digits with a listed prefix followed by 8
                // digits: 13812345678 passes, 12012345678 does not.
                if (!TextUtils.isEmpty(phone) && phone.matches(Regex("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$"))){
                    // Type "4" with empty remaining fields; the countdown starts right away and
                    // does not wait for the result.
                    pwdLoginPresenter.loginByAccount(phone, "4", "", "")
                    rl_authcode_container.startCountDown()
                }else{
                    showToast(this,   "请输入正确的手机号")
                }

            }
            R.id.button_login -> {
                if (checkContent()){
                    // In password mode, the phone, the password and the clipboard text go to
                    // registerAccount; in code mode, the phone and the auth code go to
                    // resetPassword.
                    if (switch) {
                        pwdLoginPresenter.registerAccount(et_phone.text.toString(),et_password.text.toString(),ClipboardUtils.getText())
                    } else {
                        pwdLoginPresenter.resetPassword(et_phone.text.toString(),et_auth_code.text.toString())
                    }
                }

            }

            R.id.text_login_switch ->   inSwitch()

            R.id.tv_common_title_2 ->  inSwitch()

            R.id.text_login_forgot_password ->{
                startActivity(Intent(this, ChagePwdActivity::class.java))
            }
        }
    }

    /**
     * 登录验证
     */
    fun checkContent(): Boolean {
        // Checks run in order: the protocol box, then the password or auth code depending on
        // switch, then the phone pattern. The first failure shows a toast and returns false.
        val editPwd = et_password.text.toString()
        // 用户名账号
        usernameText = et_phone.text.toString()
        var editAuthCodeStr = et_auth_code.text.toString()
        et_phone.error = null
        et_password.error = null
        if (!cb_protocol.isChecked){
            showToast(this,   "请先阅读服务协议并勾选")
            return  false
        }
        if (switch){
            if(TextUtils.isEmpty(editPwd)){
                showStringResourceToast(this,R.string.password_not_empty)
                return false
            }else if (et_password.text.length < 6) {
                showStringResourceToast(this, R.string.password_length_short)
                return false
            }

        } else {
            if ( TextUtils.isEmpty(editAuthCodeStr) ) {
                showStringResourceToast(this, R.string.auth_code_not_empty)
                return false
            }

        }

        // Unlike the code-container check, the phone is not trimmed here, so leading or trailing
        // spaces fail the pattern.
        if ( TextUtils.isEmpty(usernameText) || !(usernameText.matches(Regex("^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$"))) ) {
            showStringResourceToast(this, R.string.username_not_empty)
            return false
        }
        return true
    }

    /**
     * 切换登录方式
     */
    fun inSwitch() {
        // The branch reads the old value, so the layout set here matches the mode after the flip.
        // Starting from true, the code field is shown and switch ends false, which checkContent
        // treats as code mode.
        if (switch) {
            tv_common_title_2.text ="密码登录"
            login_authcode.visibility = View.VISIBLE
            text_login_forgot_password.visibility = View.GONE
        } else {
            tv_common_title_2.text ="验证码登录"
            login_authcode.visibility = View.GONE
            text_login_forgot_password.visibility = View.VISIBLE
        }
        switch = !switch
    }

    override fun cancelRequest() {

    }


    override fun initData() {

    }

    override fun request() {

    }

    override fun showLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this,errorMsg)
    }

    // When no more user info is needed, the token, the login flag and the phone are stored before
    // opening MainActivity. Otherwise only the phone and the token are stored, and
    // PrefectInformationActivity opens.
    override fun showLogin(data: LoginResponse) {
        if (!data.isSupplementUserInfo){
            // Each value gets its own editor and a synchronous commit.
            PreferenceDelegate.getPreferences().edit().putString("user_token",data.token).commit()
            PreferenceDelegate.getPreferences().edit().putBoolean("login",true).commit()
            PreferenceDelegate.getPreferences().edit().putString("shared_phone_num", usernameText).commit()

            MainActivity.start(this)
        }else{
            PreferenceDelegate.getPreferences().edit().putString("shared_phone_num", usernameText).commit()
            PreferenceDelegate.getPreferences().edit().putString("user_token",data.token).commit()
            startActivity(Intent(this,PrefectInformationActivity::class.java))

        }


    }

    override fun onLoginFailed() {

    }

    override fun onLoginComplete() {

    }

    // Handles its response the same way as showLogin, with the same stored keys and the same two
    // destinations.
    override fun showLoginDetail(data: LoginResponse) {
        if (!data.isSupplementUserInfo){
            PreferenceDelegate.getPreferences().edit().putString("user_token",data.token).commit()
            PreferenceDelegate.getPreferences().edit().putBoolean("login",true).commit()
            PreferenceDelegate.getPreferences().edit().putString("shared_phone_num", usernameText).commit()
            MainActivity.start(this)
        }else{

            PreferenceDelegate.getPreferences().edit().putString("shared_phone_num", usernameText).commit()
            PreferenceDelegate.getPreferences().edit().putString("user_token",data.token).commit()
         startActivity(Intent(this,PrefectInformationActivity::class.java))
        }


    }

    override fun hideLoading() {
        DialogUtils.showProgressDialog(this)
    }

}

/*
 * Screen for changing the account's phone number. initView attaches this activity to two
 * presenters, shows the stored number and wires the submit, send-code and back buttons to separate
 * listener objects. The presenters report back through the view callbacks. On a successful change,
 * the activity shows the number typed into the input, saves that number and the new token, and
 * closes. cancelRequest detaches both presenters, so no callbacks should be expected after it
 * runs.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.mvp.contract.ChangeTelContract
import com.norretra.xzap.mvp.contract.ISendCodeContract
import com.norretra.xzap.mvp.presenter.ChangeTelPresenter
import com.norretra.xzap.mvp.presenter.SendCodePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.CountDownTimerButton
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.Preference

/**
 * 功能 :修改手机号界面
 */
class ChangePhoneActivity : BaseActivity(), ChangeTelContract.ChangeTelView, ISendCodeContract.SendCodeView {
    val presenter by lazy { ChangeTelPresenter() }
    val SendCodePresenter: SendCodePresenter by lazy { SendCodePresenter() }
    /**
     * Delegated to Preference under the shared_phone_num key with an empty default; the success
     * callback writes the new number to it.
     */
    var tel: String by Preference("shared_phone_num", "")

    override fun initView() {
        //注册view
        presenter.attachView(this)
        SendCodePresenter.attachView(this)
        //设置提示
        findViewById<TextView>(R.id.tv_num).setText("当前手机号为:${tel}")
        //btn_change_tel
        findViewById<Button>(R.id.btn_change_tel).setOnClickListener(ChangePhoneSubmitListener(this))
        //rl_authcode_container
        findViewById<CountDownTimerButton>(R.id.rl_authcode_container).setOnClickListener(ChangePhoneSendCodeListener(this))
        //ib_back
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(ChangePhoneCloseListener(this))
    }


    override fun showChangeTelResult(token: String) {
        showToast("手机号修改成功")
        //更新手机号
        val num = findViewById<EditText>(R.id.et_phone_num).text.trim().toString()
        findViewById<TextView>(R.id.tv_num).setText("当前手机号为:${num}")
        tel = num
        //更新token
        Preference.getPreferences().edit().putString("user_token", token).commit()
        finish()
    }

    override fun initData() {
    }

    override fun request() {
    }

    override fun setLayoutId(): Int{
        return R.layout.activity_change_phone
    }

    override fun showCountdown() {
        showToast("验证码发送成功")
    }

    override fun showSendError() {
        showToast("验证码发送失败")
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun showError(errorMsg: String) {
        showToast(errorMsg)
    }
    override fun cancelRequest() {
        presenter.detachView()
        SendCodePresenter.detachView()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ChangePhoneActivity::class.java))
        }
    }
}

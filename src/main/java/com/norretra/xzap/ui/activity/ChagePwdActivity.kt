/*
 * Resets the password with an SMS code, driving two presenters on one view: one sends the code and
 * the other submits the change. Both are attached in initView and detached in releaseResources,
 * and the click and checkbox listeners route taps back into this activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.CheckBox
import com.norretra.xzap.R
import com.norretra.xzap.bean.LoginResponse
import com.norretra.xzap.mvp.contract.ChangePwdContract
import com.norretra.xzap.mvp.contract.ISendCodeContract
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils

/**
 * 找回密码: phone, SMS code and the new password twice.
 */
class ChagePwdActivity : BaseActivity(), ChangePwdContract.ChangePwdView, ISendCodeContract.SendCodeView {

    /**
     * Lazily built by CourseFactory and SendCodePresenterSupplier, and first touched by attachView
     * in initView.
     */
    val changePwdPresenter by lazy(CourseFactory)
    val presenter by lazy(SendCodePresenterSupplier)

    override fun setLayoutId(): Int = R.layout.activity_chage_pwd

    override fun initData() {}

    override fun initView() {
        changePwdPresenter.attachView(this)
        presenter.attachView(this)
        findViewById<View>(R.id.ib_back).setOnClickListener(ChangePwdBackClickListener(this))
        findViewById<View>(R.id.rl_authcode_container).setOnClickListener(ChangePwdSendCodeClickListener(this))
        findViewById<View>(R.id.btn_submit).setOnClickListener(ChagePwdSubmitListener(this))
        findViewById<CheckBox>(R.id.cb_hint_controller).setOnCheckedChangeListener(ChangePwdPasswordVisibilityListener(this))
    }

    /**
     * The LoginResponse itself is unused; any result delivered here counts as success and closes
     * the screen.
     */
    override fun showChangePwdResult(result: LoginResponse) = onChangePwdSuccess()

    override fun onChangePwdSuccess() {
        showToast("密码修改成功")
        finish()
    }

    /**
     * Only a toast is shown; no countdown timer is started here.
     */
    override fun showCountdown() = showToast("验证码发送成功")

    override fun showSendError() = showToast("验证码发送失败")

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun releaseResources() {
        changePwdPresenter.detachView()
        presenter.detachView()
    }
}

/*
 * Recharge screen. RechargeClickListener handles the recharge button, the presenter answers with a
 * WeChat order, and showWxOrder passes its signed fields to WechatPay to open the payment.
 * RechargePresenterFactory creates the presenter lazily, and initView attaches it. A progress
 * dialog from DialogUtils covers the order request.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.bean.WXorderInfos
import com.norretra.xzap.mvp.contract.RechargeContract
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.WechatPay

/**
 * 账户充值：填写金额下单后调起微信支付；到账与否由微信支付结果决定
 */
class RechargeActivity : BaseActivity(), RechargeContract.RechargeView {

    private val presenter by lazy(RechargePresenterFactory)

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, RechargeActivity::class.java))
        }

        // Gives code outside the activity access to the otherwise private presenter; it is
        // attached to this view only once initView has run.
        fun getPresenter(activity: RechargeActivity) = activity.presenter
    }

    override fun setLayoutId() = R.layout.activity_recharge

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        findViewById<TextView>(R.id.tv_title).text = "充值"
        findViewById<View>(R.id.ib_back).setOnClickListener(RechargeCloseListener(this))
        findViewById<View>(R.id.btn_recharge).setOnClickListener(RechargeClickListener(this))
    }

    override fun showWxOrder(info: WXorderInfos) {
        // The order fields are passed in the order sendPayRequest takes them, with this activity
        // as the last argument.
        WechatPay.sendPayRequest(info.appid, info.packageValue, info.noncestr, info.timestamp, info.partnerid, info.prepayid, info.sign, this)
    }

    override fun showRechargeFailure() {}

    override fun cancelRequest() = presenter.detachView()

    override fun showError(errorMsg: String) = showToast(errorMsg)

    // RechargePresenter calls hideLoading as the order is asked for and showLoading once it is answered.
    override fun hideLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun showLoading() {
        DialogUtils.dismissProgressDialog()
    }
}

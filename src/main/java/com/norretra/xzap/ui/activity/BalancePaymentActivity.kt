/*
 * Shows a balance payment screen for one product. The caller's extras supply the product, its
 * price and its text, and the mine-info presenter fetches the user's balance. The pay button is
 * then enabled or greyed by comparing that balance with the price. Paying goes through the pay
 * presenter, whose callbacks show and dismiss a progress dialog and, on success, hand
 * RESULT_PAY_SUCCESS back to the caller and close the screen. Both presenters are attached in
 * initView and detached in cancelRequest, and the balance is fetched again on each resume once the
 * first load has ended.
 */
package com.norretra.xzap.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.mvp.contract.AccountPayContract
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.mvp.presenter.BalancePayMineInfoPresenter
import com.norretra.xzap.mvp.presenter.CourseAccountPayPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import kotlinx.android.synthetic.main.activity_balance_payment.*

/**
 * 类描述：余额支付
 */
class BalancePaymentActivity : BaseActivity(),
    AccountPayContract.AccountPayView, PerfectInfoContract.MineView {
    companion object {

        const val EXTRA_PRODUCT_ID = "PRODUCTID"
        const val EXTRA_CONTENT = "CONTENT"
        const val EXTRA_USER_PRICE = "USERPRICE"
        const val EXTRA_PRODUCT_PRICE = "PRODUCTPRICE"
        const val EXTRA_PRODUCT_TYPE = "PRODUCTTYPE"
        const val EXTRA_TITLE = "TITLE"

        /**
         * These codes pair up: start launches with REQUEST_PAY and showPayResult sets
         * RESULT_PAY_SUCCESS, so the calling activity receives 18 and then 19 in onActivityResult.
         */
        const val REQUEST_PAY = 18
        const val RESULT_PAY_SUCCESS = 19

        fun start(
            mActivity: Activity, productId: String?,
            content: String?, userPrice: String?, productPrice: String?, title: String?, productType: String?
        ) {
            val intent = Intent(mActivity, BalancePaymentActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_CONTENT, content)
            intent.putExtra(EXTRA_USER_PRICE, userPrice)
            intent.putExtra(EXTRA_PRODUCT_PRICE, productPrice)
            intent.putExtra(EXTRA_PRODUCT_TYPE, productType)
            intent.putExtra(EXTRA_TITLE, title)
            mActivity.startActivityForResult(intent, REQUEST_PAY)
        }
    }

    private var productId: String? = ""
    private var content: String? = ""
    // Starts as the value passed by the caller, but showMineInfo overwrites it with the fetched
    // balance.
    var userPrice: String? = ""
    var productPrice: String? = ""
    private var productType: String? = ""
    private var title: String? = ""
    // Stays true until the first hideLoading, so onResume does not fetch again before the first
    // load has ended.
    private var isFirstInit = true

    private val payRequestPresenter by lazy { CourseAccountPayPresenter() }
    private val mineInfoPresenter by lazy { BalancePayMineInfoPresenter() }

    @SuppressLint("SetTextI18n")
    private fun checkUserInfos() {

        // Both strings are parsed as floats. For example, a balance of 30.5 and a price of 50 give
        // 30.5 < 50, so the recharge entry is shown, the choose icon is hidden, the pay button is
        // greyed and the text reads "30.5元" with the shortfall note; equal values count as enough.
        if (java.lang.Float.parseFloat(userPrice!!) < java.lang.Float.parseFloat(productPrice!!)) {
            tv_charge.visibility = View.VISIBLE
            iv_choose.visibility = View.GONE
            tv_pay.setBackgroundResource(R.color.btn_unchecked)
            tv_user_price.text = "$userPrice" + "元 （余额不足支付）"
        } else {
            tv_charge.visibility = View.GONE
            iv_choose.visibility = View.VISIBLE
            tv_pay.setBackgroundResource(R.color.btn_checked)
            tv_user_price.text = "$userPrice" + "元"
        }

        // New listeners are created on each balance update, and setting them replaces the earlier
        // ones.
        tv_charge.setOnClickListener(BalanceRechargeClickListener(this))
        tv_pay.setOnClickListener(BalancePayClickListener(this))

    }

    // Sends the product id, type, title and price taken from the intent extras; the balance is not
    // passed.
    fun requestToPay() {
        payRequestPresenter.pay(productId, productType, title, productPrice)
    }

    override fun setLayoutId(): Int = R.layout.activity_balance_payment

    override fun cancelRequest() {
        payRequestPresenter.detachView()
        mineInfoPresenter.detachView()
    }

    override fun initData() {
        val bundle = intent
        productId = bundle.getStringExtra(EXTRA_PRODUCT_ID)
        content = bundle.getStringExtra(EXTRA_CONTENT)
        userPrice = bundle.getStringExtra(EXTRA_USER_PRICE)
        productPrice = bundle.getStringExtra(EXTRA_PRODUCT_PRICE)
        productType = bundle.getStringExtra(EXTRA_PRODUCT_TYPE)
        title = bundle.getStringExtra(EXTRA_TITLE)
    }

    override fun initView() {
        payRequestPresenter.attachView(this)
        mineInfoPresenter.attachView(this)

        ib_back.setOnClickListener(BalancePaymentFinishListener(this))
        tv_title.text = "支付"
        tv_price.text = productPrice
        tv_loading_text.text = getString(R.string.loading_payment_info)

        tv_content.text = content
    }

    override fun request() {
        mineInfoPresenter.loadMineInfo()
    }

    override fun hideLoading() {
        layout_loading.visibility = View.GONE
        // Clearing the flag here is what turns on the fetch in onResume.
        isFirstInit = false
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    override fun showPayStart() {
        DialogUtils.showProgressDialog(this)
    }

    override fun showPayResult(data: Any) {
        // The result is set before finish so that it reaches the activity that called start.
        setResult(BalancePaymentActivity.RESULT_PAY_SUCCESS)
        DialogUtils.dismissProgressDialog()
        finish()
        showToast(this, "购买成功")
    }

    override fun showPayFailure() {
        DialogUtils.dismissProgressDialog()
    }

    override fun onResume() {
        super.onResume()

        // Fetches the balance again each time the screen comes back to the foreground, for example
        // after a screen opened from here closes.
        if (!isFirstInit)
            request()

    }

    override fun showMineInfo(data: GetMineListInfo) {
        userPrice = data.money.toString()

        checkUserInfos()
    }

    override fun onMineInfoEmpty() {
    }

    override fun showLoading() {
        layout_loading.visibility = View.VISIBLE
    }
}

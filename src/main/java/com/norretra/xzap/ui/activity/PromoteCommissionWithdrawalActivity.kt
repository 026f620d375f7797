/*
 * Loads the user's available commission and bound bank card through one presenter and submits a
 * withdrawal through another, showing the results on this screen. The click listeners set up in
 * initView each receive this activity, so they can read the shared state held in bankId,
 * availableMoney, applyMoney and minCommission. A card picked on another screen comes back through
 * onActivityResult and replaces the card loaded from the server. Both presenters are attached in
 * initView and detached in cancelRequest. A successful withdrawal opens the success screen, sets
 * result code 1 and closes this one.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.text.InputFilter
import com.norretra.xzap.R
import com.norretra.xzap.bean.CommissionAndBankInfo
import com.norretra.xzap.help.filter.AmountInputFilter
import com.norretra.xzap.mvp.contract.CommissionAndBankContract
import com.norretra.xzap.mvp.presenter.ApplyWithdrawalPresenter
import com.norretra.xzap.mvp.presenter.GetCommissionAndBankPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.activity_commission_withdrawal.*

/**
 * @desc : 推广佣金提现界面
 */
class PromoteCommissionWithdrawalActivity : BaseActivity(), CommissionAndBankContract.ApplyWithDrawalView,
    CommissionAndBankContract.CommissionAndBankView {

    // Stays empty until the server returns a bound card or the user picks one, and is kept as a
    // String in both cases.
    var bankId: String? = ""
    //佣金与银行卡
    private val commissionPresenter by lazy {
        GetCommissionAndBankPresenter()
    }
    //申请提现
    val applyWithdrawalPresenter by lazy {
        ApplyWithdrawalPresenter()
    }
    var availableMoney = ""  //可提现
    var applyMoney = 0.0  //申请金额
    var minCommission = 0.0  //最小金额

    override fun setLayoutId(): Int {
        return R.layout.activity_commission_withdrawal
    }

    override fun initData() {

    }

    override fun initView() {
        // These attachments pair with the detach calls in cancelRequest.
        commissionPresenter.attachView(this)
        applyWithdrawalPresenter.attachView(this)
        ib_back.setOnClickListener(CommissionCloseListener(this))
        tv_title.text = "申请提现"
        tv_common_title_2.text = "提现记录"
        /** 金额输入限制*/
        et_withdrawal.filters = arrayOf<InputFilter>(AmountInputFilter())
        btn_withdrawal.setOnClickListener(WithdrawalSubmitListener(this))
        /** 携带银行卡信息*/
        ll_bind_card.setOnClickListener(BindCardClickListener(this))
        /** 提现记录*/
        tv_common_title_2.setOnClickListener(WithdrawalRecordListener(this))
    }

    override fun request() {
        // The response arrives in showCommissionAndBank, which fills the labels and fields.
        commissionPresenter.getCommissionAndBank()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /** 返回银行卡基本信息*/
        if (requestCode == 34 && resultCode == 51) {
            // The id extra is read as an Int and stored as its decimal string, so a missing extra
            // gives "-1".
            bankId = data?.getIntExtra("bankId", -1).toString()
            val bankNum = data?.getStringExtra("bankNum")
            // For example, bankName "ABC" and bankNum "6222000012345678" display as "ABC(5678)".
            tv_bank.text = data?.getStringExtra("bankName") + "(" + bankNum?.substring(bankNum.length - 4, bankNum.length) + ")"
            //加载银行logo
            ImageLoader.loadUrl(this, data?.getStringExtra("bankLogo"), iv_bank_logo)
        }
        // Only the request and result code pair above is handled here; every result is still
        // passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * 验证-展示对话框
     */
    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    /**
     * 申请提现成功
     */
    override fun onApplyWithDrawalSuccess() {
        startActivity(Intent(this, PromoteApplyWithdrawalSuccActivity::class.java))
        // Set before finish so the calling screen receives result code 1.
        setResult(1)
        finish()
    }

    /**
     * 佣金信息与银行卡信息
     */
    override fun showCommissionAndBank(data: CommissionAndBankInfo) {
        // Without a card id the bank label keeps its current text, and bankId keeps its empty or
        // picked value.
        if (data.bank.id != null) {
            val bankNum = data.bank.cardNumber
            ImageLoader.loadUrl(this, data.bank.bankLogoUrl, iv_bank_logo)
            tv_bank.text = data.bank.bankName + "(" + bankNum.substring(bankNum.length - 4, bankNum.length) + ")"
            bankId = data.bank.id
        }
        tv_availablecommission.text = data.availableCommission
        tv_last_money.text = data.minCommission
        minCommission = data.minCommission.toDouble()
        availableMoney = data.availableCommission
        /** ALL点击*/
        tv_all.setOnClickListener(WithdrawalFillListener(this, data))
    }

    override fun cancelRequest() {
        commissionPresenter.detachView()
        applyWithdrawalPresenter.detachView()
    }
}

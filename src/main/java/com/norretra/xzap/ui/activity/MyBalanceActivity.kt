/*
 * Shows the user's balance and links to top-up and two record pages. tv_balance is first filled
 * from the "balance" string extra, so a value appears at once. It is overwritten with money once
 * showUserBalance is called. Both record buttons open ConsumptionActivity and differ only in the
 * "type" extra.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetUserBalanceInfo
import com.norretra.xzap.mvp.contract.GetUserBalanceContract
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_my_balance.*

/**
 * 我的余额: the balance MineFragment passes, then the account's own (UserBalancePresenter); top-up, and the
 * top-up (type 1) and spending records.
 */
class MyBalanceActivity : BaseActivity(), GetUserBalanceContract.GetUserBalanceView {

    // Built on first access via UserBalancePresenterFactory; initView attaches this activity as
    // its view.
    private val presenter by lazy(UserBalancePresenterFactory)

    override fun getLayoutId(): Int = R.layout.activity_my_balance

    override fun initData() {}

    override fun initView() {
        presenter.attachView(this)
        tv_title.text = "我的余额"
        // The caller must put "balance" as a String extra; a missing extra gives null here until
        // showUserBalance fills the field.
        tv_balance.text = intent.getStringExtra("balance")
        ib_back.setOnClickListener { finish() }
        tv_recharge.setOnClickListener { startActivity(Intent(this, RechargeActivity::class.java)) }
        // The two record buttons start the same ConsumptionActivity and differ only in the Int
        // "type" extra: 1 here, 2 on the next line.
        tv_recharge_record.setOnClickListener { startActivity(Intent(this, ConsumptionActivity::class.java).putExtra("type", 1)) }
        tv_consume_record.setOnClickListener { startActivity(Intent(this, ConsumptionActivity::class.java).putExtra("type", 2)) }
    }

    override fun request() = presenter.getUserBalance()

    override fun showUserBalance(data: GetUserBalanceInfo) {
        // Replaces the value taken from the intent with the money string from the presenter's
        // answer.
        tv_balance.text = data.money
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun cancelRequest() = presenter.detachView()
}

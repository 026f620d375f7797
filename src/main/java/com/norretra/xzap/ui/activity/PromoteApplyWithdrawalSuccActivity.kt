/*
 * Shows a fixed screen built from the activity_apply_withdrawal layout. It sets the title and
 * passes this activity to the back-button and return-button listener objects. It fetches no data
 * and holds no request to cancel.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_apply_withdrawal.*

class PromoteApplyWithdrawalSuccActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.activity_apply_withdrawal
    override fun initView() {

        ib_back.setOnClickListener(PromoteApplyWithdrawalSuccFinishListener(this))
        tv_title.text = "申请提现"
        btn_return.setOnClickListener(PromoteApplyWithdrawalSuccCloseListener(this))
    }

    override fun initData() {
    }

    override fun request() {
    }

    override fun cancelRequest() {
    }
}

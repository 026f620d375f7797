/*
 * Shows the corporate monthly report screen, which only sets its title and closes on back; it
 * sends no requests and has nothing to release.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_corporate_monthly_report.*

/**
 * 企业月报
 */
class CorporateMonthlyReportActivity : BaseActivity() {

    override fun cancelRequest() {

    }

    override fun initData() {
    }

    override fun initView() {
        ib_back.setOnClickListener { finish() }
        tv_title.text = "企业月报"
    }

    override fun request() {
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_corporate_monthly_report
    }
}

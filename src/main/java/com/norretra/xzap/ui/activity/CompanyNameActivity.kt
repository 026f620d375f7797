/*
 * A screen for editing a company name. The name passed to start() under "COMPANY" fills et_name.
 * Pressing "保存" runs CompanyNameConfirmListener, which gets this activity and a reference holding
 * an empty Intent. Back is handled by BackClickListener.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_company_name.*
import kotlin.jvm.internal.Ref

class CompanyNameActivity : BaseActivity() {
    override fun initData() {
    }

    override fun initView() {
        ib_back.setOnClickListener(BackClickListener(this))
        tv_title.text = "企业名称"
        tv_common_title_2.text = "保存"
        et_name.setText(intent?.getStringExtra(companyKey))
        // Ref.ObjectRef is a mutable box, so the listener shares the Intent through the reference
        // rather than a fixed value.
        val intentForResult = Ref.ObjectRef<Intent?>()
        intentForResult.element = Intent()
        tv_common_title_2.setOnClickListener(CompanyNameConfirmListener(this, intentForResult))
    }

    override fun request() {}
    override fun setLayoutId(): Int = R.layout.activity_company_name
    override fun cancelRequest() {}
    companion object {
        const val nameKey="name"
        const val companyKey="COMPANY"
        fun start(activity: Activity, name:String?) {
            val intentForResult= Intent(activity, CompanyNameActivity::class.java)
            intentForResult.putExtra(companyKey, name)
            // This uses request code 17, the same code CompanyIntroductionActivity.start uses.
            activity.startActivityForResult(intentForResult, 17)
        }
    }
}

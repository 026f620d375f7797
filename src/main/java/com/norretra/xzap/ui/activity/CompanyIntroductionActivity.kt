/*
 * A screen for editing a company introduction. The text passed to start() under
 * "introduce_content" is loaded into et_content. The header's "保存" label is handled by
 * CompanyIntroductionClickListener, and back is handled by CompanyIntroFinishListener.
 * CharCountWatcher is attached before setText, so the loaded text reaches it too.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.activity_company_introduction.*

class CompanyIntroductionActivity : BaseActivity() {
    override fun initData() {
    }

    override fun initView() {
        ib_back.setOnClickListener(CompanyIntroFinishListener(this))
        tv_title.text = "企业简介"
        tv_common_title_2.text = "保存"
        et_content.addTextChangedListener(CharCountWatcher(this))
        et_content.setText(intent?.getStringExtra(introduceContentKey))
        tv_common_title_2.setOnClickListener(CompanyIntroductionClickListener(this))

    }

    override fun request() {
    }

    override fun cancelRequest() {
    }

    override fun setLayoutId(): Int = R.layout.activity_company_introduction

    companion object {
        const val introduceContentKey="introduce_content"
        const val introductionKey="Introduction"
        fun start(activity: Activity, content:String?) {
            val intentForResult= Intent(activity, CompanyIntroductionActivity::class.java)
            intentForResult.putExtra(introduceContentKey, content)
            // Request code 17 is what the caller's onActivityResult receives for this screen.
            activity.startActivityForResult(intentForResult, 17)
        }
    }
}

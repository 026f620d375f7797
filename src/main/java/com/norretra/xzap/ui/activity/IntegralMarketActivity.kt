package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity

/**
 * 积分商城, opened where points run short; no code of this screen's own survives.
 */
class IntegralMarketActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, IntegralMarketActivity::class.java))
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_empty

    override fun initData() {}

    override fun initView() {}
}

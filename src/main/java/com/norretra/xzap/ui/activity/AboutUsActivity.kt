/*
 * Sets the screen title and wires the back button and the agreement row to their click listeners.
 * The other BaseActivity hooks are empty, so this screen loads no data and releases nothing.
 */
package com.norretra.xzap.ui.activity

import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity

class AboutUsActivity : BaseActivity() {
    override fun releaseResources() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).text = "关于我们"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(AboutUsBackListener(this))
        findViewById<LinearLayout>(R.id.ll_agreement).setOnClickListener(UserAgreementClickListener(this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }
}

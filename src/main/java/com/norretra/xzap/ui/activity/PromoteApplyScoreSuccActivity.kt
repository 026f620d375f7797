/*
 * Shows a fixed screen built from the item_score_change_succ layout. It sets the title and gives
 * the back and return buttons listener objects that hold this activity. It loads and requests
 * nothing, so its remaining hooks are empty.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.base.BaseActivity
import kotlinx.android.synthetic.main.item_score_change_succ.*

class PromoteApplyScoreSuccActivity : BaseActivity() {

    override fun setLayoutId(): Int = R.layout.item_score_change_succ
    override fun initView() {
        ib_back.setOnClickListener(PromoteApplyScoreSuccFinishListener(this))
        tv_title.text = "兑换余额"
        btn_return.setOnClickListener(PromoteApplyScoreSuccReturnListener(this))
    }

    override fun initData() {
    }

    override fun request() {
    }

    override fun cancelRequest() {
    }
}

/*
 * When a row's countdown ends, the whole school adapter is told its data changed, so every visible
 * row is bound again.
 */
package com.norretra.xzap.ui.adapter

import cn.iwgang.countdownview.CountdownView

class CountdownFinishListener(private val adapter: SchoolAdapter) : CountdownView.OnCountdownEndListener {
    /**
     * 倒计时结束监听。
     *
     * @param cv 倒计时View
     */
    override fun onEnd(cv: CountdownView?) {
        adapter.notifyDataSetChanged()
    }
}

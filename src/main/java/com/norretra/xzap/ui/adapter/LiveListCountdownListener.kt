/*
 * When a live list row's countdown ends, it asks the adapter to switch that row's views to the
 * Living mode with the stored holder and info.
 */
package com.norretra.xzap.ui.adapter

import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.LiveListInfo
import com.norretra.xzap.help.LiveStatusHelper

class LiveListCountdownListener(private val adapter: LiveListRvAdapter, private val holder: BaseViewHolder, private val info: LiveListInfo) : CountdownView.OnCountdownEndListener {
    override fun onEnd(cv: CountdownView?) {
        adapter.changeLiveViews(LiveStatusHelper.LiveMode.Living, holder, info)
    }
}

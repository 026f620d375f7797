/*
 * Builds a BuyScoreRvdapter bound to the given BuyIntegralActivity, starting from a new empty rule
 * list on each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.getBuyScoreRuleInfo
import com.norretra.xzap.ui.adapter.BuyScoreRvdapter

internal class BuyScoreAdapterProvider(private val activity: BuyIntegralActivity) : () -> BuyScoreRvdapter {
    override fun invoke(): BuyScoreRvdapter {
        val list = ArrayList<getBuyScoreRuleInfo.BuyScoreRule>()
        return BuyScoreRvdapter(activity, list)
    }
}

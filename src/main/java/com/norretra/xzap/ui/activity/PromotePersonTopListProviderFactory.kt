/*
 * Each call creates a PromotePersonTopListRvAdapter over a new, empty Ranking list, so the adapter
 * starts with no rows.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.ui.adapter.PromotePersonTopListRvAdapter

internal class PromotePersonTopListProviderFactory() : () -> PromotePersonTopListRvAdapter {
    override fun invoke(): PromotePersonTopListRvAdapter {
        val infos = ArrayList<PromoteTopInfo.Ranking>()
        return PromotePersonTopListRvAdapter(infos)
    }
}

/*
 * Singleton factory that creates a PromoteTopListRvAdapter over a new empty ranking list on each
 * call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.PromoteTopInfo
import com.norretra.xzap.ui.adapter.PromoteTopListRvAdapter

internal object PromoteTopAdapterFactory : Function0<PromoteTopListRvAdapter> {
    override fun invoke(): PromoteTopListRvAdapter = PromoteTopListRvAdapter(arrayListOf<PromoteTopInfo.Ranking>())
}

/*
 * Factory function producing a new PromoteMyClientListRvAdapter backed by an empty mutable list on
 * each call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.ui.adapter.PromoteMyClientListRvAdapter

object PromoteMyClientAdapterFactory : () -> PromoteMyClientListRvAdapter {
    override fun invoke(): PromoteMyClientListRvAdapter { 
        return PromoteMyClientListRvAdapter(mutableListOf<PromoteMyClientInfo>())
    }
}

/*
 * Supplies a new bank-card list adapter, backed by its own empty list, each time this object is
 * invoked as a function.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.ui.adapter.PromoteBindBankListRvAdapter

internal object BindBankAdapterFactory : () -> PromoteBindBankListRvAdapter {
    override fun invoke(): PromoteBindBankListRvAdapter = PromoteBindBankListRvAdapter(
            arrayListOf<PromoteBindBankListInfo>())
}

/*
 * Builds a GetInvationRvAdapter for the invitation list activity on a new empty list, so each call
 * yields a separate adapter that starts without rows.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.bean.GetUserInvatationInfo
import com.norretra.xzap.ui.adapter.GetInvationRvAdapter
import java.util.ArrayList

internal class InvatationAdapterFactory(private val activity: InvatationListActivity) : () -> GetInvationRvAdapter {
    override fun invoke(): GetInvationRvAdapter {
        val data = ArrayList<GetUserInvatationInfo>()
        return GetInvationRvAdapter(activity, data)
    }
}

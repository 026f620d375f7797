/*
 * Builds a new, empty IntegralRakingFragmentRvAdapter on the ranking fragment's activity each time
 * it is invoked.
 */
package com.norretra.xzap.ui.fragment

import android.content.Context
import com.norretra.xzap.bean.GetIntegralRakingInfo
import com.norretra.xzap.ui.adapter.IntegralRakingFragmentRvAdapter

internal class IntegralRakingAdapterProvider(
    private val fragment: IntegralRankingFragment
) : Function0<IntegralRakingFragmentRvAdapter> {
    override fun invoke(): IntegralRakingFragmentRvAdapter =
        IntegralRakingFragmentRvAdapter(fragment.activity as Context, ArrayList<GetIntegralRakingInfo>())
}

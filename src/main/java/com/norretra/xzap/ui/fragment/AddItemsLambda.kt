/*
 * Appends one page of follow-up records to the fragment's list adapter when invoked; the cast
 * requires the recycler view's adapter to be a PromoteClientTraceListRvAdapter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.ui.adapter.PromoteClientTraceListRvAdapter
import kotlinx.android.synthetic.main.page_promote_client_trace.*

class AddItemsLambda(
    private val fragment: PromoteClientTraceFragment,
    private val items: List<PromoteCustomerFollowUpListInfo>
) : () -> Unit {
    override operator fun invoke() {
        (fragment.recyclerView.adapter as PromoteClientTraceListRvAdapter).addData(items)
    }
}

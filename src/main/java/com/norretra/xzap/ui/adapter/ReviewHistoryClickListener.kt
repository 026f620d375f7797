/*
 * Opens the web page of a review-history row in the in-app web screen, titled with the practices
 * string resource.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.ReviewHistoryListInfo
import com.norretra.xzap.ui.activity.CommonWebActivity

internal class ReviewHistoryClickListener(
        val adapter: ReviewHistoryRvAdapter,
        val position:Int
):View.OnClickListener {
    override fun onClick(view: View?) {
        // The row is looked up when clicked, not when built. If the data changes, this reads
        // whatever now sits at the stored position; the item must be a ReviewHistoryListInfo.
        val url = (adapter.getData()[position] as ReviewHistoryListInfo).url
        CommonWebActivity.start(adapter.context, url, adapter.context.getString(R.string.practices_title))
    }

}

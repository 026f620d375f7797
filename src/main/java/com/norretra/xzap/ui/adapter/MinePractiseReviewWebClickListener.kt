/*
 * On tap, opens the URL of the practice at the captured adapter position in CommonWebActivity,
 * titled with practices_title.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.ui.activity.CommonWebActivity

internal class MinePractiseReviewWebClickListener(
    private val adapter: MinePractiseRvAdapter,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The cast throws ClassCastException if the entry at position is not a MinePractiseInfo.
        val url = (adapter.practiceList[position] as MinePractiseInfo).url
        CommonWebActivity.start(
            adapter.context, url,
            adapter.context.getString(R.string.practices_title)
        )
    }
}

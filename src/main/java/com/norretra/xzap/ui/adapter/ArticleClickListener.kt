/*
 * Opens EssDetailActivity for one follow-up list entry when a view is clicked, passing the entry's
 * id as a string and its article URL.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.ui.activity.EssDetailActivity

internal class ArticleClickListener(private val context: Context, private val info: PromoteCustomerFollowUpListInfo) : View.OnClickListener {
    override fun onClick(view: View) {
        EssDetailActivity.start(context, info.id.toString(), info.articleUrl)
    }
}

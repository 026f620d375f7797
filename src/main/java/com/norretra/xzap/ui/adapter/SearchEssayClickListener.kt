/*
 * Opens the essay detail screen for a tapped search result, passing the result's id and url.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.ui.activity.EssDetailActivity

class SearchEssayClickListener(private val context: Context, private val protocal: GetSearchResultProtocal) : View.OnClickListener {
    override fun onClick(view: View?) {
        EssDetailActivity.start(context, protocal.id, protocal.url)
    }
}

/*
 * Opens the essay detail screen for a tapped content item, passing the item's id and url.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetSearchResultAllProtocal
import com.norretra.xzap.ui.activity.EssDetailActivity

class EssayClickListener(private val context: Context, private val data: GetSearchResultAllProtocal.ContentData) : View.OnClickListener {
    override fun onClick(view: View?) {
        EssDetailActivity.start(context, data.id, data.url)
    }
}

/*
 * Opens MakePosterListActivity for a tapped poster entry, passing the entry's id and typeName.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.ui.activity.MakePosterListActivity

class PosterClickListener(private val context: Context, private val info: GetPosterListInfo) : View.OnClickListener {
    override fun onClick(view: View?) {
        MakePosterListActivity.start(context, info.id, info.typeName)
    }
}

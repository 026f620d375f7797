/*
 * Click handler that opens the detail screen for one advice entry, passing the id and url held by
 * the info captured at construction.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.ui.activity.EssDetailActivity

class AdviceDetailClickListener(private val context: Context, private val info: AdviceFromOthersInfo) : View.OnClickListener {

    override fun onClick(v: View?) {
        EssDetailActivity.start(context, info.id, info.url)
    }
}

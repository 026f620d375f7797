/*
 * Click handler that opens the operation's fileUrl in CommonWebActivity titled 课后作业, resolving the
 * context from the holder's item view at click time rather than at construction.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.UserOperation
import com.norretra.xzap.ui.activity.CommonWebActivity

internal class HomeworkLinkClickListener(private val holder: BaseViewHolder, private val operation: UserOperation): View.OnClickListener {
    override fun onClick(v: View?) {
        val context: Context = holder.itemView.context
        CommonWebActivity.start(context,operation.fileUrl,"课后作业")
    }


}

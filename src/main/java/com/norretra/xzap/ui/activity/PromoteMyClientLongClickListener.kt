/*
 * On a long press over a client row, shows a two-button dialog whose actions are handled by
 * PromoteMyClientCopyListener.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.utils.DialogUtils

internal class PromoteMyClientLongClickListener(val activity: PromoteMyClientActivity, val clients: List<*>) : BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int): Boolean {
        // The copying itself happens later, in onAction1, which reads clients at this position
        // through this listener.
        DialogUtils.showCheckboxDialog(activity, "", "已为您复制微信号,是否打开微信?", "取消", "确定", false, PromoteMyClientCopyListener(this, position))
        // Returning true marks the long click as consumed.
        return true
    }
}

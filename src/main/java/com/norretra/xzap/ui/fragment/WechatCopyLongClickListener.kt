/*
 * On a long press of a follow-up item, shows a checkbox dialog with an empty title, a fixed
 * message and cancel and confirm labels. It hands ContactActionCallback this listener and the
 * pressed position. It returns true to report the long press as handled.
 */
package com.norretra.xzap.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norretra.xzap.bean.PromoteCustomerFollowUpListInfo
import com.norretra.xzap.utils.DialogUtils

@Suppress("UNCHECKED_CAST")
internal class WechatCopyLongClickListener(
    val fragment: PromoteClientTraceFragment,
    val dataList: List<PromoteCustomerFollowUpListInfo>
) : BaseQuickAdapter.OnItemLongClickListener {

    @Override
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        DialogUtils.showCheckboxDialog(
            fragment.activity,
            "",
            "已为您复制微信号,是否打开微信?",
            "取消",
            "确定",
            false,
            ContactActionCallback(this, position)
        )
        return true
    }
}

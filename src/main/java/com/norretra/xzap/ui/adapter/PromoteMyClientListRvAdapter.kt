/*
 * Binds customer rows for a BaseQuickAdapter list, showing each row's nickname, registration time
 * formatted as yyyy-MM-dd HH:mm, phone, organization and head image.
 */
package com.norretra.xzap.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteMyClientInfo
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class PromoteMyClientListRvAdapter(var dataList: List<PromoteMyClientInfo>) : BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_promote_my_client, dataList) {
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        val position = helper.layoutPosition
        val mContext = helper.itemView.context
        // Looks the row up in dataList by layout position and ignores item, so adapter positions
        // must match dataList indexes one to one; a header view would shift every row.
        val data = dataList[position]
        helper.setText(R.id.tv_name, data.nickname)
                .setText(R.id.tv_time, DateUtils.formatMillis(data.registerTime, "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_phone, data.tel)
                .setText(R.id.tv_org, data.organization)
        ImageLoader.instance.loadDefault(mContext, data.headimgurl, helper.getView(R.id.iv_head_img))
    }
}

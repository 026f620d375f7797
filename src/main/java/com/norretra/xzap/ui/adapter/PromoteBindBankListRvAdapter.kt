/*
 * Binds each bound bank-card row: the logo and background images, the bank name and card number,
 * click routing for the delete and card areas, and margins set by position. Rows are read from
 * dataList by layout position.
 */
package com.norretra.xzap.ui.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.PromoteBindBankListInfo
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.ImageLoader
import android.view.ViewGroup

/**
 * 已绑定银行卡列表
 */
class PromoteBindBankListRvAdapter(dataList: List<PromoteBindBankListInfo>) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(R.layout.item_promote_bind_bank, dataList as List<MultiItemEntity>?) {


    var dataList: List<PromoteBindBankListInfo>

    init {
        this.dataList = dataList
    }


    override fun convert(helper: BaseViewHolder, entity: MultiItemEntity?) {
        val position = helper.layoutPosition
        val context = helper.itemView.context

        val bank = dataList[position]

        ImageLoader.loadDefault(context, bank.bankLogoUrl, helper.getView(R.id.iv_img))
        ImageLoader.loadDefault(context, bank.bankImgUrl, helper.getView(R.id.iv_bg))

        helper.setText(R.id.tv_name, bank.bankName)
            .setText(R.id.tv_card_num, bank.cardNumber)
            .addOnClickListener(R.id.layout_delete)
            .addOnClickListener(R.id.layout_card)

        // Margins are set in every branch because a reused row keeps the margins from its previous
        // position.
        val card = helper.getView<CardView>(R.id.cardView)
        val params = card.layoutParams as ViewGroup.MarginLayoutParams
        // Sides are always 20dp. The first card gets a 20dp top, the last a 20dp bottom, and inner
        // edges get 10dp, so adjacent cards sit 10 + 10 = 20dp apart. A single-card list takes
        // only this branch, which leaves a 10dp bottom.
        if (position == 0) {
            params.setMargins(
                DisplayUtils.dpToPx(20f, context), DisplayUtils.dpToPx(20f, context),
                DisplayUtils.dpToPx(20f, context), DisplayUtils.dpToPx(10f, context)
            )
        } else if (position == dataList.size - 1) {
            params.setMargins(
                DisplayUtils.dpToPx(20f, context), DisplayUtils.dpToPx(10f, context),
                DisplayUtils.dpToPx(20f, context), DisplayUtils.dpToPx(20f, context)
            )
        } else {
            params.setMargins(
                DisplayUtils.dpToPx(20f, context), DisplayUtils.dpToPx(10f, context),
                DisplayUtils.dpToPx(20f, context), DisplayUtils.dpToPx(10f, context)
            )
        }
        // Assigning the params back makes the view request a new layout with the changed margins.
        card.layoutParams = params

    }

}

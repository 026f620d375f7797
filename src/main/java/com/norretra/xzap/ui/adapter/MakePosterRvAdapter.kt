/*
 * Binds poster rows: it loads the cover image, shows the user count and type name, and attaches a
 * click listener that carries the poster's data to the whole row.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetPosterListInfo
import com.norretra.xzap.utils.ImageLoader

class MakePosterRvAdapter(
    var makePosterList: List<GetPosterListInfo>
) : BaseQuickAdapter<GetPosterListInfo, BaseViewHolder>(R.layout.item_make_poster, makePosterList) {

    override fun convert(helper: BaseViewHolder, item: GetPosterListInfo?) {
        // The poster is looked up in makePosterList by layout position instead of being taken from
        // the item argument, so that list must match the adapter's data order.
        val position = helper.layoutPosition
        val mData = makePosterList[position]

        val mContext = helper.itemView.context
        ImageLoader.instance.loadDefault(
            mContext,
            mData.getPosterImgUrl(),
            helper.getView<View>(R.id.iv_cover) as ImageView
        )
        helper.setText(R.id.tv_user_num, mData.getUserNum())
        helper.setText(R.id.tv_type, mData.getTypeName())
            .setOnClickListener(
                R.id.layout_poster,
                PosterClickListener(mContext, mData)
            )
    }
}

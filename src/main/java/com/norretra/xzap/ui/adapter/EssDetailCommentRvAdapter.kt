/*
 * Binds a two-type comment list for an essay detail screen: a title row and individual comment
 * rows. Each view type is mapped to its own layout in the constructor, and convert picks the
 * binding branch from the item's itemType. The title row decides whether to show an empty-comments
 * placeholder from the size of the whole list. Comment rows read their data from dataList by the
 * holder's layout position, not from the item argument.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.EssCommentInfo
import com.norretra.xzap.utils.ImageLoader

class EssDetailCommentRvAdapter(var url:String,var dataList: List<MultiItemEntity>)
    : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    /**
     * Type 2 is the title row and type 3 is a comment row; items with any other itemType get no
     * binding in convert.
     */
    init {
        addItemType(2, R.layout.item_ess_detail_comment_title)
        addItemType(3, R.layout.item_ess_detail_comment)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val position = helper.layoutPosition
        val context = helper.itemView.context

        when (item.itemType) {

            2 -> {
                // The title row is counted in dataList itself, so a size of 1 means no comments
                // and the empty placeholder is shown; 2 or more hides it.
                if (dataList.size > 1){
                    helper.getView<LinearLayout>(R.id.layout_comment_empty).visibility=View.GONE
                }else{
                    helper.getView<LinearLayout>(R.id.layout_comment_empty).visibility=View.VISIBLE
                }
            }



            3 -> {
                // This indexes dataList by layout position, so list indices and adapter positions
                // must line up or the cast picks the wrong entry.
                val comment = dataList[position] as EssCommentInfo.Comment

                //用戶头像url
                ImageLoader.loadDefault(context, comment.headimgurl, helper.getView(R.id.iv_user_icon))

                helper.setText(R.id.tv_username, comment.nickname)
                    .setText(R.id.tv_comment_content, comment.comment)
                    .setText(R.id.tv_comment_time, comment.create_time)



            }
        }
    }
}

/*
 * Binds a user's practice entries. The status code picks the status icon, decides whether the
 * delete label shows and chooses which click listener opens the entry. The text fields are filled
 * afterwards. Drafts (status "0") show no counts. Other statuses show praise, comment and browse
 * counts, the last one passed through formatWan. Every listener gets this adapter and the row
 * position rather than the item itself.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.utils.DateUtils

class MinePractiseRvAdapter(
    var context: Context,
    var practiceList: List<MinePractiseInfo>
) : BaseQuickAdapter<MinePractiseInfo, BaseViewHolder>(R.layout.item_mine_practise_list, practiceList) {

    override fun convert(holder: BaseViewHolder?, item: MinePractiseInfo?) {
        // Throws if the holder is null; the position is then used for every lookup in
        // practiceList.
        val position = holder!!.layoutPosition

        val status = practiceList[position].status

        // A status other than "0", "1" or "2" changes neither the icon, the label visibility nor
        // the row listener, so a recycled view keeps whatever its previous bind set.
        when (status) {
            "0" -> {
                holder.setImageResource(R.id.iv_practise_status, R.drawable.my_practice_draft)
                holder.setVisible(R.id.tv_ype_of_delete, false)
                holder.getView<LinearLayout>(R.id.layout_item)
                    .setOnClickListener(PractiseOverviewClickListener(this, position))
            }
            "1" -> {
                holder.setImageResource(R.id.iv_practise_status, R.drawable.my_practice_complete)
                // The delete label appears only for completed entries whose isComment() is "1".
                if (practiceList[position].isComment() == "1") {
                    holder.setVisible(R.id.tv_ype_of_delete, true)
                } else {
                    holder.setVisible(R.id.tv_ype_of_delete, false)
                }

                holder.getView<LinearLayout>(R.id.layout_item)
                    .setOnClickListener(MinePractiseWebClickListener(this, position))
            }
            "2" -> {
                holder.setImageResource(R.id.iv_practise_status, R.drawable.my_practice_review)
                holder.setVisible(R.id.tv_ype_of_delete, false)
                holder.getView<LinearLayout>(R.id.layout_item)
                    .setOnClickListener(MinePractiseReviewWebClickListener(this, position))
            }
        }

        //显示数据
        val mInfo = practiceList[position]
        holder.setText(R.id.tv_practise_title, mInfo.getCourseTitle())
        if (null != mInfo.title && mInfo.title.length > 0) {
            holder.setText(R.id.tv_title, "#" + mInfo.getTitle())
            // setGone with true makes the view visible and false removes it from layout, so the
            // "#"-prefixed title shows only when the title is non-empty.
            holder.setGone(R.id.tv_title, true)
        } else {
            holder.setGone(R.id.tv_title, false)
        }
        if (null != mInfo.content && mInfo.content.length > 0) {
            holder.setText(R.id.tv_answer, mInfo.getContent())
            holder.setGone(R.id.tv_answer, true)
        } else {
            holder.setGone(R.id.tv_answer, false)
        }
        if (practiceList[position].status == "0") { // 草稿
            // The counts are cleared with null so a recycled draft row does not show numbers left
            // over from another entry.
            holder.setText(R.id.tv_praise_num, null)
            holder.setText(R.id.tv_comment_num, null)
            holder.setText(R.id.tv_watch_num, null)
        } else {
            holder.setText(
                R.id.tv_praise_num,
                mInfo.getPraiseCount().toString() + "点赞·"
            )
            holder.setText(
                R.id.tv_comment_num,
                mInfo.getCommentCount().toString() + "评论·"
            )
            holder.setText(
                R.id.tv_watch_num,
                formatWan(mInfo.getBrowseCount())
                    .toString() + "人看过·"
            )
        }
        // The creation time is shown as relative text through DateUtils.formatTimeAgo.
        holder.setText(R.id.tv_time, DateUtils.formatTimeAgo(mInfo.getCreateTime()))

        // The delete label's listener is attached for every status, including rows where the label
        // is hidden.
        holder.getView<TextView>(R.id.tv_ype_of_delete)
            .setOnClickListener(MinePractiseClickListener(this, position))
    }
}

/*
 * Binds the mixed rows of a course comment section, picking each row's layout from its numeric
 * item type. Header types 3 and 1 get fixed titles, and type 5 only registers a child click. Types
 * 2 and 4 cast their entity to CourseCommentListInfo.Default or CourseCommentListInfo.Selected,
 * then fill in the rating, text, avatar and praise icon, rebuild the nested reply list and attach
 * per-item listener objects. The two lateinit callbacks are set together through
 * addOnClickListener; reading either one before that call throws
 * UninitializedPropertyAccessException.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseCommentListInfo
import com.norretra.xzap.inflateView
import com.norretra.xzap.ui.widget.CustomRatingbar
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.SpanUtils

class CourseDetailCommentRvAdapter(val context: Context, data: MutableList<MultiItemEntity>?) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Comment-button callback that receives a content id; it stays uninitialized until
     * addOnClickListener runs.
     */
    lateinit var onCommentBtnClickListener: (contentId: String?) -> Unit

    /**
     * Praise callback that receives a content id and a praise status, set in the same call as the
     * comment callback.
     */
    lateinit var onPraiseBtnClickListener: (contentId: String?, praiseStatus: String?) -> Unit

    init {
        // Types 3 and 1 share one title layout and types 2 and 4 share one comment layout, so
        // convert tells them apart only by type code.
        addItemType(5, R.layout.item_couese_detail_comment)
        addItemType(3, R.layout.item_column_common_title)
        addItemType(1, R.layout.item_column_common_title)
        addItemType(2, R.layout.item_course_comment_list)
        addItemType(4, R.layout.item_course_comment_list)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Used below as a direct index into data, so it assumes that the layout position equals
        // the data index.
        val position = helper.layoutPosition
        val mContext = helper.itemView.context
        when (helper.itemViewType) {
            3 -> {
                helper.setText(R.id.tv_title, "精彩评价")
            }
            1 -> {
                helper.setText(R.id.tv_title, "全部评价")
            }
            5 -> {
                // Registers the row's R.id.item view so the adapter's item-child click listener
                // fires for it.
                helper.addOnClickListener(R.id.item)
            }
            2 -> {
                // A type-2 item must be a Default entity, or this cast throws ClassCastException.
                val entity = data[position] as CourseCommentListInfo.Default
                helper.setText(R.id.tv_teacher_name, entity.nickName)
                helper.setText(R.id.tv_location, entity.clazz)
                // 评分
                var ratingbar = helper.getView<CustomRatingbar>(R.id.ratingbar)
                ratingbar.setStar(entity.score.toFloat())
                // The score is shown as a float string, so a score of 4 is displayed as "4.0".
                helper.setText(R.id.tv_score, entity.score.toFloat().toString())
                // 评论内容
                helper.setText(R.id.tv_content, entity.comment)
                helper.setText(R.id.tv_create_time,DateUtils.formatTimeAgo(entity.createTime))
                helper.setText(R.id.tv_comment_num, entity.commentCount)
                helper.setText(R.id.tv_like_num,entity.praiseCount.toString())
                // 评论头像
                ImageLoader.instance.loadUrl(context, entity.headImgUrl, helper.getView<ImageView>(R.id.iv_teacher_head_img))
                if (entity.isPraise == "1") {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
                } else {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
                }
                //二级评论列表内容
                var secondList = entity.subCourseComments
                var layoutList = helper.getView<LinearLayout>(R.id.layout_second_list)
                // Recycled holders still contain the reply views from their previous binding, and
                // without this clear they would pile up.
                layoutList.removeAllViews()

                secondList.forEach {
                    var commentView = this.context.inflateView(R.layout.item_sub_comment) as TextView
                    var content = it.nickName + "：" + it.comment
                    // Colors only the nickname prefix, from index 0 to the nickname's length:
                    // "Ann" with "hi" gives "Ann：hi" with the first three characters colored. A
                    // null nickname prints as "null", and its span length of 0 colors nothing.
                    commentView.text = SpanUtils.createColoredSpan(this.context, content, R.color.color_D7AB6F, 0, it.nickName?.length ?: 0)
                    layoutList.addView(commentView)
                    layoutList.visibility = View.VISIBLE
                }
                // Visibility is settled after the loop, so an empty reply list hides the
                // container.
                if (secondList.isNotEmpty()) {
                    layoutList.visibility = View.VISIBLE
                } else {
                    layoutList.visibility = View.GONE
                }
                if (entity.isPraise == "1") {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
                } else {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
                }

                // New listener objects are built on every bind and capture the current entity and
                // holder, so a recycled view never acts on a previous item.
                helper.getView<ImageView>(R.id.iv_comment).setOnClickListener(CourseCommentReplyListener(this,entity))
                helper.getView<ImageView>(R.id.iv_praise).setOnClickListener(CourseDetailCommentPraiseListener(this,entity,helper))

            }
            4 -> {
                // A type-4 item must be a Selected entity, or this cast throws ClassCastException.
                val entity = data[position] as CourseCommentListInfo.Selected
                helper.setText(R.id.tv_teacher_name, entity.nickName)
                helper.setText(R.id.tv_location, entity.clazz)
                // 评分
                var ratingbar = helper.getView<CustomRatingbar>(R.id.ratingbar)
                ratingbar.setStar(entity.score.toFloat())
                helper.setText(R.id.tv_score, entity.score.toFloat().toString())
                // 评论内容
                helper.setText(R.id.tv_content, entity.comment)
                helper.setText(R.id.tv_create_time,DateUtils.formatTimeAgo(entity.createTime))
                helper.setText(R.id.tv_comment_num, entity.commentCount)
                helper.setText(R.id.tv_like_num,entity.praiseCount.toString())
                // 评论头像
                ImageLoader.instance.loadUrl(context, entity.headImgUrl, helper.getView<ImageView>(R.id.iv_teacher_head_img))

                //二级评论列表内容
                var secondList = entity.subCourseComments
                var layoutList = helper.getView<LinearLayout>(R.id.layout_second_list)
                // Cleared for the same reason as in the type-2 branch, because the recycled layout
                // keeps its old reply views.
                layoutList.removeAllViews()

                secondList.forEach {
                    var commentView = this.context.inflateView(R.layout.item_sub_comment) as TextView
                    var content = it.nickName + "：" + it.comment
                    commentView.text = SpanUtils.createColoredSpan(this.context, content, R.color.color_D7AB6F, 0, it.nickName?.length ?: 0)
                    layoutList.addView(commentView)
                }
                if (secondList.isNotEmpty()) {
                    layoutList.visibility = View.VISIBLE
                } else {
                    layoutList.visibility = View.GONE
                }
                if (entity.isPraise == "1") {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
                } else {
                    helper.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
                }
                // Selected rows use their own reply and praise listener classes, which receive the
                // same adapter, entity and holder arguments as in the type-2 branch.
                helper.getView<ImageView>(R.id.iv_comment).setOnClickListener(CourseDetailSelectedCommentReplyListener(this,entity))
                helper.getView<ImageView>(R.id.iv_praise).setOnClickListener(CourseDetailSelectedCommentPraiseListener(this,entity, helper))
            }
        }
    }

    /**
     * Assigns both callbacks at once, so that neither lateinit field is left unset after this
     * call.
     */
    fun addOnClickListener(onCommentBtnClickListener: (contentId: String?) -> Unit, onPraiseBtnClickListener: (contentId: String?, praiseStatus: String?) -> Unit) {

        this.onCommentBtnClickListener = onCommentBtnClickListener
        this.onPraiseBtnClickListener = onPraiseBtnClickListener

    }
}

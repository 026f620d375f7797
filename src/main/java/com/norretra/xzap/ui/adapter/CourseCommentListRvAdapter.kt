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

class CourseCommentListRvAdapter(
    val context: Context,
    list: MutableList<MultiItemEntity>?,
    private var courseCommentInfos: CourseCommentListInfo?
) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {

    private var defaultList = ArrayList<CourseCommentListInfo.Default>()

    // 定义回调接口
    lateinit var onCommentBtnClickListener: (contentId: String?) -> Unit
    lateinit var onPraiseBtnClickListener: (contentId: String?, praiseStatus: String?) -> Unit

    init {
        // courseCommentInfos must be non-null when the adapter is built, or this throws. Its
        // default entries are copied into defaultList, so later replace or add calls change only
        // defaultList.
        defaultList.addAll(courseCommentInfos!!.default)

        // 绑定 item 类型
        addItemType(3, R.layout.item_column_common_title);
        addItemType(1, R.layout.item_column_common_title);
        addItemType(2, R.layout.item_course_comment_list);
        addItemType(4, R.layout.item_course_comment_list);
    }

    /**
     * Only the data behind type 2 rows changes here. The selected comments stay as they were.
     */
    fun mReplaceData(updateInfos: List<CourseCommentListInfo.Default>) {
        defaultList.clear()
        defaultList.addAll(updateInfos)
        notifyDataSetChanged()
    }

    fun mAddData(updateInfos: List<CourseCommentListInfo.Default>) {
        defaultList.addAll(updateInfos)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder?, item: MultiItemEntity?) {
        val selected = courseCommentInfos!!.selected
        when (holder?.itemViewType) {
            3 -> {
                holder.setText(R.id.tv_title, "精彩评价")
            }

            1 -> {
                holder.setText(R.id.tv_title, "全部评价")
            }

            2 -> {
                // With no selected comments there is no "精彩评价" title and no selected rows, so
                // nothing is offset. Otherwise the offset is the selected rows plus their title.
                val defaultNum = if (selected.isEmpty()) {
                    0
                } else {
                    (selected.size + 1)
                }
                // Converts the row position to an index in defaultList. One is taken off for the
                // "全部评价" title row, and defaultNum for the selected block above it. Example: with
                // 3 selected comments, defaultNum is 4, so the first default row sits at
                // layoutPosition 5 and maps to index 0.
                val defaultLayoutPosition = holder.layoutPosition - 1 - defaultNum

                val data = defaultList[defaultLayoutPosition]
                val subCourseComments = data.subCourseComments

                holder.setText(R.id.tv_teacher_name, data.nickName)
                holder.setText(R.id.tv_location, data.clazz)
                holder.getView<CustomRatingbar>(R.id.tv_course_rate_numerical).setStar(data.score.toFloat())
                holder.setText(R.id.tv_course_rate, data.score.toFloat().toString())
                holder.setText(R.id.tv_comment_click, data.comment)
                holder.setText(R.id.tv_time, DateUtils.formatTimeAgo(data.createTime))
                holder.setText(R.id.                                                                                        tv_comment_num,
                    data.commentCount)
                holder.setText(R.id.tv_praise_num, data.praiseCount.toString())
                ImageLoader
                    .loadUrl(context, data.headImgUrl, holder.getView<View>(R.id.iv_teacher_head_img) as ImageView)

                if (data.isPraise == "1") {
                    holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
                } else {
                    holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
                }

                // 二级评论列表
                val layoutSecondList = holder.getView<LinearLayout>(R.id.layout_second_list)
                // Rows are recycled, so the previous item's sub-comment views must be removed
                // first. Otherwise they pile up on every rebind.
                layoutSecondList.removeAllViews()
                subCourseComments?.forEach {
                    val tvSecondComment = context.inflateView(R.layout.item_sub_comment) as TextView
                    // Only the nickname prefix is coloured, from 0 to its length. A null nickname
                    // gives length 0, so nothing is coloured.
                    tvSecondComment.text = SpanUtils.ColorSpanHelper.createColoredSpan(context,
                        "${it.nickName}：${it.comment}",
                        R.color.color_D7AB6F,
                        0,
                        it.nickName?.length ?: 0)
                    layoutSecondList.addView(tvSecondComment)
                    layoutSecondList.visibility = View.VISIBLE
                }

                // Visibility is set after the loop, so a null or empty sub-comment list hides the
                // block even if a recycled row had shown it.
                if (subCourseComments?.isNotEmpty() == true) {
                    layoutSecondList.visibility = View.VISIBLE
                } else {
                    layoutSecondList.visibility = View.GONE
                }

                if (data.isPraise == "1") {
                    holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
                } else {
                    holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
                }

                holder.getView<ImageView>(R.id.iv_comment).setOnClickListener(CourseCommentActionClickListener(this, data))
                // 点赞逻辑
                holder.getView<ImageView>(R.id.iv_praise).setOnClickListener(CommentPraiseClickListener(this, data, holder))
            }

            4 -> {
                // Selected rows come straight after the single title row at position 0, so
                // layoutPosition 1 maps to selected[0].
                val selectedCommentData = selected[holder.layoutPosition - 1]

                holder.setText(R.id.tv_teacher_name, selectedCommentData.nickName)
                holder.setText(R.id.tv_location, selectedCommentData.clazz)
                holder.getView<CustomRatingbar>(R.id.tv_course_rate_numerical).setStar(selectedCommentData.score.toFloat())
                holder.setText(R.id.tv_course_rate, selectedCommentData.score.toFloat().toString())
                holder.setText(R.id.tv_comment_click, selectedCommentData.comment)
                holder.setText(R.id.tv_time, DateUtils.formatTimeAgo(selectedCommentData.createTime))
                holder.setText(R.id.tv_comment_num, selectedCommentData.commentCount)
                holder.setText(R.id.tv_praise_num, selectedCommentData.praiseCount.toString())
                ImageLoader
                    .loadUrl(context, selectedCommentData.headImgUrl, holder.getView<View>(R.id.iv_teacher_head_img) as ImageView)

                val secondComments = selectedCommentData.subCourseComments

                // 二级评论列表
                val layoutSecondList = holder.getView<LinearLayout>(R.id.layout_second_list)
                layoutSecondList.removeAllViews()
                secondComments?.forEach {
                    val tvSecondComment = context.inflateView(R.layout.item_sub_comment) as TextView
                    tvSecondComment.text = SpanUtils.ColorSpanHelper.createColoredSpan(context,
                        "${it.nickName}：${it.comment}",
                        R.color.color_D7AB6F,
                        0,
                        it.nickName?.length ?: 0)
                    layoutSecondList.addView(tvSecondComment)
                }

                if (secondComments?.isNotEmpty() == true) {
                    layoutSecondList.visibility = View.VISIBLE
                } else {
                    layoutSecondList.visibility = View.GONE
                }

                if (selectedCommentData.isPraise == "1") {
                    holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous_lighten)
                } else {
                    holder.setImageResource(R.id.iv_praise, R.drawable.ic_course_notes_fabulous)
                }

                // 评论逻辑
                holder.getView<ImageView>(R.id.iv_comment).setOnClickListener(SelectedCommentActionClickListener(this, selectedCommentData))
                // 点赞逻辑
                holder.getView<ImageView>(R.id.iv_praise).setOnClickListener(CourseCommentPraiseListener(this, selectedCommentData, holder))

            }
        }
    }

    /**
     * Must be called before any comment or praise click. Both callbacks are lateinit and throw if
     * read before assignment.
     */
    fun addOnClickListener(
        onCommentBtnClickListener: (contentId: String?) -> Unit,
        onPraiseBtnClickListener: (contentId: String?, praiseStatus: String?) -> Unit
    ) {
        this.onCommentBtnClickListener = onCommentBtnClickListener
        this.onPraiseBtnClickListener = onPraiseBtnClickListener
    }
}

/*
 * Binds a course-detail practice screen whose rows come in four view types: a header naming the
 * lecturer's exercise, the exercise text with a start, continue or view button, a section header,
 * and one row per user practice entry. Rows of types 1 to 3 read from
 * courseNoteInfo.coursePractice. Type-4 rows read from practiceList by taking three off their
 * layout position. mAddData adds entries to practiceList and redraws everything.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseNoteInfo
import com.norretra.xzap.ui.activity.PractiseOverviewActivity
import com.norretra.xzap.ui.widget.CourseExpandableTextView
import com.norretra.xzap.ui.widget.CustomRatingbar
import com.norretra.xzap.utils.ImageLoader

//课程详情--练习界面的适配器
class CourseDetailTabPracticeAdapter(val context: Context, list: MutableList<MultiItemEntity>?,
                                     var courseNoteInfo:CourseNoteInfo?) :
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list) {
    /**
     * Own copy of the user practice entries, indexed by type-4 rows and grown by mAddData.
     */
    var practiceList: MutableList<CourseNoteInfo.CourseUserPracticeList> = ArrayList()
    init {
        // Types 1 and 3 share one title layout and differ only in what convert writes into it.
        addItemType(1, R.layout.item_column_common_title)//练习题单独标题
        addItemType(2, R.layout.item_course_note_introduce)//练习题内容
        addItemType(3, R.layout.item_column_common_title)//练习的单独标题
        addItemType(4, R.layout.item_note_list)//练习的item
        // toMutableList builds a new list, so appends in mAddData do not change courseNoteInfo's
        // list; a null info or list gives an empty list.
        practiceList = courseNoteInfo?.courseUserPracticeList?.toMutableList() ?: ArrayList()
    }

    override fun convert(holder: BaseViewHolder?, entity: MultiItemEntity?) {
        when(holder?.itemViewType){
            1->{
                val lecturerName = courseNoteInfo?.coursePractice?.lecturerName
                holder.setText(R.id.tv_content, lecturerName + "老师的练习题")
            }
            2->{
                val competitionView = holder.getView<CourseExpandableTextView>(R.id.tv_competition_introduce)
                val practiceContent = courseNoteInfo?.coursePractice?.content
                competitionView.setText(practiceContent)

                val practiceTitle = courseNoteInfo?.coursePractice?.title
                holder.setText(R.id.tv_note_title,practiceTitle)

                //练习按钮
                holder.addOnClickListener(R.id.tv_my_practise)
                val practiceStatus = courseNoteInfo?.coursePractice?.practiceStatus
                // Any status other than these four leaves the button text as it already is.
                if(practiceStatus == PractiseOverviewActivity.STATUS_NOT_STARTED){
                    holder.setText(R.id.tv_my_practise,"开始练习")
                }else if(practiceStatus == PractiseOverviewActivity.STATUS_IN_PROGRESS){
                    holder.setText(R.id.tv_my_practise,"继续练习")
                }else if(practiceStatus == PractiseOverviewActivity.STATUS_SUBMITTED || practiceStatus == PractiseOverviewActivity.STATUS_REVIEWED){
                    holder.setText(R.id.tv_my_practise,"查看练习")
                }
            }
            3->{
                holder.setVisible(R.id.view_line,true)
                holder.setText(R.id.tv_content,"练习")
            }
            4->{
                //前三项为标题和练习题内容
                val position = holder.layoutPosition-3
                holder.setText(R.id.tv_teacher_name,practiceList[position].nickName)

                holder.setText(R.id.tv_content,"#"+practiceList[position].title)
                holder.setText(R.id.tv_answer,practiceList[position].content)

                // The score is shown as a float string, so a score of 4 appears as 4.0; the rating
                // bar gets the same value.
                holder.setText(R.id.tv_score,practiceList[position].score.toFloat().toString())
                holder.getView<CustomRatingbar>(R.id.ratingbar).setStar(practiceList[position].score.toFloat())

                //加载头像
                val url = practiceList[position].headImgUrl
                ImageLoader.loadUrl(mContext, url, holder.getView<ImageView>(R.id.iv_head_img))
                //画评论数量
                holder.setText(R.id.tv_comment_num,"${practiceList[position].commentCount}人评论")
                //设置点击跳转
                val layoutItem = holder.getView<LinearLayout>(R.id.layout_item)
                // The listener gets the adapter and the list index rather than the entry, so it
                // resolves the entry when the click happens.
                layoutItem.setOnClickListener(PracticeClickListener(this, position))
            }
        }
    }


    //向适配器追加练习列表
    fun mAddData(updateInfos: List<CourseNoteInfo.CourseUserPracticeList>) {
        // Only practiceList grows here; the item list given to the superclass, which sets how many
        // rows exist, is not changed by this call.
        practiceList.addAll(updateInfos)
        notifyDataSetChanged()
    }


}

/*
 * Binds the tab list of a course detail screen with eight view types: title, introduction,
 * evaluation header and first evaluation, notes header and first note, and soundbite header and
 * soundbite pager. Most rows read from the nullable courseInfos. The title, introduction and
 * soundbite header read from courseInfosMap. Child clicks are registered with addOnClickListener,
 * so the screen receives them through the adapter's item-child click listener.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.hasElements
import com.norretra.xzap.ui.widget.AutoScrollViewPager
import com.norretra.xzap.ui.widget.CourseExpandableTextView
import com.norretra.xzap.ui.widget.CustomRatingbar
import com.norretra.xzap.utils.ImageLoader

class CourseDetailTabDataRvAdapter(
        val context:Context, list: MutableList<MultiItemEntity>? ,
                                   var courseInfos: CourseDetailInfo?,
                                   var courseInfosMap:MutableMap<String,String?>) :

        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list){

    /**
     * Types 1, 3, 5 and 7 reuse one title layout, and convert styles each one differently.
     */
    init {
        addItemType(1, R.layout.item_column_common_title) // name and title
        addItemType(3,R.layout.item_column_common_title) // evaluation header
        addItemType(2,R.layout.item_course_detail_introduce) // introduction
        addItemType(4,R.layout.item_course_detail_evaluation) // first evaluation
        addItemType(5,R.layout.item_column_common_title) // notes header
        addItemType(6,R.layout.item_course_detail_notes) // first note
        addItemType(7,R.layout.item_column_common_title) // soundbite header
        addItemType(8,R.layout.item_course_detail_soundbite_vp) // soundbite pager
    }

    override fun convert(holder: BaseViewHolder?, entity: MultiItemEntity?) {
        if (holder == null) return
        when(holder.itemViewType){
            1 -> {
                holder.setText(R.id.tv_title,
                    courseInfosMap["NAME"]+"："+courseInfosMap["TITLE"])
            }
            2 -> {
                holder.getView<CourseExpandableTextView>(R.id.tv_introduce_info)
                    .setText(courseInfosMap["INTRODUCE"])
            }
            // In this adapter library, the boolean passed to setGone means visible. The empty
            // label therefore shows only when the comment list exists but is empty, and it is gone
            // when the list is null.
            4 -> {
                val comments = courseInfos?.courseComments
                if(comments != null && comments.isEmpty()){
                    holder.setGone(R.id.tv_course_comms_empty,true)
                }else{
                    holder.setGone(R.id.tv_course_comms_empty,false)
                }

                // Click targets are registered whenever the list is non-null, even when it is
                // empty.
                comments?.let{
                    if(it.hasElements()){
                        holder.setText(R.id.tv_teacher_name,it[0].nickName)
                            .setText(R.id.tv_location,it[0].areaName)
                        // score is a String, and toFloat throws if it is not numeric.
                        holder.getView<CustomRatingbar>(R.id.ratingbar).setStar(it[0].score.toFloat())
                        holder.setText(R.id.tv_score,it[0].score.toFloat().toString())
                        holder.setText(R.id.tv_content,it[0].content)
                        ImageLoader.loadUrl(context,it[0].headImgUrl,
                            holder.getView<ImageView>(R.id.iv_teacher_head_img))
                    }
                    holder.addOnClickListener(R.id.layout_item)
                    holder.addOnClickListener(R.id.tv_all_comm)
                }
                // A count of 0 shows the plain label. Any other count is appended, so 12 gives the
                // label followed by "(12)".
                if(courseInfos?.commentCount == 0){
                    holder.setText(R.id.tv_all_comm,"查看全部评价")
                }else{
                    holder.setText(R.id.tv_all_comm,"查看全部评价(${courseInfos?.commentCount})")
                }
            }
            6 -> {
                val notes = courseInfos?.courseNotes
                // The notes!! below depends on hasElements returning false for a null list.
                if(notes.hasElements()){
                    holder.setText(R.id.tv_title,notes!![0].title)
                    holder.setText(R.id.tv_content,notes[0].content)
                    holder.addOnClickListener(R.id.layout_note)
                }
            }
            3 -> {
                holder.setVisible(R.id.view_line,true)
                val comments = courseInfos?.courseComments
                // The header shows the first comment's score, so "4.5" gives the title followed by
                // "  4.5分". A null or empty list leaves the title bare.
                val score = if(comments!=null && comments.isNotEmpty()){
                    comments[0].score
                }else{
                    ""
                }
                if(score.isEmpty()){
                    holder.setText(R.id.tv_title,"课程评价")
                }else{
                    holder.setText(R.id.tv_title,"课程评价  ${score}分")
                }

                // The second title view is restyled here because the title layout is shared with
                // the other headers.
                val tv = holder.getView<TextView>(R.id.tv_title2)
                tv.setTextColor(Color.parseColor("#333333"))
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                // courseInfos!! throws if the detail has not been set.
                tv.text = formatWan(courseInfos!!.playCount) + "次播放"

            }
            5 -> {
                holder.setVisible(R.id.view_line,true)
                holder.setText(R.id.tv_title,"课程笔记")
            }
            7 -> {
                holder.setVisible(R.id.view_line,true)
                holder.setText(R.id.tv_title,courseInfosMap["NAME"] + "老师的金句")
            }
            8 -> {
                val soundbites = courseInfos?.courseSoundbites
                if (soundbites.hasElements()){
                    // A new pager adapter is built on every bind, replacing whatever adapter the
                    // pager held before.
                    val adapter = SoundbitePagerAdapter(context,soundbites!!)
                    holder.getView<AutoScrollViewPager>(R.id.tv_viewpager).adapter=adapter
                    adapter.replaceData(soundbites)
                }
            }
        }
    }
}

/*
 * Binds a course detail list with four view types: view type 1 shows name and title, 2 shows the
 * introduction, 9 shows a fixed section header, and 10 shows one course card. Types 1 and 2 take
 * their text from courseInfosMap under the keys "NAME", "TITLE" and "INTRODUCE", so the map must
 * be filled before the rows are bound. A type 10 row reads its own CourseDetailInfo.OtherCourse
 * from data at the holder's position.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.ui.widget.CourseExpandableTextView
import com.norretra.xzap.utils.ImageLoader

class CourseDetailOtherCourseRvAdapter(
        val context:Context,
        data: MutableList<MultiItemEntity>? ,
                                    var courseInfosMap:MutableMap<String,String?>) :

        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data){

    /**
     * These type codes must match what each entity returns from getItemType; types 1 and 9 share
     * one title layout.
     */
    init {
        addItemType(1, R.layout.item_column_common_title) // name and title
        addItemType(2,R.layout.item_course_detail_introduce) // introduction
        addItemType(9,R.layout.item_column_common_title) // other courses header
        addItemType(10,R.layout.item_home_start_course) // one other course
    }

    /**
     * Dispatches on the holder's view type, not on the entity argument, which is never read.
     */
    override fun convert(holder: BaseViewHolder?, entity: MultiItemEntity?) {
        if (holder == null) return
        when(holder.itemViewType){
            1 -> {
                // A key missing from the map is joined in as the text null.
                holder.setText(R.id.tv_title,
                    courseInfosMap["NAME"]+"："+courseInfosMap["TITLE"])
            }
            2 -> {
                holder.getView<CourseExpandableTextView>(R.id.tv_introduce_info)
                    .setText(courseInfosMap["INTRODUCE"])
            }
            9 -> {
                holder.setVisible(R.id.view_line,true)
                holder.setText(R.id.tv_title,"讲师的其他课程")
            }
            10 -> {
                val position = holder.layoutPosition
                // The entry at this position must be an OtherCourse, or the cast throws a
                // ClassCastException.
                val item = data[position] as CourseDetailInfo.OtherCourse

                ImageLoader.loadDefault(context,item.coverimgurl,
                    holder.getView<ImageView>(R.id.iv_head))
                holder.setText(R.id.tv_title,item.title)
                    .setText(R.id.tv_teacher_name,item.name)
                    .setText(R.id.tv_introduce,item.coverIntroduce)
                    .setText(R.id.tv_student_num,formatWan(item.studyNum)+"人看过")
                    .setOnClickListener(R.id.layout_course,OtherCourseClickListener(this, item))

                // A trimmed price of exactly "0" shows the free label. Any other value gets the
                // currency unit appended.
                if (item.newPrice.trimTrailingZeros() == "0"){
                    holder.setText(R.id.tv_price,"免费")
                }else{
                    holder.setText(R.id.tv_price,item.newPrice.trimTrailingZeros()+"元")
                }
            }
        }
    }
}

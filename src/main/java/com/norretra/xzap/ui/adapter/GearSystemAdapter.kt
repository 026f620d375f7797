/*
 * Binds a course list whose rows are either purchased courses, with study progress and a 去学习
 * button, or unpurchased ones, with a learner count and a 咨询 button. A third view type is
 * registered but gets no binding here. Rows are looked up by layout position minus one. Click
 * listeners receive the adapter itself, so the tel and wechat values stored through setTeacherTel
 * are reachable from them.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.GearListInfo
import com.norretra.xzap.utils.ImageLoader
import kotlin.jvm.internal.Ref

class GearSystemAdapter(var context:Context, data: MutableList<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Maps each GearListInfo.GearType value to the layout inflated for rows of that type.
     */
    init {
        addItemType(GearListInfo.GearType.TYPE_BUY, R.layout.item_my_study_copy)
        addItemType(GearListInfo.GearType.TYPE_UNBUY, R.layout.item_course_gear_system)
        addItemType(GearListInfo.GearType.TYPE_VIEW, R.layout.item_view)

    }
    var tel: String = ""
    var wechat: String = ""

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        // Subtracts one so that layout position 1 reads data[0], which assumes exactly one row
        // sits ahead of the data.
        val adapterPosition = helper.layoutPosition-1
        val itemViewType = helper.itemViewType
        if(itemViewType == GearListInfo.GearType.TYPE_BUY){
            val school = data[adapterPosition] as GearListInfo.UserGearCourse
            ImageLoader.loadDefault(context, school.coverimgurl, helper.getView(R.id.iv_cover))
            val videoTime = school.videoTime
            var s : String
            // videoTime is in seconds: 3900 gives hour 1 and (3900 - 3600) / 60 = 5, shown as
            // 1小时5分钟, while 2700 gives hour 0 and shows 45分钟.
            val hour = videoTime/3600
            if(hour>=1){
               s = hour.toString()+"小时"+((school.videoTime-hour*3600)/60)+"分钟"
            }else{
                s = (school.videoTime/60).toString()+"分钟"
            }
            // percent is scaled by 100 and truncated, so 0.456 shows 45 on the progress bar and
            // 45% on the label.
            helper.setText(R.id.tv_title, school.title)
                    .setText(R.id.tv_name, school.name)
                    .setText(2131231897, school.coverIntroduce)
                    .setVisible(R.id.cl_progress, true)
                    .setVisible(R.id.iv_progress, true)
                    .setVisible(R.id.btn_study,true)
                    .setProgress(R.id.pb_progress, (school.percent * 100).toInt())
                    .setText(R.id.tv_progress, (school.percent * 100).toInt().toString() + "%")
                    .setText(R.id.btn_study,"去学习")
                    .setText(R.id.tv_look_count,"时长 $s/${school.chapterSize}章节")
            // The card and the study button each get this adapter plus the course wrapped in a
            // Ref.ObjectRef.
            helper.itemView.setOnClickListener(GearCourseClickListener(this, Ref.ObjectRef<GearListInfo.UserGearCourse?>().apply { element = school }))
            helper .setOnClickListener(R.id.btn_study,SchoolCourseClickListener(this, Ref.ObjectRef<Any>().apply { element = school }))
        } else if (itemViewType == GearListInfo.GearType.TYPE_UNBUY) {
            val school = data[adapterPosition] as GearListInfo.GearCourse
            ImageLoader.loadDefault(context, school.coverimgurl, helper.getView(R.id.iv_cover))
            val videoTime = school.videoTime
            var s : String
            val hour = videoTime/3600
            if(hour>=1){
               s = hour.toString()+"小时"+((school.videoTime-hour*3600)/60)+"分钟"
            }else{
                s = (school.videoTime/60).toString()+"分钟"
            }
            helper.setText(R.id.tv_title, school.title)
                    .setText(R.id.tv_name, school.name)
                    .setText(2131232007, " "+school.coverIntroduce)
                    .setVisible(R.id.cl_progress, true)
                    .setVisible(R.id.iv_progress, true)
                    .setText(R.id.tv_time,school.studyNum.toString()+"人已学习")
                    .setTextColor(R.id.tv_time, Color.parseColor("#989898"))
                    .setTextColor(2131232007, Color.parseColor("#989898"))
                    .setText(R.id.btn_study,"咨询")
                    .setText(2131231950,"时长 $s/${school.chapterSize}章节")
            // The 咨询 button's listener receives only the adapter, while a tap on the card also
            // carries the unpurchased course.
            helper.setOnClickListener(R.id.btn_study,GearDialogClickListener(this))
                    .itemView.setOnClickListener(GearCourseIntroClickListener(this, Ref.ObjectRef<Any>().apply { element = school }))
        }
    }


    /**
     * Stores the contact details on the adapter, where listeners built in convert can read them
     * through their adapter reference.
     */
    fun setTeacherTel(tel: String, wechat: String) {
        this.tel = tel
        this.wechat = wechat
    }

}

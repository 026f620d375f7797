/*
 * Binds the audio-lesson rows of a course detail screen, where each row of view type 2 shows a
 * lesson badge whose colour marks the lesson chosen in the owning fragment. Row data comes from
 * courseAudioList, indexed by layout position, while the fragment supplies the chosen lesson id
 * and the hosting activity supplies the course-level free flag. updateInfos replaces the lesson
 * list and redraws every row.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseAudioListInfo.CourseVideo
import com.norretra.xzap.ui.activity.CourseDetailActivity
import com.norretra.xzap.ui.activity.CourseDetailActivity2
import com.norretra.xzap.ui.fragment.CourseDetailAudioListFragment

class CourseAudioListHeadRvAdapter(
    data: MutableList<MultiItemEntity>?,
    courseAudioListInfo: List<CourseVideo>,
    var fragment: CourseDetailAudioListFragment
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Lessons read by convert; layout position n maps to element n, so this list must stay aligned
     * with the adapter's item data.
     */
    private var courseAudioList: MutableList<CourseVideo> = ArrayList()

    init {
        // The cast keeps the caller's list object rather than copying it.
        courseAudioList = courseAudioListInfo as MutableList<CourseVideo>
        addItemType(2, R.layout.item_course_audio_little_list)
    }

    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        val position = helper!!.layoutPosition
        if (helper.itemViewType == 2) {
            // With no lesson chosen yet the first row is highlighted; otherwise the row whose id
            // equals the chosen id is.
            if (getAudioListClickId().isEmpty() && position == 0) {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#D7AD71"))
            } else if (getAudioListClickId() == courseAudioList[position].id) {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#D7AD71"))
            } else {
                helper.setTextColor(R.id.tv_type, Color.parseColor("#333333"))
            }
            // Type "2" shows the lesson's display order; any type other than "1", "2" or "3"
            // leaves the badge text unchanged.
            when(courseAudioList[position].type) {
                "1" -> helper.setText(R.id.tv_type, "预")
                "2" -> helper.setText(R.id.tv_type, courseAudioList[position].displayOrder)
                "3" -> helper.setText(R.id.tv_type, "精")
            }
            // The host may be either detail activity, so each cast is tried and only the matching
            // one is non-null.
            val context = fragment.context
            val ac: CourseDetailActivity? = context as? CourseDetailActivity
            var ac2: CourseDetailActivity2? = null
            if (ac == null) {
                ac2 = context as? CourseDetailActivity2
            }
            // tv_pre is shown only when neither activity reports the course as free and this
            // lesson's isFree() is "1".
            if (ac?.isFree == "1") {
                helper.setGone(R.id.tv_pre, false)
            } else if (ac2?.isFree == "1") {
                helper.setGone(R.id.tv_pre, false)
            } else if (courseAudioList[position].isFree() == "1") {
                helper.setGone(R.id.tv_pre, true)
            } else {
                helper.setGone(R.id.tv_pre, false)
            }
            // Playable rows route clicks to the adapter's child-click listener; the others get a
            // NoPermissionClickListener.
            if (courseAudioList[position].iCanPlay == "1") {
                    helper.addOnClickListener(R.id.item_list_little)
            } else {
                    helper.getView<View>(R.id.item_list_little).setOnClickListener(NoPermissionClickListener(this))
            }
        }
    }

    fun getAudioListClickId(): String = this.fragment.getChooseAudioId()

    fun updateInfos(updateInfos: List<CourseVideo>) {
        this.courseAudioList.clear()
        this.courseAudioList.addAll(updateInfos)
        notifyDataSetChanged()
    }

}

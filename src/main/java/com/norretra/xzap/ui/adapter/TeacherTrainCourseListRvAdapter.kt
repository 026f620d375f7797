/*
 * Binds a mixed teacher-training list in which each entry's item type picks both the layout and
 * the branch taken in convert. Types 3 and 5 share one title layout and differ only in their text.
 * Type 1 shows a cover image, type 2 the ranking and management entries, and types 4 and 6 course
 * cards. The cover URL and plateId come from setCoverUrl rather than from the entries, and plateId
 * is forwarded to the ranking and course activities opened from rows. Course cards fill up to four
 * tag views from a comma-separated keywords string.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.widget.Button
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.TeacherTrainCourseListInfo
import com.norretra.xzap.ui.activity.CourseP1TimuActivity
import com.norretra.xzap.ui.activity.RankActivity
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader

class TeacherTrainCourseListRvAdapter(var context: Context, dataList: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {

    /**
     * Cover URL for the type-1 row; it may be null and is passed as-is to ImageLoader.
     */
    private var coverImgUrl: String? = ""
    var plateId: String = ""

    init {
        addItemType(5, R.layout.item_teacher_train_title)
        addItemType(4, R.layout.item_train_ocurse)
        addItemType(2, R.layout.item_train_rank_management)
        addItemType(6, R.layout.item_train_ocurse_list)
        addItemType(1, R.layout.item_train_cover)
        addItemType(3, R.layout.item_teacher_train_title)
    }

    /**
     * Only stores the values and does not notify the adapter, so a cover row that is already bound
     * keeps its old image until it is rebound.
     */
    fun setCoverUrl(url: String?, plateId: String) {
        this@TeacherTrainCourseListRvAdapter.coverImgUrl = url
        this@TeacherTrainCourseListRvAdapter.plateId = plateId
    }

    /**
     * The item is cast to a concrete bean only in branches 4 and 6, so an entry of type 4 or 6
     * must be of the matching class or the cast throws ClassCastException.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            1 -> {
                ImageLoader.loadDefault(context, coverImgUrl, helper.getView(R.id.iv_cover))
            }
            2 -> {
                helper.getView<RelativeLayout>(R.id.rl_rank).setOnClickListener {
                    RankActivity.start(context, plateId)
                }
                // This listener receives the adapter itself rather than a context.
                helper.getView<RelativeLayout>(R.id.rl_management).setOnClickListener(BusinessManagementClickListener(this))
            }
            3 -> {
                helper.setText(R.id.tv_title, "最近学习")
            }
            4 -> {
                val data = item as TeacherTrainCourseListInfo.UserTeacherTrainCourse
                ImageLoader.loadDefault(context, data.coverimgurl, helper.getView(R.id.iv_cover))
                helper.getView<Button>(R.id.btn_study).setOnClickListener {
                    // Launches from whichever activity is on top rather than the adapter's
                    // context, and passes 6 as the third argument where catalog rows pass 1.
                    CourseP1TimuActivity.start(ActivityUtils.getTopActivity(), data.id, 6, plateId, false)
                }
                val tags = arrayOf("", "", "", "")
                // percent is read as a fraction: 0.456 gives 45.6, which is truncated to 45 for
                // both the bar and the label.
                helper.setText(R.id.tv_title, data.title)
                    .setProgress(R.id.pb_progress, (100 * data.percent.toDouble()).toInt())
                    .setText(R.id.tv_progress, "${(100 * data.percent.toDouble()).toInt()}%")
                    .setText(R.id.tv_duration, "时长 ${DateUtils.formatSmartDate(data.videoTime)}/${data.chapterSize}章节")
                val keywords = data.keywords
                if (keywords != null) {
                    var tagIndex = 0
                    // For example, "a,b" fills tags as [a, b, "", ""], while in "a,b,c,d,e" the
                    // fifth keyword is counted but dropped.
                    keywords.split(",").forEach {
                        // only four tag views exist
                        if (tagIndex < tags.size) tags[tagIndex] = it
                        tagIndex++
                    }
                    // A tag view whose slot stayed empty is hidden; an empty keywords string
                    // splits into one empty element, so all four are hidden.
                    if (tags[0].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_01, false) else helper.setVisible(R.id.tv_tag_01, true)
                    if (tags[1].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_02, false) else helper.setVisible(R.id.tv_tag_02, true)
                    if (tags[2].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_03, false) else helper.setVisible(R.id.tv_tag_03, true)
                    if (tags[3].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_04, false) else helper.setVisible(R.id.tv_tag_04, true)
                    helper.setText(R.id.tv_tag_01, tags[0])
                        .setText(R.id.tv_tag_02, tags[1])
                        .setText(R.id.tv_tag_03, tags[2])
                        .setText(R.id.tv_tag_04, tags[3])
                }
            }
            5 -> {
                helper.setText(R.id.tv_title, "师训体系课程")
            }
            6 -> {
                // Catalog row with the same cover and tag handling as type 4 but no progress, plus
                // a view count and a click target covering the whole row.
                val data = item as TeacherTrainCourseListInfo.TeacherTrainingCourse
                val tags = arrayOf("", "", "", "")
                ImageLoader.loadDefault(context, data.coverimgurl, helper.getView(R.id.iv_cover))
                helper.setText(R.id.tv_title, data.title)
                    .setText(R.id.tv_duration, "时长 ${DateUtils.formatSmartDate(data.videoTime)}/${data.chapterSize}章节")
                    .setText(R.id.tv_study_count, "${data.studyNum}人看过")
                val keywords = data.keywords
                if (keywords != null) {
                    var tagIndex = 0
                    keywords.split(",").forEach {
                        // only four tag views exist
                        if (tagIndex < tags.size) tags[tagIndex] = it
                        tagIndex++
                    }
                    if (tags[0].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_01, false) else helper.setVisible(R.id.tv_tag_01, true)
                    if (tags[1].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_02, false) else helper.setVisible(R.id.tv_tag_02, true)
                    if (tags[2].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_03, false) else helper.setVisible(R.id.tv_tag_03, true)
                    if (tags[3].isNullOrEmpty()) helper.setVisible(R.id.tv_tag_04, false) else helper.setVisible(R.id.tv_tag_04, true)
                    helper.setText(R.id.tv_tag_01, tags[0])
                        .setText(R.id.tv_tag_02, tags[1])
                        .setText(R.id.tv_tag_03, tags[2])
                        .setText(R.id.tv_tag_04, tags[3])
                }
                helper.itemView.setOnClickListener {
                    CourseP1TimuActivity.start(ActivityUtils.getTopActivity(), data.id, 1, plateId, isOriginalPrice = false)
                }
            }
        }
    }
}

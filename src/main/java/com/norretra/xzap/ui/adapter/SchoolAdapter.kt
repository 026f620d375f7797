/*
 * Renders a school home page as a mixed RecyclerView list of plate titles, price rows, dividers
 * and course cards. Each row's content comes not from the item handed to convert but from maps
 * keyed by layout position, which are supplied through setAdapterData. Those maps point into the
 * HomeSchoolCourseInfo lists or hold the course entity itself. setAdapterData must be called with
 * maps that match the current data list before rows bind, because convert dereferences every
 * lookup with !!. Clicks go to listener classes that receive this adapter and the chosen course or
 * plate.
 */
package com.norretra.xzap.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.HomeSchoolCourseInfo
import com.norretra.xzap.ui.widget.RoundCornerImageView
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader
import kotlin.jvm.internal.Ref

class SchoolAdapter(context: Fragment, data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Maps a layout position to an index in datas.plateLists for type 5 title rows.
     */
    private var plateTitleMap = mutableMapOf<Int, Int>()
    /**
     * Maps a layout position to an index in datas.userPlate for type 6 title rows.
     */
    private var userTitleMap = mutableMapOf<Int, Int>()
    /**
     * Maps a layout position to the recommended course entity shown at that position; the binding
     * code casts it to Courses.
     */
    private var notBuyCourseMap = mutableMapOf<Int, MultiItemEntity>()
    /**
     * Maps a layout position to the bought course entity, which is cast to BuyCourses when bound.
     */
    private var buyCourseMap = mutableMapOf<Int, MultiItemEntity>()
    /**
     * Maps a layout position to an index in datas.plateLists for type 2 price rows.
     */
    private var priceMap = mutableMapOf<Int, Int>()

    /**
     * Stays null until setAdapterData runs, and the title and price rows throw if they are bound
     * before then.
     */
    var datas: HomeSchoolCourseInfo? = null

    var context: Fragment = context

    init {
        // item types: 6 user plate title, 5 plate title, 2 price, 1 divider, 3 bought course, 4 recommended course
        addItemType(6, R.layout.item_school_title)
        // Types 5 and 6 share one layout; only type 6 also reveals the more layout.
        addItemType(5, R.layout.item_school_title)
        addItemType(2, R.layout.item_school_price)
        addItemType(1, R.layout.item_view)
        addItemType(3, R.layout.item_my_study_copy)
        addItemType(4, R.layout.item_course_buy_record_copy)
    }

    /**
     * The item parameter is ignored and content is found by helper.layoutPosition, so the maps
     * must follow any insertion or removal. Type 1 rows get no binding and keep their inflated
     * layout.
     */
    override fun convert(helper: BaseViewHolder?, item: MultiItemEntity?) {
        if (helper == null) return
        when (helper.itemViewType) {
            5 -> {
                //推荐课程标题
                helper.setText(
                    R.id.tv_title_name,
                    datas!!.plateLists!!.get(plateTitleMap.get(helper.layoutPosition)!!)
                        .plateName
                )

            }
            6 -> {

                //课程标题
                helper.setText(
                    R.id.tv_title_name,
                    datas!!.userPlate!!.get(userTitleMap.get(helper.layoutPosition)!!)
                        .plateName
                )

                //更多布局
                helper.setVisible(R.id.layout_more, true)
            }

            // A missing map entry or an entity of another class makes this cast throw.
            4 -> {
                //推荐课程布局
                val item: HomeSchoolCourseInfo.Courses =
                        notBuyCourseMap.get(helper.layoutPosition) as HomeSchoolCourseInfo.Courses


                helper.getView<RoundCornerImageView>(R.id.iv_imageview).let {

                    // The fragment's context is required here, so binding while the fragment is
                    // detached throws.
                    ImageLoader.loadDefault(context.context!!, item.coverimgurl, it)

                }

                // The duration is treated as seconds. With integer seconds, 5400 gives 1 hour and
                // (5400 - 3600) / 60 = 30 minutes, while 1800 gives 30 minutes only; leftover
                // seconds are dropped.
                val videoTimeStr: String = if (item.videoTime!! / 60 / 60 >= 1) {

                    "${item.videoTime!! / 60 / 60}小时${((item.videoTime!! - (item.videoTime!! / 60 / 60 * 3600)) / 60)}分钟"

                } else {

                    "${((item.videoTime!!) / 60)}分钟"

                }
                helper.setText(R.id.tv_course_name, item.title)
                    .setText(R.id.tv_course_type, item.name)
                    .setText(R.id.tv_title_2, " " + item.coverIntroduce)
                    .setVisible(R.id.iv_time, true)
                    .setVisible(R.id.tv_time, true)
                    .setText(R.id.tv_price, "${item.studyNum}人已学习")
                    .setTextColor(R.id.tv_price, Color.parseColor("#989898"))
                    .setTextColor(R.id.tv_title_2, Color.parseColor("#989898"))
                    .setText(2131231950, "时长 "+videoTimeStr + "/" + item.chapterSize + "章节")

                // The whole row opens the course, and the course is passed wrapped in a Ref.
                helper.itemView.setOnClickListener(
                    SchoolCourseIntroduceClickListener(this, Ref.ObjectRef<Any>().apply { element = item })
                )
            }


            3 -> {

                //我的课程布局
                val item: HomeSchoolCourseInfo.BuyCourses =
                        buyCourseMap.get(helper.layoutPosition) as HomeSchoolCourseInfo.BuyCourses


                helper.getView<RoundCornerImageView>(R.id.iv_imageview).let {

                    ImageLoader.loadDefault(context.context!!, item.coverimgurl, it)

                }


                // This uses the same seconds-to-hours-and-minutes split as the recommended course
                // card.
                val videoTimeStr: String = if (item.videoTime!! / 60 / 60 >= 1) {

                    "${item.videoTime!! / 60 / 60}小时${((item.videoTime!! - (item.videoTime!! / 60 / 60 * 3600)) / 60)}分钟"

                } else {

                    "${((item.videoTime!!) / 60)}分钟"

                }

                helper.setText(R.id.tv_course_name, item.title)
                    .setText(R.id.tv_course_type, item.name)
                    .setText(2131231897, item.coverIntroduce)
                    .setVisible(R.id.btn_study, true)
                    .setVisible(R.id.iv_time, true)
                    .setVisible(R.id.tv_time, true)
                    .setProgress(R.id.pb_progress, (item.percent!! * 100).toInt())
                    .setText(R.id.tv_progress, "${(item.percent!! * 100).toInt()}%")
                    .setText(R.id.tv_user_nums, "时长 "+videoTimeStr + "/" + item.chapterSize + "章节")

                // Only the study button is clickable on bought course rows, not the whole row.
                helper.getView<Button>(R.id.btn_study).setOnClickListener(
                    SchoolCourseOpenClickListener(this, Ref.ObjectRef<Any>().apply { element = item })
                )
            }


            2 -> {
                //课程报名布局
                val item = datas!!.plateLists.get(priceMap.get(helper.layoutPosition)!!)
                helper
                    .setText(R.id.tv_price, "${item.newPrice}元")

                // This registers layout_pay for the adapter's child-click callback, while the
                // whole row separately gets the pay listener.
                helper.addOnClickListener(R.id.layout_pay)
                helper.itemView.setOnClickListener(
                    SchoolVipPayClickListener(this, item)
                )

            }

        }
    }


    private fun setCountDown(startTime: Long, endTime: Long, tv1: TextView, tv2: CountdownView) {

        var time: Long = System.currentTimeMillis()

        var starttime = startTime - time

        // A zero start time means no schedule is known, so the text is cleared and the countdown
        // is left untouched.
        if (startTime == 0L) {
            tv1.setText("")
            return
        }

        // The end check comes before the start window, so a finished course never shows a
        // countdown.
        if (endTime < time) {

            tv1.setText("课程已结束")
            return
        }

        // A start within the next 24 hours (86,400,000 ms) runs a live countdown; a start two
        // hours away counts down from 7,200,000 ms.
        if (starttime < 24 * 60 * 60 * 1000 && starttime > 0) {

            tv1.setText("距开课还有")
            tv2.setVisibility(View.VISIBLE)
            tv2.start(starttime)
            tv2.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
                override fun onEnd(cv: CountdownView?) {
                }
            })

        } else {
            // This branch is also reached when the start has passed but the end has not, and it
            // shows the formatted start date.
            var startTimestr = DateUtils.formatMillis(startTime, "yyyy年MM月dd日 HH:mm")

            tv1.setText("开课时间 : " + startTimestr)
            tv2.setVisibility(View.GONE)
        }


    }


    /**
     * The caller's maps are stored by reference rather than copied. No refresh is triggered, so
     * the caller must notify the adapter afterward.
     */
    fun setAdapterData(
        datas: HomeSchoolCourseInfo,
        plateTitleMap: MutableMap<Int, Int>,
        userTitleMap: MutableMap<Int, Int>,
        buyCourse: MutableMap<Int, MultiItemEntity>,
        notBuyCourse: MutableMap<Int, MultiItemEntity>,
        priceMap: MutableMap<Int, Int>
    ) {
        this.datas = datas
        this.plateTitleMap = plateTitleMap
        this.userTitleMap = userTitleMap
        this.buyCourseMap = buyCourse
        this.notBuyCourseMap = notBuyCourse
        this.priceMap = priceMap
    }
}

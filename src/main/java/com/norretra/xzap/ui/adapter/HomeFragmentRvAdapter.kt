/*
 * Binds the home screen's mixed list of rows to their layouts by item type: section titles, live
 * lessons, course cards, a VIP card prompt, the daily broadcast, a free-course group, hot
 * recommendations, tools and article entries. The constructor maps each type number to a layout,
 * and convert switches on the item's type to fill in text, images and click listeners. Most
 * branches read their bound object from dataList one slot behind the holder's layout position.
 * Live rows go through changeLiveViews, which shows either a running countdown or a status label,
 * and the countdown's end callback rebinds rows once the start time passes. Hot recommendation
 * covers are loaded through getResource into a target sized to the screen width.
 */
package com.norretra.xzap.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.iwgang.countdownview.CountdownView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.AdviceFromOthersInfo
import com.norretra.xzap.bean.GetHomeListInfo
import com.norretra.xzap.formatWan
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.help.HomeUnReadHelp
import com.norretra.xzap.help.LiveStatusHelper
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.ui.widget.RoundCornerImageView
import com.norretra.xzap.utils.DateUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.RoundedCornersTransformation
import com.norretra.xzap.utils.TimeUtil
import kotlin.jvm.internal.Ref

/**
 * dataList is the same list handed to the base adapter, so index lookups in convert read the rows
 * the adapter shows. Each entry must implement MultiItemEntity, and its concrete class must match
 * the cast convert makes for its type, or the cast throws.
 */
class HomeFragmentRvAdapter(val dataList: MutableList<MultiItemEntity>): BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(dataList) {
    private var supportImg: String? = ""
    /**
     * Each itemType is tied to one layout. The title types 3, 5, 7, 9, 11, 13, 15 and 21 all reuse
     * the column title layout and differ only in the title and more-link set in convert. Types 8
     * and 10 share the course card layout.
     */
    init {
        addItemType(20,R.layout.item_home_school)
        addItemType(2,R.layout.item_home_vip_card)
        addItemType(3,R.layout.item_home_column_title)
        addItemType(4,R.layout.item_daily_audio)
        addItemType(21,R.layout.item_home_column_title)
        addItemType(22,R.layout.item_home_hot)
        addItemType(5,R.layout.item_home_column_title)
        addItemType(6,R.layout.item_home_live)
        addItemType(7,R.layout.item_home_column_title)
        addItemType(8,R.layout.item_home_start_course)
        addItemType(9,R.layout.item_home_column_title)
        addItemType(10,R.layout.item_home_start_course)
        addItemType(11,R.layout.item_home_column_title)
        addItemType(12,R.layout.item_home_free_course)
        addItemType(13,R.layout.item_home_column_title)
        addItemType(14,R.layout.item_home_tools)
        addItemType(15,R.layout.item_home_column_title)
        addItemType(16,R.layout.item_search_content)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
            val context: Context = helper.itemView.context
            // Subtracts one so that dataList[position] lines up with the bound item when a single
            // header row sits above the data. Every branch that indexes dataList instead of using
            // item depends on this offset.
            val position = helper.layoutPosition - 1
        when (item.itemType) {
                1 -> {
                    val unReadHelp = HomeUnReadHelp.getInstance()
                    // addOnClickListener only registers the child view id. The click reaches
                    // whatever item child click listener the owner sets on this adapter, which
                    // tells the entries apart by id.
                    helper.addOnClickListener(R.id.layout_category)
                    // Red dots follow HomeUnReadHelp: the category entry checks key "-1" and the
                    // acceleration station checks "13". Both the visible and gone branches run on
                    // every bind, so a recycled view never keeps a dot from an earlier binding.
                    if (unReadHelp.hasUnRead("-1")) {
                        helper.getView<View>(R.id.iv_point_category).visibility = View.VISIBLE
                    } else {
                        helper.getView<View>(R.id.iv_point_category).visibility = View.GONE
                    }
                    helper.addOnClickListener(R.id.layout_actual)
                    helper.addOnClickListener(R.id.layout_cognition)
                    helper.addOnClickListener(R.id.layout_business)
                    helper.addOnClickListener(R.id.layout_acceleration_station)
                    if (unReadHelp.hasUnRead("13")) {
                        helper.getView<View>(R.id.iv_point_acceleration_station).visibility = View.VISIBLE
                    } else {
                        helper.getView<View>(R.id.iv_point_acceleration_station).visibility = View.GONE
                    }
                }
                5 -> {
                    helper.setText(R.id.title, "直播课")
                        .setVisible(R.id.tv_more, false)
                }
                6 -> {
                    val v=dataList[position]
                    val mdata=v as GetHomeListInfo.Live
                    ImageLoader.loadDefault(
                        context, mdata.coverimgurl, helper.getView(R.id.iv_head)
                    )
                    // The reserved start time in milliseconds is shown as month, day, hour and
                    // minute, e.g. 03月05日 19:30.
                    val pointtext= DateUtils.formatMillis(mdata.reserveStartTime, "MM月dd日 HH:mm")
                    helper.setText(R.id.title, mdata.title)
                        .setText(R.id.tv_name, mdata.name)
                        .setText(R.id.tv_length, "已有${mdata.reserveNum}人预约")
                        .setText(R.id.tv_semi, mdata.coverIntroduce)
                        .setText(R.id.tv_date, pointtext)
                        .setOnClickListener(R.id.layout_live, LiveItemClickListener(context,mdata))
                    // Live rows decide free versus paid with the isFree flag, unlike the course
                    // rows, which compare the trimmed price text. For free lessons tv_big is
                    // hidden rather than labelled.
                    if (mdata.isFree){
                        helper.setVisible(R.id.tv_big, false)
                    }else{
                        helper.setVisible(R.id.tv_big, true)
                        helper.setText(R.id.tv_big, mdata.newPrice.trimTrailingZeros()+"元")
                    }
                    // The mode is derived from the reserved start time together with the server
                    // status, and changeLiveViews uses it to choose between the countdown and the
                    // status label.
                    val liveStatus = LiveStatusHelper.getLiveMode(mdata.reserveStartTime,mdata.status)
                    //设置倒计时结束监听
                    val countdownView = helper.getView<CountdownView>(R.id.cnt_number)
                    // When the countdown reaches zero, the mode is computed again. If it is now
                    // Living, only this row is rebound; any other result refreshes the whole list.
                    // The listener is reassigned on every bind, so a recycled view calls back with
                    // its current lesson.
                    countdownView.setOnCountdownEndListener {
                        val endStatus = LiveStatusHelper.getLiveMode(mdata.reserveStartTime,mdata.status)
                        if (endStatus == LiveStatusHelper.LiveMode.Living){
                            notifyItemChanged(helper.layoutPosition)
                        }else {
                            notifyDataSetChanged()
                        }
                    }
                    changeLiveViews(liveStatus,helper,mdata)
                }
                8 -> {
                    val v=dataList[position]
                    val mdata=v as GetHomeListInfo.StarCourse
                    ImageLoader.loadDefault(
                        context, mdata.coverimgurl, helper.getView(R.id.iv_head)
                    )
                    helper.setText(R.id.title, mdata.title)
                        .setText(R.id.tv_name, mdata.name)
                        .setText(R.id.tv_semi, mdata.coverIntroduce)
                        .setText(R.id.tv_length, "${formatWan(mdata.studyNum)}人看过")
                        .setVisible(R.id.iv_new_course, mdata.type_isNewCourse)
                        .setOnClickListener(R.id.layout_course, HomeStarCourseClickListener(context,mdata))
                    // A price whose trimmed text is exactly "0" shows 免费, and any other value
                    // shows the trimmed text followed by 元. For example, "0" shows 免费 and "99"
                    // shows 99元.
                    if (mdata.newPrice.trimTrailingZeros()=="0"){
                        helper.setText(R.id.tv_big,"免费")
                    }else{
                        helper.setText(R.id.tv_big, mdata.newPrice.trimTrailingZeros()+"元")
                    }
                }
                10 -> {
                    val v=dataList[position]
                    val mdata=v as GetHomeListInfo.ExcellentCourse
                    ImageLoader.loadDefault(
                        context, mdata.coverimgurl, helper.getView(R.id.iv_head)
                    )
                    helper.setText(R.id.title, mdata.title)
                        .setText(R.id.tv_name, mdata.name)
                        .setText(R.id.tv_semi, mdata.coverIntroduce)
                        .setText(R.id.tv_length, "${formatWan(mdata.studyNum)}人看过")
                        .setVisible(R.id.iv_new_course, mdata.type_isNewCourse)
                        .setOnClickListener(R.id.layout_course, ExcellentCourseClickListener(context,mdata))
                    // Uses the same free-or-price rule as the star course branch, but with a
                    // different click listener for this course type.
                    if (mdata.newPrice.trimTrailingZeros()=="0"){
                        helper.setText(R.id.tv_big,"免费")
                    }else{
                        helper.setText(R.id.tv_big, mdata.newPrice.trimTrailingZeros()+"元")
                    }
                }
                7 -> {
                    helper.setText(R.id.title,R.string.home_course_title_cognition)
                        .setVisible(R.id.tv_more,true)
                        .setText(R.id.tv_more,"查看更多")
                        .setOnClickListener(R.id.tv_more,StartCourseListClickListener(context))
                }
                20 -> {
                    // The two banner areas in the school row each get their own listener, built
                    // from the context alone with no item data.
                    helper.setOnClickListener( R.id.rl_teacher_train,TeacherTrainBannerClickListener(context))
                    helper.setOnClickListener( R.id.rl_gear,ManagerCollegeClickListener(context))
                }
                2 -> {
                    val cardInfo=dataList[position] as GetHomeListInfo.VipCard
                    // With one or more unsent cards, the button offers to gift a membership. With
                    // zero or fewer, it switches to inviting friends. Text and listener are
                    // replaced on every bind, so a recycled card never keeps the other state's
                    // action.
                    if (cardInfo.expCardCount>0){
                        helper.setText(R.id.tv_vip_info,"${cardInfo.userName}，您有${cardInfo.expCardCount}张会员卡未赠送好友，会员卡可免费观看学习课程哦。")
                            .setText(R.id.tv_get_vip,"立即赠送")
                            .setOnClickListener(R.id.tv_get_vip,MembershipGiftClickListener(context))
                    }else{
                        helper.setText(R.id.tv_vip_info,"${cardInfo.userName}，您的会员卡已赠送完毕，您可邀请好友加入求渔学院获取积分;")
                            .setText(R.id.tv_get_vip,"邀请好友")
                            .setOnClickListener(R.id.tv_get_vip,RecommendFriendClickListener(context))
                    }
                }
                3 -> {
                    helper.setText(R.id.title,"每日播报")
                        .setVisible(R.id.tv_more,false)
                }
                4 -> {
                    val broadcast=dataList[position]as GetHomeListInfo.Broadcast
                    // The first two entries of the returned array are joined with a colon to form
                    // the duration label.
                    val result = DateUtils.splitHoursMinutes(broadcast.playLength)
                    helper.setText(R.id.title,broadcast.title)
                        .setText(R.id.tv_length,"${result[0]}:${result[1]}")
                        .setText(R.id.tv_listen_num,"${formatWan(broadcast.browse)}次")
                        .setOnClickListener(R.id.layout_broadcast,DailyBroadcastClickListener(context))
                }
                19 -> {
                    helper.setText(R.id.title,"支撑课")
                        .setVisible(R.id.tv_more,false)
                }
                12 -> {
                    val freeCourseInfo=dataList[position] as GetHomeListInfo.FreeCourseList
                    val courseList=freeCourseInfo.freeCourseList
                    // Only indices 0 to 2 have slots, numbered 1 to 3 in the view ids for cover,
                    // title, name, watch count and limit badge. Entries beyond the third are
                    // skipped, and slots with no matching entry are left untouched. Each slot gets
                    // a differently named listener class, and each receives the holder as well as
                    // the course.
                    courseList.forEachIndexed { index, freeCourse ->
                        when(index){
                            0 -> {
                                ImageLoader.loadDefault(
                                    context, freeCourse.coverimgurl, helper.getView(R.id.iv_cover1))
                                helper.setText(R.id.tv_title1,freeCourse.title)
                                    .setText(R.id.tv_name1,freeCourse.name)
                                    .setText(R.id.tv_watch_num1,"${formatWan(freeCourse.studyNum)}人看过")
                                    .setOnClickListener(R.id.layout_course1,FreeCourseClickListener(freeCourse,context,helper))
                                // isLimited is compared as the string "1". Any other value hides
                                // the badge.
                                if (freeCourse.isLimited=="1"){
                                    helper.setVisible(R.id.iv_limit01,true)
                                }else{
                                    helper.setVisible(R.id.iv_limit01,false)

                                }
                            }
                            1 -> {
                                ImageLoader.loadDefault(
                                    context, freeCourse.coverimgurl, helper.getView(R.id.iv_cover2))
                                helper.setText(R.id.tv_title2,freeCourse.title)
                                    .setText(R.id.tv_name2,freeCourse.name)
                                    .setText(R.id.tv_watch_num2,"${formatWan(freeCourse.studyNum)}人看过")
                                    .setOnClickListener(R.id.layout_course2,FreeCourseHolderClickListener(freeCourse,context,helper))
                                if (freeCourse.isLimited=="1"){
                                    helper.setVisible(R.id.iv_limit02,true)
                                }else{
                                    helper.setVisible(R.id.iv_limit02,false)
                                }
                            }
                            2 -> {
                                ImageLoader.loadDefault(
                                    context, freeCourse.coverimgurl, helper.getView(R.id.iv_cover3))
                                helper.setText(R.id.tv_title3,freeCourse.title)
                                    .setText(R.id.tv_name3,freeCourse.name)
                                    .setText(R.id.tv_watch_num3,"${formatWan(freeCourse.studyNum)}人看过")
                                    .setOnClickListener(R.id.layout_course3,FreeCourseViewClickListener(freeCourse,context,helper))
                                if (freeCourse.isLimited=="1"){
                                    helper.setVisible(R.id.iv_limit03,true)
                                }else{
                                    helper.setVisible(R.id.iv_limit03,false)

                                }
                            }
                        }
                    }
                }
                21 ->{
                    helper.setText(R.id.title,"热门推荐")
                        .setVisible(R.id.tv_more,false)
                }

                22 ->{
                    // Unlike the other data rows, this branch casts item itself rather than
                    // indexing dataList, so it does not depend on the header offset.
                    val dataM=item as GetHomeListInfo.recommendCourses
                    val image = helper.getView<RoundCornerImageView>(R.id.iv_hot_cover)
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    // The whole row is clickable, and its listener receives the course wrapped in
                    // an ObjectRef whose element is dataM.
                    helper.itemView.setOnClickListener(RecommendCourseClickListener(Ref.ObjectRef<Any>().apply { element = dataM },context))
                    // The screen width in pixels is passed so the cover image is fitted to the
                    // full width of the display.
                    getResource(screenWidth,dataM.recommendImgurl,image,context)
                }
                13 ->{
                    helper.setText(R.id.title, "办学工具")
                        .setVisible(R.id.tv_more, false)
                }
                14 ->{
                    // Both tool images only register child ids. The owner's child click listener
                    // distinguishes the scheme entry from the poster entry by view id.
                    helper.addOnClickListener(R.id.iv_tools_scheme)
                    helper.addOnClickListener(R.id.iv_tools_makeposter)
                }
                15 ->{
                    helper.setText(R.id.title, "办学干货")
                        .setVisible(R.id.tv_more, false)
                }
                16 -> {
                    val v = dataList[position]
                    val bean = v as AdviceFromOthersInfo

                    ImageLoader.loadDefault(
                        context, bean.coverimgurl, helper.getView(R.id.iv_cover)
                    )
                    // The publish time is turned into a display label by TimeUtil rather than by
                    // the fixed pattern used for live rows.
                    val createTime = TimeUtil.formatDateLabel(bean.publishTime)

                    helper.setText(R.id.title, bean.title).setText(R.id.tv_watch_num, "${formatWan(bean.browse)}人看过")
                        .setText(R.id.tv_date, createTime)
                        .setText(R.id.tv_type, bean.typeName).setOnClickListener(
                            R.id.rl_content, AdviceDetailClickListener(context, bean)
                        )


                }
                9 -> {
                    helper.setText(R.id.title,R.string.home_course_title_actual)
                        .setVisible(R.id.tv_more,true)
                        .setText(R.id.tv_more,"查看更多")
                        .setOnClickListener(R.id.tv_more,ExcellentCourseMoreClickListener(context))
                }
                11 -> {
                    helper.setText(R.id.title,"免费专区")
                        .setVisible(R.id.tv_more,true)
                        .setText(R.id.tv_more,"查看更多")
                        .setOnClickListener(R.id.tv_more,FreeCourseListClickListener(context))
                }
            }
    }
    /**
     * Makes one of two areas visible for a live row: the countdown container cnt_rl or the status
     * text iv_living_status. The Living, End and LongTime branches each set the label's text,
     * color, background and padding, because a recycled holder may still carry the styling of
     * another mode.
     */
    fun changeLiveViews(
        liveStatus: LiveStatusHelper.LiveMode,
        helper: BaseViewHolder,
        liveData: GetHomeListInfo.Live,
    ){
        when(liveStatus){
            LiveStatusHelper.LiveMode.CountDwon ->{
                val mTime = liveData.reserveStartTime
                val currentTime = System.currentTimeMillis()
                // Remaining milliseconds until the start time. For example, a start at 10:00:00
                // with the clock at 09:58:30 gives 90000, so the view counts down from 1 min 30 s.
                var countdoenTime = mTime-currentTime
                val countdownView = helper.getView<CountdownView>(R.id.cnt_number)
                countdownView.start(countdoenTime)
                helper.setVisible(R.id.cnt_rl, true)
                helper.setVisible(R.id.iv_living_status, false)
            }
            LiveStatusHelper.LiveMode.Living ->{
                // The Living and LongTime branches share the gold text, pill background and
                // 5-pixel side padding; only the text differs.
                helper.setText(R.id.iv_living_status, "正在直播")
                    .setTextColor(R.id.iv_living_status, Color.parseColor("#D7AD71"))
                    .setBackgroundRes(R.id.iv_living_status, R.drawable.shape_live_status_bg)
                (helper.getView<View>(R.id.iv_living_status) as TextView).setPadding(5,0,5,0)
                helper.setVisible( R.id.cnt_rl, false)
                helper.setVisible(R.id.iv_living_status, true)
            }
            // A background of 0 removes the drawable, and the padding drops to zero. This undoes
            // the pill style that Living and LongTime put on the same label.
            LiveStatusHelper.LiveMode.End ->{
                helper.setText(R.id.iv_living_status, "直播结束")
                    .setTextColor(R.id.iv_living_status, Color.parseColor("#999999"))
                    .setBackgroundRes(R.id.iv_living_status, 0)

                (helper.getView<View>(R.id.iv_living_status) as TextView).setPadding(0,0,0,0)
                helper.setVisible( R.id.cnt_rl, false)
                helper.setVisible(R.id.iv_living_status, true)
            }
            LiveStatusHelper.LiveMode.LongTime ->{
                // The day count comes from DateUtils.daysBetween on the start time and appears as
                // the number in 距离开播还有N天.
                val days = DateUtils.daysBetween(liveData.reserveStartTime)
                helper.setText(R.id.iv_living_status, "距离开播还有${days}天")
                    .setTextColor(R.id.iv_living_status, Color.parseColor("#D7AD71"))
                    .setBackgroundRes(R.id.iv_living_status, R.drawable.shape_live_status_bg)
                (helper.getView<View>(R.id.iv_living_status) as TextView).setPadding(5,0,5,0)
                helper.setVisible( R.id.cnt_rl, false)
                helper.setVisible(R.id.iv_living_status, true)

            }
            else -> ""
        }

    }

    /**
     * Loads url as a bitmap through the request manager from GlideLoader for this context and
     * applies RoundedCornersTransformation. The result goes into a FitWidthImageTarget built from
     * the given width and imageView.
     */
    fun getResource(width: Int,url: String?,imageView: ImageView,ctx:Context){
        val imgTarget = FitWidthImageTarget(width,imageView)
        val mRequestManager  = GlideLoader.getRequestManager(ctx)
        mRequestManager.asBitmap().load(url)
            .transform(RoundedCornersTransformation(ctx))
            .into(imgTarget)
    }
}

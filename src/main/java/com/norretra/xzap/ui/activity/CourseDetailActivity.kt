/*
 * Shows one course: request() asks CourseDetailPresenter for the course, and showCourseDetail
 * fills the price, cover, collect icon, audio button and buy bar, then builds three pager
 * fragments under a sliding tab bar. The VideoPlayerStateInterface callbacks turn the sticky
 * layout's nav on or off, keep isVideoPlaying current and drive CourseVideoTimeHelp: startRecord
 * and a seek to the stored position while preparing, startTimer while playing, and activate on
 * pause-like states. onPause releases every player, sends the course's stored total watch time
 * through UpdateCourseWatchTimePresenter and resets that total. initData must run before any
 * player callback or onPause, because it creates courseVideoTimeHelp.
 */
package com.norretra.xzap.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.jzvd.JZMediaManager
import cn.jzvd.JZVideoPlayer
import com.flyco.tablayout.SlidingTabLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.bean.MusicTipDataModel
import com.norretra.xzap.help.CourseVideoTimeHelp
import com.norretra.xzap.help.ShareHelper
import com.norretra.xzap.hasElements
import com.norretra.xzap.logMessage
import com.norretra.xzap.showToast
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.contract.UpdateCourseWatchTimeContract
import com.norretra.xzap.mvp.contract.UserLearnRecordContract
import com.norretra.xzap.mvp.contract.CollectOrCancelPresenter
import com.norretra.xzap.mvp.contract.CourseDetailPresenter
import com.norretra.xzap.mvp.contract.UpdateCourseWatchTimePresenter
import com.norretra.xzap.mvp.contract.UserLearnRecordPresenter
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.ui.adapter.CoursePagerAdapter2
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.CourseCatalogFragment
import com.norretra.xzap.ui.fragment.CourseDetailAudioListFragment
import com.norretra.xzap.ui.fragment.CourseDetailDataFragment
import com.norretra.xzap.ui.fragment.VideoSpeedFragment
import com.norretra.xzap.ui.widget.StickyNestedScrollLayout
import com.norretra.xzap.ui.widget.VideoPlayerStateInterface
import com.norretra.xzap.ui.widget.VideoPlayerView
import com.norretra.xzap.utils.ImageLoader
import org.greenrobot.eventbus.EventBus

class CourseDetailActivity : BaseActivity(), CourseContract.CourseDetailView,
    VideoPlayerStateInterface, UpdateCourseWatchTimeContract.UpdateCourseWatchTimeView,
    UserLearnRecordContract.UserLearnRecordView {
    /**
     * Created in initData with this activity. Every player state callback and onPause reads it, so
     * any of them firing before initData throws UninitializedPropertyAccessException.
     */
    lateinit var courseVideoTimeHelp: CourseVideoTimeHelp
    /**
     * Read by onUpnpButtonClick as a gate and passed to the player in onViewInit. Nothing in this
     * class sets it.
     */
    var haveAudioPermission = false
    /**
     * Assigned only in createFragments. If autoNext runs before the first showCourseDetail, it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var courseDetailAudioListFragment: CourseDetailAudioListFragment
    /**
     * The speed picker. addSpeedFragment swaps in a new instance when this one is already added.
     */
    private var speedfragment: VideoSpeedFragment? = null

    /**
     * Null until showCourseDetail runs. Before that, onCollectButtonClick matches neither branch
     * and sends an empty action.
     */
    private var courseDetailInfo: CourseDetailInfo? = null
    /**
     * Built in showCourseDetail with "0" as its last argument. onStatePlaying posts it on the
     * default EventBus.
     */
    var musicTipDataModel: MusicTipDataModel? = null
    /**
     * Set true in the preparing, changing-url, prepared and playing states, and false on pause,
     * error and auto-complete. onStateNormal leaves it unchanged.
     */
    var isVideoPlaying = false
    /**
     * Read from KEY_CURRENT_PAGER, which defaults to 0. showCourseDetail uses it to select the
     * first visible tab.
     */
    private var mCurrentPager = 0
    /**
     * initData overwrites this with the intent extra. If the extra is missing the value is null,
     * and request() then throws at courseId!!.
     */
    private var courseId: String? = ""
    /**
     * isPay and isFree are copied from the detail. When either one is "1", the buy bar is hidden.
     */
    var isPay: String? = ""
    var isFree: String? = ""
    /**
     * The map keeps insertion order. showCourseDetail writes the same keys on every reload, so a
     * reload overwrites values rather than adding entries. The map is passed to
     * CourseDetailDataFragment.
     */
    var courseInfosMap: MutableMap<String, String?> = LinkedHashMap()
    /**
     * Each presenter is created on first access. cancelRequest touches all four, so any presenter
     * not used yet is created there just to be detached.
     */
    private val courseDetailPresenter by lazy {
        CourseDetailPresenter()
    }

    private val userLearnRecordPresenter by lazy {
        UserLearnRecordPresenter()
    }
    private val updateCourseWatchTimePresenter by lazy {
        UpdateCourseWatchTimePresenter()
    }
    private val collectOrCancelPresenter by lazy {
        CollectOrCancelPresenter()
    }
    /**
     * Passed unchanged to UpnpActivity.start. This class never changes it from empty.
     */
    var playUrl: String? = ""
    /**
     * Only the first start click moves the tab bar to index 1. After that the current tab is left
     * alone.
     */
    private var isFirstStartPlay = true
    /**
     * onStatePreparing uses it with !!, so a null value there throws. It is also the audio id sent
     * with saveLearnRecord.
     */
    var chooseAudioId: String? = ""

    /**
     * Reuses the existing fragment unless it is null or isAdded() returns true. The player's
     * full-screen container is preferred when that view is found; otherwise fl_fragments_container
     * is used. Whatever already sits in the chosen container is removed first.
     */
    private fun addSpeedFragment() {
        // A fragment that is already added cannot be committed into another container, so a fresh
        // instance replaces it.
        if (speedfragment == null || speedfragment!!.isAdded) {
            speedfragment = VideoSpeedFragment()
        }
        var replaceId = R.id.fl_fragments_container
        // When the view with the player's full-screen id exists in this window, the speed panel
        // goes into it instead of fl_fragments_container.
        if (findViewById<View?>(findViewById<VideoPlayerView>(R.id.sticky_top_view).getFullScreenId()) != null) {
            replaceId = findViewById<VideoPlayerView>(R.id.sticky_top_view)
                .getFullScreenId()
        }
        val f = supportFragmentManager.findFragmentById(replaceId)
        val transaction = supportFragmentManager.beginTransaction()
        if (f != null) {
            transaction.remove(f)
        }
        // The replace is committed hidden. onSpeedButtonClick then reveals it with a second
        // transaction in showSpeedFragment.
        if (findViewById<View?>(replaceId) != null) {
            transaction.replace(replaceId, speedfragment!!).hide(speedfragment!!).commit()
        }
    }

    /**
     * Called only from onStateAutoComplete. It hands the choice of the next item to the audio list
     * fragment, which must already exist from createFragments.
     */
    private fun autoNext() {
        courseDetailAudioListFragment.loadDataIfReady()
    }

    private fun showSpeedFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(speedfragment!!).commit()
    }

    /**
     * Playing disables the nav, posts the tip model so other subscribers learn what is playing,
     * and starts the watch-time timer.
     */
    override fun onStatePlaying() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
        isVideoPlaying = true
        EventBus.getDefault().post(musicTipDataModel)
        courseVideoTimeHelp.startTimer()
    }

    /**
     * Prepared re-enables the nav and calls activate on the time helper, the same call made on
     * completion, error and pause in onPause.
     */
    override fun onStatePrepared() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying = true
        courseVideoTimeHelp.activate()
    }

    /**
     * On completion the stored position is reset so a replay starts from the beginning, and then
     * the next item is requested.
     */
    override fun onStateAutoComplete() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying = false
        courseVideoTimeHelp.activate()
        courseVideoTimeHelp.resetVideoPosition()
        autoNext()
    }

    /**
     * Flips the flag locally and updates the icon before the server call. For example, "1" becomes
     * "0" with the plain icon and sends action "0". Any other flag value changes nothing on screen
     * but still sends "" with type "5".
     */
    override fun onCollectButtonClick() {
        val btn = courseDetailInfo?.isCollect()

        var action = ""
        if ("1" == btn) {
            courseDetailInfo?.setCollect("0")
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(
                R.drawable.ic_curriculum_collection
            )
            showToast(this, "取消收藏")
            action = "0"
        } else if ("0" == btn) {
            courseDetailInfo?.setCollect("1")
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(
                R.drawable.ic_curriculum_collection_h
            )
            showToast(this, "收藏成功")
            action = "1"
        }
        collectOrCancelPresenter.getCollectOrCancel("5", courseId, action)
    }

    /**
     * Every video player is released before the audio screen opens, so the two never play at once
     * from this screen.
     */
    override fun onAudioButtonClick() {
        JZVideoPlayer.releaseAllVideos()
        AudioDetailActivity.launch(
            this,
            courseId,
            AudioDetailActivity.REQUEST_TYPE.TYPE_COURSE
        )
    }

    /**
     * The record is keyed by course and chosen audio, and both are forced non-null. A stored time
     * of 90000 is passed unchanged to JZMediaManager.seekTo. A stored 0 skips the seek, so
     * playback starts at the beginning.
     */
    override fun onStatePreparing() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
        isVideoPlaying = true
        courseVideoTimeHelp.startRecord(
            courseId!!,
            chooseAudioId!!
        )
        val seekToTime = courseVideoTimeHelp.getCurrentVideoTime()
        logMessage("检测到观看记录时常------$seekToTime")
        if (seekToTime != 0L) {
            JZMediaManager.seekTo(seekToTime)
        }
    }

    /**
     * Detaches all four presenters so their pending results no longer reach this view.
     */
    override fun cancelRequest() {
        courseDetailPresenter.detachView()
        userLearnRecordPresenter.detachView()
        updateCourseWatchTimePresenter.detachView()
        collectOrCancelPresenter.detachView()
    }

    /**
     * Must run before initView and before any playback, since courseVideoTimeHelp is lateinit.
     */
    override fun initData() {
        courseId = intent.getStringExtra(KEY_COURSE_ID)
        mCurrentPager = intent.getIntExtra(KEY_CURRENT_PAGER, 0)
        courseVideoTimeHelp = CourseVideoTimeHelp(this)
    }

    /**
     * Only courseDetailPresenter is attached here. The back, nav-back and buy listeners receive
     * this activity.
     */
    override fun initView() {
        courseDetailPresenter.attachView(this)
        val loadingText = findViewById<TextView>(R.id.tv_loading_text)
        loadingText.text = "正在加载课程资源..."
        findViewById<ImageView>(R.id.iv_back)
            .setOnClickListener(CourseDetailBackListener(this))
        findViewById<ImageView>(R.id.iv_nav_back)
            .setOnClickListener(CourseDetailNavBackListener(this))

        val viewPager = findViewById<ViewPager>(R.id.sticky_viewpager)

        // With three pages, a limit of 3 keeps every page's fragment alive while tabs change.
        viewPager.offscreenPageLimit = 3
        findViewById<TextView>(R.id.tv_buy_course)
            .setOnClickListener(CourseBuyClickListener(this))
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setOnStickyChangeListener(
            NavButtonVisibilityHandler(this)
        )
    }

    /**
     * Starts the detail load. The result arrives in showCourseDetail or showError.
     */
    override fun request() {
        courseDetailPresenter.getCourseDetail(courseId!!)
    }

    override fun onStateNormal() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
    }

    /**
     * Either code pair (18 with 19, or 20 with 21) reloads the course detail. Every other pair is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 18 && resultCode == 19) {
            courseDetailPresenter.getCourseDetail(courseId!!)
        }
        if (requestCode == 20 && resultCode == 21) {
            courseDetailPresenter.getCourseDetail(courseId!!)
        }
    }

    override fun onStateError() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying = false
        courseVideoTimeHelp.activate()
    }

    /**
     * Releasing the players and calling activate before reading the store means the value sent
     * reflects the playback that just stopped.
     */
    override fun onPause() {
        super.onPause()
        JZVideoPlayer.releaseAllVideos()
        courseVideoTimeHelp.activate()
        val coursedetails = courseVideoTimeHelp.findCourseDetails(courseId)
        // Only the first stored entry for this course is sent. Its total is then reset so the next
        // pause does not send the same time again.
        if (coursedetails.isNotEmpty()) {
            val courseId = coursedetails[0]
                .courseId
            val watchTotalTime = coursedetails[0]
                .watchTotalTime
                .toString()
            updateCourseWatchTimePresenter.updateCourseWatchTime(watchTotalTime, courseId)
            courseVideoTimeHelp.resetWatchTotalTime()
        }
    }

    /**
     * Without the permission flag, a "buy the course" toast is shown and casting is not started.
     */
    override fun onUpnpButtonClick() {
        if (!haveAudioPermission) {
            showToast(this, "请先购买课程")
            return
        }
        UpnpActivity.start(
            playUrl,
            this
        )
    }

    override fun onStatePreparingChangingUrl() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
        isVideoPlaying = true
    }

    override fun onStatePause() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying = false
    }

    /**
     * When JZVideoPlayer.backPress() returns true, the back press is consumed and the activity stays.
     */
    override fun onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Requests web share info with type "5" for this course. The request is handled entirely by
     * ShareHelper.
     */
    override fun onSharedButtonClick() {
        ShareHelper(
            this, ShareHelper.ShareType.WEB,
            "5"
        ).requestShareInfo(
            courseId, "1"
        )
    }

    /**
     * Makes the sticky layout visible and hides layout_loading. hideLoading does the reverse. Each
     * view is changed only if it is found.
     */
    override fun showLoading() {
        val stickyLl = findViewById<LinearLayout>(R.id.stickyLayout)
        if (stickyLl != null) {
            stickyLl.visibility = View.VISIBLE
        }
        val rlLayout = findViewById<RelativeLayout>(R.id.layout_loading)
        if (rlLayout != null) {
            rlLayout.visibility = View.GONE
        }
    }

    override fun hideLoading() {
        val stickyLl = findViewById<LinearLayout>(R.id.stickyLayout)
        if (stickyLl != null) {
            stickyLl.visibility = View.GONE
        }
        val rlLayout = findViewById<RelativeLayout>(R.id.layout_loading)
        if (rlLayout != null) {
            rlLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Pauses any separate audio, scrolls to the top and hides the nav start button. The tab switch
     * to index 1 selects the audio list page created second in createFragments.
     */
    override fun onStartButtonClick(videoView: VideoPlayerView) {
        if (isFirstStartPlay) {
            val slidingTabLayout = findViewById<SlidingTabLayout>(R.id.sticky_nav_view)
            slidingTabLayout.currentTab = 1
        }
        isFirstStartPlay = false
        pauseAudio()
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).scrollToTop()
        val btnStart = findViewById<RelativeLayout>(R.id.nav_start_button)
        btnStart.visibility = View.GONE
        // A learn record is saved only in the normal state (0) and outside full screen (2).
        if (videoView.currentState == 0 && videoView.currentScreen != 2) {
            userLearnRecordPresenter.saveLearnRecord(
                courseId,
                null,
                chooseAudioId
            )
        }
    }

    /**
     * Hands the current permission flag to each player view as it initialises and always hides its
     * speed icon.
     */
    override fun onViewInit(videoView: VideoPlayerView) {
        videoView.setHavePermission(haveAudioPermission)
        val ivSpeed = videoView.findViewById<ImageView>(R.id.iv_speed)
        ivSpeed.visibility = View.GONE
    }

    /**
     * Each call builds new instances in a fixed order: index 0 is the course data, 1 the audio
     * list and 2 the catalog. The audio list fragment also reassigns the lateinit field, and
     * CoursePlayCallback receives this activity.
     */
    private fun createFragments(courseDetailInfo: CourseDetailInfo): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()

        val courseDetailDataFragment = CourseDetailDataFragment.newInstance(
            courseDetailInfo, courseInfosMap
        )

        courseDetailAudioListFragment =
            CourseDetailAudioListFragment.newInstance(courseId)
        val listFragment = CourseCatalogFragment.newInstance(courseId)
        fragments.add(courseDetailDataFragment)
        fragments.add(courseDetailAudioListFragment)
        fragments.add(listFragment)

        courseDetailAudioListFragment.setCourseVideoCallback(
            CoursePlayCallback(this)
        )
        return fragments
    }

    /**
     * Runs on the first load and on every reload from onActivityResult. Each run rebuilds the
     * pager adapter with fresh fragments.
     */
    override fun showCourseDetail(courseDetailInfo: CourseDetailInfo) {
        this.courseDetailInfo = courseDetailInfo
        musicTipDataModel = MusicTipDataModel(
            courseDetailInfo.coverImgUrl, courseDetailInfo.title,
            courseDetailInfo.name,
            courseDetailInfo.courseId,
            "0"
        )
        isPay = courseDetailInfo.isPay()
        isFree = courseDetailInfo.isFree()
        courseInfosMap[KEY_NAME] = courseDetailInfo.name
        courseInfosMap[KEY_TITLE] = courseDetailInfo.title
        courseInfosMap[KEY_INTRODUCE] = courseDetailInfo.introduce
        courseInfosMap[KEY_NEW_PRICE] = courseDetailInfo.newPrice
        courseInfosMap[KEY_BUY_NEW_SCORE] = courseDetailInfo.buyNewScore
        courseInfosMap[KEY_USER_MONEY] = courseDetailInfo.userMoney
        courseInfosMap[KEY_USER_SCORE] = courseDetailInfo.userScore
        courseInfosMap[KEY_COURSE_ID] = courseDetailInfo.courseId
        courseInfosMap[KEY_VALID_TIME] = courseDetailInfo.validTime
        courseInfosMap[KEY_IS_SCORE_EXCHANGE] = courseDetailInfo.isScoreExchange()
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        // The price text is newPrice passed through trimTrailingZeros, with 元 appended.
        tvPrice.text = courseDetailInfo.newPrice.trimTrailingZeros() + "元"

        val coverImgUrl = courseDetailInfo.coverImgUrl
        val standard = findViewById<VideoPlayerView>(R.id.sticky_top_view).thumbImageView
        ImageLoader.loadDefault(this, coverImgUrl, standard)

        // 传递 fragments
        val fragments = createFragments(courseDetailInfo)
        val viewPager = findViewById<ViewPager>(R.id.sticky_viewpager)
        viewPager.adapter = CoursePagerAdapter2(
            supportFragmentManager, fragments
        )
        findViewById<SlidingTabLayout>(R.id.sticky_nav_view).setViewPager(
            findViewById(R.id.sticky_viewpager)
        )

        val stickyNavView = findViewById<SlidingTabLayout>(R.id.sticky_nav_view)
        // The tab saved from the intent is applied after setViewPager, because the tab bar has no
        // pages before that call.
        stickyNavView.currentTab = mCurrentPager

        findViewById<SlidingTabLayout>(R.id.sticky_nav_view).c()

        // The buy bar is hidden if the course is either paid for or free, and shown otherwise.
        if (courseDetailInfo.isPay() == "1" || courseDetailInfo.isFree() == "1") {
            val llBuy = findViewById<LinearLayout>(R.id.ll_buy)
            llBuy.visibility = View.GONE
        } else {
            val llBuy = findViewById<LinearLayout>(R.id.ll_buy)
            llBuy.visibility = View.VISIBLE
        }
        if (courseDetailInfo.isCollect() == "1") {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(
                R.drawable.ic_curriculum_collection_h
            )
        } else {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(
                R.drawable.ic_curriculum_collection
            )
        }
        // Only haveAudio "1" shows the audio button. Every other value hides it and tells the
        // player the audio entry is off.
        if (courseDetailInfo.haveAudio == "1") {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).setAudioVisible(true)
            val tvAudio = findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio
            tvAudio.visibility = View.VISIBLE
        } else {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).setAudioVisible(false)
            val tvAudio = findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio
            tvAudio.visibility = View.GONE
        }
    }

    override fun onSpeedButtonClick(videoView: VideoPlayerView) {
        addSpeedFragment()
        showSpeedFragment()
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    /**
     * Returns the adapter row of audioId. One row is added when headerItems has elements and one
     * more when the audio list has elements. For example, with a header and a match at list index
     * 2, the result is 1 + 1 + 2 = 4. A null id or no match returns 0, which is the same value as
     * the first row.
     */
    fun calculatePosition(
        audioId: String?,
        audioDetailFragment: CourseDetailAudioListFragment
    ): Int {
        if (audioId == null) {
            return 0
        }

        val courseAudioListDataList = audioDetailFragment.audioList

        // headerItems 有元素时多占一个位置
        val hasHeaderItems = audioDetailFragment.headerItems.hasElements()
        val listStartIndex = if (hasHeaderItems) 1 else 0

        // courseAudioListDataList 有元素时多占一个位置
        val hasAudioList = courseAudioListDataList.hasElements()

        // 最终的起始索引
        val finalStartIndex = listStartIndex + if (hasAudioList) 1 else 0

        // 通过循环计算 audioId 在列表中的索引位置
        for (i in courseAudioListDataList.indices) {
            val audio = courseAudioListDataList[i]
            val id = audio.id
            if (audioId == id) {
                return finalStartIndex + i
            }
        }

        return 0
    }

    /**
     * Called from onStartButtonClick, so the shared audio player is paused before video starts.
     */
    fun pauseAudio() {
        AudioPlayerManager.getInstance().onPauseRequested() // 发送暂停指令
    }

    override fun setLayoutId(): Int {
        return R.layout.activity_course_detail
    }

    companion object {
        /**
         * Every KEY_ constant except KEY_CURRENT_PAGER names an entry in courseInfosMap.
         * KEY_COURSE_ID is also the intent extra for the course id.
         */
        const val YES_FLAG = "1"

        const val KEY_NAME = "NAME"
        const val KEY_TITLE = "TITLE"
        const val KEY_INTRODUCE = "INTRODUCE"
        const val KEY_COVER_IMG_URL = "COVERIMGURL"
        const val KEY_BUY_NEW_SCORE = "BUYNEWSCORE"
        const val KEY_BUY_OLD_SCORE = "BUYOLDSCORE"
        const val KEY_NEW_PRICE = "NEWPRICE"
        const val KEY_OLD_PRICE = "OLDPRICE"
        const val KEY_IS_FREE = "ISFREE"
        const val KEY_USER_MONEY = "USERMONEY"
        const val KEY_USER_SCORE = "USERSCORE"
        const val KEY_COURSE_ID = "COURSEID"
        const val KEY_VALID_TIME = "VALIDTIME"
        const val KEY_CURRENT_PAGER = "CURRENT_PAGER"

        const val KEY_IS_SCORE_EXCHANGE = "ISSCOREEXCHANGE"

        /**
         * Sets FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can launch the screen. The pager
         * extra is absent, so the first tab is 0.
         */
        fun start(
            context: Context,
            courseId: String?
        ) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(KEY_COURSE_ID, courseId)
            context.startActivity(intent)
        }

        /**
         * Does not set FLAG_ACTIVITY_NEW_TASK, so the context passed in should be an Activity.
         * currentPager selects the tab shown after loading.
         */
        fun startAtPager(
            context: Context,
            courseId: String?,
            currentPager: Int
        ) {
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra(KEY_COURSE_ID, courseId)
            intent.putExtra(KEY_CURRENT_PAGER, currentPager)
            context.startActivity(intent)
        }
    }
}

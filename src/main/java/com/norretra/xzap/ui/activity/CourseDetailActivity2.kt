/*
 * Shows one course's detail screen around an embedded video player. The course id arrives in the
 * launching Intent and is sent to CourseDetailPresenter, whose answer in showCourseDetail fills
 * the price, buy bar, collect icon, audio icon and a three-tab pager. Player state callbacks lock
 * or unlock the sticky tab bar, keep isVideoPlaying in step and drive CourseVideoTimeHelp timing.
 * onPause then uploads the stored total through UpdateCourseWatchTimePresenter.
 * courseVideoTimeHelp is created in initData and courseDetailAudioListFragment in createFragments,
 * so callbacks that use them need those steps to have run first.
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

import com.flyco.tablayout.SlidingTabLayout
import com.norretra.xzap.R
import com.norretra.xzap.bean.CourseDetailInfo
import com.norretra.xzap.bean.MusicTipDataModel
import com.norretra.xzap.hasElements
import com.norretra.xzap.logMessage
import com.norretra.xzap.showToast
import com.norretra.xzap.trimTrailingZeros
import com.norretra.xzap.help.CourseVideoTimeHelp
import com.norretra.xzap.help.ShareHelper
import com.norretra.xzap.mvp.contract.CourseContract
import com.norretra.xzap.mvp.contract.UpdateCourseWatchTimeContract
import com.norretra.xzap.mvp.contract.UserLearnRecordContract
import com.norretra.xzap.mvp.contract.CollectOrCancelPresenter
import com.norretra.xzap.mvp.contract.CourseDetailPresenter
import com.norretra.xzap.mvp.contract.UpdateCourseWatchTimePresenter
import com.norretra.xzap.mvp.contract.UserLearnRecordPresenter
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.ui.adapter.LearnCommentTabPagerAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.CourseBuyDialogFragment
import com.norretra.xzap.ui.fragment.CourseDetailAudioListFragment
import com.norretra.xzap.ui.fragment.CourseDetailCommentFragment
import com.norretra.xzap.ui.fragment.CourseDetailFragment
import com.norretra.xzap.ui.fragment.VideoSpeedFragment
import com.norretra.xzap.ui.widget.StickyNestedScrollLayout
import com.norretra.xzap.ui.widget.VideoPlayerStateInterface
import com.norretra.xzap.ui.widget.VideoPlayerView
import com.norretra.xzap.utils.ImageLoader
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the view for the course detail, watch-time and learn-record presenters, and as the
 * listener for the VideoPlayerView's buttons and state changes.
 */
class CourseDetailActivity2 : BaseActivity(), CourseContract.CourseDetailView, VideoPlayerStateInterface,
        UpdateCourseWatchTimeContract.UpdateCourseWatchTimeView, UserLearnRecordContract.UserLearnRecordView {

    /**
     * The player receives haveAudioPermission as it stands at init time, and its speed icon is
     * hidden.
     */
    override fun onViewInit(videoView: VideoPlayerView) {
        videoView.setHavePermission(haveAudioPermission)
        videoView.findViewById<ImageView>(R.id.iv_speed).visibility = View.GONE
    }

    override fun onSpeedButtonClick(videoView: VideoPlayerView) {
        addSpeedFragment()
        showSpeedFragment()
    }

    /**
     * The local flag and icon are flipped before the request is sent, and the request carries the
     * new state: a stored "1" sends "0" and a stored "0" sends "1". Any other value, including
     * null before the detail has loaded, sends "" and leaves the icon unchanged.
     */
    override fun onCollectButtonClick() {
        var isCollect = courseDetailInfo?.isCollect
        if (isCollect == "1") {
            courseDetailInfo?.isCollect = "0"
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(R.drawable.ic_curriculum_collection)
            showToast("取消收藏")
            isCollect = "0"
        } else if (isCollect == "0") {
            courseDetailInfo?.isCollect = "1"
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(R.drawable.ic_curriculum_collection_h)
            showToast("收藏成功")
            isCollect = "1"
        } else {
            isCollect = ""
        }
        collectOrCancelPresenter.getCollectOrCancel("5", courseId, isCollect)
    }

    override fun onAudioButtonClick() {
        // Playback through cn.jzvd.JZVideoPlayer.releaseAllVideos() is stopped before the audio screen opens, the same call
        // onPause makes.
        cn.jzvd.JZVideoPlayer.releaseAllVideos()
        AudioDetailActivity.launch(this, courseId, AudioDetailActivity.REQUEST_TYPE.TYPE_COURSE)
    }

    /**
     * Blocks UPnP casting while false, and is handed to the player in onViewInit.
     */
    var haveAudioPermission = false
    /**
     * Created in initData; every player state callback except preparing, URL change and
     * auto-complete, plus onPause, uses it, so touching it earlier throws.
     */
    lateinit var courseVideoTimeHelp: CourseVideoTimeHelp
    private val courseVideoTimePresenter by lazy { UpdateCourseWatchTimePresenter() }
    private val userLearnRecordPresenter by lazy { UserLearnRecordPresenter() }
    /**
     * Assigned only in createFragments, so autoNext throws if the player pauses before
     * showCourseDetail has run.
     */
    lateinit var courseDetailAudioListFragment: CourseDetailAudioListFragment

    /**
     * Puts the speed fragment into the player's full-screen container when that view exists in
     * this activity, otherwise into fl_fragments_container. The fragment is added hidden, so
     * showSpeedFragment must follow.
     */
    private fun addSpeedFragment() {
        // A new VideoSpeedFragment is built only when none exists or isAdded reports true; otherwise
        // the same instance is placed again.
        if (speedFragment == null || speedFragment!!.isAdded) {
            speedFragment = VideoSpeedFragment()
        }

        // 根据当前布局选择容器ID
        val containerId = if (findViewById<View>(findViewById<VideoPlayerView>(R.id.sticky_top_view).fullScreenId) != null) {
            findViewById<VideoPlayerView>(R.id.sticky_top_view).fullScreenId
        } else {
            R.id.fl_fragments_container
        }

        // Any fragment already in the container is removed. If the container view is absent, the
        // transaction is never committed and nothing changes.
        val nowFragment = supportFragmentManager.findFragmentById(containerId)
        supportFragmentManager.beginTransaction()
                .apply {
                    nowFragment?.let { remove(it) }
                    findViewById<View>(containerId)?.let {
                        replace(containerId, speedFragment!!)  // 直接复用已初始化的Fragment实例
                                .hide(speedFragment!!)
                                .commit()
                    }
                }
    }

    /**
     * Only pauses the audio list fragment; onStatePause calls it.
     */
    private fun autoNext() {
        courseDetailAudioListFragment.pause()
    }

    /**
     * Asks the shared AudioPlayerManager to pause; onStartButtonClick calls it before the video
     * starts.
     */
    fun pauseAudio() {
        AudioPlayerManager.getInstance().onPauseRequested()
    }

    /**
     * Depends on addSpeedFragment having set speedFragment; the !! throws otherwise.
     */
    private fun showSpeedFragment() {
        supportFragmentManager.beginTransaction()
                .show(speedFragment!!)
                .commit()
    }

    /**
     * The tab bar is locked while playing. musicTipDataModel is posted on EventBus and is null
     * until the detail loads, and the watch timer starts.
     */
    override fun onStatePlaying() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
        isVideoPlaying=true
        EventBus.getDefault().post(musicTipDataModel)
        courseVideoTimeHelp.startTimer()
    }

    /**
     * Unlocks navigation, activates the time helper, resets its stored video position and pauses
     * the audio list.
     */
    override fun onStatePause() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying=false
        courseVideoTimeHelp.activate()
        courseVideoTimeHelp.resetVideoPosition()
        autoNext()
    }

    /**
     * Handled the same as onStateError: unlocks navigation and activates the time helper without
     * resetting position.
     */
    override fun onStateNormal() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying=false
        courseVideoTimeHelp.activate()
    }

    /**
     * Locks navigation before playback begins, but the timer starts only in onStatePlaying.
     */
    override fun onStatePreparing() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
        isVideoPlaying=true
    }

    override fun onStateError() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying=false
        courseVideoTimeHelp.activate()
    }

    /**
     * Only locks navigation; isVideoPlaying keeps its previous value.
     */
    override fun onStatePreparingChangingUrl() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
    }

    /**
     * Unlocks navigation, but makes no call to courseVideoTimeHelp.
     */
    override fun onStateAutoComplete() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(true)
        isVideoPlaying=false
    }

    /**
     * Builds a web share with type "5" and requests share info for this course with "1".
     */
    override fun onSharedButtonClick() {
        ShareHelper(this, ShareHelper.ShareType.WEB,"5")
                .requestShareInfo(courseId, "1")
    }

    // As in CourseDetailActivity: CourseDetailPresenter calls hideLoading as the request starts and showLoading once answered.
    override fun hideLoading() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.VISIBLE
    }

    /**
     * Presenter errors only show a toast; the loading layout stays as it is.
     */
    override fun showError(errorMsg: String) {
        showToast(errorMsg)
    }

    override fun showLoading() {
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.layout_loading)?.visibility = View.GONE
    }

    /**
     * upnp
     */
    override fun onUpnpButtonClick() {
        if (!haveAudioPermission) {
            showToast("请先购买课程")
        } else {
            UpnpActivity.start(playUrl, this)
        }
    }

    /**
     * 开始播放
     */
    override fun onStartButtonClick(vp: VideoPlayerView) {
        if (isFirstStartPlay){
            findViewById<SlidingTabLayout>(R.id.sticky_nav_view).currentTab=1
        }
        isFirstStartPlay = false
        pauseAudio()
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).scrollToTop()
        findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.GONE
        if (vp.currentState == 0 && vp.currentScreen != 2) {
            userLearnRecordPresenter.saveLearnRecord(courseId,null,chooseAudioId)
        }
    }

    /**
     * Created lazily by addSpeedFragment and reused until it is already added.
     */
    private var speedFragment: VideoSpeedFragment? = null
    /**
     * Built in showCourseDetail with "0" as its last field; posted when playback starts.
     */
    var musicTipDataModel: MusicTipDataModel? = null
    /**
     * The EXTRA_ keys name Intent extras and also the entries of courseInfosMap.
     */
    companion object {
        const val DETAIL_TYPE = "2"
        const val EXTRA_NAME = "NAME"
        const val EXTRA_TITLE = "TITLE"
        const val EXTRA_INTRODUCE = "INTRODUCE"
        const val EXTRA_COVER_IMG_URL = "COVERIMGURL"
        const val EXTRA_BUY_NEW_SCORE = "BUYNEWSCORE"
        const val EXTRA_BUY_OLD_SCORE = "BUYOLDSCORE"
        const val EXTRA_NEW_PRICE = "NEWPRICE"
        const val EXTRA_OLD_PRICE = "OLDPRICE"
        const val EXTRA_IS_FREE = "ISFREE"
        const val EXTRA_USER_MONEY = "USERMONEY"
        const val EXTRA_USER_SCORE = "USERSCORE"
        const val EXTRA_COURSE_ID = "COURSEID"
        const val EXTRA_VALID_TIME = "VALIDTIME"
        const val EXTRA_CURRENT_PAGER = "CURRENT_PAGER"
        const val EXTRA_IS_SCORE_EXCHANGE = "ISSCOREEXCHANGE"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity Context; the tab defaults to
         * 0.
         */
        fun start(mContext: Context, id: String?) {
            val intent = Intent(mContext, CourseDetailActivity2::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(EXTRA_COURSE_ID, id)
            mContext.startActivity(intent)
        }

        /**
         * Opens on the tab index given by currentPager, which showCourseDetail applies once the
         * detail arrives.
         */
        fun startWithPager(mContext: Context, courseId: String?, currentPager: Int) {
            val intent = Intent(mContext, CourseDetailActivity2::class.java)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_CURRENT_PAGER, currentPager)
            mContext.startActivity(intent)
        }
    }

    private val courseDetailPresenter by lazy { CourseDetailPresenter() }
    private val collectOrCancelPresenter by lazy { CollectOrCancelPresenter() }
    /**
     * Null until showCourseDetail; onCollectButtonClick reads it through safe calls.
     */
    private var courseDetailInfo: CourseDetailInfo? = null
    private var currentPager = 0
    /**
     * Read from the Intent; request, onStatePrepared and onActivityResult force it non-null with
     * !!, so a launch without the extra throws.
     */
    private var courseId: String? = ""
    /**
     * "1" in either isPay or isFree hides the buy bar and turns the buy button into a jump to
     * MainActivity.
     */
    var isPay: String? = ""
    var isFree: String? = ""
    /**
     * Insertion order is kept; the map is handed to CourseDetailFragment and the buy dialog.
     */
    var courseInfosMap: MutableMap<String, String?> = LinkedHashMap()

    var playUrl: String? = ""
    /**
     * Cleared by the first press of the start button so the tab switch happens once.
     */
    private var isFirstStartPlay: Boolean = true

    /**
     * Sent with learn records and as the key of watch-time recording in onStatePrepared, where !!
     * requires it non-null.
     */
    var chooseAudioId: String? = ""

    override fun setLayoutId(): Int {
        return R.layout.activity_course_detail
    }

    /**
     * Must run before any player callback, since courseVideoTimeHelp is created here.
     */
    override fun initData() {
        courseId = intent.getStringExtra(EXTRA_COURSE_ID)
        currentPager = intent.getIntExtra(EXTRA_CURRENT_PAGER, 0)
        courseVideoTimeHelp = CourseVideoTimeHelp(this)
    }

    /**
     * Only courseDetailPresenter is attached here.
     */
    override fun initView() {
        courseDetailPresenter.attachView(this)
        findViewById<TextView>(R.id.tv_loading_text).text ="正在加载课程资源..."
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            // The iv_back button enters full screen rather than leaving; iv_nav_back finishes the
            // activity.
            findViewById<VideoPlayerView>(R.id.sticky_top_view)?.startWindowFullscreen()
        }
        findViewById<ImageView>(R.id.iv_nav_back).setOnClickListener {
            finish()
        }
        // With three tabs, a limit of 3 keeps every page alive while switching.
        findViewById<ViewPager>(R.id.sticky_viewpager).offscreenPageLimit = 3
        findViewById<TextView>(R.id.tv_buy_course).setOnClickListener {
            // Paid or free courses send the user to MainActivity; others open the purchase dialog
            // with courseInfosMap and type "5".
            if (isPay == "1" || isFree == "1") {
                val startIntent = Intent(this, MainActivity::class.java)
                startActivity(startIntent)
            } else {
                CourseBuyDialogFragment.showDialog(supportFragmentManager, this, courseInfosMap, null, "5")
            }
        }
        (findViewById<StickyNestedScrollLayout>(R.id.stickyLayout)).setOnStickyChangeListener(object : StickyNestedScrollLayout.OnStickyChangeListen {
            override fun toDop() {
                findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.VISIBLE
            }

            override fun toTop() {
                if (isVideoPlaying){
                    findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.GONE
                }else{
                    findViewById<RelativeLayout>(R.id.nav_start_button).visibility = View.VISIBLE
                }

            }

            override fun toHalfTop() {

            }

        })
    }

    /**
     * Loads the detail; the answer arrives in showCourseDetail or showError.
     */
    override fun request() {
        courseDetailPresenter.getCourseDetail(courseId!!)
    }

    /**
     * Detaches all three presenters so that late answers do not reach this activity.
     */
    override fun cancelRequest() {
        courseDetailPresenter.detachView()
        userLearnRecordPresenter.detachView()
        courseVideoTimePresenter.detachView()
    }

    /**
     * Runs on the first load and again after each reload from onActivityResult. Each call rebuilds
     * the fragment list and pager adapter and reapplies currentPager from the Intent.
     */
    override fun showCourseDetail(result: CourseDetailInfo) {
        courseDetailInfo = result
        musicTipDataModel= MusicTipDataModel(result.coverImgUrl,result.title,result.name,result.courseId,"0")
        isPay = result.isPay
        isFree = result.isFree
        // These keys are overwritten on each load; the old values are not kept.
        courseInfosMap[EXTRA_NAME] = result.name
        courseInfosMap[EXTRA_TITLE] = result.title
        courseInfosMap[EXTRA_INTRODUCE] = result.introduce
        courseInfosMap[EXTRA_NEW_PRICE] = result.newPrice
        courseInfosMap[EXTRA_BUY_NEW_SCORE] = result.buyNewScore
        courseInfosMap[EXTRA_USER_MONEY] = result.userMoney
        courseInfosMap[EXTRA_USER_SCORE] = result.userScore
        courseInfosMap[EXTRA_COURSE_ID] = result.courseId
        courseInfosMap[EXTRA_VALID_TIME] = result.validTime
        courseInfosMap[EXTRA_IS_SCORE_EXCHANGE] = result.isScoreExchange
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        tvPrice.text = "${result.newPrice.trimTrailingZeros()}元"

        ImageLoader.loadDefault(this, result.coverImgUrl, findViewById<VideoPlayerView>(R.id.sticky_top_view).thumbImageView)
        val fragments = createFragments(result)
        var adapter = LearnCommentTabPagerAdapter(supportFragmentManager, fragments)
        findViewById<ViewPager>(R.id.sticky_viewpager).adapter = adapter
        findViewById<SlidingTabLayout>(R.id.sticky_nav_view).setViewPager(findViewById<ViewPager>(R.id.sticky_viewpager))

        findViewById<SlidingTabLayout>(R.id.sticky_nav_view).currentTab = currentPager
        findViewById<SlidingTabLayout>(R.id.sticky_nav_view).c()

        // The buy bar is visible only when the course is neither paid nor free.
        if (result.isPay == "1" || result.isFree == "1") {
            findViewById<LinearLayout>(R.id.ll_buy).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_buy).visibility = View.VISIBLE
        }
        if (result.isCollect == "1"){
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(R.drawable.ic_curriculum_collection_h)
        }else{
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_collect.setImageResource(R.drawable.ic_curriculum_collection)
        }

        //音频icon显示
        if (result.haveAudio == "1"){
            findViewById<VideoPlayerView>(R.id.sticky_top_view).isAudioVisible = true
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio.visibility = View.VISIBLE
        }else{
            findViewById<VideoPlayerView>(R.id.sticky_top_view).isAudioVisible = false
            findViewById<VideoPlayerView>(R.id.sticky_top_view).iv_audio.visibility = View.GONE
        }


    }

    /**
     * Page order is fixed: detail at 0, audio list at 1, comments at 2. The audio list fragment is
     * also stored in the field and given a video callback that wraps this activity.
     */
    private fun createFragments(result: CourseDetailInfo): List<Fragment> {
        val fragments: ArrayList<Fragment> = ArrayList()
        val courseDetailFragment = CourseDetailFragment.newInstance(result, courseInfosMap)
        courseDetailAudioListFragment = CourseDetailAudioListFragment.newInstance(courseId)
        val courseDetailCommentFragment = CourseDetailCommentFragment.newInstance(courseId, result)
        fragments.add(courseDetailFragment)
        fragments.add(courseDetailAudioListFragment)
        fragments.add(courseDetailCommentFragment)
        courseDetailAudioListFragment.setVideoCallback(CourseDetailVideoCallback(this))
        return fragments
    }

    /**
     * Read by the sticky listener's toTop to decide whether the start button shows.
     */
    var isVideoPlaying = false
    /**
     * Navigation locks and recording starts for this course and chooseAudioId. If a saved position
     * other than 0 comes back, the media manager seeks there so playback resumes.
     */
    override fun onStatePrepared(){
        findViewById<StickyNestedScrollLayout>(R.id.stickyLayout).setNavEnable(false)
        isVideoPlaying=true
            //存储观看记录
            courseVideoTimeHelp.startRecord(courseId!!,chooseAudioId!!)
            val currentVideoTime = courseVideoTimeHelp.getCurrentVideoTime()
            logMessage("检测到观看记录时常------$currentVideoTime")
            if (currentVideoTime != 0L){
                cn.jzvd.JZMediaManager.seekTo(currentVideoTime)
            }
    }

    /**
     * 计算音频播放位置
     */
    fun calculatePosition(transitiveData: String?, courseDetailAudioListFragment: CourseDetailAudioListFragment): Int {
        // Ids are compared against getVideoList, and the first match wins when ids repeat.
        return transitiveData?.let { id ->
            val audioItems = courseDetailAudioListFragment.getVideoList()
            val additionalSize1 = if (courseDetailAudioListFragment.getAudioList().hasElements()) 1 else 0
            val additionalSize2 = if (audioItems.hasElements()) 1 else 0

            // Returns 0 when the id is null or matches no video. Example: a non-empty audio list
            // (1), some videos (1) and a match at index 2 give 2 + 1 + 1 = 4.
            audioItems.indices.firstOrNull { audioItems[it].id == id }
                    ?.let { index -> index + additionalSize1 + additionalSize2 }
        } ?: 0
    }


    /**
     * Either result pair (18 with 19, or 20 with 21) reloads the detail, which rebuilds the pager;
     * any other pair is ignored.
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

    override fun onBackPressed() {
        // When cn.jzvd.JZVideoPlayer.backPress() returns true the back press is consumed and the activity stays open.
        if (cn.jzvd.JZVideoPlayer.backPress()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * All videos are released and the time helper is activated. Then only the first stored entry
     * for this course is uploaded, and the total is reset so the next pause does not resend it. An
     * empty lookup sends nothing.
     */
    override fun onPause() {
        super.onPause()
        cn.jzvd.JZVideoPlayer.releaseAllVideos()
        courseVideoTimeHelp.activate()
        val courseDetails = courseVideoTimeHelp.findCourseDetails(courseId)
        if (courseDetails.isNotEmpty()) {
            val courseId = courseDetails[0].courseId
            val watchTotalTime = courseDetails[0].watchTotalTime.toString()
            courseVideoTimePresenter.updateCourseWatchTime(watchTotalTime, courseId)
            courseVideoTimeHelp.resetWatchTotalTime()
        }
    }

}

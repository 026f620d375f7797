/*
 * Shows a course introduction screen. initView attaches the presenter and asks it to load the
 * course whose id came in the launch intent, and showSchoolCourseIntroduce then fills the chapter
 * list, header, images, texts and click listeners from the loaded data. Chapters are turned into
 * expandable entries by getSubDataList before they reach the adapter. The activity also receives
 * video player callbacks: it tracks a playing flag, and it adds the speed fragment hidden before
 * showing it. Videos are released on pause, and back presses go to the player first.
 */
package com.norretra.xzap.ui.activity

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JZVideoPlayer
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCourseIntroduceInfo
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.AppUtils.inflateView
import com.norretra.xzap.mvp.contract.SchoolCourseIntroduceContract
import com.norretra.xzap.mvp.contract.SchoolCourseIntroducePresenter
import com.norretra.xzap.service.media.AudioPlayerManager
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.adapter.SchoolCourseIntroduceRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.fragment.VideoSpeedFragment
import com.norretra.xzap.ui.widget.VideoPlayerStateInterface
import com.norretra.xzap.ui.widget.VideoPlayerView
import com.norretra.xzap.utils.ClipboardUtils
import com.norretra.xzap.utils.ImageLoader
import kotlinx.android.synthetic.main.activity_school_course_introduce.*

class SchoolCourseIntroduceActivity : BaseActivity(), SchoolCourseIntroduceContract.SchoolCourseIntroduceView,
    VideoPlayerStateInterface {

    // Created on first use; initView attaches this view to it and cancelRequest detaches it.
    private val presenter: SchoolCourseIntroducePresenter by lazy { SchoolCourseIntroducePresenter() }

    // Built lazily by a factory that is given this activity; the first use is in
    // showSchoolCourseIntroduce, after the data has arrived.
    private val adapter: SchoolCourseIntroduceRvAdapter by lazy(SchoolCourseIntroduceAdapterFactory(this))

    override fun setLayoutId(): Int = R.layout.activity_school_course_introduce

    override fun showLoading() {

    }

    override fun showError(errorMsg: String) {
    }

    override fun hideLoading() {
    }

    override fun initData() {
    }

    // Of the player's extra controls, only the audio button stays visible; the icon row and the
    // collect and speed buttons are hidden.
    override fun onViewInit(videoView: VideoPlayerView) {
        videoView.setHavePermission(true)
        val iv_speed = videoView.findViewById<ImageView>(R.id.iv_speed)
        val iv_audio = videoView.findViewById<ImageView>(R.id.iv_audio)
        val iv_collect = videoView.findViewById<ImageView>(R.id.iv_collect)
        val ll_icon = videoView.findViewById<LinearLayout>(R.id.ll_icon)
        ll_icon.visibility = View.GONE
        iv_audio.visibility = View.VISIBLE
        iv_collect.visibility = View.GONE
        iv_speed.visibility = View.GONE
    }

    override fun request() {

    }

    // Each chapter receives its own videos as sub items, and only the chapters go into the result,
    // so videos appear once a chapter is expanded. For example, two chapters holding 3 and 0
    // videos give a list of 2 entries, and the first of them carries 3 sub items.
    private fun getSubDataList(list: List<SchoolCourseIntroduceInfo.CourseChapter>): MutableList<MultiItemEntity> {
        val realLists: MutableList<MultiItemEntity> = arrayListOf()
        list.forEachIndexed { index, mainCourseChapter ->
            val item = mainCourseChapter
            val supportCourseVideoDtos = list[index].supportCourseVideoDto
            supportCourseVideoDtos.forEachIndexed { _, supportCourseVideoDto ->
                item.addSubItem(supportCourseVideoDto)
            }
            realLists.add(item)
        }
        return realLists
    }

    /**
     * 添加倍速设置fragment（添加后先隐藏）
     */
    private fun addSpeedFragment() {
        // The fragment held in speedfragment is kept unless it is null or isAdded returns false;
        // otherwise a new instance replaces it.
        if (speedfragment == null || !speedfragment!!.isAdded) {
            speedfragment = VideoSpeedFragment()
        }
        val videoView = sticky_top_view

        // The full-screen container id is used when a view with that id exists in this activity;
        // otherwise the normal fragment container is used.
        val layoutId = if (findViewById<View>(videoView.fullScreenId) != null) {
            videoView.fullScreenId
        } else {
            R.id.fl_fragments_container
        }

        // Any fragment already in the chosen container is removed in the same transaction before
        // the speed fragment replaces it.
        val locatedFragment = supportFragmentManager.findFragmentById(layoutId)
        val transaction = supportFragmentManager.beginTransaction()

        if (locatedFragment != null) {
            transaction.remove((locatedFragment as Fragment))
        }

        // The commit happens only when the container view exists; otherwise the transaction is
        // dropped and nothing is added.
        if (findViewById<View>(layoutId) != null) {
            transaction
                .replace(layoutId, speedfragment!!)
                .hide(speedfragment!!)
                .commit()
        }
    }

    // Stays null until the first speed button click calls addSpeedFragment.
    private var speedfragment: VideoSpeedFragment? = null

    /**
     * 显示倍速设置fragment
     */
    private fun showSpeedFragment() {
        // Needs addSpeedFragment to have run first, because the !! below throws if speedfragment
        // is still null.
        val transaction = supportFragmentManager.beginTransaction()

        transaction.show(speedfragment!!).commit()
    }

    // Set to true by the prepared, playing, changing-url and auto-complete callbacks and to false
    // by pause and normal; the preparing and error callbacks leave it unchanged.
    private var isVideoPlaying = false

    override fun onStatePrepared() {
        isVideoPlaying = true
    }

    override fun onStatePlaying() {
        isVideoPlaying = true
    }

    override fun onStatePause() {
        isVideoPlaying = false
    }

    override fun onStateNormal() {
        isVideoPlaying = false
    }

    override fun onStatePreparing() {
    }

    override fun onStatePreparingChangingUrl() {
        isVideoPlaying = true
    }

    override fun onStateError() {
    }

    override fun onStateAutoComplete() {
        isVideoPlaying = true
    }

    override fun onCollectButtonClick() {
    }

    override fun onUpnpButtonClick() {
    }

    override fun onStartButtonClick(videoView: VideoPlayerView) {
    }

    override fun onSpeedButtonClick(videoView: VideoPlayerView) {
        // The order matters: the fragment is placed hidden first and only then shown.
        addSpeedFragment()
        showSpeedFragment()
    }

    override fun onAudioButtonClick() {
    }

    override fun onSharedButtonClick() {
    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun initView() {
        val textView = findViewById<TextView>(R.id.tv_loading_text)
        textView.text = "正在加载课程资源..."

        // The view is attached before loading so that the result can reach showSchoolCourseIntroduce.
        presenter.attachView(this)
        // The id is read with the same courseId key that start uses; it is null if the activity
        // was started without that extra.
        presenter.loadSchoolCourseIntroduce(intent.getStringExtra(courseId))

        recyclerView.layoutManager = LinearLayoutManager(this)

    }

    // Called with the loaded course; it hides the loading layout and binds every part of the
    // screen to this one data object.
    override fun showSchoolCourseIntroduce(data: SchoolCourseIntroduceInfo) {
        layout_loading.visibility = View.GONE

        recyclerView.adapter = adapter

        val list = getSubDataList(data.plateCourseDetail.courseChapterList)
        adapter.replaceData(list)
        // Existing headers are removed first, so a repeated call still leaves exactly one outline
        // header.
        adapter.removeAllHeaderView()
        val headerView = inflateView(this, R.layout.item_column_common_title)
        headerView.findViewById<TextView>(R.id.tv_title).text = "课程大纲"
        adapter.addHeaderView(headerView)
        // Expanding runs after the data and header are set, so every chapter shows its videos from
        // the start.
        adapter.expandAll()
        btn_buy.text = "立即购买"

        // Nested scrolling is turned off so the list scrolls together with the outer layout, whose
        // touches IntroduceLayoutTouchListener handles.
        recyclerView.isNestedScrollingEnabled = false
        sll.setOnTouchListener(IntroduceLayoutTouchListener(this))

        // The screen width in pixels goes to each image target, so the five images are scaled to
        // that width.
        val width=resources.displayMetrics.widthPixels
        getResource(width, data.plateCourseDetail.crowdImgUrl, iv_01)
        getResource(width, data.plateCourseDetail.summaryImgUrl, iv_02)
        getResource(width, data.plateCourseDetail.recommendImgUrl, iv_03)
        getResource(width, data.plateCourseDetail.expectedImgUrl, iv_04)
        getResource(width, data.plateCourseDetail.processImgurl, iv_05)

        ImageLoader.loadDefault(this, data.plateCourseDetail.videoCoverImgUrl, sticky_top_view.findViewById<ImageView>(R.id.thumb))

        sticky_top_view.backButton.setOnClickListener(IntroduceCloseListener(this))

        btn_consult.setOnClickListener(
            SchoolCourseToggleListener(this,data)
        )
        btn_buy.setOnClickListener(
            SchoolVipPayListener(this,data)
        )

        tv_course_title.text = data.plateCourseDetail.title
        tv_clazz.text="第${data.plateCourseDetail.period}期班"
        tv_name.text = data.plateCourseDetail.name
        tv_duty.text = data.plateCourseDetail.coverIntroduce
        tv_look_person.text = "${data.plateCourseDetail.classSize}人已学习"

        // The start button gets its own listener that is given the course data, instead of the
        // player's default start handling.
        sticky_top_view.findViewById<ImageButton>(R.id.ib_start).setOnClickListener(
            SchoolCourseVideoClickListener(this,data)
        )
    }


    // Goes through the installed applications and returns true at the first one whose package name
    // matches WeChat's; it returns false if none does.
    fun isInstallWeChat(): Boolean {
        val installedApplications = packageManager.getInstalledApplications(0)
        installedApplications.forEachIndexed { _, applicationInfo ->
            if (applicationInfo.packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    private fun pauseAudio() {
        val audioManager = AudioPlayerManager.getInstance()
        audioManager.onPauseRequested()
    }

    fun call(tel: String) {
        ClipboardUtils.callPhone(this, tel)
    }

    // The id is put on the clipboard before WeChat opens, so it can be pasted there; without
    // WeChat, only a toast is shown.
    fun openWechat(teacherWX: String) {
        if (isInstallWeChat()) {
            copyToClipboard(teacherWX)
            launchWeChat()
        } else {
            showToast(this, "未检测到微信")
        }
    }

    private fun copyToClipboard(teacherWX: String) {
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setText(teacherWX)
    }

    private fun launchWeChat() {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The launch targets WeChat's launcher activity by its explicit component name, together
        // with the MAIN action and the LAUNCHER category.
        val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
        intent.component = cmp
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Opens ManagerCollegeActivity only when both the request code and the result code are 68.
        if (requestCode == 68 && resultCode == 68)
            ManagerCollegeActivity.start(this)
    }

    override fun onBackPressed() {
        // When JZVideoPlayer.backPress() returns true, the back press is consumed and the activity stays open.
        if (JZVideoPlayer.backPress()) {
        } else {
            // Reached only when the player did not handle the back press itself.
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // All videos are released whenever the activity pauses, so playback does not go on after
        // the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos()
    }


    // Loads the url as a bitmap into a BitmapScaleTarget built from the given width and image
    // view; the url may be null.
    fun getResource(width: Int, url: String?, imageView: ImageView) {
        val target = BitmapScaleTarget(width, imageView)
        GlideLoader.with(this).asBitmap().load(url).into(target)
    }

    companion object {

        /**
         * A var that serves as the extra key both in start and in initView, so changing it changes
         * the key on both sides.
         */
        var courseId: String = "COURSE_ID"
        const val REQUEST_CODE = 0x11

        /**
         * 启动入口
         *
         * @param context 上下文参数
         * @param msg     要传入的其他参数的值
         */
        fun start(context: Context, msg: String?) {
            // The msg value is stored under the courseId key, and initView reads it back as the
            // course id to load.
            val starter = Intent(context, SchoolCourseIntroduceActivity::class.java)
            starter.putExtra(courseId, msg)
            context.startActivity(starter)
        }
    }

}

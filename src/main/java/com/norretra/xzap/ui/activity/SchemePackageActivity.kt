/*
 * Shows a two-column grid of programme packages loaded through a presenter, with pull-to-refresh,
 * scroll and touch listeners, and an animation that resizes the header image. initView must run
 * first: it attaches the presenter, builds the grid, adapter and item spacing, reads the screen
 * metrics and registers the listeners. request asks the presenter for programmes, and
 * showProgrammes refills the shared list and passes it to the adapter. The listener classes each
 * receive this activity, so its public fields are state shared with them, and cancelRequest
 * detaches the presenter.
 */
package com.norretra.xzap.ui.activity

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetProgrammeProtocal
import com.norretra.xzap.mvp.contract.SchemePackageContract
import com.norretra.xzap.mvp.presenter.SchemePackagePresenter
import com.norretra.xzap.ui.adapter.SchemePackageRvAdapter
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.utils.DisplayUtils
import kotlinx.android.synthetic.main.scheme_package_activity.*

class SchemePackageActivity: BaseActivity(), SchemePackageContract.ProgrammeView {
    // presenter
    private val schemePackagePresenter: SchemePackagePresenter by lazy { SchemePackagePresenter() }
    // 适配器
    private var schemePackageRvAdapter: SchemePackageRvAdapter? = null
    // 顶部图片
    var headImage: ImageView? = null
    // 是否在放大
    var mScaling: Boolean = false
    // dm
    var metric: DisplayMetrics? = null
    // 布局
    var gridLayoutManager: GridLayoutManager? = null
    var headScale:Float = 0.toFloat()

    // 头部图片高度
    val coverImageHeight = 160

    // data
    private var programmeData: MutableList<GetProgrammeProtocal> = ArrayList()
    override fun cancelRequest() {
        schemePackagePresenter.detachView()
    }

    override fun setLayoutId(): Int {
        return R.layout.scheme_package_activity
    }

    override fun initView() {
        // Attached before any request, so presenter callbacks such as showProgrammes and
        // showLoading have a view to reach.
        schemePackagePresenter.attachView(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(SchemePackageBackListener(this))
        gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = gridLayoutManager

        // The adapter gets the same list object that showProgrammes later clears and refills in
        // place.
        schemePackageRvAdapter = SchemePackageRvAdapter(this, programmeData)
        recyclerView.addItemDecoration(RecyclerViewSpaceItemDecoration())
        recyclerView.adapter = schemePackageRvAdapter
        schemePackageRvAdapter!!.setCoverListener(SchemePackageImageClickListener(this))

        // The metrics are filled here and read by replyImage for the target width, so replyImage
        // assumes initView has already run.
        metric = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metric)

        initLinstener()
    }

    override fun request() {
        schemePackagePresenter.getProgramme()
    }

    override fun initData() {
    }

    override fun showError(errorMsg: String) {
    }

    override fun showProgrammeMessage(errString: String) {
    }

    override fun showProgrammes(getProgrammeProtocal: List<GetProgrammeProtocal>) {
        // Refilling in place keeps the list the adapter holds in step; an empty result empties the
        // grid.
        programmeData.clear()
        programmeData.addAll(getProgrammeProtocal)
        schemePackageRvAdapter!!.setProgrammes(programmeData)
    }

    private fun initLinstener() {
        swipeRefreshLayout.setOnRefreshListener(SchemePackageRefreshListener(this))
        recyclerView.addOnScrollListener(SchemeScrollListener(this))
        recyclerView.setOnTouchListener(SchemePackageTouchListener(this))
    }

    // 第一个条目底部的位置，没有第一个条目时为 -1
    val scollYDistance: Int
        get() {
            // Gives the bottom edge of item 0 as its top plus its height, so a top of -40 px and a
            // height of 200 px yields 160. It yields -1 when item 0 is not laid out, for example
            // when it is scrolled off or the list is empty.
            return if (gridLayoutManager!!.findViewByPosition(0) != null) {
                val firstItem = gridLayoutManager!!.findViewByPosition(0)
                firstItem?.top?.plus(firstItem.height) ?: 0
            } else -1
        }

    fun replyImage() {
        // The cast throws unless the header image sits in a LinearLayout, and headImage must
        // already be set.
        val layoutParams = headImage!!.layoutParams as LinearLayout.LayoutParams
        val oW = headImage!!.layoutParams.width.toFloat()
        val oH = headImage!!.layoutParams.height.toFloat()
        val mW = metric!!.widthPixels.toFloat()
        val mH = DisplayUtils.dpToPx(coverImageHeight.toFloat(), this).toFloat()
        // A negative width is MATCH_PARENT or WRAP_CONTENT rather than a pixel size, so no
        // animation starts.
        if (oW < 0) return
        // Runs a fraction from 0 to 1 over 200 ms. The updater gets the current width and height
        // and the targets: the screen width, and 160 dp converted to pixels.
        val anim = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
        anim.addUpdateListener(SchemeImageSizeUpdater(this, layoutParams, oW, mW, oH, mH))
        anim.start()
    }

    fun changeHomeTitleColor(isTop: Boolean) {
        // The divider is grey when isTop is true and transparent otherwise.
        if (isTop) {
            line.setBackgroundColor(Color.parseColor("#B7B7B7"))
        } else {
            line.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }
    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    inner class RecyclerViewSpaceItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // Position 0 gets no spacing at all, because the early return also skips the top and
            // bottom offsets. After that, even positions get 8 dp left and 16 dp right, and odd
            // positions the reverse. Position 3, for example, gets 16 dp left, 8 dp right and 6 dp
            // above and below.
            val pos = parent.getChildAdapterPosition(view)
            when (pos) {
                0 ->
                    return
                else -> if (pos % 2 == 0) {
                    outRect.left = DisplayUtils.dpToPx(8f, this@SchemePackageActivity)
                    outRect.right = DisplayUtils.dpToPx(16f, this@SchemePackageActivity)
                } else {
                    outRect.left = DisplayUtils.dpToPx(16f, this@SchemePackageActivity)
                    outRect.right = DisplayUtils.dpToPx(8f, this@SchemePackageActivity)
                }
            }

            outRect.top = DisplayUtils.dpToPx(6f, this@SchemePackageActivity)
            outRect.bottom = DisplayUtils.dpToPx(6f, this@SchemePackageActivity)
        }
    }

    companion object {
        /**
         * 启动当前Activity
         */
        fun start(mContext: Context) {
            val intent = Intent(mContext, SchemePackageActivity::class.java)
            mContext.startActivity(intent)
        }
    }


}

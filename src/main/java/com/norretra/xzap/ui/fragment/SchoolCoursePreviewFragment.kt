/*
 * Loads one course preview and splits it between the host SchoolCourseActivity and a list. The
 * fetch starts in initView, using the activity's courseId. The result arrives in
 * showCoursePreview, which sets the activity's cover, title and audio visibility. It then fills
 * the RecyclerView with the preview items. Loading and error callbacks do nothing.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.norretra.xzap.R
import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.log
import com.norretra.xzap.mvp.contract.SchoolCoursePreviewContract
import com.norretra.xzap.mvp.presenter.SchoolCoursePreviewPresenter
import com.norretra.xzap.ui.activity.SchoolCourseActivity
import com.norretra.xzap.ui.adapter.SchoolCoursePreviewRvAdapter
import com.norretra.xzap.ui.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_school_course_preview.*

class SchoolCoursePreviewFragment : BaseFragment(), SchoolCoursePreviewContract.SchoolCoursePreviewView {

    private val presenter by lazy { SchoolCoursePreviewPresenter() }
    // Built by PreviewAdapterSupplier on first use, which happens in showCoursePreview.
    private val  adpter by lazy<SchoolCoursePreviewRvAdapter>(PreviewAdapterSupplier(this))
    override fun setLayoutId() = R.layout.fragment_school_course_preview

    override fun initCache() {

    }

    override fun cancelRequest() {
        presenter.detachView()
    }

    override fun initView() {
        presenter.attachView(this)
        // The host activity must be a SchoolCourseActivity, or this cast throws
        // ClassCastException. attachView comes first so the result has a view to reach.
        presenter.getCoursePreview((activity as SchoolCourseActivity).courseId)

        rv_recyclerview.layoutManager = LinearLayoutManager(activity as SchoolCourseActivity)

    }

    // Left empty; the only fetch runs in initView.
    override fun request() {
    }

    override fun showCoursePreview(data: SchoolCoursePreview) {
      val activity=  activity as SchoolCourseActivity

        activity.setVideoCover(data.courseVideoCoverimgurl)
        activity.setTitle(data.courseVideoCoverTitle)

        // Only exactly 0 hides the audio control; any other value, such as 1 or 2, shows it.
        if (data.haveAudio == 0) {
            activity.setAudioVisible2(false)
            log("没有")
        } else {
            activity.setAudioVisible2(true)
            log("有")

        }
        // The adapter is attached on each result, and replaceData swaps in the new list rather
        // than appending.
        rv_recyclerview.adapter = adpter
        adpter.replaceData(data.coursePreviewList)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showToast(errorMsg: String) {}

}

/*
 * Shows a string-resource toast using the adapter's fragment; if that fragment has no context, as
 * when it is detached, nothing is shown.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.showStringResourceToast

/**
 * 无视频播放权限提示
 */
class NoPermissionClickListener(private val adapter: CourseAudioListHeadRvAdapter) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.fragment.context?.let { showStringResourceToast(it, R.string.course_video_no_permission) }
    }
}

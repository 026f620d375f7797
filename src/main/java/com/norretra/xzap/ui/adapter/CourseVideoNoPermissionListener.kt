/*
 * Answers a tap on a locked course video by showing a no-permission toast through the activity of
 * the adapter's fragment.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.showStringResourceToast

class CourseVideoNoPermissionListener(private val adapter: CourseDetailTabAudioRvAdapter) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If adapter.fragment.activity is null, the tap shows no toast.
        adapter.fragment.activity?.apply {
            showStringResourceToast(this, R.string.course_video_no_permission)
        }
    }
}

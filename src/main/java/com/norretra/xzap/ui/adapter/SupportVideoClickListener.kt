/*
 * Marks a support video as selected in the chapter adapter and notifies the adapter's optional
 * listener, then rebinds all rows against the new selectId; a null listener only skips the
 * callback.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.bean.SchoolCourseChapterInfo

class SupportVideoClickListener(private val adapter: SchoolCourseChapterRvAdapter, private val video: SchoolCourseChapterInfo.SupportCourseVideoDto, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectId = video.id
        adapter.listener?.onChildItemClick(holder, video)
        adapter.notifyDataSetChanged()
    }
}

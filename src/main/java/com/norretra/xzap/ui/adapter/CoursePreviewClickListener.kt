/*
 * Opens the screen that matches a course preview's type: a web page for types 1 and 2, and the
 * email screen for type 3.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.ui.activity.CollegePlateCourseSendEmailActivity
import com.norretra.xzap.ui.activity.CommonWebActivity

/**
 * 课程预览 -> 1.文章 2.问卷 3.邮件
 */
class CoursePreviewClickListener(private val adapter: SchoolCoursePreviewRvAdapter, private val preview: SchoolCoursePreview.CoursePreview?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val preview = preview
        val context = adapter.context
        // A null preview or any other type matches no branch, so nothing opens; the type 3 branch
        // is reached only when the preview is non-null.
        when (preview?.type) {
            //文章
            1 -> CommonWebActivity.start(context, preview?.contentUrl, preview?.title)
            //问卷
            2 -> CommonWebActivity.start(context, preview?.surveyUrl, "调查问卷")
            //邮件
            3 -> CollegePlateCourseSendEmailActivity.start(context, preview?.templateImgurl, preview?.title, preview?.templateName, preview!!.id.toString())
        }
    }
}

/*
 * Creates a new course preview list adapter over an empty list, bound to the fragment's activity;
 * calling it before the fragment is attached throws.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.bean.SchoolCoursePreview
import com.norretra.xzap.ui.adapter.SchoolCoursePreviewRvAdapter

internal class PreviewAdapterSupplier(private val view: SchoolCoursePreviewFragment) : () -> SchoolCoursePreviewRvAdapter {
    override fun invoke(): SchoolCoursePreviewRvAdapter {
        return SchoolCoursePreviewRvAdapter(view.activity!!, ArrayList<SchoolCoursePreview.CoursePreview>())
    }

}

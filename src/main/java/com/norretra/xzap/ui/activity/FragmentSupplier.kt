/*
 * Supplier that returns a new SchoolCourseChapterFragment on every call, never a shared instance.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.fragment.SchoolCourseChapterFragment

object FragmentSupplier : () -> SchoolCourseChapterFragment {
    override fun invoke(): SchoolCourseChapterFragment {
        return SchoolCourseChapterFragment()
    }
}

/*
 * Builds an empty chapter list adapter on the fragment's activity, so it must run while the
 * fragment is attached.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.ui.adapter.SchoolCourseChapterRvAdapter

class SchoolCourseAdapterFactory(
    private val fragment: SchoolCourseChapterFragment
) : Function0<SchoolCourseChapterRvAdapter> {

    override operator fun invoke(): SchoolCourseChapterRvAdapter {
        return SchoolCourseChapterRvAdapter(fragment.activity!!, ArrayList())
    }
}

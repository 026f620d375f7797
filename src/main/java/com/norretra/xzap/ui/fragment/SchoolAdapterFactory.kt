/*
 * Creates, on each invocation, a SchoolAdapter for the given college course fragment, starting
 * with an empty item list.
 */
package com.norretra.xzap.ui.fragment

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.ui.adapter.SchoolAdapter

internal class SchoolAdapterFactory(private val fragment: CollegeCourseHomeFragment) : () -> SchoolAdapter {
    override fun invoke(): SchoolAdapter {
        return SchoolAdapter(fragment,ArrayList<MultiItemEntity>())
    }
}

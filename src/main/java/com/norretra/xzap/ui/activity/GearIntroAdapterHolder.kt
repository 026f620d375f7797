/*
 * Creates a SchoolCourseIntroduceRvAdapter for GearCourseIntroduceActivity on each invocation,
 * backed by a new empty MultiItemEntity list, so the adapter starts with no items.
 */
package com.norretra.xzap.ui.activity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.ui.adapter.SchoolCourseIntroduceRvAdapter

internal class GearIntroAdapterHolder(private val activity: GearCourseIntroduceActivity) : () -> SchoolCourseIntroduceRvAdapter {
    override fun invoke(): SchoolCourseIntroduceRvAdapter {
        val employeeList = ArrayList<MultiItemEntity>()
        return SchoolCourseIntroduceRvAdapter(activity, employeeList)
    }
}

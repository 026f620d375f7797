/*
 * Each call creates a SchoolCourseIntroduceRvAdapter for the activity on a new empty multi-item
 * list, so adapters never share their starting data.
 */
package com.norretra.xzap.ui.activity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norretra.xzap.ui.adapter.SchoolCourseIntroduceRvAdapter
import java.util.ArrayList

internal class SchoolCourseIntroduceAdapterFactory(private val activity: SchoolCourseIntroduceActivity) : () -> SchoolCourseIntroduceRvAdapter {
    override fun invoke(): SchoolCourseIntroduceRvAdapter {
        val data = ArrayList<MultiItemEntity>()
        return SchoolCourseIntroduceRvAdapter(activity, data)
    }
}

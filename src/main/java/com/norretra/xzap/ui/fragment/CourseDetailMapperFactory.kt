/*
 * Supplies a new CourseDetailMapper on every invoke, as a no-argument function.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseDetailMapper

internal object CourseDetailMapperFactory : () -> CourseDetailMapper {
    override fun invoke(): CourseDetailMapper {
        return CourseDetailMapper()
    }
}

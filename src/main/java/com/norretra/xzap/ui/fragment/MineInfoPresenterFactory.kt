/*
 * Supplies a new CourseDetailMapper on every invocation, as a function.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseDetailMapper

object MineInfoPresenterFactory : () -> CourseDetailMapper {
    override fun invoke(): CourseDetailMapper = CourseDetailMapper()
}

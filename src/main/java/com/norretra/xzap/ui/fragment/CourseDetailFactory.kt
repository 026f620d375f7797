/*
 * Each time this object is invoked as a function, it creates a new CourseAudioPresenter.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.CourseAudioPresenter

internal object CourseDetailFactory : () -> CourseAudioPresenter {
    override fun invoke(): CourseAudioPresenter = CourseAudioPresenter()
}

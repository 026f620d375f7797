/*
 * Each call to this module-internal singleton builds a new TeacherTrainChapterPresenter; the
 * object itself holds no state.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.presenter.TeacherTrainChapterPresenter

/** Delayed factory for [TeacherTrainChapterPresenter]. */
internal object TeacherTrainChapterPresenterFactory : () -> TeacherTrainChapterPresenter {
    override fun invoke(): TeacherTrainChapterPresenter = TeacherTrainChapterPresenter()
}

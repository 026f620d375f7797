package com.norretra.xzap.ui.activity

/**
 * Each invoke reloads the price through teacherTrainPricePresenter2.
 */
internal class TeacherTrainPriceRefresher(val activity: TeacherTrainPriceActivity) : Function0<Unit> {
    override fun invoke() {
        activity.teacherTrainPricePresenter2.loadTeacherTrainPrice()
    }
}

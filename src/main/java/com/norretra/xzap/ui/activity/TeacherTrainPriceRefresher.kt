package com.norretra.xzap.ui.activity

/**
 * Each invoke reloads the price through the activity's request.
 */
internal class TeacherTrainPriceRefresher(val activity: TeacherTrainPriceActivity) : Function0<Unit> {
    override fun invoke() {
        activity.request()
    }
}

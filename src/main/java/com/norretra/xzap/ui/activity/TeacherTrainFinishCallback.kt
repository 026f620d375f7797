/*
 * Finishes TeacherTrainPriceActivity when invoked as a callback.
 */
package com.norretra.xzap.ui.activity

internal class TeacherTrainFinishCallback(val activity: TeacherTrainPriceActivity) : Function0<Unit> {

    override fun invoke() {
        activity.finish()
    }
}

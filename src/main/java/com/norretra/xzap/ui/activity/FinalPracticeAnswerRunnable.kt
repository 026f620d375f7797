/*
 * When run, loads cached practice data into the activity through initCacheData with the given
 * UserPracticeData.
 */
package com.norretra.xzap.ui.activity

internal class FinalPracticeAnswerRunnable(val listener: FinalPracticeAnswerActivity.UserPracticeData, val activity: FinalPracticeAnswerActivity, val jsonStr: String) : Runnable {

    override fun run() {
        activity.initCacheData(listener)
    }
}

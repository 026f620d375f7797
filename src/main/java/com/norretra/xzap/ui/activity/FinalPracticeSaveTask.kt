/*
 * Writes the given text to file storage under final_practice, in a file named by the owner's
 * cacheName followed by courseId. It reports success, or failure on IOException, to the optional
 * listener on the UI thread.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.utils.FileStorage
import java.io.IOException

internal class FinalPracticeSaveTask(
    private val owner: FinalPracticeAnswerActivity,
    private val data: String,
    val listener: FinalPracticeAnswerActivity.OnSaveUserPracticeListener?
) : Runnable {

    override fun run() {
        try {
            FileStorage.saveFile(owner, "final_practice", owner.cacheName + owner.courseId, data)
            owner.runOnUiThread { listener?.onSaveSuccess() }
        } catch (e: IOException) {
            e.printStackTrace()
            owner.runOnUiThread { listener?.onSaveFailure() }
        }
    }
}

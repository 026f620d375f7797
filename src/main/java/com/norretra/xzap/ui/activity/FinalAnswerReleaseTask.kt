/*
 * When invoked, releases the activity's ossUpload if one is set, and otherwise does nothing.
 */
package com.norretra.xzap.ui.activity

internal class FinalAnswerReleaseTask(private val outer: FinalPracticeUploadListener) : () -> Unit {
    override fun invoke() {
        releasePlayer()
    }

    fun releasePlayer() {
        outer.activity.ossUpload?.release()
    }
}

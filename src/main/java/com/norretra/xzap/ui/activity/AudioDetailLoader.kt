/*
 * Asks the presenter for courseId's audio list at loadMoreHelp's current page, passing the page
 * and "10" as strings.
 */
package com.norretra.xzap.ui.activity

internal class AudioDetailLoader(val activity: AudioDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.presenter.getAudioList(
            activity.courseId,
            activity.loadMoreHelp.currentPage().toString(),
            "10"
        )
    }
}

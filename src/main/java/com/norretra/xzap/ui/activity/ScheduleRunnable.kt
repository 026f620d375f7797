package com.norretra.xzap.ui.activity

internal class ScheduleRunnable(private val listener: SaveImageClickListener) : Runnable {

    /**
     * Downloads the image at the url stored on the listener's owner's activity.
     */
    override fun run() {
        with(listener.owner.activity) { downloadImage(url) }

    }
}

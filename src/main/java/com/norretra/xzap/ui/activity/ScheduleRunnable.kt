package com.norretra.xzap.ui.activity

class ScheduleRunnable(private val listener: SaveImageClickListener) : Runnable {

    /**
     * Downloads url2 of the listener's owner's owner, passing that object too.
     */
    override fun run() {
        with(listener.owner.owner) { downloadImageFor(this, url2) }

    }
}

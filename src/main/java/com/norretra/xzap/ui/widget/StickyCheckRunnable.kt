/*
 * On each run, sticks the layout's views when checkIfViewsNeedSticking says so, and publishes the
 * outcome as true or false through layoutIsSticky.
 */
package com.norretra.xzap.ui.widget

internal class StickyCheckRunnable(private val layout: StickyNestedScrollLayout) : Runnable {

    override fun run() {
        if (layout.checkIfViewsNeedSticking()) {
            layout.stickyViews()
            layout.layoutIsSticky.setValue(true)

        } else {
            layout.layoutIsSticky.setValue(false)
        }

    }
}

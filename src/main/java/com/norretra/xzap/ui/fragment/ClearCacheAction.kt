/*
 * Function that, when invoked, tells the report card dialog to save its bitmap.
 */
package com.norretra.xzap.ui.fragment

class ClearCacheAction(private val owner: SchoolReportCardDialogFragment) : () -> Unit {
    override fun invoke() = run {
        owner.saveBitmap()
    }
}

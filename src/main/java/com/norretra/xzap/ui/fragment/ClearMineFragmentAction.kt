package com.norretra.xzap.ui.fragment

/**
 * Wraps owner.dismiss() as a no-argument function.
 */
class ClearMineFragmentAction(private val owner: SchoolReportCardDialogFragment) : () -> Unit {
    override fun invoke() = owner.dismiss()
}

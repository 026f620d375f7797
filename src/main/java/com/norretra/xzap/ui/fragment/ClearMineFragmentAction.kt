package com.norretra.xzap.ui.fragment

/**
 * Wraps owner.clearCache() as a no-argument function; each invoke clears again.
 */
class ClearMineFragmentAction(private val owner: SchoolReportCardDialogFragment) : () -> Unit {
    override fun invoke() = owner.clearCache()
}

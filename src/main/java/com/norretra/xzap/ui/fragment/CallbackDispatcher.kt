/*
 * Forwards an integer position to PlateAllFragment's shared positionListener, and does nothing
 * while that listener is unset.
 */
package com.norretra.xzap.ui.fragment

internal object CallbackDispatcher : (Int) -> Unit {
    override fun invoke(p1: Int) {
        dispatch(p1)
    }

    fun dispatch(int: Int) {
        if (PlateAllFragment.positionListener != null) {
            PlateAllFragment.positionListener?.invoke(int)
        }
    }

}

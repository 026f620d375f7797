/*
 * Lazy initializer that creates an empty GearSystemAdapter from the fragment's context. It throws
 * if the fragment has no context yet.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.ui.adapter.GearSystemAdapter

class GearAdapterFactory(private val owner: GearSystemFragment) : () -> GearSystemAdapter {
    override fun invoke(): GearSystemAdapter {
        return GearSystemAdapter(owner.context!!, ArrayList())
    }
}

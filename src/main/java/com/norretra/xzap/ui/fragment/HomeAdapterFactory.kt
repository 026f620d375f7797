/*
 * Singleton factory that creates a HomeFragmentRvAdapter backed by a new, empty mutable list on
 * each call.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.ui.adapter.HomeFragmentRvAdapter

internal object HomeAdapterFactory : () -> HomeFragmentRvAdapter {

    override fun invoke(): HomeFragmentRvAdapter {
        return HomeFragmentRvAdapter(mutableListOf())
    }
}

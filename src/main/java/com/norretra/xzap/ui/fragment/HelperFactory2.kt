/*
 * Returns a new PagingHelper on each invoke call.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

internal object HelperFactory2 : () -> PagingHelper {
    @Override
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }
}

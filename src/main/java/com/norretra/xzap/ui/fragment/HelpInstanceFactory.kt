/*
 * Returns a new PagingHelper each time it is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

internal object HelpInstanceFactory : () -> PagingHelper {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }
}

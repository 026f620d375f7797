/*
 * Creates a fresh PagingHelper on each call, for use as a lazy initializer.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object HelpFactory : Function0<PagingHelper> {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }
}

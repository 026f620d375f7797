/*
 * Builds a fresh PagingHelper every time it is invoked; nothing is cached.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

internal object HelpSupplierC : () -> PagingHelper {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }

}

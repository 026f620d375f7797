/*
 * Supplies a new PagingHelper on each call, so no paging state is shared.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

internal object HelpSupplier : () -> PagingHelper {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }

}

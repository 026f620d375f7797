/*
 * Supplies a new PagingHelper each time it is invoked as a function.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

class HelpSupplier : () -> PagingHelper {
    override fun invoke(): PagingHelper {
        return PagingHelper()
    }

}

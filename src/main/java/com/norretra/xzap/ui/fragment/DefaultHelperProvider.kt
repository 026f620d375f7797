/*
 * Creates a new PagingHelper each time it is invoked.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

internal object DefaultHelperProvider : Function0<PagingHelper> {
    override fun invoke(): PagingHelper = PagingHelper()
}

/*
 * Returns a freshly constructed PagingHelper on every call; nothing is kept between calls.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.PagingHelper

internal object PagingHelperProvider : Function0<PagingHelper> {
    override fun invoke(): PagingHelper = PagingHelper()
}

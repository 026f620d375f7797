/*
 * Each invoke returns a new PagingHelper, and nothing is cached between calls.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

internal object HelperFactory : Function0<PagingHelper> {
    override fun invoke(): PagingHelper = PagingHelper()
}

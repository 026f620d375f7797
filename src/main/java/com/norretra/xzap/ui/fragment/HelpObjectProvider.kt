/*
 * Supplies a fresh PagingHelper per call, for lazy delegates or other () -> T slots.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

object HelpObjectProvider : Function0<PagingHelper> {

    override operator fun invoke(): PagingHelper {
        return PagingHelper()
    }

}

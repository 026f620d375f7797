/*
 * Creates a new PagingHelper on each call, usable as a lazy initializer.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.help.PagingHelper

object HelpObjectFactory : Function0<PagingHelper> {

    override operator fun invoke(): PagingHelper {
        return PagingHelper()
    }

}

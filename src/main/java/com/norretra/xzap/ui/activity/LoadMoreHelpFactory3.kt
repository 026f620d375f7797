/*
 * Singleton factory returning a new, independent LoadMoreHelp per call.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.LoadMoreHelp

internal object LoadMoreHelpFactory3 : () -> LoadMoreHelp {
    override fun invoke() = LoadMoreHelp()
}

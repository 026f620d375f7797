/*
 * Creates a new LoadMoreHelp per call; PurchaseRecordActivity passes it to lazy as the
 * initializer.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.help.LoadMoreHelp

internal object LoadMoreHelpSupplier : () -> LoadMoreHelp {
    override fun invoke() = LoadMoreHelp()
}

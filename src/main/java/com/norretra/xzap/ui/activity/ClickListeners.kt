/*
 * Shared dialog button listener whose onClick ignores every button.
 */
package com.norretra.xzap.ui.activity

import android.content.DialogInterface

object ClickListeners : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) = Unit
}

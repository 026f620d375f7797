/*
 * Sends a dialog's back key to the LoadingFragment's backPressedListener, and consumes only the
 * first, non-repeated press while a listener is set.
 */
package com.norretra.xzap.ui.widget

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyListener(private val dialog: LoadingFragment) : DialogInterface.OnKeyListener {
	override fun onKey(dialogInterface: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.repeatCount == 0) {
				if (dialog.backPressedListener != null) {
					dialog.backPressedListener!!.invoke()
					return true
				}
			}
		}
		return false
	}

}

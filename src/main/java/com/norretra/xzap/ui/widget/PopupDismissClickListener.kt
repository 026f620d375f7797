/*
 * Click handler that dismisses the ConfirmDialog it was built with.
 */
package com.norretra.xzap.ui.widget

import android.view.View

class PopupDismissClickListener(private val dialog: ConfirmDialog) : View.OnClickListener {
	override fun onClick(view: View) {
		dialog.dismiss()
	}
}

/*
 * On dismiss, runs the LoadingFragment's onDismissListener if one is set, then dismisses the
 * fragment's dialog and the fragment itself.
 */
package com.norretra.xzap.ui.widget

import android.content.DialogInterface

class OnDismissHandler(private val dialog: LoadingFragment) : DialogInterface.OnDismissListener {
	override fun onDismiss(dialogInterface: DialogInterface) {
		if (dialog.onDismissListener != null)
			dialog.onDismissListener!!.invoke()
		dialog.dialog?.dismiss();
		dialog.dismiss();
	}
}

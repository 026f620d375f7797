/*
 * Cancels the comment dialog when the back key is pressed, but ignores auto-repeat events from a
 * held key.
 */
package com.norretra.xzap.ui.widget

import android.content.DialogInterface
import android.view.KeyEvent

internal class CommentInputBackKeyListener(private val dialog: CommentInputDialog) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.repeatCount == 0) {
                this.dialog.cancel()
            }
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false
    }

}

/*
 * Starts a search when the keyboard's search action fires in the field and reports that action as
 * consumed.
 */
package com.norretra.xzap.ui.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class HomeSearchEditorActionListener(
        private val activity: HomeSearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search()
            return true
        }
        // Returning false for any other action leaves it to the text view's default handling.
        return false
    }
}

/*
 * Ties the feedback commit button to the watched text: bt_commit is enabled only while that text
 * is non-empty.
 */
package com.norretra.xzap.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.norretra.xzap.R

class FeedbackTextWatcher(private val activity: FeedbackActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on each edit, so deleting the last character disables the button again at once.
        if (sequence.isEmpty()) {
            activity.findViewById<Button>(R.id.bt_commit).setEnabled(false)
        } else {
            activity.findViewById<Button>(R.id.bt_commit).setEnabled(true)
        }
    }

    override fun afterTextChanged(editable: Editable) {

    }
}

/*
 * Updates the character counter under the practice editor after each edit, showing the current
 * et_content length over a fixed limit of 3000.
 */
package com.norretra.xzap.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.norretra.xzap.R

class PractiseEditTextWatcher(val activity: PractiseEditActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Reads et_content directly rather than s; for example, 120 characters shows "120/3000".
        activity.findViewById<TextView>(R.id.text_submit_input_number).text = activity.findViewById<EditText>(R.id.et_content).text.length.toString() + "/" + 3000
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}

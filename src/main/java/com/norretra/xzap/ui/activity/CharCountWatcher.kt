/*
 * Caps the content field at 200 characters and shows how many are left. onTextChanged keeps the
 * latest text, and afterTextChanged checks it against the cap.
 */
package com.norretra.xzap.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.norretra.xzap.R

class CharCountWatcher(private val activity: CompanyIntroductionActivity) : TextWatcher {

    private var lastText: CharSequence? = null
    private var selStart: Int = 0
    private var selEnd: Int = 0

    override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
        lastText = s
    }

    override fun afterTextChanged(s: Editable) {
        selStart = activity.findViewById<EditText>(R.id.et_content).selectionStart
        selEnd = activity.findViewById<EditText>(R.id.et_content).selectionEnd
        // Over the cap, the character just before the cursor is removed and the text is set again.
        // The cursor then goes back to the old end offset.
        if (lastText!!.length > 200) {
            s.delete(selStart - 1, selEnd)
            val tempSelection = selEnd
            activity.findViewById<EditText>(R.id.et_content).setText(s)
            activity.findViewById<EditText>(R.id.et_content).setSelection(tempSelection)
        }
        // With 150 characters the label shows 200 - 150 = 50 left.
        activity.findViewById<TextView>(R.id.tv_num).text = "还剩" + (200 - lastText!!.length) + '字'
    }
}

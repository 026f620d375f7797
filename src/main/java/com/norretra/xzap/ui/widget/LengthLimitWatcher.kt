/*
 * Caps the comment field at 200 characters. onTextChanged records the text, and afterTextChanged
 * deletes the character before the cursor when the text exceeds 200, then rewrites the field and
 * restores the cursor.
 */
package com.norretra.xzap.ui.widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.norretra.xzap.R

class LengthLimitWatcher(private val dialog: CommentInputDialog) : TextWatcher {

    private var lastText: CharSequence? = null

    private var selectionStart = 0
    private var selectionEnd = 0

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        lastText = s
    }

    override fun afterTextChanged(s: Editable) {
        selectionStart = dialog.findViewById<EditText>(R.id.et_content).selectionStart
        selectionEnd = dialog.findViewById<EditText>(R.id.et_content).selectionEnd
        // lastText was set by onTextChanged, which runs before this method for each edit.
        if (lastText!!.length > 200) {
            // Typing one character at position 50 into 200-character text leaves the cursor at 51,
            // so delete(50, 51) removes exactly that character.
            s.delete(selectionStart - 1, selectionEnd)
            val tempSelection = selectionEnd
            dialog.findViewById<EditText>(R.id.et_content).setText(s)
            dialog.findViewById<EditText>(R.id.et_content).setSelection(tempSelection)
        }
    }

}

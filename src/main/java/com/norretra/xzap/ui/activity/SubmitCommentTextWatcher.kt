/*
 * After each edit, recomputes whether the comment text is long enough and then asks the activity
 * to refresh its submit button.
 */
package com.norretra.xzap.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.norretra.xzap.R

class SubmitCommentTextWatcher(private val activity: SubmitCommentActivity) : TextWatcher{
    override fun afterTextChanged(p0: Editable?) {
        // The flag is set before changeSubmitButtonStatus runs, so the refresh sees it; 9
        // characters give false and 10 give true.
        activity.contentEnable=activity.findViewById<EditText>(R.id.edit_text).length()>=10
        activity.changeSubmitButtonStatus()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
}

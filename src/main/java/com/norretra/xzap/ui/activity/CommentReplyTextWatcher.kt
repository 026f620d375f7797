/*
 * Keeps the comment reply screen's counter and submit button look in step with the reply input:
 * after each edit it rewrites the counter as length over 500 and switches the activity's button
 * between its idle and enabled drawable and text colour.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.norretra.xzap.R

class CommentReplyTextWatcher(private val activity: CommentReplyActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // For example, 12 typed characters show "12/500"; the 500 is only display text, and
        // nothing here limits input length.
        activity.findViewById<TextView>(R.id.text_submit_input_number).text =
                activity.findViewById<EditText>(R.id.edit_submit)
                        .text.length.toString() + "/" + 500
        // Only the button's look changes here; its enabled state is not touched.
        if(activity.findViewById<EditText>(R.id.edit_submit).text.isEmpty()){
            activity.button.setBackgroundResource(R.drawable.shape_comment_reply_btn_bg)
            activity.button.setTextColor(Color.parseColor("#999999"))
        }else{
            activity.button.setBackgroundResource(R.drawable.shape_comment_reply_btn_bg_enable)
            activity.button.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

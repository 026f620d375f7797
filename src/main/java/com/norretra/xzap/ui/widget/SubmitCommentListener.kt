/*
 * Handles the submit button. It trims the et_content text, rejects empty input with a toast, and
 * replaces matches of the feihanzi_regex string resource through NonChineseReplacer. It then
 * passes the result to the dialog's onSubmitClickListener.
 */
package com.norretra.xzap.ui.widget

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import com.norretra.xzap.utils.RegexReplacer

internal class SubmitCommentListener(private val dialog: CommentInputDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        val target = dialog.findViewById<EditText>(R.id.et_content).text.toString().trim()
        if (TextUtils.isEmpty(target)) {
            dialog.inputContext?.showToast("评论不能为空")
            return
        }
        val replaced = RegexReplacer.replaceAll(target,
                dialog.inputContext?.getString(R.string.feihanzi_regex)
                , NonChineseReplacer)

        // The dialog is not dismissed here.
        dialog.onSubmitClickListener.invoke(replaced)
    }

}

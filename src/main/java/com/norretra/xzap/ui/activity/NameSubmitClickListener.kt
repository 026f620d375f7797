/*
 * On click, trims the name field; empty input only shows a toast, otherwise the name goes back to
 * the caller and the screen closes.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import kotlin.jvm.internal.Ref

internal class NameSubmitClickListener(private val activity: TeachertrainNameActivity, private val intentRef: Ref.ObjectRef<Intent>) : View.OnClickListener {

    override fun onClick(view: View) {
        val name = activity.findViewById<EditText>(R.id.et_name).text.trim().toString()
        if (TextUtils.isEmpty(name)) {
            activity.showToast("个人姓名不能为空")
        } else {
            // A null intent reference skips the extra, and setResult then gets code 68 with no
            // data.
            intentRef.element?.putExtra("name", name)
            activity.setResult(68, intentRef.element)
            activity.finish()
        }
    }

}

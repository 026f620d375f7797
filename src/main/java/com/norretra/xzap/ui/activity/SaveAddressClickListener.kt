/*
 * Checks the address typed into et_name and, if it is not blank, returns it to the calling screen.
 */
package com.norretra.xzap.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast
import kotlin.jvm.internal.Ref

/**
 * intentHolder is a shared Ref, so the intent used is whichever one it holds at click time.
 */
internal class SaveAddressClickListener(private val activity: TeachertrainAddressActivity, private val intentHolder: Ref.ObjectRef<Intent?>) : View.OnClickListener {

    override fun onClick(v: View?) {
        val etName = activity.findViewById<EditText>(R.id.et_name)
        // Trimmed, so input made only of whitespace counts as empty.
        val name = etName.text.trim().toString()
        if (TextUtils.isEmpty(name))
            showToast(activity, "详细地址不能为空")
        else {
            // Hand the entered address back to the caller
            intentHolder.element?.putExtra("name", name)
            // The caller receives result code 85. If the held intent is null, the extra is skipped
            // and a null intent is returned.
            activity.setResult(85, intentHolder.element)
            activity.finish()
        }
    }
}

/*
 * Switches the new-password field between shown and masked as the checkbox changes; only
 * et_password is affected, and the repeat field keeps its own mode.
 */
package com.norretra.xzap.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.norretra.xzap.R

internal class ChangePwdPasswordVisibilityListener(private val activity: ChagePwdActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checked reveals the text through HideReturnsTransformationMethod; unchecked restores dot
        // masking.
        if (isChecked) {
            val editText = activity.findViewById<EditText>(R.id.et_password)
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            val editText = activity.findViewById<EditText>(R.id.et_password)
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }
}

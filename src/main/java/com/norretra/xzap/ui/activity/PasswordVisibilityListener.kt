/*
 * Shows or masks the login password as the check box changes: checked displays the text as typed,
 * unchecked restores the masked display.
 */
package com.norretra.xzap.ui.activity

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import com.norretra.xzap.R

internal class PasswordVisibilityListener(val activity: LoginActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        if (isChecked) {
            // Only the display changes; the text in the field stays as the user typed it.
            activity.findViewById<EditText>(R.id.et_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            activity.findViewById<EditText>(R.id.et_password).transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }
}

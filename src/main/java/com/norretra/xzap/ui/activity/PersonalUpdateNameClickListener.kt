/*
 * Submits the trimmed text of the name field through the presenter's subimtPerfectInfo. Which
 * argument slot it fills depends on the activity's mode.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R

class PersonalUpdateNameClickListener(private val activity: PersonalUpdateActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Name mode together with modifyType "1" sends the text as the first argument. Any other
        // case sends it as the fourth argument, and every other argument is left empty.
        if (activity.isModifyName && activity.modifyType == "1") {
            val etName = activity.findViewById<EditText>(R.id.et_name)
            val name = etName.text
            activity.presenter.subimtPerfectInfo(
                name.trim().toString(), "", "", "",
                "", ""
            )
        } else {
            val etName = activity.findViewById<EditText>(R.id.et_name)
            val name = etName.text
            activity.presenter.subimtPerfectInfo(
                "", "", "", name.trim().toString(), "",
                ""
            )
        }
    }

}

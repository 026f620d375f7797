/*
 * Each click builds a new DialogChooseCategory from the activity's adminData, shows it, and
 * attaches an AdminOptionSelectListener that writes the picked label back to the activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.ui.widget.DialogChooseCategory

internal class AdminOptionClickListener(val activity: AddEmployeeActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val dialogChooseCategory = DialogChooseCategory(activity, activity.adminData)
        dialogChooseCategory.show()
        dialogChooseCategory.setOnBtnClickListener(AdminOptionSelectListener(this))
    }
}

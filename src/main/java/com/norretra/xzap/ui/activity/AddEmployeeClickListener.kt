package com.norretra.xzap.ui.activity

import android.view.View

class AddEmployeeClickListener(private val owner: EmployeeManagementActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Opens the add screen for the owner's current plateId.
        AddEmployeeActivity.Launcher.start(owner, owner.plateId)
    }
}

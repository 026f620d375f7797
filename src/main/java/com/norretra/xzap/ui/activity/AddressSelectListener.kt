/*
 * Reacts to the area picker dialog for BusinessInfoActivity: a chosen address is stored on the
 * activity and shown in the area field, and cancelling dismisses the dialog.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Color
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.AreaSelectDialog
import kotlin.jvm.internal.Ref

internal class AddressSelectListener(val activity: BusinessInfoActivity, val dialogRef: Ref.ObjectRef<AreaSelectDialog>) : AreaSelectDialog.AreaSelectListener {
    override fun onSelected(address: String) {
        activity.provinceAndCity = address
        activity.findViewById<TextView>(R.id.tv_area).text = address
        activity.findViewById<TextView>(R.id.tv_area).setTextColor(Color.parseColor("#333333"))
        // The address is saved straight away only in company update state; the call sends the id,
        // name, plate id and new address, with null in the other slots.
        if (BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE) {
            activity.updatePresenter2.updateCompanyInfo(activity.enterpriseId, activity.enterpriseName, null, null, activity.provinceAndCity, null, null, null, null, null, null, activity.plateId)
        }
    }

    override fun onCancel() {
        // The dialog is read from the reference only at cancel time, so it must be set by then.
        dialogRef.element.dismiss()
    }
}

/*
 * Click handler that closes the plate details screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class PlateDetailsBackListener(val activity: PlateDetailsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

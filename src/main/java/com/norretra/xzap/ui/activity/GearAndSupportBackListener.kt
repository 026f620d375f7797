/*
 * Click handler that closes the gear and support screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class GearAndSupportBackListener(val activity: GearAndSupportActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

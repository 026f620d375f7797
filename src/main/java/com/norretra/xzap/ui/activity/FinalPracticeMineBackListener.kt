/*
 * Click listener that closes the given practice activity by finishing it.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class FinalPracticeMineBackListener(
    private val activity: FinalPracticeMineActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/*
 * Closes the owning company introduction screen when the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class CompanyIntroFinishListener(private val owner: CompanyIntroductionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.finish()
    }
}

/*
 * Finishes the given activity whenever the attached view is clicked.
 */
package com.norretra.xzap.ui.activity

import android.view.View

class PromoteApplyScoreSuccReturnListener  (private val activity: PromoteApplyScoreSuccActivity) : View.OnClickListener{

        override fun onClick(v: View) {
            activity.finish()
        }
    }

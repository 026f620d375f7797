/*
 * Finishes StudyRankingActivity on any click of the view it is attached to.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class StudyRankFinishListener(val activity: StudyRankingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/*
 * Click handler that closes the teacher training introduction screen by finishing its activity.
 */
package com.norretra.xzap.ui.activity

import android.view.View

internal class TeacherTrainIntroduceBackListener(val activity: TeacherTrainIntroduceActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

/*
 * Saves the practice as a draft through practiceSavePresenter. Unlike publishing, it does no
 * checks on title or content length.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R

//保存草稿
class PractiseSaveDraftListener(private val activity: PractiseOverviewActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // "0" marks a save here, against "1" for publishing. It is stored on the activity before
        // the call.
        activity.saveOrSubmit = "0"
        var title = activity.findViewById<EditText>(R.id.et_title).text.toString()
        activity.practiceSavePresenter.commitEvaluate(
            activity.practiceId,
            activity.saveOrSubmit,
            title,
            activity.practiceContentOld
        )
    }

}

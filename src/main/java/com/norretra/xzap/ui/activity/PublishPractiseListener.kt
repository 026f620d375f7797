/*
 * Publishes the practice after checking the title and content length, then sends it through
 * practiceSavePresenter.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

// 发布
class PublishPractiseListener(private val activity: PractiseOverviewActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is set before validation, so a rejected click still leaves the activity's
        // saveOrSubmit at "1".
        activity.saveOrSubmit = "1"
        var title = activity.findViewById<EditText>(R.id.et_title).text.toString()
        // The title is not trimmed, so a title of only spaces passes this check.
        if (title.isEmpty()){
            showToast(activity,"标题不能为空")
            return
        }
        // The limit is on the stored practice content, not the title. 199 characters are rejected
        // and 200 pass.
        if (activity.practiceContentOld.length < 200) {
            showToast(activity, "练习内容未达到200字")
            return
        }
        activity.practiceSavePresenter.commitEvaluate(
            activity.practiceId,
            activity.saveOrSubmit,
            title,
            activity.practiceContentOld
        )
    }

}

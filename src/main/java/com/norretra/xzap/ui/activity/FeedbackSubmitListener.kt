/*
 * Submits feedback only when the activity reports at least one type selected; otherwise it shows a
 * toast.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.showToast

internal class FeedbackSubmitListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.checkTypeSelector()) {
            // The content is sent untrimmed and unchecked, so empty text still submits.
            activity.feedBackPrestener.upFeedBack(
                activity.getFeedbackType().toString(),
                activity.findViewById<EditText>(R.id.et_content).text.toString()
            )
        } else {
            activity.showToast("至少选择一个类型")
        }
    }
}

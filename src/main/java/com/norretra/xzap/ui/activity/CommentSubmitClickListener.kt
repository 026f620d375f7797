package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.CustomRatingbar

internal class CommentSubmitClickListener(private val activity: SubmitCommentActivity) : View.OnClickListener{
    /**
     * The rating and text are copied into the activity first, so checkEnable and commitComment
     * both see the current input. The last argument is always "1".
     */
    override fun onClick(p0: View?) {
        activity.score=activity.findViewById<CustomRatingbar>(R.id.ratingBar).getStarStep()
                .toString()
        activity.content=activity.findViewById<EditText>(R.id.edit_text).text.toString()
        if (activity.checkEnable()){
            activity.courseEvaluatePresenter.commitComment(activity.commentType,activity.objectId,activity.parentCommentId,activity.score,activity.content,"1")
        }
    }
}

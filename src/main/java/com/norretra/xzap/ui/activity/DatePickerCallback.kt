/*
 * Handles a pick from the category dialog on BusinessInfoActivity. The activity's fieldType
 * decides which code field gets the chosen item's codeVal. In the matching update state, that
 * value is sent at once through updatePresenter2 with enterpriseId, enterpriseName and plateId,
 * and every other optional field null. After any branch, including a fieldType matched by none,
 * the label in selectedText shows the passed text in a darker color.
 */
package com.norretra.xzap.ui.activity

import android.graphics.Color
import com.norretra.xzap.bean.GetCodeTableInfo
import com.norretra.xzap.ui.widget.DialogChooseCategory

class DatePickerCallback(private val activity: BusinessInfoActivity, private val items: List<GetCodeTableInfo>) : DialogChooseCategory.OnCancelClickListener {

    /**
     * date is the text shown for the pick, and position indexes items; a position outside items
     * makes the lookup fail before anything is stored.
     */
    override fun onItemSelected(date: String, position: Int) {
        when (activity.fieldType) {
            "industry_category" -> {
                activity.category = items[position].codeVal
                // Industry category goes out only in the company update state; in other states it
                // is kept on the activity only.
                if (BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE) {
                    activity.updatePresenter2.updateCompanyInfo(
                        activity.enterpriseId,
                        activity.enterpriseName,
                        activity.category,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        activity.plateId
                    )
                }
            }
            "work_post" -> {
                activity.workPostCode = items[position].codeVal
                // Work post is sent in the company or personal update state, and unlike category
                // and school size it also carries userId.
                if (BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE || BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_PERSONAL_UPDATE) {
                    activity.updatePresenter2.updateCompanyInfo(
                        activity.enterpriseId,
                        activity.enterpriseName,
                        null,
                        null,
                        null,
                        null,
                        null,
                        activity.userId,
                        null,
                        null,
                        activity.workPostCode,
                        activity.plateId
                    )
                }
            }
            "work_year" -> {
                activity.workYearCode = items[position].codeVal
                // Same states and userId as work post, but the code goes in the slot two places
                // earlier in the argument list.
                if (BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE || BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_PERSONAL_UPDATE) {
                    activity.updatePresenter2.updateCompanyInfo(
                        activity.enterpriseId,
                        activity.enterpriseName,
                        null,
                        null,
                        null,
                        null,
                        null,
                        activity.userId,
                        null,
                        activity.workYearCode,
                        null,
                        activity.plateId
                    )
                }
            }
            "school_size" -> {
                activity.schoolSize = items[position].codeVal
                // School size, like industry category, is sent only in the company update state.
                if (BusinessInfoActivity.currentState == BusinessInfoActivity.UpdateState.STATE_COMPANY_UPDATE) {
                    activity.updatePresenter2.updateCompanyInfo(
                        activity.enterpriseId,
                        activity.enterpriseName,
                        null,
                        activity.schoolSize,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        activity.plateId
                    )
                }
            }
        }
        // selectedText may be null, in which case no label changes, though the code was still
        // stored and sent.
        activity.selectedText?.text = date
        activity.selectedText?.setTextColor(Color.parseColor("#333333"))
    }
}

/*
 * Takes the area dialog's result and submits only the chosen school through the activity's
 * presenter, with the other five fields passed as empty strings. A null school throws at the
 * non-null assertion, and cancelling does nothing.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.ui.widget.AreaSelectDialog

class PersonalInputCallback(private val activity: PersonalActivity): AreaSelectDialog.AreaSelectListener {
        override fun onSelected(school: String?) {
            activity.perfectInfoPresenter.subimtPerfectInfo("", "",
                    "", "", school!!, "")
        }

        override fun onCancel() {

        }

}

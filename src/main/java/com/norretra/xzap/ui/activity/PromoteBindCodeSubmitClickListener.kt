/*
 * On submit, reads the code field, trims surrounding whitespace and passes the result to the
 * presenter's bindCard.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R

class PromoteBindCodeSubmitClickListener(private val activity: PromoteBindCodeActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val codeEt = activity.findViewById<EditText>(R.id.et_code)
        activity.presenter.bindCard(codeEt.text.toString().trim())
    }
}

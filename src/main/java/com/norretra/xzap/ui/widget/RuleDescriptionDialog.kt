/*
 * Alert dialog that shows the given text in the dialog_rule_description layout and closes through
 * DismissClickListener on tv_confirm. After it is shown, it widens to full width with 41dp side
 * padding and a fixed vertical padding.
 */
package com.norretra.xzap.ui.widget

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.norretra.xzap.R
import com.norretra.xzap.inflateView
import com.norretra.xzap.utils.DisplayUtils

/**
 * 规则说明对话框
 */
class RuleDescriptionDialog : AlertDialog {

    var activity: Activity
    var content: String

    constructor(mActivity: Activity, content: String) : super(mActivity, R.style.CommontDialogStyle) {
        this.activity = mActivity
        this.content = content
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = context.inflateView(R.layout.dialog_rule_description)
        view.findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener(DismissClickListener(this))
        // content is read only here, so changing it after the dialog is created does not update
        // the displayed text.
        view.findViewById<TextView>(R.id.tv_content).text = content
        setContentView(view)
    }

    override fun show() {
        super.show()
        val attributes: WindowManager.LayoutParams
        window!!.apply {
            attributes = this.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The 80 for top and bottom is in raw pixels, because setPadding takes pixels. The
            // vertical gap therefore varies with screen density, while the sides use converted dp.
            decorView.setPadding(DisplayUtils.dpToPx(41f,activity),80,DisplayUtils.dpToPx(41f,activity),80)
            this.attributes = attributes
        }
    }
}

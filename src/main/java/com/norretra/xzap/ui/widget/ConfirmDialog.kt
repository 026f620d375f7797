/*
 * Alert dialog that shows a caller-supplied layout and attaches PopupDismissClickListener to that
 * layout's tv_confirm view. After it is shown, it stretches to full width, with 41dp of padding on
 * each side.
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
 * 使用指定布局的确认对话框
 */
class ConfirmDialog : AlertDialog {

    var activity: Activity

    var layoutId: Int

    constructor(mActivity: Activity, layoutId: Int) : super(mActivity, R.style.CommontDialogStyle) {
        this.activity = mActivity
        this.layoutId = layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain a TextView with id tv_confirm. Otherwise findViewById returns
        // null and the next call throws a NullPointerException.
        val view = context.inflateView(layoutId)
        val confirmButton = view.findViewById<TextView>(R.id.tv_confirm)
        confirmButton.setOnClickListener(PopupDismissClickListener(this))
        setContentView(view)
    }

    override fun show() {
        super.show()
        val attributes: WindowManager.LayoutParams
        window!!.apply {
            attributes = this.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Decor padding narrows the content. On a screen 360dp wide, the dialog body is 360 -
            // 2 × 41 = 278dp wide.
            decorView.setPadding(DisplayUtils.dpToPx(41f, activity), 0,
                    DisplayUtils.dpToPx(41f, activity), 0)
            this.attributes = attributes
        }
    }
}

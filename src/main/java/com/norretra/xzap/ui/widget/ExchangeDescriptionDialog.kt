/*
 * An AlertDialog that inflates the given layout, puts content into its tv_content text and closes
 * from its tv_confirm button through DialogDismissClickListener. show then sizes the window to
 * full width and content height, with side and vertical padding on the decor view.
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

class ExchangeDescriptionDialog(var mActivity: Activity, var content: String, var layoutId: Int) :
        AlertDialog(mActivity, R.style.CommontDialogStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = context.inflateView(layoutId)
        val dismiss = view.findViewById<TextView>(R.id.tv_confirm)
        val tv = view.findViewById<TextView>(R.id.tv_content)
        tv.text=content
        dismiss.setOnClickListener(DialogDismissClickListener(this))
        setContentView(view)
    }

    override fun show() {
        // The window is adjusted only after super.show(), once the dialog has been created.
        super.show()
        val window = window
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        // Horizontal padding is 41dp converted to pixels, while the vertical 80 is raw pixels.
        window!!.decorView.setPadding(DisplayUtils.dpToPx(41f, mActivity), 80, DisplayUtils.dpToPx(41f, mActivity), 80)
        window!!.attributes = lp
    }

}

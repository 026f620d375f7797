/*
 * Bottom sheet dialog that lets the user pick one string from dataList on a wheel. The constructor
 * sizes the window and inflates the layout, but the inflated view is attached only in onCreate.
 * The cancel and confirm text views get listeners that hold this dialog. A caller's
 * OnCancelClickListener is stored through setOnBtnClickListener.
 */
package com.norretra.xzap.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.wx.wheelview.widget.WheelView
import com.norretra.xzap.R
import com.norretra.xzap.inflateView
import d.i.a.a.a_2

class DialogChooseCategory(context: Context, var dataList: MutableList<String>) : Dialog(context, R.style.ActionSheetDialogStyle) {

    private val view: View

    internal var wheelview: WheelView<String>
    internal var cancelClickListener: OnCancelClickListener? = null

    /**
     * Callback that takes the chosen item text and its position in dataList.
     */
    interface OnCancelClickListener {
        fun onItemSelected(item: String, position: Int)
    }

    init {
        // The window must already exist here. It fills the screen width, wraps its content height
        // and sits at the bottom edge.
        val dialogWindow = window!!
        val attributes = dialogWindow.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.setGravity(Gravity.START or Gravity.END or Gravity.BOTTOM)
        dialogWindow.attributes = attributes
        view = context.inflateView(R.layout.dialog_choose_category)
        wheelview = view.findViewById(R.id.wheelview)
        val tv_cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure = view.findViewById<TextView>(R.id.tv_sure)
        tv_cancel.setOnClickListener(ChooseCategoryDismissClickListener(this))
        tv_sure.setOnClickListener(WheelConfirmClickListener(this))
        // Runs only after wheelview has been found, since it configures that view.
        initWeelView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
    }

    private fun initWeelView() {
        wheelview.setWheelAdapter(a_2(context))
        wheelview.setWheelSize(3)
        wheelview.setWheelData(dataList)
        // The style values come from fixed colors and sizes plus the personal_setting_normal color
        // resource.
        val style = WheelView.d_2()
        style.f = 18
        style.c = Color.parseColor("#808080")
        style.d = Color.parseColor("#272727")
        style.e = 15
        style.b = context.resources.getColor(R.color.personal_setting_normal)
        wheelview.setStyle(style)
        wheelview.setSkin(WheelView.c_2.Holo)
    }

    /**
     * 设置按钮监听
     */
    fun setOnBtnClickListener(cancleClickListener: OnCancelClickListener) {
        this.cancelClickListener = cancleClickListener
    }

}

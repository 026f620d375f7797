/*
 * Shows a long custom toast: inflates item_integral_toast, puts the message in its text view and
 * anchors it to the top of the screen, pushed down by five sevenths of the default display height.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import com.norretra.xzap.R

/**
 * Toast
 */

class IntegralToast {
    fun showIntegralToast(context: Context, messageType: String) {
        // Inflate the toast layout
        val toastView = LayoutInflater.from(context).inflate(R.layout.item_integral_toast, null)
        val toastText = toastView.findViewById<View>(R.id.tv_toast) as TextView
        toastText.text = messageType
        val toast = Toast(context)
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val screenheight: Int = display.height


        // Example: a 1400 px tall display gives a y offset of 1000 px from the top.
        toast.setGravity(Gravity.TOP, 0, screenheight * 5 / 7)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setView(toastView)
        toast.show()
    }
}

/*
 * Keeps the course map passed to showDialog and gives it to a DialogCourseChoosePay when the
 * dialog is created, so the map must be set before show runs.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norretra.xzap.ui.widget.DialogCourseChoosePay

/**
 * 购买课程：弹出支付方式选择。
 */
class CourseBuyDialogFragment : DialogFragment() {
    /**
     * Stays empty unless showDialog replaces it, so an instance made another way builds its dialog
     * from an empty map.
     */
    private var courseInfosMap: MutableMap<String, String?> = LinkedHashMap()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = DialogCourseChoosePay(requireActivity(), courseInfosMap)

    companion object {
        fun showDialog(manager: FragmentManager, activity: Activity, courseInfosMap: MutableMap<String, String?>, tag: String?, type: String) {
            // The map is set on the new instance before show, so the later onCreateDialog call
            // sees it.
            CourseBuyDialogFragment().apply { this.courseInfosMap = courseInfosMap }.show(manager, tag)
        }
    }
}

/*
 * Shows a bottom sheet with two wheels for picking a year and a month between two timestamps. The
 * constructor inflates the layout, fills the year list and the year-to-months map through
 * getDateDatas, and then configures both wheels; onCreate only installs the prepared view. The
 * sure button dismisses the dialog and reports the chosen pair as text to the listener set through
 * setOnBtnClickListener. The cancel button only dismisses.
 */
package com.norretra.xzap.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.wx.wheelview.widget.WheelView
import com.norretra.xzap.R
import com.norretra.xzap.inflateView
import com.norretra.xzap.utils.DateUtils
import d.i.a.a.a_2

/**
 * @Description 年 月 对话框
 */
class SelectDateDialog(context: Context, startTime: Long, endTime: Long) : Dialog(context, R.style.ActionSheetDialogStyle) {
    /**
     * Year labels, newest first once getDateDatas reverses them.
     */
    private val yearList = ArrayList<String>()
    /**
     * Maps each year label to its month labels, which are unpadded, e.g. "3" rather than "03".
     */
    private val yearMap = mutableMapOf<String, List<String>>()
    /**
     * Holds a single listener; setOnBtnClickListener replaces any earlier one, and while it is
     * null the sure button reports nothing.
     */
    private var cancelClickListener: onCancelClickListener? = null
    private lateinit var dialogView: View
    private lateinit var yearWheelView: WheelView<String>
    private lateinit var monthWheelView: WheelView<String>

    /**
     * Runs before onCreate, so the wheels already hold data when the dialog is first shown.
     */
    init {
        with(window!!) {
            attributes.width = LinearLayout.LayoutParams.MATCH_PARENT
            attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.START or Gravity.END or Gravity.BOTTOM)
            // Reassigning the attributes pushes the changed width and height back to the window.
            attributes = attributes
        }
        /* ----------- 初始化View ----------- */
        dialogView = context.inflateView(R.layout.dialog_selected_date)
        // Lookups go through the inflated dialogView rather than the dialog, because
        // setContentView has not run yet.
        yearWheelView = dialogView.findViewById(R.id.year_weelview)
        monthWheelView = dialogView.findViewById(R.id.month_wheelview)
        val cancelTextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val sureTextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        /* ----------- 点击事件 ----------- */
        cancelTextView.setOnClickListener(DismissClickListener())
        sureTextView.setOnClickListener(SureClickListener())
        /* ----------- 初始化数据 ----------- */
        getDateDatas(startTime, endTime)
        /* ----------- 初始化滚轮 ----------- */
        initWeelView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogView)
    }

    private fun initWeelView() {
        /* ----------- set adapter ----------- */
        yearWheelView.setWheelAdapter(a_2(context))
        monthWheelView.setWheelAdapter(a_2(context))
        /* ----------- set size ----------- */
        yearWheelView.setWheelSize(3)
        monthWheelView.setWheelSize(3)
        val style = WheelView.d_2()
        style.f = 18
        style.c = Color.parseColor("#808080")
        style.d = Color.parseColor("#272727")
        style.e = 15
        style.b = context.resources.getColor(R.color.personal_setting_normal)
        monthWheelView.setStyle(style)
        yearWheelView.setStyle(style)
        monthWheelView.setSkin(WheelView.Skin.Holo)
        yearWheelView.setSkin(WheelView.Skin.Holo)

        yearWheelView.a(monthWheelView)
        /* ----------- set data ----------- */
        yearWheelView.setWheelData(yearList)
        // The month wheel starts with the months of whichever year the year wheel has selected
        // once its data is set.
        monthWheelView.setWheelData(yearMap[yearWheelView.selectionItem])
        /* ----------- set union ----------- */
        yearWheelView.a(yearMap as HashMap<String, List<String>>?)
    }

    /**
     * For 2021-10 to 2023-03 this yields 2021 → 10..12, 2022 → 1..12 and 2023 → 1..3, with
     * yearList ordered 2023, 2022, 2021. Within a single year, e.g. 2023-03 to 2023-07, it yields
     * only 3..7. If the start year is after the end year, nothing is added. Each call appends to
     * yearList and then reverses the whole list.
     */
    fun getDateDatas(startTime: Long, endTime: Long): Map<String, List<String>> {
        val startYear = DateUtils.formatMillis(startTime, "yyyy").toInt()
        val endYear = DateUtils.formatMillis(endTime, "yyyy").toInt()
        val startMonth = DateUtils.formatMillis(startTime, "MM").toInt()
        val endMonth = DateUtils.formatMillis(endTime, "MM").toInt()

        for (year in startYear..endYear) {
            val cityList = ArrayList<String>()
            if (year == startYear && startYear != endYear) {
                for (month in startMonth..12) {
                    cityList.add(month.toString())
                }
            } else if (year == endYear && startYear != endYear) {
                for (month in 1..endMonth) {
                    cityList.add(month.toString())
                }
            } else {
                if (startYear != endYear) {
                    for (month in 1..12) {
                        cityList.add(month.toString())
                    }
                } else {
                    // Both ends fall in the same year, so only startMonth through endMonth are
                    // listed.
                    for (month in startMonth..endMonth) {
                        cityList.add(month.toString())
                    }
                }
            }
            yearList?.add(year.toString())
            yearMap[year.toString()] = cityList
        }
        yearList?.reverse()
        return yearMap
    }

    inner class DismissClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            dismiss()
        }
    }

    inner class SureClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Dismisses first, then passes text such as 2023年3月 built from both wheels'
            // selections.
            dismiss()
            if (cancelClickListener != null) {
                cancelClickListener!!.onCancel(yearWheelView?.getSelectionItem()+ "年" + monthWheelView?.getSelectionItem()+"月")
            }

        }
    }

    fun setOnBtnClickListener(cancleClickListener: onCancelClickListener) {
        this.cancelClickListener = cancleClickListener
    }

    interface onCancelClickListener {
        fun onCancel(value: String)

    }
}

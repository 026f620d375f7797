/*
 * Marker view that labels a highlighted MPAndroidChart entry, using the tv_value text of the
 * item_markerview layout.
 */
package com.norretra.xzap.ui.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.norretra.xzap.R

class ChartMarkerView : MarkerView {

    /**
     * Constructor. Sets up the MarkerView with the item_markerview layout.
     */
    constructor(context: Context) : super(context, R.layout.item_markerview)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val tvContent = findViewById<TextView>(R.id.tv_value)
        // A null entry makes the safe call yield null, so the label shows the text "null".
        tvContent.text = e?.c().toString()
        super.refreshContent(e, highlight)
    }

    /**
     * With width 100 and height 40 this gives (-50, -32), which centres the marker over the point
     * and puts its bottom edge 8 px below it.
     */
    override fun getOffset(): MPPointF {
        return MPPointF((-(width / 2)).toFloat(), (-height + 8).toFloat())
    }
}

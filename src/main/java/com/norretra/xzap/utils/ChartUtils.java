/*
 * Helpers for line charts built with the charting library. One clears a chart and shows white
 * placeholder text. One collects any number of data sets into one data object and hands it to the
 * chart. One builds a styled data set from entries, a label and two colours.
 */
package com.norretra.xzap.utils;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.l;
import com.github.mikephil.charting.data.o;
import com.github.mikephil.charting.data.p;

import d.b.a.a.c.i_2;
import d.b.a.a.c.j_2;

import java.util.List;

public class ChartUtils {
    /**
     * 无数据时得显示
     */
    public static void showNoDataText(i_2 chart) {
        chart.f();
        chart.r();
        chart.setNoDataText("你还没有记录");
        chart.setNoDataTextColor(Color.WHITE);
        // Forces a redraw so the placeholder text appears at once.
        chart.invalidate();
    }

    /**
     * 设置图表数据
     */
    public static void setChartData(j_2 chart, o... sets) {
        l lineData = new l();
        // Data sets are added in the order given; calling with no sets gives the chart an empty
        // data object.
        for (o dataSet : sets) {
            lineData.a(dataSet);
        }
        // 在图表中显示数据
        chart.setData(lineData);
        chart.invalidate();
    }

    /**
     * 主LineDataSet
     */
    public static p createLineDataSet(
            List<Entry> entries,
            String label,
            @ColorInt int color,
            @ColorInt int circleColor,
            boolean loadMessage) {
        p set = new p(entries, label);
        set.j(circleColor);
        set.e(color);
        //曲线
        set.a(p.a_2.HORIZONTAL_BEZIER);
        set.c(true);
        set.j(false);
        set.i(true);
        set.a(true);
        set.k(0);
        // The two settings below take circleColor only when loadMessage is true; otherwise they
        // keep the data set's defaults.
        if (loadMessage) {
            set.d(true);
            set.m(circleColor);
        }
        set.n(circleColor);
        set.j(3.5f);
        set.h(1f);
        return set;
    }
}

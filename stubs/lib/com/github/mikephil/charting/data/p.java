// Stand-in for MPAndroidChart's LineDataSet under its minified name p (not served): one line's points and style.
package com.github.mikephil.charting.data;

import java.util.List;

public class p implements o {
    final List<Entry> entries;
    final String label;
    int color, circleColor;

    public p(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    /** setCircleColor */
    public void j(int color) {
        circleColor = color;
    }

    /** setColor */
    public void e(int color) {
        this.color = color;
    }

    /** setMode */
    public void a(a_2 mode) {
    }

    /**
     * This and every setter below ignores its argument, unlike the library's setters, so the style
     * they stand for never reaches the data set.
     */
    public void c(boolean value) {
    }

    public void j(boolean value) {
    }

    public void i(boolean value) {
    }

    public void a(boolean value) {
    }

    public void k(int value) {
    }

    public void d(boolean value) {
    }

    public void m(int value) {
    }

    public void n(int value) {
    }

    public void j(float value) {
    }

    public void h(float value) {
    }

    /** Mode */
    public enum a_2 { HORIZONTAL_BEZIER }
}

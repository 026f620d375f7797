// Stand-in for MPAndroidChart's Entry (not served): one chart point.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x, y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** getY */
    public float c() {
        return y;
    }
}

// Stand-in for MPAndroidChart's LineData under its minified name l (not served): the data sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class l {
    final List<o> dataSets = new ArrayList<>();

    /** addDataSet */
    public void a(o set) {
        dataSets.add(set);
    }
}

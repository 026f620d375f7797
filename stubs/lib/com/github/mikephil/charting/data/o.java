// Stand-in for MPAndroidChart's ILineDataSet under its minified name o (not served).
package com.github.mikephil.charting.data;

public interface o {
}

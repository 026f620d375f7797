// Stand-in for MPAndroidChart's Highlight (not served): the highlighted value handed to a marker.
package com.github.mikephil.charting.highlight;

public class Highlight {
}

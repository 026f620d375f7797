// Stand-in for MPAndroidChart's LineChart under its minified name j_2 (not served): holds its line data.
package d.b.a.a.c;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.l;

public class j_2 extends i_2 {
    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(l data) {
        this.data = data;
    }
}

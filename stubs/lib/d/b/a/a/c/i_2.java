// Stand-in for MPAndroidChart's Chart under its minified name i_2 (not served): a plain view holding its data, showing the no-data text.
package d.b.a.a.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class i_2 extends View {
    protected Object data;
    private String noDataText = "";
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    /** clear */
    public void f() {
        data = null;
        invalidate();
    }

    /** clearValues */
    public void r() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        textPaint.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }
}

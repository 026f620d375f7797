// Stand-in for WheelView's ArrayWheelAdapter under its minified name d.i.a.a.a_2 (not served): one styled text row per item.
package d.i.a.a;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends BaseAdapter {
    private final Context context;
    private List<?> data = new ArrayList<>();
    private WheelView<?> wheel;

    public a_2(Context context) {
        this.context = context;
    }

    /** Called by WheelView when it takes this adapter or new data. */
    public void bind(WheelView<?> wheel, List<?> data) {
        this.wheel = wheel;
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        view.setText(String.valueOf(data.get(position)));
        WheelView.d_2 style = wheel.getStyle();
        boolean selected = position == wheel.getSelection();
        if (style != null) {
            view.setTextColor(selected ? style.c : style.d);
            view.setTextSize(selected ? style.f : style.e);
        }
        return view;
    }
}

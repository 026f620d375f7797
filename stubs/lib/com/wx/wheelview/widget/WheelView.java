// Stand-in for wx WheelView (not served): a ListView showing its data with one selected row, joinable to a next wheel.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import java.util.HashMap;
import java.util.List;

import d.i.a.a.a_2;

public class WheelView<T> extends ListView {
    private a_2 wheelAdapter;
    private List<T> data;
    private int selection;
    private d_2 style;
    private WheelView<T> joined;
    private HashMap<String, List<T>> joinedData;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemClickListener((parent, view, position, id) -> select(position));
    }

    public void setWheelAdapter(a_2 adapter) {
        wheelAdapter = adapter;
        adapter.bind(this, data);
        setAdapter(adapter);
    }

    /** Rows shown at once; the layout gives the height here. */
    public void setWheelSize(int size) {
    }

    public void setStyle(d_2 style) {
        this.style = style;
        if (wheelAdapter != null) wheelAdapter.notifyDataSetChanged();
    }

    public d_2 getStyle() {
        return style;
    }

    public void setSkin(Skin skin) {
        holoDividers();
    }

    public void setSkin(c_2 skin) {
        holoDividers();
    }

    /** The Holo skin draws its row borders in the style's colour b. */
    private void holoDividers() {
        setDivider(new ColorDrawable(style == null ? Color.LTGRAY : style.b));
        setDividerHeight(1);
    }

    public void setWheelData(List<T> data) {
        this.data = data;
        selection = 0;
        if (wheelAdapter != null) wheelAdapter.bind(this, data);
        showJoined();
    }

    public int getSelection() {
        return selection;
    }

    public int getCurrentPosition() {
        return selection;
    }

    public T getSelectionItem() {
        return data == null || selection >= data.size() ? null : data.get(selection);
    }

    /** join: the next wheel follows this wheel's selection. */
    public void a(WheelView<T> next) {
        joined = next;
    }

    /** joinDatas: the next wheel's data per selected item of this wheel. */
    public void a(HashMap<String, List<T>> data) {
        joinedData = data;
    }

    private void select(int position) {
        selection = position;
        if (wheelAdapter != null) wheelAdapter.notifyDataSetChanged();
        showJoined();
    }

    private void showJoined() {
        if (joined != null && joinedData != null) joined.setWheelData(joinedData.get(String.valueOf(getSelectionItem())));
    }

    /** WheelViewStyle: b divider colour, c/f selected text colour/size, d/e text colour/size (sp). */
    public static class d_2 {
        public int b, c, d, e, f;
    }

    public enum Skin { Holo }

    public enum c_2 { Holo }
}

/*
 * Shows the adapter's color strip in a full-width dialog at the bottom of the screen, built in
 * code. Tapping a color stores its id in previewColorId and reports onColorPreview. The confirm
 * button reports onColorSelected only when something was previewed, while the cancel button and
 * cancel() both report onColorReset. Every exit clears previewColorId, so each opening starts with
 * no pending choice.
 */
package com.norretra.xzap.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norretra.xzap.ui.adapter.ColorPickerAdapter;

/**
 * 海报文字颜色选择框：点一个颜色即预览，“确定”采用，“取消”恢复原来的颜色。
 */
public class ColorPicker extends Dialog {
    /**
     * 可选的颜色（颜色资源 id）
     */
    public static final int[] COLORS = {
            android.R.color.black, android.R.color.white, android.R.color.darker_gray,
            android.R.color.holo_red_light, android.R.color.holo_orange_light,
            android.R.color.holo_green_light, android.R.color.holo_blue_light, android.R.color.holo_purple
    };

    public interface ColorPickerCallback {
        void onColorSelected(int colorId);

        void onColorPreview(int colorId);

        void onColorReset();
    }

    private final ColorPickerAdapter adapter;
    private ColorPickerCallback callback;
    /**
     * Zero means no color has been previewed. Resource ids are never zero, so this value cannot
     * clash with a real choice.
     */
    private int previewColorId;

    public ColorPicker(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity; any other context throws ClassCastException here.
        adapter = new ColorPickerAdapter((Activity) context);
        adapter.setOnColorSelectedListener(colorId -> {
            previewColorId = colorId;
            if (callback != null) {
                callback.onColorPreview(colorId);
            }
        });
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void cancel() {
        // Dialog routes back presses and outside touches through cancel(), so those exits undo the
        // preview too.
        previewColorId = 0;
        if (callback != null) {
            callback.onColorReset();
        }
        super.cancel();
    }

    /**
     * @param color 当前文字颜色值（不是资源 id）
     */
    public void setColor(int color) {
        // notifyDataSetChanged rebinds every item so the highlight follows the new color.
        adapter.setSelectedColor(color);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout buttons = new LinearLayout(getContext());
        // Zero width with weight 1 splits the row evenly between the two buttons.
        buttons.addView(button("取消", false), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", true), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView);
        setContentView(root);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }

    private TextView button(String text, boolean confirm) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        // 12dp of padding; at density 2 that is 24 px on each side.
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        // Confirm with no preview reports nothing and just closes. Cancel reports a reset even if
        // nothing was previewed. dismiss() does not pass through cancel(), so the reset is not
        // sent twice.
        button.setOnClickListener(v -> {
            if (callback != null) {
                if (confirm && previewColorId != 0) {
                    callback.onColorSelected(previewColorId);
                } else if (!confirm) {
                    callback.onColorReset();
                }
            }
            previewColorId = 0;
            dismiss();
        });
        return button;
    }
}

/*
 * Overrides three hooks of JZVideoPlayerStandard. The non-Wi-Fi prompt becomes a fresh AlertDialog
 * wired to ConfirmClickListener, RetryClickListener and DismissCancelListener. Hiding the controls
 * is posted as a ResetUiTask. A click on the clarity button builds a popup list, while every other
 * click goes to the parent.
 */
package com.norretra.xzap.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norretra.xzap.R;

import java.util.LinkedHashMap;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * 播放器基类：标准播放器加上自己的流量提示框、清晰度弹窗和控件自动隐藏。
 */
public class PlayerView extends JZVideoPlayerStandard {

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void showWifiDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.tips_not_wifi)
                .setPositiveButton(R.string.tips_not_wifi_confirm, new ConfirmClickListener(this))
                .setNegativeButton(R.string.tips_not_wifi_cancel, new RetryClickListener(this))
                .setOnCancelListener(new DismissCancelListener(this))
                .create().show();
    }

    @Override
    public void dissmissControlView() {
        // 只在有视频播放或暂停时隐藏控件
        if (currentState != CURRENT_STATE_NORMAL && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            // post queues the reset on the view's UI thread, whichever thread calls this.
            post(new ResetUiTask(this));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.clarity) {
            super.onClick(v);
            return;
        }
        // 清晰度列表，每一项的 tag 是它的序号
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.jz_layout_clarity, null);
        // Adds one row per entry of the first data source map, in its insertion order. JZUtils
        // supplies the label for each index.
        LinkedHashMap map = (LinkedHashMap) dataSourceObjects[0];
        for (int i = 0; i < map.size(); i++) {
            TextView item = (TextView) View.inflate(getContext(), R.layout.jz_layout_clarity_item, null);
            item.setText(JZUtils.getKeyFromDataSource(dataSourceObjects, i));
            item.setTag(i);
            item.setOnClickListener(new PopupItemClickListener(this, layout));
            layout.addView(item, i);
        }
        // Focusable, so the popup takes key input such as back. It opens below the clarity button.
        clarityPopWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        clarityPopWindow.showAsDropDown(clarity);
    }
}

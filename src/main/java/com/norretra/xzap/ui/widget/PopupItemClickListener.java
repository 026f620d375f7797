package com.norretra.xzap.ui.widget;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Handles a tap on one resolution entry in the popup. The tapped view's tag must hold its Integer
 * index.
 */
class PopupItemClickListener implements View.OnClickListener {
    final PlayerView owner;
    final LinearLayout layout;

    PopupItemClickListener(PlayerView playerView, LinearLayout linearLayout) {
        this.owner = playerView;
        layout = linearLayout;

    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        //切换清晰度
        owner.onStatePreparingChangingUrl(index, owner.getCurrentPositionWhenPlaying());
        // The time text is rebuilt from the new selection. Child i of the layout must correspond
        // to index i: the entry at currentUrlMapIndex gets the accent colour and every other entry
        // turns white.
        owner.clarity.setText(cn.jzvd.JZUtils.getKeyFromDataSource(owner.dataSourceObjects, owner.currentUrlMapIndex));
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (i == owner.currentUrlMapIndex) {
                ((TextView) layout.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) layout.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
            }
        }

        // The popup may already be gone, so the dismiss is guarded.
        if (owner.clarityPopWindow != null) {
            owner.clarityPopWindow.dismiss();
        }

    }
}

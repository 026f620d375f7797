/*
 * Forwards a tag click to the flow layout's text-click listener with the clicked TextView and its
 * current text; that listener must be set before any click.
 */
package com.norretra.xzap.ui.widget;

import android.view.View;
import android.widget.TextView;

class FlowTagClickListener implements View.OnClickListener {
    final FlowLayout flowLayout;
    final TextView textView;

    FlowTagClickListener(FlowLayout flowLayout, TextView textView) {
        this.flowLayout = flowLayout;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        this.flowLayout.onTextClickListener.onTextClick(this.textView, this.textView.getText().toString());
    }
}

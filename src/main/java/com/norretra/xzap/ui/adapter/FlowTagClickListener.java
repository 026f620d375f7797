/*
 * Passes a tapped tag's text from the FlowLayout to the adapter's clickListener as a search word.
 */
package com.norretra.xzap.ui.adapter;

import android.widget.TextView;

import com.norretra.xzap.ui.widget.FlowLayout;

class FlowTagClickListener implements FlowLayout.OnTextClickListener {
 final SearchHistoryAdapter host;

 FlowTagClickListener(SearchHistoryAdapter arg1) {
  super();
  this.host = arg1;
 }

 public void onTextClick(TextView arg2, String arg3) {
  this.host.clickListener.onWordClick(arg3);
     }
}

/*
 * Asks the adapter to show every history entry by calling setShowAll with true when clicked.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
 final SearchHistoryAdapter host;

 ToggleClickListener(SearchHistoryAdapter arg1) {
  super();
  this.host = arg1;
 }

 public void onClick(View arg2) {
  this.host.setShowAll(true);
     }
}

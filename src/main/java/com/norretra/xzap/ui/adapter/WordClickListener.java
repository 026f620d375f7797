/*
 * Sends the word shown in a history row to the adapter's clickListener when the row is clicked.
 */
package com.norretra.xzap.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.norretra.xzap.R;

class WordClickListener implements View.OnClickListener {
 final SearchHistoryAdapter host;
 final BaseViewHolder holder;

 WordClickListener(SearchHistoryAdapter arg1, BaseViewHolder arg2) {
  super();
  this.host = arg1;
  this.holder = arg2;
 }

 public void onClick(View arg3) {
  // The word is read from the holder's tv_word view at click time, so a recycled holder reports
  // the text it currently shows.
  String v0 = (String) ((TextView)this.holder.getView(R.id.tv_word)).getText();
  this.host.clickListener.onWordClick(v0);
     }
}

/*
 * When a history word is tapped, it is written into the search box and a search is started right
 * after.
 */
package com.norretra.xzap.ui.activity

import android.widget.EditText
import com.norretra.xzap.R
import com.norretra.xzap.ui.adapter.SearchHistoryAdapter

internal class HomeSearchTagListener(
        private val activity: HomeSearchActivity
) : SearchHistoryAdapter.OnSearchWordClickListener {

    override fun onWordClick(word: String?) {
        // A null word leaves the field empty, since TextView.setText treats null as empty text.
        activity.findViewById<EditText>(R.id.et_search).setText(word)
        activity.search()
    }
}

package com.norretra.xzap.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.norretra.xzap.R

/**
 * Shows the clear icon only while the search box has text.
 */
class HomeSearchTextWatcher(private val activity: HomeSearchActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    /**
     * Empty text also hides the search result. Non-empty text only shows the icon and leaves the
     * result as it is.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isEmpty()) {
            activity.showSearchResult(false)
            activity.findViewById<ImageView>(R.id.iv_clean).visibility = View.GONE
        } else {
            activity.findViewById<ImageView>(R.id.iv_clean).visibility = View.VISIBLE
        }
    }

}

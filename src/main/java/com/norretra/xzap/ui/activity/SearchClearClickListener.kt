/*
 * Resets HomeSearchActivity's search by emptying et_search, hiding the search results and showing
 * the keyboard again.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import android.widget.EditText
import com.norretra.xzap.R

internal class SearchClearClickListener(private val activity: HomeSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.findViewById<EditText>(R.id.et_search)!!.setText("")
        activity.showSearchResult(false)
        activity.showKeyboard()
    }
}

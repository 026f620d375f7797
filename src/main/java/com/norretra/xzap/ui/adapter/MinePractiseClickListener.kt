/*
 * Opens the web page of the practice at a row index fixed when the listener is made, adding a
 * comment flag to its url.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import com.norretra.xzap.R
import com.norretra.xzap.bean.MinePractiseInfo
import com.norretra.xzap.ui.activity.CommonWebActivity

class MinePractiseClickListener(private val adapter: MinePractiseRvAdapter, private val position: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // The flag is joined with &, so a url ending in ?id=5 becomes one ending in
        // ?id=5&comment=1.
        val url = (adapter.practiceList[position] as MinePractiseInfo).url + "&comment=1"
        CommonWebActivity.start(adapter.context, url, adapter.context.getString(R.string.practices_title))
    }

}

/*
 * Shows or hides the row's self-test section on each click and swaps the arrow icon to match.
 */
package com.norretra.xzap.ui.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R

class SelfTestToggleClickListener(private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val view = holder.getView<LinearLayout>(R.id.ll_item_selftest)
        // Only GONE counts as hidden, so a section that is INVISIBLE is set to GONE on click.
        if (view.visibility == View.GONE) {
            view.visibility = View.VISIBLE
            holder.setImageResource(R.id.iv_arrow, R.drawable.lower)
        }
        else {
            view.visibility = View.GONE
            holder.setImageResource(R.id.iv_arrow, R.drawable.ic_common_enter)
        }
    }
}

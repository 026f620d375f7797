/*
 * Click listener that makes its owner fragment run loadData on each click.
 */
package com.norretra.xzap.ui.base

import android.view.View

internal class FragmentClickListener internal constructor(private val owner: BaseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.loadData()
    }
}

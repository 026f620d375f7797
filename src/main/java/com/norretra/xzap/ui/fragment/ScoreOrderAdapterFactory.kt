/*
 * Builds a ScoreOrderRvAdapter with an empty list. The fragment must be attached, because its
 * activity is read with !!.
 */
package com.norretra.xzap.ui.fragment

import com.norretra.xzap.ui.adapter.ScoreOrderRvAdapter

internal class ScoreOrderAdapterFactory(
    private val fragment: ScoreOrderFragment
) : () -> ScoreOrderRvAdapter {

    override fun invoke(): ScoreOrderRvAdapter {
        return ScoreOrderRvAdapter(fragment.activity!!, mutableListOf())
    }
}

/*
 * Appends a batch of search results to the list shown by a SearchContentFragment, as a no-argument
 * action usable wherever a () -> Unit is expected.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.ui.adapter.SearchContentRvAdapter

class AddSearchDataAction(
    private val owner: SearchContentFragment,
    private val data: MutableList<GetSearchResultProtocal>
) : Function0<Unit> {
    override fun invoke() {
        addDataToAdapter()
    }

    private fun addDataToAdapter() {
        val recyclerView = owner.view?.findViewById<RecyclerView>(R.id.recyclerView)
        // The fragment's view must exist and its list must already hold a SearchContentRvAdapter,
        // or this cast throws.
        val adapter = recyclerView?.adapter as SearchContentRvAdapter
        adapter.addData(data)
    }
}

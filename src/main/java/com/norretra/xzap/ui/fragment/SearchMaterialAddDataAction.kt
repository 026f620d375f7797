/*
 * Appends a list of search results to the owning fragment's list, run later as a no-argument
 * function, which reads the adapter from the fragment's current view at that moment.
 */
package com.norretra.xzap.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetSearchResultProtocal
import com.norretra.xzap.ui.adapter.SearchMaterialRvAdapter

class SearchMaterialAddDataAction(private val owner: SearchMaterialFragment, private val items: List<GetSearchResultProtocal>) : () -> Unit {
    override fun invoke() = addDataToAdapter()
    
    private fun addDataToAdapter() {
        // The RecyclerView is found by id in the fragment's current view.
        val recyclerView = owner.view?.findViewById<RecyclerView>(R.id.recyclerView)
        (recyclerView?.adapter as SearchMaterialRvAdapter).addData(items)   
    }
}

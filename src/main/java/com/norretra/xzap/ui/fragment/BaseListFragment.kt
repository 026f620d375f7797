package com.norretra.xzap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norretra.xzap.R

abstract class BaseListFragment : Fragment() {
    var recyclerView: RecyclerView? = null
    var swipeRefresh: SwipeRefreshLayout? = null
    var visibleToUser: Boolean = false
    var loaded: Boolean = false
    var loadingMore: Boolean = false
    var lazyEnabled: Boolean = true

    private val canLazyLoad: Boolean
        get() = visibleToUser && lazyEnabled

    /**
     * The first time the page turns visible with lazy loading enabled and its view exists, both
     * lazyLoad and refreshData run. loaded marks that this has happened.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        if (canLazyLoad && !loaded && view != null) {
            loaded = true
            lazyLoad()
            refreshData()
        }
    }

    abstract fun getLayoutId(): Int

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(getLayoutId(), container, false)
        recyclerView = root.findViewById(R.id.recycler_view)
        swipeRefresh = root.findViewById(R.id.swipe_refresh)
        // container!! throws if the view is inflated without a parent.
        val layoutManager = LinearLayoutManager(container!!.getContext())
        recyclerView?.setLayoutManager(layoutManager)
        initView()
        // Visibility set before the view exists is handled here, once the views are ready.
        if (canLazyLoad && !loaded) {
            loaded = true
            lazyLoad()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loaded = false
    }

    abstract fun initView()

    abstract fun refreshData()

    abstract fun lazyLoad()
}

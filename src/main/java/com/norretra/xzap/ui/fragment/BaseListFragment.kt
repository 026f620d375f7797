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
     * Each time the page turns visible with lazy loading enabled, both lazyLoad and refreshData
     * run. loaded is not checked here.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.visibleToUser = isVisibleToUser
        if (canLazyLoad) {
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
        // Visibility set before the view exists also passes this check. In that case lazyLoad runs
        // a second time, now with the views ready.
        if (canLazyLoad) {
            lazyLoad()
        }
        return root
    }

    abstract fun initView()

    abstract fun refreshData()

    abstract fun lazyLoad()
}

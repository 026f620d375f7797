/*
 * Pages three order fragments in a fixed order. Each page has a fixed title, and the adapter
 * tracks which fragment is currently shown. The list can be passed in at construction or replaced
 * later with setFragments. setPrimaryItem keeps currentFragment pointing at the page the pager
 * reports as primary, and primaryFragment exposes that page.
 */
package com.norretra.xzap.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norretra.xzap.ui.fragment.SalesOrderFragment
import com.norretra.xzap.ui.fragment.ScoreOrderFragment
import com.norretra.xzap.ui.fragment.SalesOrderListFragment

class OrderPagerAdapter(fm: FragmentManager, fragments: List<Fragment>): BaseFragmentPagerAdapter(fm) {
    /**
     * The adapter reads this list on each call to getCount and getItem, so a replacement shows up
     * on their next call.
     */
    private var fragments: List<Fragment>

    /** PromoteSalesOrderActivity (as SalesOrderVpAdapter) starts it empty and hands its pages to setFragments. */
    constructor(fm: FragmentManager) : this(fm, ArrayList())

    /**
     * Only the list reference is swapped here, so the caller decides when the pager refreshes.
     */
    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }
    /**
     * Indexed by page position, so getPageTitle throws ArrayIndexOutOfBoundsException for any
     * position of 3 or more.
     */
    private val titles = arrayOf("课程订单", "积分订单","会员订单")
    init {
        this.fragments = fragments
    }
    /**
     * Holds a blank Fragment until setPrimaryItem first runs for position 0, 1 or 2.
     */
    var currentFragment: Fragment = Fragment()
    val primaryFragment: Fragment
        get() = currentFragment

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 2 read the list directly, so a list shorter than three throws
     * IndexOutOfBoundsException; any other position returns null.
     */
    override fun getItem(position: Int): Fragment? {
        when(position){
            0->{
                return fragments[0]
            }
            1->{
                return fragments[1]
            }
            2->{
                return fragments[2]
            }
        }
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The casts require positions 0, 1 and 2 to hold SalesOrderFragment, ScoreOrderFragment and
     * SalesOrderListFragment. Any other type throws ClassCastException.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // A position outside 0 to 2 leaves currentFragment as it was.
        when(position){
            0->{
                currentFragment = obj as SalesOrderFragment
            }
            1->{
                currentFragment = obj as ScoreOrderFragment
            }
            2->{
                currentFragment = obj as SalesOrderListFragment
            }
        }
        // The base class still receives every call, whatever the position.
        super.setPrimaryItem(container, position, obj)
    }
}

/** The sales-order pager, as PromoteSalesOrderActivity names it. */
typealias SalesOrderVpAdapter = OrderPagerAdapter

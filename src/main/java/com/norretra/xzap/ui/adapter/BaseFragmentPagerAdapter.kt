package com.norretra.xzap.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Base of the fragment pagers in this package: each gives getCount and getItem, most getPageTitle.
 * Item ids (and so the fragment tags) are this adapter's own: a new adapter on a pager shows its own fragments.
 */
abstract class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val firstId = (++adapters).toLong() shl 32

    override fun getItemId(position: Int): Long = firstId + position

    private companion object {
        var adapters = 0
    }
}

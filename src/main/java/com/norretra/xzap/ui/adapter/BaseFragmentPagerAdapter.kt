package com.norretra.xzap.ui.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Base of the fragment pagers in this package: each gives getCount and getItem, most getPageTitle.
 */
abstract class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm)

/*
 * Serves a fixed list of fragments to a state-saving pager: the page at each position is the
 * list's fragment at that index, and the count is the list's size.
 */
package com.norretra.xzap.ui.adapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FragmentArrayPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

  private ArrayList<Fragment> fragments;

  public FragmentArrayPagerAdapter(androidx.fragment.app.FragmentManager fm, ArrayList<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }
}

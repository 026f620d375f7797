/*
 * Backs a pager with a list of fragments, returning the fragment at each index as its page and the
 * list's size as the page count. The constructor stores the context as well, but getItem and
 * getCount read only the fragment list.
 */
package com.norretra.xzap.ui.adapter;

import android.content.Context;
import android.text.SpannableString;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

  private SpannableString titleText;
  private List<Fragment> fragments;
  private List<String> titles = new ArrayList<>();
  private Context context;

  public FragmentListPagerAdapter(androidx.fragment.app.FragmentManager fm, Context context, List<Fragment> fragments) {
    super(fm);
    this.fragments = fragments;
    this.context = context;
  }

  @Override public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override public int getCount() {
    return fragments.size();
  }

}

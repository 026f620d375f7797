/*
 * Pages through recommended posters in a ViewPager. instantiateItem inflates a page, loads the
 * friend's poster image with Glide, adds the page to the container and returns that view as the
 * page key, which destroyItem removes again. A long press on the image saves the poster through
 * PosterLongClickListener.
 */
package com.norretra.xzap.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.norretra.xzap.R;
import com.norretra.xzap.bean.RecommendFriend;
import com.norretra.xzap.help.GlideLoader;

import java.util.List;

public class RecommendPosterPagerAdapter extends PagerAdapter {

  List<RecommendFriend> friends;
  Activity activity;

  public RecommendPosterPagerAdapter(Activity activity, List<RecommendFriend> friends) {
    this.friends = friends;
    this.activity = activity;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Identity comparison works because instantiateItem returns the page view as its key.
    return view == object;
  }

  @Override
  public int getCount() {
    return friends.size();
  }

  @Override public void destroyItem(@NonNull ViewGroup container, int position,
      @NonNull Object object) {
    container.removeView((View) object);
  }

  @NonNull @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    // Inflated without a parent and added to the container by hand below, since a pager adapter
    // must add its own pages.
    View view = LayoutInflater.from(activity).inflate(R.layout.item_make_poster_vp, null, false);
    ImageView imageView = view.findViewById(R.id.iv_head);
    // Caches every form of the image on disk and keeps the memory cache, so paging back reuses the
    // loaded poster.
    GlideLoader.with(activity).load(friends.get(position).getPosterUrl())
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(false).into(imageView);
    container.addView(view);
    // Long press rather than tap triggers saving; the listener captures this page's position.
    imageView.setOnLongClickListener(new PosterLongClickListener(this, position));
    return view;
  }
}

/*
 * Pages through poster templates in a ViewPager. instantiateItem inflates a page, loads the
 * template image with Glide, adds the page to the container and returns the page view itself as
 * the page key; destroyItem removes that view again. A tap on a page's image opens its details
 * through PosterDetailClickListener.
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
import com.norretra.xzap.bean.PosterDetailInfo;
import com.norretra.xzap.help.GlideLoader;

import java.util.List;

public class PosterPagerAdapter extends PagerAdapter {

  List<PosterDetailInfo> posters;
  Activity activity;

  public PosterPagerAdapter(Activity activity, List<PosterDetailInfo> posters) {
    this.posters = posters;
    this.activity = activity;
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    // Identity comparison works because instantiateItem returns the page view as its key.
    return view == object;
  }

  @Override
  public int getCount() {
    return posters.size();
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
    // loaded template image.
    GlideLoader.with(activity).load(posters.get(position).getTemplateImgUrl())
        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).skipMemoryCache(false).into(imageView);
    container.addView(view);
    // The listener captures this page's position, and posts are read from the list when tapped.
    imageView.setOnClickListener(new PosterDetailClickListener(this, position));
    return view;
  }
}

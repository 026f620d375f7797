/*
 * Pages through a list of image URLs, showing each one in a PhotoView that Glide fills. ViewPager
 * calls instantiateItem to build a page and destroyItem to drop it. The page view itself serves as
 * the page key, so isViewFromObject compares by identity. getCount follows imgs, so under the
 * PagerAdapter contract, changes to the list take effect only after notifyDataSetChanged.
 */
package com.norretra.xzap.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.github.chrisbanes.photoview.PhotoView
import com.norretra.xzap.R
import com.norretra.xzap.help.GlideLoader
import com.norretra.xzap.inflateView

class ImagePagerAdapter(var context: Context, var imgs: MutableList<String>) : PagerAdapter() {
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Casts the key back to the View that instantiateItem returned.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return imgs.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = context.inflateView(R.layout.item_course_ppt_review, container, false)
        val photoView = itemView.findViewById<PhotoView>(R.id.photoView)
        // An empty list gives a count of zero, so ViewPager does not call this method; the guard
        // stops imgs[position] from throwing if it is called anyway.
        if (imgs.isNotEmpty()) {
            // Cross-fades in, keeps memory caching on, caches both the source and the decoded
            // image on disk, and requests immediate priority.
            GlideLoader.getRequestManager(context)
                .load(imgs[position])
                .transition(DrawableTransitionOptions.withCrossFade())
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.IMMEDIATE)
                .into(photoView)
        }
        container.addView(itemView)
        // The returned view is the key that isViewFromObject and destroyItem later receive.
        return itemView
    }
}

/*
 * Pages through courseware images in a ViewPager, one zoomable PhotoView per page, plus one
 * trailing end page with a highlighted notice when isLimit is set. instantiateItem picks the end
 * layout for the last position and otherwise loads the image at that index, and each page view is
 * its own key. Taps on an image and on the end page both go to one OnPicClickListener, and nothing
 * happens while none is set.
 */
package com.norretra.xzap.ui.adapter

import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.chrisbanes.photoview.PhotoView
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetCoursewareImgsProtocal
import com.norretra.xzap.ui.base.BaseViewPagerAdapter
import com.norretra.xzap.utils.ImageLoader

class CoursewareDetailVpAdapter(var imgList: List<GetCoursewareImgsProtocal.ImageListBean>,
                                val mActivity: Activity, var isLimit: Boolean) : BaseViewPagerAdapter(), View.OnClickListener {



    /**
     * Counts only image pages, while getCount adds the optional end page. So with 5 images and
     * isLimit set, this returns 5 and getCount returns 6.
     */
    override fun getRealCount(): Int {
        return imgList.size
    }

    override fun getCount(): Int {
        return imgList.size + checkIsLimit()
    }

    // One extra trailing page is shown when the preview is limited
    private fun checkIsLimit(): Int {
        return if (isLimit) 1 else 0
    }

    private var mChildCount = 0

    private var onPicClickListener: OnPicClickListener? = null

    fun setOnPicClickListener(onPicClickListener: OnPicClickListener) {
        this.onPicClickListener = onPicClickListener
    }

    /**
     * After notifyDataSetChanged sets mChildCount to the page count, each of the next that many
     * calls returns POSITION_NONE, so the ViewPager drops and re-creates its existing pages. With
     * 3 images and isLimit set, four calls do so before falling back to the base behaviour.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (mChildCount > 0) {
            mChildCount--
            PagerAdapter.POSITION_NONE
        } else {
            super.getItemPosition(`object`)
        }
    }

    override fun notifyDataSetChanged() {
        mChildCount = count
        super.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_courseware_detail || v.id == R.id.linearLayout) {
            onPicClickListener?.onPicClick()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // This check comes before imgList is indexed, because the end page's position equals
        // imgList.size and would be out of range. The span below recolours characters 20 to 25 of
        // the notice.
        if (isLimit && position == count - 1) {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.item_courseware_detail_list_end, container, false)
            val linearLayout = view.findViewById<View>(R.id.linearLayout) as LinearLayout
            linearLayout.setOnClickListener(this)
            val textView = view.findViewById<View>(R.id.textView) as TextView
            val ss = SpannableStringBuilder("预览已经结束，如果需要继续浏览阅读，\n请点击发送邮件获取原文档，感谢您的支持！")
            ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.courseware_list_end_text_color)), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ss
            container.addView(view)
            return view
        }
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_courseware_detail_list, container, false)
        val imageView = inflate.findViewById<View>(R.id.iv_courseware_detail) as PhotoView
        imageView.setOnClickListener(this)
        ImageLoader.buildRequest(mActivity, imgList[position].docImgUrl).dontAnimate().skipMemoryCache(false).priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
        container.addView(inflate)
        return inflate
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    interface OnPicClickListener {
        fun onPicClick()
    }



}

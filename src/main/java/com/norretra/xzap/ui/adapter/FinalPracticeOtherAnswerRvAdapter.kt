/*
 * Binds one student's answer to a final practice task, with avatar, expandable answer text, an
 * image grid, post date, optional homework attachment and the teacher's review. Image URLs are
 * collected from the item's imgs and passed both to the grid and to a click listener. The
 * attachment block and review block are shown or hidden per item, and a triangle pointer is
 * positioned from measured widths of the review labels. Every branch sets visibility both ways
 * because holders are reused.
 */
package com.norretra.xzap.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norretra.xzap.R
import com.norretra.xzap.bean.UserOperation
import com.norretra.xzap.ui.widget.FinalPracticeExpandableTextView
import com.norretra.xzap.ui.widget.MultipleImageLayout
import com.norretra.xzap.utils.DateUtils.formatMillis
import com.norretra.xzap.utils.ImageLoader

class FinalPracticeOtherAnswerRvAdapter(var dataList:MutableList<UserOperation>):
    BaseQuickAdapter<UserOperation, BaseViewHolder>(R.layout.item_final_practice_other_list,dataList) {

    override fun convert(helper: BaseViewHolder, item: UserOperation) {
        //用戶头像url
        ImageLoader.loadDefault(helper.itemView.context,item.userHeadimgurl,helper.getView(R.id.iv_head))
        helper.getView<FinalPracticeExpandableTextView>(R.id.tv_studentAnswer_content).setText(item.operationContent)

        //图片
        val mImageUrls = mutableListOf<String>()
        // A fresh list is built on every bind so URLs from a previously bound item never carry
        // over.
        for (images in item.imgs){
            mImageUrls.add(images.imgUrl)
        }
        helper.getView<MultipleImageLayout>(R.id.multiple_image_view).run {
            setData(mImageUrls)
            mImageUrls?.also {
                setOnImageViewClickListener(PhotoPickerLauncher(it,helper))
            }
        }
        helper.setText(R.id.tv_name,item.userName)
            .setText(R.id.tv_reply_time,"发表于"+formatMillis(item.createTime, "yyyy-MM-dd"))

        //作业附件
        if (!TextUtils.isEmpty(item.fileName)) {
            helper.setGone(R.id.layout_homework,true)
                .setText(R.id.tv_homework_file_name,item.fileName)
            ImageLoader.loadDefault(helper.itemView.context,
                item.fileIconUrl,helper.getView(R.id.iv_homework))
            helper.getView<LinearLayout>(R.id.layout_homework).setOnClickListener(HomeworkLinkClickListener(helper,item))
        } else {
            helper.setGone(R.id.layout_homework,false)
        }

        //三角形位置
        var reviewsText = helper.getView<View>(R.id.tv_reviews_text)
        var layoutParam1 = reviewsText.layoutParams as LinearLayout.LayoutParams
        // Both labels are measured with UNSPECIFIED specs to get their natural widths before
        // layout has run.
        reviewsText.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        helper.getView<View>(R.id.tv_reviews_status).measure(
            View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED))
        var imageParam = helper.getView<View>(R.id.iv_triangle).layoutParams as LinearLayout.LayoutParams
        // The margin places the triangle under the middle of the reviews text, counted from the
        // right: with a 60px text, 10px margin and 40px status label it is 15 + 30 + 10 + 40 = 95.
        imageParam.rightMargin = 15 + reviewsText.measuredWidth/2 + layoutParam1.rightMargin +
                helper.getView<View>(R.id.tv_reviews_status).measuredWidth
        helper.getView<View>(R.id.iv_triangle).layoutParams = imageParam

        //老師的回復評價
        if (TextUtils.isEmpty(item.reviewContent)){
            helper.setText(R.id.tv_reviews_status,"未评").setGone(R.id.layout_review,false)
                .setGone(R.id.iv_triangle,false)
        }else{
            helper.setText(R.id.tv_reviews_status,"已评").setGone(R.id.layout_review,true)
                .setGone(R.id.iv_triangle,true)
                .setText(R.id.tv_reviews,item.reviewContent)
                .setText(R.id.tv_reviews_name,item.lecturerName)
            //老師頭像url
            ImageLoader.loadDefault(helper.itemView.context,item.lecturerHeadimgurl,helper.getView(R.id.iv_reviews_head))
        }

    }
}

/*
 * Connects DayPictureActivity's annotated fields to views in its inflated layout and hooks a click
 * listener onto six of them. bind looks up each required id in source, casts the view to the
 * field's type and stores it on target. For clickable ids, the same view then gets its own
 * listener object, which holds this binder and the target. unbind clears the same eleven fields,
 * so the activity stops referring to the views.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.norretra.xzap.R;

public class DayPictureActivity$$ViewBinder<T extends DayPictureActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an error when an id is missing from the layout, so every id
     * listed here must exist in it. The description strings only feed that error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for each clickable entry. It holds the found view long enough to cast it
        // into the field and then attach that id's listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_show_picture, "field 'mIvShowPicture' and method 'onClick'");
        target.mIvShowPicture = finder.castView(view, R.id.iv_show_picture, "field 'mIvShowPicture'");
        view.setOnClickListener(new DayPictureClickListenerOne(this, target));
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
        view.setOnClickListener(new DayPictureClickListenerTwo(this, target));
        // Views without a click handler are looked up and cast in one step, with no temporary.
        target.mTvOrganizationName = finder.castView(finder.findRequiredView(source, R.id.tv_organization_name, "field 'mTvOrganizationName'"), R.id.tv_organization_name, "field 'mTvOrganizationName'");
        view = (View) finder.findRequiredView(source, R.id.edit_name, "field 'mEditName' and method 'onClick'");
        target.mEditName = finder.castView(view, R.id.edit_name, "field 'mEditName'");
        view.setOnClickListener(new DayPictureClickListenerThree(this, target));
        view = (View) finder.findRequiredView(source, R.id.all_save_picture, "field 'mAllSavePicture' and method 'onClick'");
        target.mAllSavePicture = finder.castView(view, R.id.all_save_picture, "field 'mAllSavePicture'");
        view.setOnClickListener(new DayPictureClickListenerFour(this, target));
        view = (View) finder.findRequiredView(source, R.id.all_share_pengyouquan, "field 'mAllSharePengyouquan' and method 'onClick'");
        target.mAllSharePengyouquan = finder.castView(view, R.id.all_share_pengyouquan, "field 'mAllSharePengyouquan'");
        view.setOnClickListener(new DayPictureClickListenerFive(this, target));
        target.mALLBtnIcon = finder.castView(finder.findRequiredView(source, R.id.all_btn_icon, "field 'mALLBtnIcon'"), R.id.all_btn_icon, "field 'mALLBtnIcon'");
        view = (View) finder.findRequiredView(source, R.id.iv_up, "field 'mImageViewUp' and method 'onClick'");
        target.mImageViewUp = finder.castView(view, R.id.iv_up, "field 'mImageViewUp'");
        view.setOnClickListener(new DayPictureClickListenerSix(this, target));
        target.mIvShowDate = finder.castView(finder.findRequiredView(source, R.id.iv_show_date, "field 'mIvShowDate'"), R.id.iv_show_date, "field 'mIvShowDate'");
        target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        target.picContainer = finder.castView(finder.findRequiredView(source, R.id.layout_pic_container, "field 'picContainer'"), R.id.layout_pic_container, "field 'picContainer'");
    }

    /**
     * Nulls exactly the eleven fields bind assigned. The views keep their listeners; only the
     * target's references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.mIvShowPicture = null;
        target.mIvBack = null;
        target.mTvOrganizationName = null;
        target.mEditName = null;
        target.mAllSavePicture = null;
        target.mAllSharePengyouquan = null;
        target.mALLBtnIcon = null;
        target.mImageViewUp = null;
        target.mIvShowDate = null;
        target.tv_content = null;
        target.picContainer = null;
    }
}

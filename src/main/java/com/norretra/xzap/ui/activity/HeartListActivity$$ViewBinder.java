/*
 * Connects HeartListActivity's annotated fields to views in its inflated layout through
 * ButterKnife's finder, and clears them again on unbind. bind looks up each required view by id,
 * casts it to the field's type and stores it on the target. The back, edit and delete views also
 * get click listeners that hold this binder and the target. unbind nulls the six fields but leaves
 * those listeners on the views.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.norretra.xzap.R;
import com.norretra.xzap.ui.widget.NoScollViewPager;

public class HeartListActivity$$ViewBinder<T extends HeartListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is what the finder reports if the id is missing or the cast
        // fails, naming both the field and the click method.
        view = finder.findRequiredView(source, R.id.register_back, "field 'registerBack' and method 'onClick'");
        target.registerBack = finder.castView(view, R.id.register_back, "field 'registerBack'");
        view.setOnClickListener(new HeartListClickListenerOne(this, target));
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
        view.setOnClickListener(new HeartListClickListenerTwo(this, target));
        target.courseTab = finder.castView(finder.findRequiredView(source, R.id.course_tab, "field 'courseTab'"), R.id.course_tab, "field 'courseTab'");
        target.vpList = finder.castView(finder.findRequiredView(source, R.id.vp_list, "field 'vpList'"), R.id.vp_list, "field 'vpList'");
        target.editDialog = finder.castView(finder.findRequiredView(source, R.id.afl_edit_dialog, "field 'editDialog'"), R.id.afl_edit_dialog, "field 'editDialog'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
        view.setOnClickListener(new HeartListClickListenerThree(this, target));
    }

    @Override
    public void unbind(T target) {
        target.registerBack = null;
        target.tvEdit = null;
        target.courseTab = null;
        target.vpList = null;
        target.editDialog = null;
        target.tvDelete = null;
    }
}

/*
 * Binds JoinGroupActivity's seven annotated fields to views in its layout via ButterKnife's
 * finder, and nulls them on unbind. Each view is found by id and cast to its field's type; a
 * missing id or a wrong type fails with the quoted description. The back and copy views also get
 * click listeners that hold this binder and the target activity. Those listeners stay on the views
 * after unbind.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norretra.xzap.R;

public class JoinGroupActivity$$ViewBinder<T extends JoinGroupActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The same view is both stored in the field and given the click listener, so the lookup is
        // done once for both.
        view = finder.findRequiredView(source, R.id.global_back, "field 'globalBack' and method 'onViewClicked'");
        target.globalBack = finder.castView(view, R.id.global_back, "field 'globalBack'");
        view.setOnClickListener(new JoinGroupClickListenerOne(this, target));
        target.globalTitle = finder.castView(finder.findRequiredView(source, R.id.global_title, "field 'globalTitle'"), R.id.global_title, "field 'globalTitle'");
        target.ivCover = finder.castView(finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'");
        target.tvDesc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'");
        target.rl01 = finder.castView(finder.findRequiredView(source, R.id.rl_01, "field 'rl01'"), R.id.rl_01, "field 'rl01'");
        target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onViewClicked'");
        target.btnCopy = finder.castView(view, R.id.btn_copy, "field 'btnCopy'");
        view.setOnClickListener(new JoinGroupClickListenerTwo(this, target));
    }

    @Override
    public void unbind(T target) {
        target.globalBack = null;
        target.globalTitle = null;
        target.ivCover = null;
        target.tvDesc = null;
        target.rl01 = null;
        target.tvContent = null;
        target.btnCopy = null;
    }
}

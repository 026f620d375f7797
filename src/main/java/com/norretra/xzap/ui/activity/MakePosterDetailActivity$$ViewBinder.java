/*
 * Connects MakePosterDetailActivity's view fields to the views of whichever template layout the
 * activity inflated, and detaches them again. bind looks up each id in source through the
 * ButterKnife Finder and casts it to the field's type. For the eight clickable views, it also
 * attaches a separate listener object built from this binder and the target. unbind sets the same
 * 25 fields back to null.
 */
package com.norretra.xzap.ui.activity;

import android.view.View;

import com.norretra.xzap.R;

public class MakePosterDetailActivity$$ViewBinder<T extends com.norretra.xzap.ui.activity.MakePosterDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Required lookups make the Finder throw, with the given description in the message, when the
   * layout lacks the id. Optional lookups return null instead. The description strings only feed
   * those error messages.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each clickable view is looked up once into view, stored in its field and then given its
    // listener. The description names onViewClicked, which the activity declares for these same
    // eight ids.
    view = finder.findRequiredView(source, 2131231090, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, 2131231090, "field 'ivBack'");
    view.setOnClickListener(new MakePosterDetailClickListenerOne(this, target));
    view = finder.findRequiredView(source, R.id.iv_revoke, "field 'ivRevoke' and method 'onViewClicked'");
    target.ivRevoke = finder.castView(view, R.id.iv_revoke, "field 'ivRevoke'");
    view.setOnClickListener(new MakePosterDetailClickListenerTwo(this, target));
    target.relativelayout = finder.castView(finder.findRequiredView(source, R.id.relativelayout, "field 'relativelayout'"), R.id.relativelayout, "field 'relativelayout'");
    target.relCanvas = finder.castView(finder.findRequiredView(source, R.id.rel_canvas, "field 'relCanvas'"), R.id.rel_canvas, "field 'relCanvas'");
    view = finder.findRequiredView(source, R.id.ll_uploadpic, "field 'llUploadpic' and method 'onViewClicked'");
    target.llUploadpic = finder.castView(view, R.id.ll_uploadpic, "field 'llUploadpic'");
    view.setOnClickListener(new MakePosterDetailClickListenerThree(this, target));
    target.ivCover = finder.castView(finder.findRequiredView(source, 2131231119, "field 'ivCover'"), 2131231119, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.ll_fontcolor, "field 'llFontcolor' and method 'onViewClicked'");
    target.llFontcolor = finder.castView(view, R.id.ll_fontcolor, "field 'llFontcolor'");
    view.setOnClickListener(new MakePosterDetailClickListenerFour(this, target));
    view = finder.findRequiredView(source, R.id.ll_savepic, "field 'llSavepic' and method 'onViewClicked'");
    target.llSavepic = finder.castView(view, R.id.ll_savepic, "field 'llSavepic'");
    view.setOnClickListener(new MakePosterDetailClickListenerFive(this, target));
    view = finder.findRequiredView(source, R.id.ll_sharepic, "field 'llSharepic' and method 'onViewClicked'");
    target.llSharepic = finder.castView(view, R.id.ll_sharepic, "field 'llSharepic'");
    view.setOnClickListener(new MakePosterDetailClickListenerSix(this, target));
    // This lookup is optional, so the field stays null when the inflated template has no such id.
    // It is assigned without a cast.
    target.view = finder.findOptionalView(source, 2131232156, null);
    target.stvContent = finder.castView(finder.findRequiredView(source, R.id.stv_content, "field 'stvContent'"), R.id.stv_content, "field 'stvContent'");
    target.stvName = finder.castView(finder.findRequiredView(source, R.id.stv_name, "field 'stvName'"), R.id.stv_name, "field 'stvName'");
    // stvTel is optional, so templates without it leave the field null. The activity checks it for
    // null before each use.
    target.stvTel = finder.castView((View) finder.findOptionalView(source, R.id.stv_tel, null), R.id.stv_tel, "field 'stvTel'");
    target.ivColor = finder.castView(finder.findRequiredView(source, R.id.iv_color, "field 'ivColor'"), R.id.iv_color, "field 'ivColor'");
    target.tvColor = finder.castView(finder.findRequiredView(source, R.id.tv_color, "field 'tvColor'"), R.id.tv_color, "field 'tvColor'");
    view = finder.findRequiredView(source, R.id.rl_03, "field 'rl03' and method 'onViewClicked'");
    target.rl03 = finder.castView(view, R.id.rl_03, "field 'rl03'");
    view.setOnClickListener(new MakePosterDetailClickListenerSeven(this, target));
    target.rl02 = finder.castView(finder.findRequiredView(source, R.id.rl_02, "field 'rl02'"), R.id.rl_02, "field 'rl02'");
    view = finder.findRequiredView(source, R.id.clv_logo, "field 'clv_logo' and method 'onViewClicked'");
    target.clv_logo = finder.castView(view, R.id.clv_logo, "field 'clv_logo'");
    view.setOnClickListener(new MakePosterDetailClickListenerEight(this, target));
    target.tv_logo = finder.castView(finder.findRequiredView(source, R.id.tv_logo, "field 'tv_logo'"), R.id.tv_logo, "field 'tv_logo'");
    target.tv_eq = finder.castView(finder.findRequiredView(source, R.id.tv_eq, "field 'tv_eq'"), R.id.tv_eq, "field 'tv_eq'");
    target.ivQr = finder.castView(finder.findRequiredView(source, R.id.iv_qr, "field 'ivQr'"), R.id.iv_qr, "field 'ivQr'");
    // The field tv_name_guide is bound to the view_01 id, not to an id that shares its name.
    target.tv_name_guide = finder.castView(finder.findRequiredView(source, R.id.view_01, "field 'tv_name_guide'"), R.id.view_01, "field 'tv_name_guide'");
    // rlCover, ivBg2 and ivBg3 are optional and end up null in templates whose layout lacks them.
    target.rlCover = finder.castView(finder.findOptionalView(source, R.id.rl_cover, null), R.id.rl_cover, "field 'rlCover'");
    target.ivBg2 = finder.castView(finder.findOptionalView(source, R.id.iv_bg_2, null), R.id.iv_bg_2, "field 'ivBg2'");
    target.ivBg3 = finder.castView(finder.findOptionalView(source, R.id.iv_bg_3, null), R.id.iv_bg_3, "field 'ivBg3'");
  }

  @Override public void unbind(T target) {
    // Clearing every field drops the activity's references to the inflated views. Each field that
    // bind sets is cleared here.
    target.ivBack = null;
    target.ivRevoke = null;
    target.relativelayout = null;
    target.relCanvas = null;
    target.llUploadpic = null;
    target.ivCover = null;
    target.llFontcolor = null;
    target.llSavepic = null;
    target.llSharepic = null;
    target.view = null;
    target.stvContent = null;
    target.stvName = null;
    target.stvTel = null;
    target.ivColor = null;
    target.tvColor = null;
    target.rl03 = null;
    target.rl02 = null;
    target.clv_logo = null;
    target.tv_logo = null;
    target.tv_eq = null;
    target.ivQr = null;
    target.tv_name_guide = null;
    target.rlCover = null;
    target.ivBg2 = null;
    target.ivBg3 = null;
  }
}

/*
 * Fills the sign-in popup's views by id. It chooses the icon from pictureType, sets the greeting
 * and prompt texts, and builds the days and ranking lines with color spans over their variable
 * parts.
 */
package com.norretra.xzap.ui.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norretra.xzap.R;
import com.norretra.xzap.utils.PopupWindowBuilder;

/**
 * Every value is captured at construction, so the popup shows them as they were when the binder
 * was made.
 */
class SignInViewBinder implements PopupWindowBuilder.ViewIndexBinder<View> {
  final DayPictureActivity activity;
  final int pictureType;
  final String goodMorningText;
  final String promptText;
  final int signDays;
  final String rankText;

  SignInViewBinder(DayPictureActivity activity, int pictureType, String goodMorningText, String promptText, int signDays, String rankText) {
    this.activity = activity;
    this.pictureType = pictureType;
    this.goodMorningText = goodMorningText;
    this.promptText = promptText;
    this.signDays = signDays;
    this.rankText = rankText;
  }

  @Override
  public void bindIndexed(View view, int index) {
    switch (index) {
      case R.id.iv_pic_icon:
        ImageView iv_icon = (ImageView) view;
        // Types 1 and 2 share one drawable; any other pictureType outside 1 to 4 leaves the icon
        // untouched.
        if (pictureType == 1) {
          iv_icon.setImageResource(R.drawable.day_pic_01);
        } else if (pictureType == 2) {
          iv_icon.setImageResource(R.drawable.day_pic_01);
        } else if (pictureType == 3) {
          iv_icon.setImageResource(R.drawable.day_pic_02);
        } else if (pictureType == 4) {
          iv_icon.setImageResource(R.drawable.day_pic_03);
        }
        break;
      case R.id.tv_goodmoring:
        ((TextView) view).setText(goodMorningText);
        break;
      case R.id.tv_prompt:
        ((TextView) view).setText(promptText);
        break;
      case R.id.sign_success:
        TextView sign_success = (TextView) view;
        String signdaycontent = "第" + signDays + "天打卡成功";
        // The foreground span stops four characters before the end, so it covers the day part; for
        // signDays 7, "第7天打卡成功" has length 7 and the span covers indices 0 to 3.
        SpannableString signStyle = new SpannableString(signdaycontent);
        // 设置字体颜色
        signStyle.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA401")), 0, signdaycontent.length()-4, Spanned.SPAN_COMPOSING);
        sign_success.setText(signStyle);
        break;
      case R.id.tv_ranking:
        TextView tv_ranking = (TextView) view;
        String ranking = "您是第 "+rankText+" 位签到者";
        // The background span runs from index 3 to length minus 4, so it covers rankText with its
        // surrounding spaces; rankText "12" gives a length-11 string and a span from 3 to 7.
        SpannableString rankingStyle = new SpannableString(ranking);
        // 设置背景颜色
        rankingStyle.setSpan(new BackgroundColorSpan(Color.parseColor("#FFA401")), 3, ranking.length()-4, Spanned.SPAN_COMPOSING);
        tv_ranking.setText(rankingStyle);
        break;
    }
  }
}

/*
 * Runs the same steps as GuideLoginButtonListener. It records 3.9.2 under the guide-version key
 * through the application context, starts PhoneloginActivity, then finishes the guide so it leaves
 * the back stack.
 */
package com.norretra.xzap.ui.activity;

import android.content.Intent;
import android.view.View;

import com.norretra.xzap.global.Constant;
import com.norretra.xzap.utils.SharedPrefsUtils;

class GuideLoginListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideLoginListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPrefsUtils.putString2(
                activity.getApplicationContext(),
                Constant.SharedPrefs.instance.getGuideVersionKey(),
                "3.9.2"
        );
        activity.startActivity(new Intent(activity.getApplicationContext(), PhoneloginActivity.class));
        activity.finish();
    }
}

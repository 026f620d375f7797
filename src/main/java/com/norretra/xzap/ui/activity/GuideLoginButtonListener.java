/*
 * Click handler on the guide screen. It stores the fixed value 3.9.2 under the guide-version
 * preference key, opens PhoneloginActivity, and finishes GuideActivity so that back does not
 * return to the guide.
 */
package com.norretra.xzap.ui.activity;

import android.content.Intent;
import android.view.View;

import com.norretra.xzap.global.Constant;
import com.norretra.xzap.utils.SharedPrefsUtils;

class GuideLoginButtonListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideLoginButtonListener(GuideActivity activity) {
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

// Stand-in for Umeng share's UMShareAPI (not served): a plain WeChat sign-in host.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Signing in with WeChat is a host: the plain stand-in answers, on the main looper, as a user who authorised, with
 * ids derived from the app's package and the platform (no real identity).
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(activity, platform, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(activity, platform, listener);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String user = Integer.toHexString((activity.getPackageName() + "/" + platform).hashCode());
        Map<String, String> data = new HashMap<>();
        data.put("openid", "openid-" + user);
        data.put("unionid", "unionid-" + user);
        data.put("name", "user-" + user);
        data.put("iconurl", "");
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(platform));
        main.post(() -> listener.onComplete(platform, 0, data));
    }
}

// Stand-in for Umeng share's ShareAction (not served): a plain share host.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

/**
 * Sharing to WeChat is a host: the plain stand-in takes the first platform offered as the one chosen and reports
 * the share as started, then as done, on the main looper.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        platform = platforms[0];
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** The board opens; the user picks the platform in a later turn of the main looper. */
    public void open(ShareBoardConfig config) {
        new Handler(Looper.getMainLooper()).post(this::share);
    }

    public void share() {
        final SHARE_MEDIA chosen = platform;
        final UMShareListener l = listener;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> l.onStart(chosen));
        main.post(() -> l.onResult(chosen));
    }
}

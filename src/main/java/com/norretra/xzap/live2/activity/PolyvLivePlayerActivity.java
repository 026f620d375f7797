package com.norretra.xzap.live2.activity;

import android.content.Context;
import android.content.Intent;

import com.norretra.xzap.live.activity.PolyvPlayerActivity;

/**
 * 观看直播: the live class screen a live detail opens, that is the live player screen, started with the user,
 * the channel, the live id and the cover image shown while no stream plays.
 */
public class PolyvLivePlayerActivity extends PolyvPlayerActivity {

    public static void start(Context context, String uid, String cid, String id, String adUrl) {
        Intent intent = new Intent(context, PolyvLivePlayerActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("cid", cid);
        intent.putExtra("ID", id);
        intent.putExtra("ADURL", adUrl);
        context.startActivity(intent);
    }
}

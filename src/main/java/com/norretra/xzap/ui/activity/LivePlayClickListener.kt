/*
 * Opens the live player for the current user on click; channel id, id and cover URL come from
 * liveDetailInfo and are passed as null while it is unset.
 */
package com.norretra.xzap.ui.activity

import android.view.View
import com.norretra.xzap.live2.activity.PolyvLivePlayerActivity
import com.norretra.xzap.utils.ClipboardUtils

internal class LivePlayClickListener(private val activity: LiveDetailActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        PolyvLivePlayerActivity.start(
            activity,
            ClipboardUtils.getUserId(),
            activity.liveDetailInfo?.channelId,
            activity.liveDetailInfo?.id,
            activity.liveDetailInfo?.adCoverUrl
        )
    }

}

/*
 * Receives Umeng share callbacks for a ShareHelper; only onStart acts, asking the presenter for
 * the rule's points as soon as a share begins.
 */
package com.norretra.xzap.help

import android.text.TextUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareListener(private val shareHelp: ShareHelp) : UMShareListener {

	override fun onStart(share_media: SHARE_MEDIA?) {
		// 请求该规则的分享积分
		if (!TextUtils.isEmpty(shareHelp.scoreRuleId)) {
			shareHelp.sharePresenter.getShareScore(shareHelp.scoreRuleId)
		}
	}

	override fun onResult(share_media: SHARE_MEDIA?) {
	}

	override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
	}

	override fun onCancel(share_media: SHARE_MEDIA?) {

	}
}

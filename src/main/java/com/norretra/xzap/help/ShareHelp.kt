/*
 * Opens the Umeng share board for WeChat friends, moments and favorites with a web link or an
 * image, or shares an image straight to one given platform. Web shares first fetch title, link,
 * image and description through SharePresenter, and the data returns through the ShareView
 * overrides. showShareInfo builds the link card only when shareType is WEB. Every share reports to
 * ShareListener, which may request points that come back through showShareScore.
 */
package com.norretra.xzap.help

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import com.norretra.xzap.bean.GetScoreInfo
import com.norretra.xzap.bean.ShareInfo
import com.norretra.xzap.mvp.contract.IShareContract
import com.norretra.xzap.mvp.presenter.SharePresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.widget.IntegralToast
import com.norretra.xzap.utils.DialogUtils.dismissProgressDialog
import com.norretra.xzap.utils.DialogUtils.showProgressDialog

/**
 * ShareHelp and ShareHelper name the same class; ShareListener and the score branches use the
 * short name.
 */
typealias ShareHelp = ShareHelper

/**
 * shareType decides what showShareInfo does with fetched data; a non-empty scoreRuleId makes
 * ShareListener request points as a share starts.
 */
class ShareHelper(var mActivity: Activity, var shareType: ShareType? = null, var scoreRuleId: String? = null) : IShareContract.ShareView {

	enum class ShareType {
		WEB, IMAGE
	}

	val sharePresenter: SharePresenter by lazy { SharePresenter() }
	private val shareConfig: ShareBoardConfig
	private val shareListener: UMShareListener

	/**
	 * Touching sharePresenter here creates the lazy presenter and attaches this helper as its view
	 * before any request is made.
	 */
	init {
		sharePresenter.attachView(this)
		shareConfig = ShareBoardConfig()
		shareConfig.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM)// 底部显示
		shareConfig.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
		shareConfig.setShareboardBackgroundColor(Color.parseColor("#F2F2F2"))
		shareConfig.setCancelButtonVisibility(true)
		// The listener keeps this helper and reads scoreRuleId at share time, so a later change to
		// scoreRuleId still takes effect.
		shareListener = ShareListener(this)
	}

	override fun showShareError(message: String) {
		mActivity.showToast(message)
	}

	fun getShareInfosFaild(errString: String) {
		mActivity.showToast(errString)
	}

	override fun showShareSuccess(message: String) = mActivity.showToast(message)

	fun requestShareUrlImg(imgUrl: String) {
		shareImage(imgUrl)
	}

	override fun showToast(errorMsg: String) {
		mActivity.showToast(errorMsg)
	}

	override fun showShareScore(data: GetScoreInfo) {// 分享完成后获取分享的积分
		// A score of "0" stops here with no toast; for example, score "5" under rule "5" reaches
		// the points toast below.
		if ("0" == data.score) {
			return
		}
		when (scoreRuleId) {
			ShareHelp.SCORE_RULE_2 -> {

			}
			ShareHelp.SCORE_RULE_3 -> {
			}
			ShareHelp.SCORE_RULE_4 -> {
			}
			ShareHelp.SCORE_RULE_5A, ShareHelp.SCORE_RULE_5B, ShareHelp.SCORE_RULE_5C, ShareHelp.SCORE_RULE_5D -> IntegralToast().showIntegralToast(mActivity, "分享成功,+" + data.score + "积分")
			ShareHelp.SCORE_RULE_6 -> {
			}
			ShareHelp.SCORE_RULE_7 -> {
			}
			ShareHelp.SCORE_RULE_8 -> {
			}
			ShareHelp.SCORE_RULE_9 -> {
			}
			ShareHelp.SCORE_RULE_10 -> {
			}
			ShareHelp.SCORE_RULE_11 -> {
			}
		}

	}

	private fun shareWeb(data: ShareInfo) {
		val url = data.link
		val umImage = UMImage(mActivity, data.imgUrl)
		val web = UMWeb(url)
		web.title = data.title//标题
		web.setThumb(umImage)
		web.description = data.desc//描述
		// Only the three WeChat targets are offered; open shows the board set up in init, and
		// shareListener receives the callbacks.
		ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE).withMedia(web).setCallback(shareListener).open(shareConfig)

	}

	/**
	 * Only starts the fetch; the share happens later in showShareInfo, and only if shareType is
	 * WEB.
	 */
	fun requestShareInfo(id: String?, type: String?) {// web 类型 的分享

		sharePresenter.share(id, type)

	}

	fun requestShareBitmapalone(bitmap: Bitmap, vararg: SHARE_MEDIA) {
		shareImageForalone(bitmap, vararg)
	}

	/**
	 * A null bitmap returns silently and no board is shown.
	 */
	fun requestShareBitmap(bitmap: Bitmap?) {// image 类型 的分享
		if (bitmap == null) {
			return
		}
		shareImage(bitmap)
	}

	override fun showShareInfo(shareInfo: ShareInfo) {
		// An IMAGE or null shareType leaves the fetched data unused.
		if (null != shareType) {
			when (shareType) {
				ShareType.WEB -> shareWeb(shareInfo)
				else -> {}
			}
		}
	}

	// Accepts either an image URL or a Bitmap
	fun shareImage(img: Any) {
		var imageToShare: UMImage? = null
		if (img is String) {
			imageToShare = UMImage(mActivity, img)
		}
		if (img is Bitmap) {
			imageToShare = UMImage(mActivity, img)
		}
		if (imageToShare != null) {
			// The image serves as its own thumbnail.
			imageToShare.setThumb(imageToShare)
		}
		ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(imageToShare).setCallback(shareListener).open(shareConfig)
	}

	// SharePresenter calls hideLoading as a request starts and showLoading once it is answered.
	override fun showLoading() {
		// Closes the progress dialog that hideLoading opened.
		dismissProgressDialog()
	}

	override fun hideLoading() {
		// Shows a progress dialog and registers a DismissListener, given this helper, for when it
		// is dismissed.
		showProgressDialog(mActivity).setOnDismissListener(DismissListener(this))
	}

	private fun shareImageForalone(bitmap: Bitmap, vararg: SHARE_MEDIA) {
		val image = UMImage(mActivity, bitmap)
		image.setThumb(image)
		// setPlatform with share() sends straight to the one given platform and skips the share
		// board and shareConfig.
		ShareAction(mActivity).setPlatform(vararg).withMedia(image).setCallback(shareListener).share()
	}

	companion object {
		fun getShare(activity: Activity, shareType: ShareType) = ShareHelper(activity, shareType, null)

		const val SCORE_RULE_1 = "1"
		const val SCORE_RULE_2 = "2"
		const val SCORE_RULE_3 = "3"
		const val SCORE_RULE_4 = "4"
		const val SCORE_RULE_5A = "5"
		const val SCORE_RULE_5B = "5"
		const val SCORE_RULE_6 = "6"
		const val SCORE_RULE_7 = "7"
		const val SCORE_RULE_8 = "8"
		const val SCORE_RULE_9 = "9"
		const val SCORE_RULE_10 = "10"
		const val SCORE_RULE_11 = "11"
		const val SCORE_RULE_5C = "5"
		const val SCORE_RULE_5D = "5"
	}

}

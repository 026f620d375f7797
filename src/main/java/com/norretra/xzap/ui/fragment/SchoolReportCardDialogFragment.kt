/*
 * Renders a report card: the user's name, the course title and the score fill three text views,
 * and a QR image loads from the card's URL. Save and both share buttons work on a bitmap drawn
 * from the content area. Window sizing and the dismiss callback are applied again in onStart each
 * time the dialog starts.
 */
package com.norretra.xzap.ui.fragment

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.umeng.socialize.bean.SHARE_MEDIA
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetReportCard
import com.norretra.xzap.help.ShareHelper
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.ImgUtils

/**
 * Shows the self-test report card. Call setData before showDialog; it keeps the card in the
 * arguments, so a fragment made again by the system (after a turn of the phone) shows it too.
 * Without setDismissListener, closing the card dismisses the fragment.
 */
class SchoolReportCardDialogFragment : DialogFragment() {

    /**
     * The dialog's dismiss listener reads this field only when it fires, so a replacement set at
     * any time is the one that runs.
     */
    var mDismissListener: () -> Unit = { dismiss() }
    private lateinit var data: GetReportCard
    /**
     * The area drawn into bitmaps for saving and sharing; it stays null until onCreateView runs.
     */
    private var layoutContent: View? = null
    private val tag = "SchoolReportCardDialogFragment :"

    //=========MARK:init view=======
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setData put the card in the arguments; showDialog refuses to show until it is set.
        data = arguments!!.getSerializable("data") as GetReportCard
        val view = inflater.inflate(R.layout.item_school_test_report_card, container, false)
        layoutContent = view.findViewById(R.id.rl_content)
        view.findViewById<TextView>(R.id.tv_name).text = "${data.username}同学，你在"
        view.findViewById<TextView>(R.id.tv_course).text = "《${data.title}》\n课程自测题中获得"
        view.findViewById<TextView>(R.id.tv_score).text = "${data.score}分"
        view.findViewById<LinearLayout>(R.id.ll_save_pic).setOnClickListener {
            saveBitmap()
        }
        view.findViewById<LinearLayout>(R.id.ll_share_wechat).setOnClickListener {
            shareToWeChat()
        }
        view.findViewById<LinearLayout>(R.id.ll_share_friends).setOnClickListener {
            shareToWeChatCircle()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        ImageLoader.loadDefault(activity!!, data.qrCodeUrl, view.findViewById(R.id.iv_qr))
        return view
    }

    /**
     * Draws the content area into a bitmap and hands it to ImgUtils to save; it throws if called
     * before the view exists.
     */
    internal fun saveBitmap() {
        layoutContent!!.let { view ->
            val bitmap = ImgUtils.getBitmapFromView(view)
            ImgUtils.saveBitmap(activity, bitmap)
        }
    }

    /**
     * Both share methods need the host context to be an Activity; they differ only in the target,
     * WeChat chat here and WeChat Moments below.
     */
    internal fun shareToWeChat() {
        val share = ShareHelper.getShare(context as Activity, ShareHelper.ShareType.IMAGE)
        val bitmap = ImgUtils.getBitmapFromView(layoutContent!!)
        share.requestShareBitmapalone(bitmap, SHARE_MEDIA.WEIXIN)
    }

    internal fun shareToWeChatCircle() {
        val share = ShareHelper.getShare(context as Activity, ShareHelper.ShareType.IMAGE)
        val bitmap = ImgUtils.getBitmapFromView(layoutContent!!)
        share.requestShareBitmapalone(bitmap, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    override fun onStart() {
        super.onStart()
        setupWindow()
        dialog.setOnDismissListener { mDismissListener() }
    }

    // Centered dialog, 330dp wide, wrapping its content height
    private fun setupWindow() {
        val win = dialog.window
        win.setBackgroundDrawable(ColorDrawable())
        val params = win.attributes
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        params.gravity = Gravity.CENTER
        // 330dp is converted to pixels for the screen density, for example 990px at a density of
        // 3.
        params.width = DisplayUtils.dpToPx(330f, context!!)
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // Clearing the decor padding lets the content fill the set width.
        win.decorView.setPadding(0, 0, 0, 0)
        win.attributes = params
    }

    fun setDismissListener(onDismissListener: () -> Unit) {
        mDismissListener = onDismissListener
    }

    fun showDialog(manager: FragmentManager?) {
        // Without a prior setData call this does nothing, so no empty card is ever shown.
        if (::data.isInitialized)
            show(manager, "SchoolReportCardDialogFragment")
    }

    fun setData(data: GetReportCard) {
        this.data = data
        // This replaces any earlier arguments Bundle entirely.
        arguments = Bundle().apply { putSerializable("data", data) }
    }
}

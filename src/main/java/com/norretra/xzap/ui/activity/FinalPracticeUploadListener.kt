/*
 * Passes upload callbacks to the answer activity. Start shows a loading dialog that an outside
 * touch does not close, and a back press on it runs a release task. Success hands the uploaded
 * file list to requestCommit, and error or cancel post a task to the UI thread.
 */
package com.norretra.xzap.ui.activity

import com.norretra.xzap.R
import com.norretra.xzap.ui.widget.LoadingFragment
import com.norretra.xzap.utils.AudioPlayer

//期末练习->文件上传回调
class FinalPracticeUploadListener(
    val activity: FinalPracticeAnswerActivity
) : AudioPlayer.UploadCallback {
    override fun onSuccess(ossFileList: MutableList<String>) {
        activity.requestCommit(ossFileList)
    }

    override fun onError() {
        activity.runOnUiThread(FinalPracticeSubmitFailRunnable(this))
    }

    override fun onCancel() {
        activity.runOnUiThread(FinalAnswerCancelTask(this))
    }


    override fun onStart() {
        activity.uploadLoading=LoadingFragment.newInstance2(activity.supportFragmentManager)
            .setLayoutId(R.layout.loading_fragmeng_page_1)
            .setCanceledOnTouchOutside2(false)
            .setCancelBackgroundDim(false)
            .setOnBackPressedListener(FinalAnswerReleaseTask(this)).reshow()
    }

}

/*
 * Lets a user write an answer for a course's final practice, attach images, keep a local draft and
 * submit it. The draft is Gson JSON of UserPracticeData stored under cacheName plus courseId:
 * initData reads it on a worker thread and hands it to the UI thread, and onDestroy writes it
 * back. Submission goes from checkContent (length check) to submitPracticeAnswer (image upload
 * through OSSUpload), then requestCommit sends text and file names through the presenter, and
 * showCommitResult returns RESULT_SUBMIT_OK and closes. The presenter is attached in initView and
 * detached in cancelRequest.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.norretra.xzap.R
import com.norretra.xzap.bean.EmpResponse
import com.norretra.xzap.mvp.contract.IFinalPracticeContract
import com.norretra.xzap.mvp.contract.FinalPracticeCommitPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.FinalPracticeImageAddLayout
import com.norretra.xzap.ui.widget.LoadingFragment
import com.norretra.xzap.utils.DisplayUtils
import com.norretra.xzap.utils.FileStorage
import com.norretra.xzap.utils.OSSUpload
import com.zzh.loading.LoadingView

class FinalPracticeAnswerActivity : BaseActivity(), IFinalPracticeContract.FinalPracticeCommitView {

    /**
     * Filled from the intent, and also part of the draft file name, e.g. courseId "12" gives
     * "final_practice_id_12".
     */
    var courseId = ""
    private var operationId = ""
    /**
     * Prefix of the draft file name inside the "final_practice" storage area; changing it makes
     * existing drafts unreadable.
     */
    var cacheName = "final_practice_id_"

    val loadingView by lazy { LoadingView(this) }

    /**
     * Lazy, so initView and cancelRequest attach and detach the same presenter instance.
     */
    private val finalPracticeCommitPresenter by lazy { FinalPracticeCommitPresenter() }

    override fun setLayoutId(): Int {
        return R.layout.activity_final_practice_answer
    }

    override fun cancelRequest() {
        finalPracticeCommitPresenter.detachView()
    }

    override fun initData() {
        loadingView.b()
        courseId = intent.getStringExtra(INTENT_COURSE_ID)
        operationId = intent.getStringExtra(INTENT_OPERATION_ID)

        // The file read runs off the main thread, and getCacheData posts its result back with
        // runOnUiThread before any view is touched.
        Thread(Runnable {
            getCacheData()
        }).start()
    }

    override fun initView() {
        finalPracticeCommitPresenter.attachView(this)

        var ibGoBack: ImageButton = findViewById(R.id.ib_back)
        ibGoBack.setOnClickListener {
            finish()
        }
        val mPracticeTitleLayout: RelativeLayout = findViewById(R.id.rl_common_title)
        mPracticeTitleLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_d7ad71
            )
        )
        val mStatusBarView: View = findViewById(R.id.status_bar_view)
        mStatusBarView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_d7ad71))
        val tvCourseName: TextView = findViewById(R.id.tv_title)
        tvCourseName.setTextColor(ContextCompat.getColor(this, R.color.white))
        val mGoReturnButton: ImageButton = findViewById(R.id.ib_back)
        mGoReturnButton.setImageResource(R.drawable.ic_common_return)
        val mTitleTextView: TextView = findViewById(R.id.tv_title)
        mTitleTextView.text = "结业习题"

        initSubmitButton()
        initSaveButton()
        findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).setOnAddviewClickListener(
            FinalPracticeImagePicker(this)
        )
        findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).setOnImageViewClickListener(
            ImagePickAction(this)
        )
    }

    override fun request() {
    }

    /**
     * If no draft file exists (null), nothing happens; malformed JSON is caught and printed,
     * leaving the form empty. Both the parsed data and the raw string go to
     * FinalPracticeAnswerRunnable.
     */
    fun getCacheData() {
        val cacheStr = FileStorage.readFile(this, "final_practice", cacheName + courseId)
        cacheStr?.let {
            try {
                val userPracticeData = Gson().fromJson(it, UserPracticeData::class.java)
                runOnUiThread(FinalPracticeAnswerRunnable(userPracticeData, this, cacheStr))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun initSaveButton() {
        val mImageBack = ImageView(this)
        mImageBack.setPadding(0, 0, 0, 0)
        mImageBack.setImageResource(R.drawable.practice_save_icon)
        val layoutParams = RelativeLayout.LayoutParams(
            DisplayUtils.dpToPx(18f, this),
            DisplayUtils.dpToPx(18f, this)
        )
        // A 23dp left margin plus RIGHT_OF ib_back places the 18dp save icon just after the back
        // button, vertically centered.
        layoutParams.setMargins(DisplayUtils.dpToPx(23f, this), 0, 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.ib_back)
        mImageBack.layoutParams = layoutParams
        findViewById<RelativeLayout>(R.id.rl_common_title).addView(mImageBack)
        mImageBack.setOnClickListener(
            FinalPracticeAnswerClickListener(
                this
            )
        )
    }

    private fun initSubmitButton() {
        val mImageBack = Button(this)
        mImageBack.text = "提交"
        mImageBack.textSize = 14f
        mImageBack.setPadding(0, 0, 0, 0)
        mImageBack.setTextColor(Color.parseColor("#D7AD71"))
        mImageBack.setBackgroundResource(R.drawable.shape_practise_overview_submit_btn_bg)
        //设置button的LayoutParams
        val layoutParams = RelativeLayout.LayoutParams(
            DisplayUtils.dpToPx(60f, this),
            DisplayUtils.dpToPx(30f, this)
        )
        // A 60x30dp button pinned to the right edge of the title bar with a 15dp right margin.
        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(15f, this), 0)
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)

        mImageBack.gravity = Gravity.CENTER
        mImageBack.layoutParams = layoutParams

        findViewById<RelativeLayout>(R.id.rl_common_title).addView(mImageBack)
        mImageBack.setOnClickListener(
            FinalPracticeAnswerSubmitListener(
                this
            )
        )
    }

    /**
     * Text is re-read and trimmed at call time, so the committed content is whatever the field
     * holds when the file names arrive, not when submit was pressed.
     */
    fun requestCommit(ossFileList: MutableList<String>) {
        val contentStr = findViewById<EditText>(R.id.et_content).text.toString().trim()
        finalPracticeCommitPresenter.commitFinalPractice(
            courseId,
            operationId,
            contentStr,
            ossFileList.toTypedArray()
        )
    }

    /**
     * Null until the first submit; keeping it in a field holds a reference to the upload while it
     * runs.
     */
    var ossUpload: OSSUpload? = null

    var uploadLoading: LoadingFragment? = null

    fun checkContent() {
        val contentStr = findViewById<EditText>(R.id.et_content).text.toString().trim()
        // Counts characters after trimming, so 199 characters padded with spaces are still
        // rejected and the upload never starts.
        if (contentStr.length < 200) {
            showToast(this, "回答不能少于200个字")
        } else {
            submitPracticeAnswer()
        }
    }

    private fun submitPracticeAnswer() {
        // The image list is cast to MutableList because OSSUpload takes that type; the upload
        // reports back through FinalPracticeUploadListener, which gets this activity.
        val imageList = findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).getImageList() as MutableList<String>
        ossUpload = OSSUpload(imageList, FinalPracticeUploadListener(this))
        ossUpload?.startUpload()
    }


    /**
     * Gson uses these property names as the JSON keys of the draft, so renaming them stops older
     * drafts from loading.
     */
    data class UserPracticeData(
        val content: String,
        val imgList: List<String>
    )

    override fun showCommitResult(finalPracticeDetailInfo: EmpResponse) {
        showToast(this, "提交成功")
        /**
         * A caller that used start2 receives 34 as resultCode under its own requestCode.
         */
        this.setResult(RESULT_SUBMIT_OK)
        this.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 233 appends the chosen photos and 666 replaces the current ones; both need
        // RESULT_OK and non-null data, and a missing "SELECTED_PHOTOS" extra is ignored.
        if (resultCode == RESULT_OK && requestCode == 233 && data != null) {
            val chooseList = data.getStringArrayListExtra("SELECTED_PHOTOS")
            chooseList?.let {
                findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).addImages(chooseList)
            }
        }
        if (resultCode == RESULT_OK && requestCode == 666 && data != null) {
            val chooseList = data.getStringArrayListExtra("SELECTED_PHOTOS")
            chooseList?.let {
                findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).replaceImages(chooseList)
            }
        }
    }

    /**
     * A null argument leaves the form untouched; otherwise the text is set and the saved images
     * are added to any already shown.
     */
    fun initCacheData(userPracticeData: UserPracticeData?) {
        userPracticeData?.let {
            val et_content = findViewById<EditText>(R.id.et_content)
            et_content?.setText(it.content)
            val imageAddLayout = findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout)
            imageAddLayout?.addImages(it.imgList)
        }
    }

    interface OnSaveUserPracticeListener {
        fun onSaveSuccess()
        fun onSaveFailure()
    }


    override fun onDestroy() {
        // Saves without a listener on every destroy; it runs before super.onDestroy so the views
        // can still be read.
        saveUserData(null)
        super.onDestroy()
    }

    /**
     * The text and image list are read on the calling thread, and only the finished JSON string
     * and the listener, which may be null, go to FinalPracticeSaveTask on a new thread.
     */
    fun saveUserData(listener: OnSaveUserPracticeListener?) {
        val contentStr = findViewById<EditText>(R.id.et_content).text.toString().trim()

        val imageList = findViewById<FinalPracticeImageAddLayout>(R.id.image_add_layout).getImageList()
        val save = UserPracticeData(
            contentStr,
            imageList
        )
        val toJson = Gson().toJson(save)

        Thread(FinalPracticeSaveTask(this, toJson, listener)).start()
    }


    companion object {
        const val INTENT_COURSE_ID = "courseId"
        const val INTENT_OPERATION_ID = "operationId"

        /**
         * The caller picks requestCode; both ids are passed as string extras under the constant
         * keys that initData reads.
         */
        fun start2(mContext: Activity, courseId: String, operationId: String, requestCode: Int) {
            val intent = Intent(mContext, FinalPracticeAnswerActivity::class.java)
            intent.putExtra(INTENT_COURSE_ID, courseId)
            intent.putExtra(INTENT_OPERATION_ID, operationId)
            mContext.startActivityForResult(intent, requestCode)
        }

        const val RESULT_SUBMIT_OK = 34

    }

    override fun showLoading() {
        uploadLoading?.dismiss()
    }

    override fun hideLoading() {
    }

    /**
     * Shows the message and dismisses the upload loading fragment if one was set; when
     * uploadLoading is null, only the toast appears.
     */
    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
        uploadLoading?.dismiss()
    }

}

/*
 * Shows and edits the user's profile: onResume asks MineInfoPresenter for the profile and
 * showMineInfo fills the rows, and row taps open PersonalUpdateActivity, a bottom gender dialog,
 * an area picker or an avatar source dialog. An avatar goes through onActivityResult (gallery pick
 * then crop, or camera), is written to head.jpg by setPicToView, and then loadAliyunSecurity is
 * called. Its credentials reach showAliyunSecurity, and upUserImg uploads head.jpg and submits the
 * resulting URL through PerfectInfoPresenter, whose success reloads the profile. imageUri,
 * headBitmap and the fixed head.jpg path are the state these steps share, so the file must be
 * written before the upload starts.
 */
package com.norretra.xzap.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.norretra.xzap.R
import com.norretra.xzap.bean.GetMineListInfo
import com.norretra.xzap.bean.getAliYunSecuityInfo
import com.norretra.xzap.global.Constant
import com.norretra.xzap.mvp.contract.PerfectInfoContract
import com.norretra.xzap.mvp.presenter.MineInfoPresenter
import com.norretra.xzap.mvp.presenter.PerfectInfoPresenter
import com.norretra.xzap.mvp.presenter.getAliyunPresenter
import com.norretra.xzap.showToast
import com.norretra.xzap.ui.base.BaseActivity
import com.norretra.xzap.ui.widget.SelectAreDialog
import com.norretra.xzap.utils.DialogUtils
import com.norretra.xzap.utils.ImageLoader
import com.norretra.xzap.utils.ImageSaver
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 个人资料界面
 */
class PersonalActivity : BaseActivity(), View.OnClickListener, PerfectInfoContract.PerfectInfoView, PerfectInfoContract.MineView, PerfectInfoContract.AliyunView {

    /**
     * Only upUserImg uses it, to submit the uploaded head URL; its success comes back through
     * showPerfectSuccess.
     */
    val perfectInfoPresenter: PerfectInfoPresenter by lazy { PerfectInfoPresenter() }
    /**
     * Loads the profile on every onResume and after a successful submit; cancelRequest detaches
     * only this presenter.
     */
    private val mineInfoPresenter: MineInfoPresenter by lazy { MineInfoPresenter() }
    private val aliyunPresenter: getAliyunPresenter by lazy { getAliyunPresenter() }
    /**
     * Holds the camera thumbnail or the bitmap decoded from imageUri after a crop, and is what
     * setPicToView writes to head.jpg.
     */
    private var headBitmap: Bitmap? = null
    /**
     * Replaced with a new Dialog on each setGender call.
     */
    var genderDialog: Dialog? = null

    /**
     * Replaced on each setPicture call together with photoDialogBuilder.
     */
    var photoDialog: AlertDialog? = null
    private var photoDialogBuilder: AlertDialog.Builder? = null

    //选择地区弹窗
    private val selectSexDialog: SelectAreDialog by lazy { SelectAreDialog(this) }

    /**
     * 获取图片uri
     */
    private var imageUri: Uri? = null
    /**
     * 选中的性别
     */
    var imagePath: String = ""

    /**
     * Ends with a slash, so setPicToView appends "head.jpg" directly; upUserImg builds the same
     * path again from rootDir, so both must change together.
     */
    private val imageDir: String = Constant.StoragePath.instance.rootDir + "/Imags/"

    /**
     * 打开相册请求码
     */
    private val pickImageRequestCode = 1
    /**
     * 获取打开相机请求码
     */
    private val takePhotoRequestCode = 2
    /**
     * 裁剪图片请求码
     */
    private val cropRequestCode = 3

    /**
     * 从相册选取图片
     */
    fun openPickImage() {
        // The result arrives in onActivityResult under pickImageRequestCode, which starts the
        // crop.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, pickImageRequestCode)
    }

    /**
     * 设置性别
     */
    private fun setGender() {
        // A new dialog is built on each tap, so the old reference is simply overwritten.
        genderDialog = Dialog(this, R.style.dialog_bottom_full)
        genderDialog?.setCanceledOnTouchOutside(true)
        genderDialog?.setCancelable(true)

        // The window is used with !!, so the dialog must have one before setGravity and
        // setContentView.
        val window = genderDialog?.window
        //这里面的Gravity参数是显示界面,目前显示是屏幕的下方
        window!!.setGravity(Gravity.BOTTOM)

        val view = View.inflate(this, R.layout.item_select_sex, null)
        val menLL = view.findViewById<View>(R.id.ll_men) as LinearLayout
        val womenLL = view.findViewById<View>(R.id.ll_women) as LinearLayout

        val menTv = view.findViewById<View>(R.id.tv_men) as TextView
        val womenTv = view.findViewById<View>(R.id.tv_women) as TextView

        val cancelTv = view.findViewById<View>(R.id.tv_cancel) as TextView

        val sureTv = view.findViewById<View>(R.id.tv_sure) as TextView

        cancelTv.setOnClickListener(PersonalDialogDismissListener(this))


        // The two tab listeners get the same pair of labels in mirrored order, with their own
        // label first.
        menLL.setOnClickListener(PersonalTabClickListener(this, menTv, womenTv))


        womenLL.setOnClickListener(GenderWomenClickListener(this, womenTv, menTv))

        // What the confirm button saves is up to SexSelectClickListener.
        sureTv.setOnClickListener(SexSelectClickListener(this))

        // Content is set on the window before setLayout and show, so the MATCH_PARENT width
        // applies to the inflated view.
        window.setContentView(view)

        //设置窗口对话框宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        genderDialog?.show()
    }


    /**
     * 设置图片
     */
    private fun setPicture() {

        // Builder, views and dialog are rebuilt on every avatar tap.
        photoDialogBuilder = AlertDialog.Builder(this)
        val viewMu2 = View.inflate(this, R.layout.item_custom_view, null)
        photoDialogBuilder?.setCustomTitle(viewMu2)

        val view = View.inflate(this, R.layout.item_select_picture, null)
        val photoLayout = view.findViewById<View>(R.id.ll_photo) as LinearLayout
        val cameraLayout = view.findViewById<View>(R.id.ll_camrea) as LinearLayout

        // The gallery row and the camera row each get a listener holding this activity, which can
        // call openPickImage or callStartCamera.
        photoLayout.setOnClickListener(PersonalPickImageClickListener(this))

        cameraLayout.setOnClickListener(PersonalDialogClickListener(this))

        photoDialogBuilder?.setView(view)
        photoDialog = photoDialogBuilder?.create()
        photoDialog?.show()
    }

    /**
     * 开启摄像机
     */
    fun callStartCamera() {
        //捕获图片启动相机的意图
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //没有返回值
        intent.putExtra("return-data", false)
        //保存返回的图片的Uri; the camera, another app, gets it as a content uri
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri?.let { FileProvider.getUriForFile(this, "com.norretra.xzap.provider", File(it.path!!)) })
        //保存为Jpeg格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        // The camera result is read in the takePhotoRequestCode branch, which looks for a bitmap
        // in the "data" extra.
        startActivityForResult(intent, takePhotoRequestCode)
    }

    /**
     * Reached after subimtPerfectInfo succeeds; reloading brings in the new headimgurl for the
     * avatar.
     */
    override fun showPerfectSuccess() {
        //完成条件后再提交一次接口，用户信息
        mineInfoPresenter.loadMineInfo()
    }

    /**
     * A failed submit leaves the screen as it is.
     */
    override fun showPerfectFailed() {

    }

    override fun setLayoutId(): Int = R.layout.activity_personal_setting


    /**
     * All three presenters are attached here, before any click can start a request that reports
     * back to this view.
     */
    override fun initView() {
        perfectInfoPresenter.attachView(this)
        mineInfoPresenter.attachView(this)
        aliyunPresenter.attachView(this)

        findViewById<ImageButton>(R.id.ib_back).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_sure_username).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_setting_sex).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_organization_name).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_location_area).setOnClickListener(this)
        findViewById<ImageView>(R.id.setting_icon).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_title).text = "个人资料"
    }

    override fun initData() {

    }

    override fun request() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Three request codes: gallery pick leads to crop, crop and camera each save head.jpg and
        // then ask for upload credentials.
        if (requestCode == pickImageRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                // The crop is started first and imageUri is set right after; the crop result comes
                // later, so the crop branch can read head.jpg through this URI.
                ImageSaver.cropImage(this, findViewById<ImageView>(R.id.setting_icon), data?.data, cropRequestCode, "head")
                imageUri = Uri.fromFile(File(imageDir + File.separator + "head.jpg"))
            }
        } else if (requestCode == takePhotoRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // If the camera returns no "data" bitmap, nothing is shown or saved, yet
                    // credentials are still requested, so the upload sends whatever head.jpg
                    // already holds.
                    val extras = data.extras
                    headBitmap = extras?.getParcelable("data")
                    if (headBitmap != null) {
                        ImageLoader.loadBitmap(this, headBitmap!!, findViewById<ImageView>(R.id.setting_icon))
                        //把裁剪好的图片保存本地
                        setPicToView(headBitmap!!)
                    }
                    //获取上传图片的权限
                    aliyunPresenter.loadAliyunSecurity()
                }
            }
        } else if (requestCode == cropRequestCode) {
            // Runs whenever data is non-null, without looking at resultCode.
            if (data != null) {
                try {
                    // Decodes the cropped head.jpg through imageUri and writes it back at JPEG
                    // quality 100; on IOException it returns before asking for credentials, so
                    // nothing is uploaded.
                    headBitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                    setPicToView(headBitmap!!)
                    ImageLoader.loadBitmap(this, headBitmap!!, findViewById<ImageView>(R.id.setting_icon))
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                }

                //接口获取上传图片的权限
                aliyunPresenter.loadAliyunSecurity()
            }
        }

    }

    override fun onClick(v: View?) {
        // The name row and organization row open the same editor, told apart by the "type" extra,
        // "1" or "2".
        when (v?.id) {
            R.id.ib_back -> finish()
            R.id.rl_sure_username -> {
                val intent = Intent(this, PersonalUpdateActivity::class.java)
                intent.putExtra("type", "1")
                startActivity(intent)

            }
            R.id.rl_setting_sex -> setGender()
            R.id.rl_organization_name -> {
                val intent = Intent(this, PersonalUpdateActivity::class.java)
                intent.putExtra("type", "2")
                startActivity(intent)
            }
            R.id.rl_location_area -> {
                //弹出地区选择列表
                selectSexDialog.show()
                // The listener is set again on each tap, after show.
                selectSexDialog.setOnAreaSelectedListener(PersonalInputCallback(this))
            }
            R.id.setting_icon -> setPicture()
            else -> {

            }
        }
    }

    /**
     * Reloading here makes edits saved in PersonalUpdateActivity appear on return.
     */
    override fun onResume() {
        super.onResume()
        //重新加载设置个人资料页面
        mineInfoPresenter.loadMineInfo()
    }


    override fun showAliyunSecurity(data: getAliYunSecuityInfo) {
        // Passes the temporary STS credentials straight on; the upload and the later submit both
        // run from this call.
        upUserImg(data.accessKeyId, data.accessKeySecret, data.securityToken, data.expiration, this)
    }


    override fun hideLoading() {
        DialogUtils.dismissProgressDialog()
    }

    /**
     * Only non-empty nickname, organization and province overwrite the rows, so empty server
     * values leave the old text in place.
     */
    override fun showMineInfo(data: GetMineListInfo) {
        if (!TextUtils.isEmpty(data.nickname)) {
            findViewById<TextView>(R.id.user_name_sure).text = data.nickname
        }

        // Sex "1" shows male and "2" female; any other value leaves the row unchanged.
        if ("1" == data.sex) {
            findViewById<TextView>(R.id.sex).text = "男"
        } else if ("2" == data.sex) {
            findViewById<TextView>(R.id.sex).text = "女"
        }

        if (!TextUtils.isEmpty(data.organization)) {
            findViewById<TextView>(R.id.setting_organization_name).text = data.organization
        }

        if (!TextUtils.isEmpty(data.province)) {
            // Province and city are joined with no separator, and the city is shown only when the
            // province is non-empty.
            findViewById<TextView>(R.id.setting_area).text = data.province + data.city
        }

        //头像
        ImageLoader.loadUrl(this, data.headimgurl, findViewById<ImageView>(R.id.setting_icon))
        // Phone and avatar are always set, even when empty.
        findViewById<TextView>(R.id.tv_phone_num).text = data.tel

    }


    override fun onMineInfoEmpty() {
    }

    override fun showLoading() {
        DialogUtils.showProgressDialog(this)
    }

    override fun showError(errorMsg: String) {
        showToast(this, errorMsg)
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */

    private fun setPicToView(picdata: Bitmap) {
        val sdStatus = Environment.getExternalStorageState()
        // When storage isn't mounted, nothing is written and the later upload uses any older
        // head.jpg.
        if (sdStatus != Environment.MEDIA_MOUNTED) { // 检测sd是否可用
            return
        }
        var b: FileOutputStream? = null
        val file = File(imageDir)
        val fileName = imageDir + "head.jpg"// 图片名字

        file.mkdirs()// 创建文件夹
        try {
            // FileOutputStream replaces any existing head.jpg; a FileNotFoundException is only
            // logged, and the finally block flushes and closes the stream if it was opened.
            b = FileOutputStream(fileName)
            picdata.compress(Bitmap.CompressFormat.JPEG, 100, b)// 把数据写入文件

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                b?.flush()
                b?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 上传图片
     *
     * @param accessKeyId
     * @param accessKeySecret
     * @param seToken
     * @param expirationTime
     * @param context
     */
    fun upUserImg(accessKeyId: String, accessKeySecret: String, seToken: String, expirationTime: String, context: Context) {

        /*上传时间*/
        val time = System.currentTimeMillis()
        /*文件本地地址*/
        val filePath = Constant.StoragePath.instance.rootDir + "/Imags/" + "head.jpg"
        /*文件路径*/
        val mUpObject = "headimages/" + time + "andorid$.jpg"
        /*存储图片的空间*/
        val bucketName = "demo-images"

        /*地区*/
        val endpoint = System.getProperty("xzap.oss.url", "https://oss-cn-shanghai.aliyuncs.com")
        /*访问秘钥*/
        val mCredentialProvider = StsCredentialProvider(accessKeyId, accessKeySecret, seToken, expirationTime)

        /*配置类*/
        val conf = ClientConfiguration()
        // 15 * 1000 ms gives a 15 second timeout for both the connection and the socket.
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 8 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数

        /*ossserver*/
        val oss = OSSClient(context, endpoint, mCredentialProvider)
        // Uploads whatever head.jpg holds on disk, so the file must be saved before
        // loadAliyunSecurity leads here through showAliyunSecurity.
        val put = PutObjectRequest(bucketName, mUpObject, filePath)
        // putObject waits until the upload finishes, so the submit only runs after the object is
        // stored.
        try {
            oss.putObject(put)
            // The object key is "headimages/" plus the current millis plus "andorid$.jpg", so time
            // 123 gives "headimages/123andorid$.jpg" on the bucket's host.
            val headUrl = "http://" + bucketName + ".oss.example" + "/" + mUpObject
            // Only the head image URL is sent and the other fields are empty strings; success
            // triggers showPerfectSuccess, which reloads the profile.
            perfectInfoPresenter.subimtPerfectInfo("", "", "", "", "", headUrl)
        } catch (e: ClientException) {
            e.printStackTrace()
            // Errors are posted with runOnUiThread, so showError runs on the main thread whatever
            // thread called upUserImg; only ClientException also prints a stack trace.
            runOnUiThread { showError(e.message ?: e.toString()) }
        } catch (e: ServiceException) {
            runOnUiThread { showError(e.message ?: e.toString()) }
        }

    }

    override fun cancelRequest() {
        // Called by BaseActivity; the other two presenters stay attached.
        mineInfoPresenter.detachView()
    }


}

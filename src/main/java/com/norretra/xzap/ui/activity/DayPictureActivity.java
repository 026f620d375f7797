/*
 * Shows a daily picture card made of a cover image, a date image, a text line, a logo and an
 * organization name. The user edits these through two popups and a bottom dialog, and can share
 * the captured card or save it to the gallery. On start, initData restores a draft from
 * DailyPicSaveInfo, keeping cover and text only when they were saved the same day, and initView
 * shows that draft and marks each piece as loaded. The server picture requested in initListener
 * then fills only the cover and text that were not restored. Picked and cropped images come back
 * through onActivityResult into the views of the last popup built, and onPause writes the draft
 * back.
 */
package com.norretra.xzap.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretra.xzap.R;
import com.norretra.xzap.bean.DaliyPictureProtocal;
import com.norretra.xzap.bean.GetSignStateProtocol;
import com.norretra.xzap.bean.SvaeDaliyPictureProtocal;
import com.norretra.xzap.ui.base.BaseActivity;
import com.norretra.xzap.db.DailyPicSaveInfo;
import com.norretra.xzap.global.Constant;
import com.norretra.xzap.help.DailyPicSaveHelper;
import com.norretra.xzap.help.ShareHelper;
import com.norretra.xzap.mvp.contract.GetDayPictureContract;
import com.norretra.xzap.mvp.contract.GotoSignContract;
import com.norretra.xzap.mvp.contract.SaveDayPictureContract;
import com.norretra.xzap.presenter.DayPicturePresenter;
import com.norretra.xzap.presenter.GotoSignPresenter;
import com.norretra.xzap.presenter.SaveDayPicturePresenter;
import com.norretra.xzap.utils.BitmapUtils;
import com.norretra.xzap.utils.DateUtils;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.ImageSaver;
import com.norretra.xzap.utils.PopupWindowBuilder;
import com.norretra.xzap.utils.SharedPrefsUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.litepal.crud.DataSupport;

public class DayPictureActivity extends BaseActivity
        implements GotoSignContract.GotoSignView, GetDayPictureContract.DayPictureView, SaveDayPictureContract.SaveDayPictureView {
    /**
     * Request codes passed to the pick and crop activities and matched again in onActivityResult,
     * so each one must stay distinct.
     */
    public static final int REQUEST_LOGO = 0X01;
    public static final int REQUEST_CROP_LOGO = 0X02;
    public static final int REQUEST_COVER = 0X03;
    public static final int REQUEST_CROP_COVER = 0X04;
    public static final int REQUEST_LOGO_PICK = 0x11;
    public static final int REQUEST_COVER_PICK = 0x22;

    /**
     * File names handed to ImageSaver.cropImage for the logo crop and the cover crop.
     */
    private static final String LOGO_FILE_NAME = "logo";
    private static final String COVER_FILE_NAME = "cover";
    @Bind(R.id.iv_show_picture)
    ImageView mIvShowPicture;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_organization_name)
    TextView mTvOrganizationName;
    @Bind(R.id.edit_name)
    LinearLayout mEditName;
    @Bind(R.id.all_save_picture)
    LinearLayout mAllSavePicture;
    @Bind(R.id.all_share_pengyouquan)
    LinearLayout mAllSharePengyouquan;
    @Bind(R.id.all_btn_icon)
    LinearLayout mALLBtnIcon;
    @Bind(R.id.iv_up)
    ImageView mImageViewUp;
    @Bind(R.id.iv_show_date)
    ImageView mIvShowDate;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.layout_pic_container)
    ViewGroup picContainer;
    private boolean edited = false;
    /**
     * 缓存图片地址的的文件夹
     */
    private String imageDir = Constant.StoragePath.instance.getRootDir() + File.separator +  "Imags";
    /**
     * 背景图本地路径
     */
    private String coverPath = imageDir + File.separator + "cover.jpg";
    /**
     * Logo本地路径
     */
    private String logoPath = imageDir + File.separator + "logo.jpg";
    private Bitmap cachedCover = null;
    private Bitmap cachedLogo = null;
    /**
     * Draft values read from DailyPicSaveInfo in initData and applied to the views in initView.
     * coverImagePath and savedContent stay null when the draft was saved on another day.
     */
    private String coverImagePath;
    private String savedContent;
    private String savedCompanyInfo;
    private String logoImagePath;
    /**
     * Bitmaps read back from the crop results. logoBitmap is also stored as Base64 in shared
     * preferences.
     */
    Bitmap logoBitmap;
    Bitmap coverBitmap;
    /**
     * Holds the most recent edit popup; each show method replaces it with a new instance.
     */
    PopupWindow popupWindow;
    /**
     * Set by whichever edit popup was built last, and written by onActivityResult. The logo,
     * delete and confirm-logo views come from showCoverEditPopup; the picture logo, picture delete
     * and confirm-picture views come from showLogoEditPopup. Each crop branch needs its popup to
     * have been built first.
     */
    Button confirmLogoButton;
    Button confirmPictureButton;
    ImageView logoView;
    ImageView pictureLogoView;
    ImageView deleteView;
    ImageView pictureDeleteView;
    /**
     * Built on first use and reused by every later call to showEditNameDialog.
     */
    Dialog editNameDialog;
    /**
     * Point at logoPath and coverPath once a pick succeeds, and the crop branches read their
     * bitmaps from these URIs.
     */
    private Uri logoUri;
    private Uri coverUri;
    private String pendingName;
    private GotoSignPresenter signPresenter = new GotoSignPresenter();
    /**
     * Taken from the SHOW_VIEW extra. It stays null when the intent carries no extras.
     */
    private Boolean showView;
    private DayPicturePresenter dayPicturePresenter=new DayPicturePresenter();
    private SaveDayPicturePresenter uploadPresenter=new SaveDayPicturePresenter();
    private String dailyId;
    private String dailyContent;
    private String dailyFontColor;
    /**
     * pictureChanged becomes true after a successful crop and is reset by CloseCoverListener. The
     * enabled flags decide which pieces saveDraft writes.
     */
    Boolean pictureChanged = false;
    Boolean coverEnabled = false;
    Boolean contentEnabled = false;
    Boolean logoEnabled = false;
    Boolean companyEnabled = false;
    private Bitmap shareBitmap;
    private Bitmap unusedBitmap;
    /**
     * Set in initView when a draft piece is shown, so that showDayPicture does not overwrite that
     * piece with server data.
     */
    private Boolean coverLoaded = false;
    private Boolean contentLoaded = false;
    private Boolean logoLoaded = false;
    private Boolean companyLoaded = false;
    private DailyPicSaveHelper dailyStore = new DailyPicSaveHelper();
    private DaliyPictureProtocal dailyPicture;

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_picture;
    }

    /**
     * Fills the draft fields from the stored DailyPicSaveInfo row. Cover path and text are used
     * only when DateUtils.isSameDay matches the last save time with now. Otherwise they are
     * blanked in the database, while logo path and company info are kept across days.
     */
    @Override
    public void initData() {

        DailyPicSaveInfo saveInfo = dailyStore.getDailyPicSaveInfo();
        if(saveInfo != null ){
            if(DateUtils.isSameDay(saveInfo.getLastSaveTime(), System.currentTimeMillis())){
                coverImagePath = saveInfo.getCoverImgPath();
                savedContent = saveInfo.getContent();
            } else{
                // Clears only the day-bound columns of this row, by its id. The in-memory fields
                // for them stay null.
                ContentValues values = new ContentValues();
                values.put("coverImgPath","");
                values.put("content","");
                DataSupport.update(DailyPicSaveInfo.class,values,saveInfo.getId());
            }

            logoImagePath = saveInfo.getLogoImgPath();
            savedCompanyInfo = saveInfo.getCompanyInfo();
        }
    }

    /**
     * Attaches the three presenters, binds the views, and then layers logo and name. Values from
     * shared preferences are set first; draft files and texts are set afterwards and overwrite
     * them when present.
     */
    @Override
    public void initView() {
        signPresenter.attachView(this);
        dayPicturePresenter.attachView(this);
        uploadPresenter.attachView(this);
        ButterKnife.bind(this);

        // fromSign defaults to false, so the sign state is requested only when the FROM_SIGN extra
        // is true.
        boolean fromSign = false;
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            fromSign = extras.getBoolean("FROM_SIGN");
            showView = extras.getBoolean("SHOW_VIEW");
        }

        if (fromSign) {
            signPresenter.loadSignState();
        }

        /*获取logo图片*/
        String logoBitMapBs64 = SharedPrefsUtils.getString2(this, Constant.SharedPrefs.instance.getLogoBase64Key(), "");
        /*获取组织名称*/
        String logoNameBitMap = SharedPrefsUtils.getString2(this, "LOGO_NAME", "");

        // The empty-string default is returned when the key is absent, and in that case nothing is
        // decoded.
        if (!TextUtils.isEmpty(logoBitMapBs64)) {
            mImageViewUp.setImageBitmap( BitmapUtils.base64ToBitmap(logoBitMapBs64));
        }
        if (!TextUtils.isEmpty(logoNameBitMap)) {
            mTvOrganizationName.setText(logoNameBitMap);
        }

        // A failed open or read is only logged. coverLoaded then stays false, so showDayPicture
        // loads the server cover instead.
        if(!TextUtils.isEmpty(coverImagePath)){
            try (FileInputStream fis = new FileInputStream(coverImagePath)) {
                Bitmap shareBitmap = BitmapFactory.decodeStream(fis);
                mIvShowPicture.setImageBitmap(shareBitmap);

                /**
                 * 设置封面_背景已加载
                 */
                coverLoaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Replaces the preference logo set above when the draft file can be read.
        if(!TextUtils.isEmpty(logoImagePath)){
            try (FileInputStream fis = new FileInputStream(logoImagePath)) {
                Bitmap shareBitmap = BitmapFactory.decodeStream(fis);
                mImageViewUp.setImageBitmap(shareBitmap);
                /**
                 * logo加载
                 */
                logoLoaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Because contentLoaded is set, the restored text wins over the server text in
        // showDayPicture.
        if(!TextUtils.isEmpty(savedContent)){
            tv_content.setText(savedContent);
            /**
             * 内容加载
             */
            contentLoaded = true;
        }

        // Draft company info replaces the name read from LOGO_NAME.
        if(!TextUtils.isEmpty(savedCompanyInfo)){
            mTvOrganizationName.setText(savedCompanyInfo);
            /**
             * 公司信息加载
             */
            companyLoaded = true;
        }
    }
    /** 解绑Presenter **/
    @Override
    protected void releaseResources() {
        dayPicturePresenter.detachView();
        signPresenter.detachView();
        uploadPresenter.detachView();
    }
    /**
     * Starts the server request for the day picture; the answer comes back through showDayPicture.
     */
    @Override
    public void initListener() {
       dayPicturePresenter.getDayPicture();
    }

    /**
     * Each image takes two steps: a pick result starts a crop under the matching crop code, and
     * the crop result loads the bitmap into the popup views. Each of the four branches ignores
     * results other than RESULT_OK.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_LOGO_PICK: {
                if (resultCode == RESULT_OK) {
                    // The REQUEST_CROP_LOGO branch reads its bitmap from logoUri, so it depends on
                    // this pick step having run in the same activity instance.
                    ImageSaver.cropImage(DayPictureActivity.this, data.getData(), REQUEST_CROP_LOGO, LOGO_FILE_NAME);
                    logoUri = Uri.fromFile(new File(logoPath));
                }
                break;
            }
            case REQUEST_COVER_PICK:
                if (resultCode == RESULT_OK) {
                    ImageSaver.cropImage(DayPictureActivity.this, data.getData(), REQUEST_CROP_COVER, COVER_FILE_NAME);
                    coverUri = Uri.fromFile(new File(coverPath));
                }
                break;
            case REQUEST_CROP_LOGO:
                if (resultCode == RESULT_OK) {
                    ContentResolver contentResolver = getContentResolver();
                    try {

                        // Uses the views from showCoverEditPopup. The Base64 copy in shared
                        // preferences is what initView shows next time when no logo file is
                        // restored.
                        logoBitmap = MediaStore.Images.Media.getBitmap(contentResolver, logoUri);
                        logoView.setImageBitmap(logoBitmap);
                        deleteView.setVisibility(View.VISIBLE);
                        confirmLogoButton.setEnabled(true);
                        SharedPrefsUtils.putString2(this, Constant.SharedPrefs.instance.getLogoBase64Key(), BitmapUtils.bitmapToBase64(logoBitmap));
                        pictureChanged = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CROP_COVER:
                if (resultCode == RESULT_OK) {
                    ContentResolver contentResolver = getContentResolver();
                    try {
                        // Uses the views built by showLogoEditPopup. Unlike the logo, the cover
                        // bitmap is not written to preferences.
                        coverBitmap = MediaStore.Images.Media.getBitmap(contentResolver, coverUri);
                        pictureLogoView.setImageBitmap(coverBitmap);
                        pictureDeleteView.setVisibility(View.VISIBLE);
                        confirmPictureButton.setEnabled(true);
                        pictureChanged = true;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }

    }

    /**
     * One handler for the ids listed above. Back finishes the activity, the name view opens the
     * bottom dialog, and the save view opens the cover-edit popup.
     */
    @OnClick({R.id.iv_back, R.id.edit_name, R.id.all_save_picture, R.id.all_share_pengyouquan, R.id.iv_show_picture, R.id.iv_up})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.edit_name:
                showEditNameDialog();
                break;
            case R.id.all_save_picture:
                showCoverEditPopup();
                break;
            case R.id.all_share_pengyouquan: {
                // Captures the card container into shareBitmap first, because both sharing and the
                // gallery save use that bitmap.
                shareBitmap = ImageSaver.captureView(picContainer);
                shareDayPicture();
                final Activity activity = this;
                PackageManager pm = getPackageManager();

                // Checks the storage permission for the app's own package. When it is missing, the
                // code asks with request code 0, and onRequestPermissionsResult saves once the
                // permission is granted.
                int permission = pm.
                        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                "com.norretra.xzap");
                if (permission == PackageManager.PERMISSION_GRANTED) {
                    saveBitmapToGallery();
                } else {
                    //没有权限
                    ActivityCompat.
                            requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                }
            }
            break;
        }
    }
    /**
     * Saving the draft on each pause keeps the database in step with the screen whenever the user
     * leaves it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveDraft();
    }
    /**
     * Only request code 0, issued by the share branch, leads to a save, and only when the first
     * result is a grant. A denial leaves the capture unsaved.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveBitmapToGallery();
        }
    }

    /**
     * Each argument is null unless its enabled flag is set. With only contentEnabled true, for
     * example, the current text is stored and the cover, logo and company arguments are null.
     * Cover and logo pass the fixed paths under imageDir, not the restored paths.
     */
    private void saveDraft(){
        dailyStore.saveDailyPicInfo(
                coverEnabled ? coverPath : null,
                logoEnabled ? logoPath : null,
                contentEnabled ? tv_content.getText().toString() : null,
                companyEnabled ? mTvOrganizationName.getText().toString() : null
        );
    }
    private void shareDayPicture(){
        restartAppIfNeeded();
    }
    /**
     * Shares shareBitmap as an image through ShareHelper with channel 5, so shareBitmap must be
     * captured beforehand.
     */
    private void restartAppIfNeeded()
    {
        ShareHelper.ShareType shareType = ShareHelper.ShareType.IMAGE;
        String channel = "5";
        ShareHelper helper = new ShareHelper(DayPictureActivity.this, shareType, channel);
        helper.shareImage(shareBitmap);
    }

    private void saveBitmapToGallery() {


        // A null capture shows the second toast instead of writing to the gallery.
        if(shareBitmap != null)
        {
            ImageSaver.saveToGallery(this, shareBitmap);
            Toast.makeText(this, "图片保存成功", Toast.LENGTH_SHORT).show();
        }
        else
        {
            Toast.makeText(this, "正在加载图片", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * 上传头像弹出一个popwindow
     */
    private void showCoverEditPopup() {
        //1.寻找window
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //2.设置填充的view
        View view = View.inflate(this, R.layout.dialog_up_qrcode, null);
        // Each call inflates a fresh layout and stores its logo, delete and confirm views in
        // fields, replacing those of any earlier popup.
        EditText editText = view.findViewById(R.id.et_content);
        TextView textView = view.findViewById(R.id.tv_close);
        confirmLogoButton = view.findViewById(R.id.btn_confirm);
        logoView = view.findViewById(R.id.iv_logo);
        TextView countView = view.findViewById(R.id.tv_number_count);
        deleteView = view.findViewById(R.id.iv_delete);

        editText.setText(mTvOrganizationName.getText());
        // The counter starts at the current name length over 14, the same limit passed to
        // watchTextLimit; a 5-character name shows 5/14.
        countView.setText(mTvOrganizationName.getText().length() + "/" + "14");
        watchTextLimit(deleteView, confirmLogoButton, editText, 14, countView);

        textView.setOnClickListener(new DayPictureCloseListener(this));

        confirmLogoButton.setOnClickListener(new OrganizationNameConfirmListener(this, editText));
        logoView.setOnClickListener(new CoverLogoPickListener(this));
        deleteView.setOnClickListener(new CloseCoverListener(this));

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setContentView(view);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Dims the activity to 0.3 alpha while the popup is up, and PopupAlphaResetListener sets
        // it back to 1 on dismiss.
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupAlphaResetListener(this));

        // Runs ShowSoftInputTask 100 ms after the popup is shown.
        new Handler().postDelayed(new ShowSoftInputTask(this), 100);

    }


    private void showEditNameDialog() {

        // The dialog and its listeners are created only the first time. Later calls show the same
        // instance, with whatever state its views hold.
        if (editNameDialog == null) {
            editNameDialog = new Dialog(this, R.style.CommontDialogStyle);
            View view = getLayoutInflater().inflate(R.layout.dialog_day_picture_eidt_name, null);
            editNameDialog.setContentView(view);
            Window window = editNameDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width and content height, pinned
            // to the bottom with no decor padding.
            window.setLayout(-1, -2);
            window.getDecorView().setPadding(0, 0, 0, 0);

            view.findViewById(R.id.tv_edit).setOnClickListener(new DayPictureDialogClickListener(this));
            view.findViewById(R.id.tv_copy).setOnClickListener(new DayPictureCopyListener(this));
            view.findViewById(R.id.tv_close).setOnClickListener(new DayPictureDismissListener(this));
        }
        editNameDialog.show();
    }

    /**
     * 上传图片
     */
    final void showLogoEditPopup() {
        //1.寻找window
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //2.设置填充的view
        View view = View.inflate(this, R.layout.dialog_up_picture, null);
        // Follows the same pattern as showCoverEditPopup for the card text and picture, with a
        // 46-character limit. The fields set here are the ones the REQUEST_CROP_COVER branch uses.
        EditText editText = view.findViewById(R.id.et_content);
        confirmPictureButton = view.findViewById(R.id.btn_confirm);
        TextView textView = view.findViewById(R.id.tv_close);
        TextView countView = view.findViewById(R.id.tv_number_count);
        pictureLogoView = view.findViewById(R.id.iv_logo);
        pictureDeleteView = view.findViewById(R.id.iv_delete);

        editText.setText(tv_content.getText());
        countView.setText(tv_content.getText().length() + "/" + "46");

        watchTextLimit(pictureDeleteView, confirmPictureButton, editText, 46, countView);
        //4.设置popupWindow获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setContentView(view);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        WindowManager.LayoutParams params =
                getWindow().getAttributes();
        params.alpha = 0.3f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new DayPictureWindowDismissListener(this));


        // Waits 500 ms before running DayPictureShowKeyboardTask, longer than the 100 ms used by
        // the other popup.
        new Handler().postDelayed(new DayPictureShowKeyboardTask(this), 500);


        //5. 绑定事件
        confirmPictureButton.setOnClickListener(new DayPictureTextConfirmListener(this, editText));
        textView.setOnClickListener(new DayPicturePopupDismissListener(this));
        pictureDeleteView.setOnClickListener(new ResetPictureClickListener(this));
        pictureLogoView.setOnClickListener(new PicturePickListener(this));
    }

    /**
     * Adds a new watcher on every call. Both popups inflate a fresh EditText each time, so each
     * EditText gets a single watcher.
     */
    public void watchTextLimit(ImageView iv_delete, Button btn_confirm, EditText et_content, int maxLength, TextView tv_number_count) {

        et_content.addTextChangedListener(new LengthLimitTextWatcher(this, et_content, iv_delete, btn_confirm, maxLength, tv_number_count));

    }


    private void showSignPopup(String current, String ranking, int days, int type, String prompt) {

        // Builds a full-screen popup from item_day_pic_sign and fills its views through
        // SignInViewBinder with the sign data. The popup is anchored to mAllSharePengyouquan with
        // gravity BOTTOM and y offset 100, and is dismissed after 4000 ms.
        PopupWindowBuilder.getInstance(this)
                //设置背景
                .backgroundImage(new BitmapDrawable())
                //设置宽高
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .animStyle(R.style.day_pop_anim)
                .inflateLayout(R.layout.item_day_pic_sign)
                .bindView(R.id.all_rank, new DayPictureClickForwarder(this))
                //链式编程设置相关信息
                .bindViews(new SignInViewBinder(this, type, current, prompt, days, ranking), R.id.iv_pic_icon, R.id.tv_goodmoring, R.id.tv_prompt, R.id.sign_success, R.id.tv_ranking, R.id.day_pic_pop_dismiss)
                //设置四秒之后popupwindow收回
                .dismissAfter(4000)
                .showAt(mAllSharePengyouquan, Gravity.BOTTOM, 0, 100);
    }

    /**
     * Fades a view from transparent to opaque over 1000 ms, and setFillAfter keeps it opaque after
     * the animation ends.
     */
    void fadeIn(View view) {
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        aa.setDuration(1000);
        aa.setFillAfter(true);
        view.startAnimation(aa);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(@NotNull String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }


    /**
     * Copies the sign state's fields and shows the sign popup only when the SHOW_VIEW extra was
     * true. The state itself is requested only when FROM_SIGN was set.
     */
    @Override
    public void showSignState(@NotNull GetSignStateProtocol signState) {
        String current = signState.current;
        String ranking = signState.ranking;
        int days = signState.days;
        int type = signState.type;
        String prompt = signState.prompt;
        if (showView) {
            showSignPopup(current, ranking, days, type, prompt);
        }
    }

    /**
     * Keeps the id, content and font color of the server picture and loads its date image with a
     * cross-fade. Text and cover are filled only where initView did not restore a draft.
     */
    @Override
    public void showDayPicture(@NotNull DaliyPictureProtocal dailyPicture) {

        if(dailyPicture != null) {
            this.dailyPicture = dailyPicture;

            dailyId = dailyPicture.id;
            dailyContent = dailyPicture.content;
            dailyFontColor = dailyPicture.font_color;

            ImageLoader.instance.buildRequest(this, dailyPicture.date_img_url)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                    .into(mIvShowDate);

            if (!contentLoaded)
                tv_content.setText(dailyPicture.content);

            // The cover is loaded as a bitmap into PictureBitmapTarget rather than straight into
            // an ImageView.
            if (!coverLoaded)
                com.bumptech.glide.Glide.with(this)
                        .asBitmap()
                        .load(dailyPicture.doc_img_url2)
                        .into(new PictureBitmapTarget(this));
        }
    }

    @Override
    public void showSaveDayPicture(@NotNull SvaeDaliyPictureProtocal emp) {

    }
}

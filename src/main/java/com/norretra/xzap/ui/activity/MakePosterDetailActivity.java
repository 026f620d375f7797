/*
 * Poster editor screen that reads the poster text, colours, cover URL and a template type from its
 * starting intent, then inflates one of four template layouts. The user can change the cover, a
 * round logo, a QR image and text colours, then save or share the result. newIntent writes the
 * extras, getLayoutId reads them through getTempletLayout before any view exists, and initView
 * fills the bound views. Each image change runs pick, crop, reload: onActivityResult starts a
 * crop, records the output file in imageUri, and a second result reads that file back. savePoster
 * redraws the template's pieces onto a bitmap the size of relCanvas, and sharePoster saves first
 * and then shares that same bitmap.
 */
package com.norretra.xzap.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.norretra.xzap.R;
import com.norretra.xzap.global.Constant;
import com.norretra.xzap.global.QYApplication;
import com.norretra.xzap.help.HelpManager;
import com.norretra.xzap.help.ShareHelper;
import com.norretra.xzap.ui.base.BaseActivity;
import com.norretra.xzap.ui.widget.ColorPicker;
import com.norretra.xzap.ui.widget.StickTextView;
import com.norretra.xzap.utils.DialogUtils;
import com.norretra.xzap.utils.DisplayUtils;
import com.norretra.xzap.utils.GlideErrorListener;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.ImageSaver;
import com.norretra.xzap.utils.StatusBarUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class MakePosterDetailActivity extends BaseActivity {

    /**
     * These codes serve as picker requests (0, 2, 3) and as permission requests (0, 2, 3, 6, 7)
     * that onRequestPermissionsResult maps back to their action. The values 1, 4 and 5 equal the
     * literals passed to the ImageSaver crop calls in onActivityResult, where they select the
     * follow-up branch.
     */
    private static final int REQUEST_POSTER = 0;
    private static final int REQUEST_COVER = 1;
    private static final int REQUEST_CIRCLE_LOGO = 2;
    private static final int REQUEST_EQ_LOGO = 3;
    private static final int REQUEST_LOGO = 4;
    private static final int REQUEST_QR = 5;
    private static final int REQUEST_SAVE_PIC = 6;
    private static final int REQUEST_SHARE_PIC = 7;


    /**
     * Extra keys written by newIntent and read back by restartAppIfNeeded. A value only arrives
     * when both sides use the same constant.
     */
    private static final String KEY_IMG_URL = "INTENT_IMG_URL";
    private static final String KEY_CONTENT = "INTENT_CONTENT";
    private static final String KEY_DES = "INTENT_DES";
    private static final String KEY_LINK_DES = "INTENT_LINK_DES";
    private static final String KEY_ORG = "INTENT_ORG";
    private static final String KEY_TYPE = "INTENT_TYPE";
    private static final String GUIDE_ONE_KEY = "GUIDE_POSTER_ONE";
    private static final String GUIDE_TWO_KEY = "GUIDE_POSTER_TWO";
    private static final String GUIDE_THREE_KEY = "GUIDE_POSTER_THR";
    private static final String KEY_ORG_COLOR = "INTENT_ORG_COLOR";
    private static final String KEY_LINK_DES_COLOR = "INTENT_LINK_DES_COLOR";
    private static final String KEY_CONTENT_COLOR = "INTENT_CONTENT_COLOR";
    /**
     * Colour strings from the intent, given to Color.parseColor in initView. A null or unparsable
     * value sends all three texts to the fallback colour.
     */
    private String orgColor;
    private String linkDesColor;
    private String contentColor;

    /**
     * Holds the last rendered poster. savePoster recycles it before drawing a new one, and
     * sharePoster shares it right after saving.
     */
    private Bitmap canvasBitmap;
    /**
     * Folder that crop results are read back from, as <name>.jpg; for example, the cover is read
     * from Poster.jpg.
     */
    private static String IMAGE_DIR = Constant.StoragePath.INSTANCE.getRootDir() + File.separator + "Imags";

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rel_canvas)
    RelativeLayout relCanvas;
    @Bind(R.id.ll_fontcolor)
    LinearLayout llFontcolor;
    @Nullable
    @Bind(R.id.rl_cover)
    RelativeLayout rlCover;
    @Nullable
    @Bind(R.id.view)
    View view;
    @Bind(R.id.stv_content)
    StickTextView stvContent;
    @Bind(R.id.relativelayout)
    RelativeLayout relativelayout;
    @Bind(R.id.tv_eq)
    TextView tv_eq;
    @Bind(R.id.ll_uploadpic)
    LinearLayout llUploadpic;
    @Bind(R.id.ll_savepic)
    LinearLayout llSavepic;
    @Bind(R.id.ll_sharepic)
    LinearLayout llSharepic;
    @Bind(R.id.tv_logo)
    TextView tv_logo;
    @Bind(R.id.tv_color)
    TextView tvColor;
    @Bind(R.id.iv_revoke)
    ImageView ivRevoke;
    @Bind(R.id.stv_name)
    StickTextView stvName;
    @Nullable
    @Bind(R.id.stv_tel)
    StickTextView stvTel;

    @Nullable
    @Bind(R.id.iv_bg_2)
    ImageView ivBg2;
    @Nullable
    @Bind(R.id.iv_bg_3)
    ImageView ivBg3;
    @Bind(R.id.iv_qr)
    ImageView ivQr;
    @Bind(R.id.rl_03)
    RelativeLayout rl03;
    @Bind(R.id.view_01)
    TextView tv_name_guide;

    @Bind(R.id.rl_02)
    RelativeLayout rl02;

    @Bind(R.id.clv_logo)
    ImageView clv_logo;
    @Bind(R.id.iv_color)
    ImageView ivColor;
    @Bind(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Assigned from HelpManager.getInstance() in initView. setListeners, showFontColorDialog and
     * drawPoster all use it, so they depend on that assignment having run.
     */
    HelpManager stickManager;
    private String imageUrl;
    private String content;
    private String des;
    private String linkDes;
    private String orgName;
    private String type;
    private boolean hasCircleLogo = false;
    private boolean hasEqLogo = false;
    /**
     * Uri of the file the latest crop writes. It is set when a crop starts and read by the
     * follow-up result branch, so only the most recent pick can be read back.
     */
    private Uri imageUri;
    /**
     * Computed once when the activity object is created and never reassigned. A grant received
     * later in onRequestPermissionsResult does not change it, so later clicks still request the
     * permission again.
     */
    private int storagePermission = QYApplication.Companion.getInstance().getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            QYApplication.Companion.getInstance().getPackageName());
    /**
     * Stays in effect when KEY_TYPE is not one of "1" to "4".
     */
    private MakePosterDetailActivity.TempletType templet = MakePosterDetailActivity.TempletType.TEMPLET_1;

    /**
     * 修改顶部状态栏
     */
    private void resizeTopBar() {
        // The height becomes 35 dp in pixels plus the status bar height. At a scale of 3 with a 72
        // px status bar, that is 105 + 72 = 177 px.
        LinearLayout.LayoutParams surcefaceParams = (LinearLayout.LayoutParams) relativelayout.getLayoutParams();
        surcefaceParams.height = DisplayUtils.INSTANCE.dpToPx(35.0F, this) + StatusBarUtil.INSTANCE.getStatusBarHeight((Context) this);
        relativelayout.setLayoutParams(surcefaceParams);
    }

    /**
     * 加载海报封面背景图
     */
    private void loadCover() {
        // Every template loads imageUrl into ivCover with the same loader call. The cover changes
        // afterwards only through the REQUEST_COVER result.
        switch (templet) {
            case TEMPLET_1:
            case TEMPLET_3:
            case TEMPLET_4:
                ImageLoader.Companion.loadDefault(this, imageUrl, ivCover);
                break;
            case TEMPLET_2:
                ImageLoader.Companion.loadDefault(this, imageUrl, ivCover);
                break;
            default:
                break;
        }
    }

    /**
     * 封面修改页的引导页
     */
    private void showPosterGuide() {
        FancyShowCaseView three = new FancyShowCaseView.Builder(MakePosterDetailActivity.this)
                .customView(R.layout.item_guide_poster_two, null)
                .c(true)
                .a(GUIDE_TWO_KEY)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .a(new PosterGuideListener(MakePosterDetailActivity.this))
                .a();
        three.d();
    }

    /**
     * 显示弃用所有更改的对话框
     */
    private void showDiscardDialog() {
        // Both the back key and the back button land here, and neither path closes the screen
        // itself. What happens on confirm is left to MakePosterFinishCallback.
        DialogUtils.showCheckboxDialog(this, "", "确定要放弃当前编辑吗",
                "取消", "确认", false, new MakePosterFinishCallback(this));
    }

    /**
     * 选择文件
     */
    private void pickImage(int requestCode) {
        // Opens the system picker for images in external storage. The chosen Uri returns to
        // onActivityResult under the same requestCode.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * 保存图片到本地
     */
    private void savePoster() {
        // The size comes from relCanvas's measured size, so this needs a completed layout.
        // Bitmap.createBitmap throws IllegalArgumentException when either side is 0.
        int width = relCanvas.getMeasuredWidth();
        int height = relCanvas.getMeasuredHeight();
        // Only one poster bitmap is kept, because the previous one is recycled first. At ARGB_8888
        // (4 bytes per pixel), a 1080 x 1920 canvas takes 8,294,400 bytes.
        if (canvasBitmap != null) {
            canvasBitmap.recycle();
            canvasBitmap = null;
        }
        canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(canvasBitmap);
        // The canvas is filled white first so that areas no view covers come out white rather than
        // transparent.
        canvas.drawColor(Color.WHITE);
        drawPoster(canvas);
        ImageSaver.save(MakePosterDetailActivity.this, canvasBitmap);
        // The toast follows ImageSaver.save directly and checks no outcome of it.
        Toast.makeText(MakePosterDetailActivity.this, "保存图片成功", Toast.LENGTH_SHORT).show();
    }

    private void setListeners() {
        // These listeners are wired here rather than by the binder, and they need stickManager to
        // be assigned first.
        relCanvas.setOnClickListener(new MakePosterDetailClickListenerNine(this));
        stickManager.setVisibilityListener(new MakePosterFontColorListener(this));
        stickManager.setTextListener(new TextEditPopupListener(this));
    }

    private void sharePoster() {
        // Saving first renders a fresh canvasBitmap, which is the bitmap that gets shared, so
        // sharing also stores a copy.
        savePoster();
        new ShareHelper(this, ShareHelper.ShareType.IMAGE, null).shareImage(canvasBitmap);
    }

    /**
     * 显示字体颜色选择框
     */
    private void showFontColorDialog() {
        // Nothing happens while no sticky text view is current. Otherwise the picker starts from
        // the current view's text colour, which is set after show().
        if (stickManager.getCurrentView() == null) return;
        ColorPicker dialog = new ColorPicker(this, R.style.ActionSheetDialogStyle);
        dialog.setCallback(new ColorPickerCallbackListener(this));
        dialog.show();
        dialog.setColor(stickManager.getCurrentView().getTextColor());
    }

    private int getTempletLayout() {
        // Intent extras are read first so that templet is known before the layout is chosen. For
        // example, KEY_TYPE "3" gives activity_make_poster_detail_mould_3.
        this.restartAppIfNeeded();
        switch (templet) {
            case TEMPLET_1:
                return R.layout.activity_make_poster_detail_mould_1;
            case TEMPLET_2:
                return R.layout.activity_make_poster_detail_mould_2;
            case TEMPLET_3:
                return R.layout.activity_make_poster_detail_mould_3;
            case TEMPLET_4:
                return R.layout.activity_make_poster_detail_mould_4;
            default:
                return R.layout.activity_make_poster_detail_mould_1;
        }
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void initView() {
        // Binding comes first so that the text views exist before colours and text are applied to
        // them.
        ButterKnife.bind(this);
        this.stickManager = HelpManager.getInstance();

        try {
            // If any colour fails to parse, the catch sets all three texts to make_poster_15,
            // including ones already set. Color.parseColor throws on null or an unknown string.
            // For example, a valid contentColor with orgColor "xyz" still ends with the fallback
            // colour.
            if (stvContent != null)
                stvContent.setTextColorInternal(Color.parseColor(contentColor), false);
            if (stvName != null)
                stvName.setTextColorInternal(Color.parseColor(orgColor), false);
            if (stvTel != null)
                stvTel.setTextColorInternal(Color.parseColor(linkDesColor), false);
        } catch (Exception e) {
            if (stvContent != null)
                stvContent.setTextColorInternal(ContextCompat.getColor(this, R.color.make_poster_15), false);
            if (stvName != null)
                stvName.setTextColorInternal(ContextCompat.getColor(this, R.color.make_poster_15), false);
            if (stvTel != null)
                stvTel.setTextColorInternal(ContextCompat.getColor(this, R.color.make_poster_15), false);
        }

        this.loadCover();
        // Intent text is applied after the colours, through setTextNoRevoke. stvTel may be missing
        // from the template, so it is checked first.
        stvContent.setTextNoRevoke(content);
        stvName.setTextNoRevoke(orgName);
        if (stvTel != null)
            stvTel.setTextNoRevoke(linkDes);
        tv_name_guide.setText(orgName);

        // The listeners need stickManager, which is assigned above. The guide is shown last, once
        // every view is filled.
        this.setListeners();
        this.showPosterGuide();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        // Android requires window features to be requested before the content view is set. These
        // window settings are therefore made before the layout id is returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return getTempletLayout();
    }

    public void restartAppIfNeeded() {
        final Intent intent = getIntent();
        // This method only reads the extras and sets templet; nothing is restarted here.
        imageUrl = intent.getStringExtra(KEY_IMG_URL);
        content = intent.getStringExtra(KEY_CONTENT);
        des = intent.getStringExtra(KEY_DES);
        linkDes = intent.getStringExtra(KEY_LINK_DES);
        orgName = intent.getStringExtra(KEY_ORG);
        type = intent.getStringExtra(KEY_TYPE);

        orgColor = intent.getStringExtra(KEY_ORG_COLOR);
        linkDesColor = intent.getStringExtra(KEY_LINK_DES_COLOR);
        contentColor = intent.getStringExtra(KEY_CONTENT_COLOR);
        // type must be non-null, because a switch on a null String throws NullPointerException.
        // Any value other than "1" to "4" leaves templet unchanged.
        switch (type) {
            case "1":
                templet = MakePosterDetailActivity.TempletType.TEMPLET_1;
                break;
            case "2":
                templet = MakePosterDetailActivity.TempletType.TEMPLET_2;
                break;
            case "3":
                templet = MakePosterDetailActivity.TempletType.TEMPLET_3;
                break;
            case "4":
                templet = MakePosterDetailActivity.TempletType.TEMPLET_4;
                break;
            default:
                break;
        }
    }


    /**
     * Writes all nine extras onto the caller's intent and returns that same intent. The colour
     * parameters arrive in the order content, link, org, and each is stored under its matching
     * key.
     */
    public static Intent newIntent(Intent intent, String imageUrl,
                                   String content, String des, String linkDes, String orgName, String type,
                                   String contentColor, String linkDesColor, String orgColor) {

        intent.putExtra(KEY_IMG_URL, imageUrl);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_DES, des);
        intent.putExtra(KEY_LINK_DES, linkDes);
        intent.putExtra(KEY_ORG, orgName);

        intent.putExtra(KEY_TYPE, type);

        intent.putExtra(KEY_ORG_COLOR, orgColor);
        intent.putExtra(KEY_LINK_DES_COLOR, linkDesColor);
        intent.putExtra(KEY_CONTENT_COLOR, contentColor);
        return intent;
    }

    /**
     * 画圆形logo
     */
    public void drawCircleLogo(Canvas canvas, View mView, float left, float top) {
        // Drawing is skipped until a round logo has been picked in onActivityResult. Otherwise the
        // logo is drawn the same way as in drawView.
        if (!hasCircleLogo) {
            return;
        }
        mView.setDrawingCacheEnabled(true);
        canvas.drawBitmap(mView.getDrawingCache(), left, top, null);
        mView.setDrawingCacheEnabled(false);
    }

    /**
     * 画二维码
     */
    public void drawEqLogo(Canvas canvas, View mView, float left, float top) {
        // Drawing is skipped until a QR image has been picked. Otherwise it is drawn the same way
        // as in drawView.
        if (!hasEqLogo) {
            return;
        }
        mView.setDrawingCacheEnabled(true);
        canvas.drawBitmap(mView.getDrawingCache(), left, top, null);
        mView.setDrawingCacheEnabled(false);
    }

    private void drawPoster(Canvas canvas) {
        // Each template draws its pieces in back-to-front order, so later calls paint over earlier
        // ones. In every template, the sticky text is drawn after the background images.
        final Map<StickTextView, Boolean> textColorList = stickManager.getViewVisibility();
        switch (templet) {
            case TEMPLET_1:
                this.drawView(canvas, ivCover, 0, 0);
                this.drawStickViews(canvas, textColorList);
                break;
            case TEMPLET_2:
                // TEMPLET_2 stacks ivBg2, then ivCover, then ivBg3. The value named coverTop_2 is
                // passed as the left coordinate and centres the cover horizontally: a 1080 px
                // canvas and a 900 px cover give 540 - 450 = 90. The value named coverLeft_2,
                // rlCover's top margin plus 10 dp, serves as the top.
                this.drawView(canvas, ivBg2, 0, 0);
                RelativeLayout.LayoutParams bg_2_params = (RelativeLayout.LayoutParams) rlCover.getLayoutParams();
                int coverTop_2 = relCanvas.getMeasuredWidth() / 2 - ivCover.getMeasuredWidth() / 2;
                int coverLeft_2 = bg_2_params.topMargin + DisplayUtils.INSTANCE.dpToPx(10.0F, this);
                this.drawView(canvas, ivCover, coverTop_2, coverLeft_2);
                RelativeLayout.LayoutParams bg_2_params_2 = (RelativeLayout.LayoutParams) rlCover.getLayoutParams();
                // ivBg3 is centred horizontally the same way and placed at rlCover's top margin,
                // over the cover.
                int bg_3_left_2 = relCanvas.getMeasuredWidth() / 2 - ivBg3.getMeasuredWidth() / 2;
                int bg_3_Top_2 = bg_2_params_2.topMargin;
                this.drawView(canvas, ivBg3, bg_3_left_2, bg_3_Top_2);
                this.drawStickViews(canvas, textColorList);
                break;
            case TEMPLET_3:
                this.drawView(canvas, ivBg2, 0, 0);
                // TEMPLET_3 puts the cover at a fixed 19 dp from the left and 83 dp from the top,
                // over ivBg2.
                int coverLeft_3 = DisplayUtils.INSTANCE.dpToPx(19.0F, this);
                int coverTop_3 = DisplayUtils.INSTANCE.dpToPx(83.0F, this);
                this.drawView(canvas, ivCover, coverLeft_3, coverTop_3);
                this.drawStickViews(canvas, textColorList);
                break;
            case TEMPLET_4:
                this.drawView(canvas, ivCover, 0, 0);
                this.drawStickViews(canvas, textColorList);
                break;
            default:
                break;
        }

        // 画圆形logo
        RelativeLayout.LayoutParams rl02Params = (RelativeLayout.LayoutParams) rl02.getLayoutParams();
        // A zero right margin places the logo from the left margin; otherwise the logo is anchored
        // to the right edge. For example, a 1080 px canvas, a 40 px right margin and a 200 px wide
        // rl02 give 1080 - 40 - 200 = 840. The top is chosen the same way from the bottom margin,
        // but that calculation uses clv_logo's height.
        int logoLeft = rl02Params.rightMargin == 0 ? rl02Params.leftMargin : relCanvas.getMeasuredWidth() - rl02Params.rightMargin - rl02.getMeasuredWidth();
        int logoTop = rl02Params.bottomMargin == 0 ? rl02Params.topMargin : relCanvas.getMeasuredHeight() - rl02Params.bottomMargin - clv_logo.getMeasuredHeight();
        this.drawCircleLogo(canvas, clv_logo, logoLeft, logoTop);

        //画二维码
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl03.getLayoutParams();
        // The QR box follows the same rule using rl03's own width and height, and the image drawn
        // there is ivQr.
        int qrLeft = params.rightMargin == 0 ? params.leftMargin : relCanvas.getMeasuredWidth() - params.rightMargin - rl03.getMeasuredWidth();
        int qrTop = params.bottomMargin == 0 ? params.topMargin : relCanvas.getMeasuredHeight() - params.bottomMargin - rl03.getMeasuredHeight();
        this.drawEqLogo(canvas, ivQr, qrLeft, qrTop);
        // drawStickViews hid every sticky text view while drawing, so they are shown again here,
        // after the logos.
        for (Map.Entry<StickTextView, Boolean> map_ : textColorList.entrySet()) {
            map_.getKey().show();
        }
    }

    private void displayBitmap(Bitmap temp, ImageView mIvName) {
        // The bitmap is re-encoded as PNG, which is lossless, so the quality of 100 has no effect.
        // It is then loaded with centerCrop, so it is scaled to fill the view. Both caches are
        // skipped, so each pick is decoded from these bytes rather than from an earlier cached
        // result.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        temp.compress(Bitmap.CompressFormat.PNG, 100, os);
        byte[] bytes = os.toByteArray();
        ImageLoader.Companion.buildRequest(this, bytes)
                .centerCrop()
                .skipMemoryCache(true)
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .listener(new GlideErrorListener(this))
                .into(mIvName);
    }

    public void drawView(Canvas canvas, View mView, float left, float top) {
        // Enabling the drawing cache makes getDrawingCache return a bitmap of the view as it
        // currently looks, and the cache is switched off again after drawing. The view's own
        // position is ignored; left and top alone place the bitmap.
        mView.setDrawingCacheEnabled(true);
        canvas.drawBitmap(mView.getDrawingCache(), left, top, null);
        mView.setDrawingCacheEnabled(false);
    }

    public void drawStickViews(Canvas canvas, Map<StickTextView, Boolean> textColorList) {
        // Every tracked text view is hidden and its bitmap drawn at the canvas origin, and the
        // map's Boolean values are not read. drawPoster shows the views again at its end.
        for (Map.Entry<StickTextView, Boolean> map_ : textColorList.entrySet()) {
            map_.getKey().hide();
            canvas.drawBitmap(map_.getKey().getStickViewBitMap(), 0, 0, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pick results start a crop and record its output file in imageUri. The crop's own result
        // arrives under 1, 4 or 5, and that branch reads the file back.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_POSTER:
                if (resultCode != RESULT_OK) {
                    Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The literal 1 equals REQUEST_COVER, so that branch handles the follow-up result
                // and reads Poster.jpg through imageUri.
                ImageSaver.startCropForView(this, ivCover, data.getData(), 1, "Poster");
                imageUri = Uri.fromFile(new File(IMAGE_DIR + File.separator + "Poster" + ".jpg"));
                break;
            // This branch has no resultCode check; it only needs data and imageUri. TEMPLET_2 goes
            // through displayBitmap for centre-cropping, and the other templates set the bitmap
            // directly. A failed read is printed, and the cover stays as it was.
            case REQUEST_COVER:
                if (data != null && imageUri != null) {
                    ContentResolver mContentResolver = getContentResolver();
                    try {
                        final Bitmap temp = MediaStore.Images.Media.getBitmap(mContentResolver, imageUri);
                        switch (templet) {
                            case TEMPLET_2:
                                this.displayBitmap(temp, ivCover);
                                break;
                            case TEMPLET_1:
                            case TEMPLET_3:
                            case TEMPLET_4:
                                ivCover.setImageBitmap(temp);
                                break;
                            default:
                                break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_CIRCLE_LOGO:
                if (resultCode != RESULT_OK) {
                    Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The crop code 4 equals REQUEST_LOGO. hasCircleLogo is set as soon as the pick
                // succeeds, before the cropped file is read.
                ImageSaver.startCrop(MakePosterDetailActivity.this, data.getData(), 4, "CircleLogo");
                imageUri = Uri.fromFile(new File(IMAGE_DIR + File.separator + "CircleLogo" + ".jpg"));
                hasCircleLogo = true;
                break;
            case REQUEST_EQ_LOGO:
                if (resultCode != RESULT_OK) {
                    Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The crop code 5 equals REQUEST_QR. hasEqLogo is likewise set before the cropped
                // image is loaded.
                ImageSaver.startCropForView(MakePosterDetailActivity.this, ivQr, data.getData(), 5, "EqLogo");
                imageUri = Uri.fromFile(new File(IMAGE_DIR + File.separator + "EqLogo" + ".jpg"));
                hasEqLogo = true;
                break;
            case REQUEST_LOGO:
                // Only TEMPLET_4 sets the logo bitmap directly; the other templates load it
                // centre-cropped. The tv_logo placeholder is hidden only after the file has been
                // read.
                if (data != null && imageUri != null) {
                    ContentResolver mContentResolver = getContentResolver();
                    try {
                        final Bitmap temp = MediaStore.Images.Media.getBitmap(mContentResolver, imageUri);
                        switch (templet) {
                            case TEMPLET_4:
                                clv_logo.setImageBitmap(temp);
                                break;
                            case TEMPLET_1:
                            case TEMPLET_2:
                            case TEMPLET_3:
                                this.displayBitmap(temp, clv_logo);
                                break;
                            default:
                                break;
                        }
                        tv_logo.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_QR:
                if (data != null && imageUri != null) {
                    ContentResolver mContentResolver = getContentResolver();
                    try {
                        Bitmap temp = MediaStore.Images.Media.getBitmap(mContentResolver, imageUri);

                        // The QR image is set as the view's background, not its image. tv_eq is
                        // hidden once the image has been read.
                        BitmapDrawable drawable = new BitmapDrawable(temp);
                        ivQr.setBackground(drawable);

                        tv_eq.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;

        }

    }

    /**
     * The four poster templates, chosen from KEY_TYPE values "1" to "4". Each has its own layout
     * and its own drawing order in drawPoster.
     */
    enum TempletType {
        TEMPLET_1, TEMPLET_2, TEMPLET_3, TEMPLET_4;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the back key only opens the discard dialog.
        this.showDiscardDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stickManager comes from HelpManager.getInstance() rather than being owned by this
        // screen, so its state is reset when the screen is destroyed.
        this.stickManager.reset();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // These request codes match those passed in onViewClicked. On a grant, the original action
        // runs; on a denial, nothing happens.
        switch (requestCode) {
            case REQUEST_POSTER:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage(REQUEST_POSTER);
                }
                break;
            case REQUEST_CIRCLE_LOGO:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage(REQUEST_CIRCLE_LOGO);
                }
                break;
            case REQUEST_EQ_LOGO:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage(REQUEST_EQ_LOGO);
                }
                break;
            case REQUEST_SAVE_PIC:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    savePoster();
                }
                break;
            case REQUEST_SHARE_PIC:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    sharePoster();
                }
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.clv_logo, R.id.ll_uploadpic, R.id.iv_revoke, R.id.ll_fontcolor, R.id.rl_03,
            R.id.ll_savepic, R.id.ll_sharepic})
    public void onViewClicked(View view) {
        // Picking, saving and sharing check WRITE_EXTERNAL_STORAGE. With the permission granted
        // they run at once; otherwise they request it with the code that
        // onRequestPermissionsResult maps back to the same action.
        switch (view.getId()) {
            case R.id.iv_back:
                showDiscardDialog();
                break;
            case R.id.clv_logo:
                if (storagePermission == PackageManager.PERMISSION_GRANTED) {
                    pickImage(REQUEST_CIRCLE_LOGO);
                } else {
                    ActivityCompat.requestPermissions(MakePosterDetailActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CIRCLE_LOGO);
                }
                break;
            case R.id.ll_uploadpic:
                if (storagePermission == PackageManager.PERMISSION_GRANTED) {
                    pickImage(REQUEST_POSTER);
                } else {
                    ActivityCompat.requestPermissions(MakePosterDetailActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_POSTER);
                }
                break;
            case R.id.iv_revoke:
                stickManager.revokeLast();
                break;
            case R.id.ll_fontcolor:
                this.showFontColorDialog();
                break;
            case R.id.rl_03:
                if (storagePermission == PackageManager.PERMISSION_GRANTED) {
                    pickImage(REQUEST_EQ_LOGO);
                } else {
                    ActivityCompat.requestPermissions(MakePosterDetailActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EQ_LOGO);
                }
                break;
            case R.id.ll_savepic:
                if (storagePermission == PackageManager.PERMISSION_GRANTED) {
                    savePoster();
                } else {
                    ActivityCompat.requestPermissions(MakePosterDetailActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SAVE_PIC);
                }
                break;
            case R.id.ll_sharepic:
                if (storagePermission == PackageManager.PERMISSION_GRANTED) {
                    sharePoster();
                } else {
                    ActivityCompat.requestPermissions(MakePosterDetailActivity.this, new String[]
                            {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SHARE_PIC);
                }
                break;
        }
    }
}

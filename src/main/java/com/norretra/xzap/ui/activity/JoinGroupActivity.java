/*
 * Shows how to join a group by adding a WeChat ID that arrives in the TEL intent extra, and helps
 * the user copy it and open WeChat. initView binds the views, reads the extra and writes it into
 * the instruction text and the copy button. Tapping copy opens a confirm dialog whose callback
 * receives this activity. Three helpers are available to act on the choice: copyToClipboard copies
 * the ID, openWeChat launches the com.tencent.mm app, and restartAppIfNeeded checks whether it is
 * installed.
 */
package com.norretra.xzap.ui.activity;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norretra.xzap.R;
import com.norretra.xzap.ui.base.BaseActivity;
import com.norretra.xzap.utils.DialogUtils;

import java.util.List;

public class JoinGroupActivity extends BaseActivity {


    @Bind(R.id.global_back)
    ImageView globalBack;
    @Bind(R.id.global_title)
    TextView globalTitle;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.rl_01)
    LinearLayout rl01;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.btn_copy)
    Button btnCopy;

    private String tel;

    @Override
    public void initView() {
        // Binding comes first because the fields stay null until ButterKnife fills them, and the
        // lines below use them.
        ButterKnife.bind(this);
        globalTitle.setText("加入社群");
        // A missing extra leaves tel null, and string concatenation then shows the word null in
        // both texts.
        tel = getIntent().getStringExtra("TEL");
        tvContent.setText("添加微信号：" + tel + " 并注明：APP加群");
        btnCopy.setText("点击复制微信号:"+tel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_join_group;
    }

    @Override
    protected void releaseResources() {

    }

    @OnClick({R.id.global_back, R.id.btn_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.global_back:
                finish();
                break;
            case R.id.btn_copy:
                // The message says the ID was copied and asks whether to open WeChat; what each
                // button does is left to JoinGroupPermissionCallback, which gets this activity.
                DialogUtils.showCheckboxDialog(this,"","已为您复制微信号,是否打开微信",
                        "取消","确定",false,
                        new JoinGroupPermissionCallback(this));
                break;
        }
    }

    final void copyToClipboard() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Plain-text copy through ClipboardManager.setText; tel is null here if the extra was
        // absent.
        cmb.setText(tel);
    }

    final void openWeChat() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        // NEW_TASK starts the other app in its own task rather than on top of this activity's
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // An explicit component for the app's launcher screen. If that package or activity is
        // absent, startActivity throws ActivityNotFoundException, and restartAppIfNeeded provides
        // the install check.
        ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setComponent(cn);
        startActivity(intent);
    }

    //判断是否安装了微信
    public boolean restartAppIfNeeded() {
        // Scans every installed application for an exact package-name match, returning true on the
        // first hit and false if none match.
        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = getPackageManager();
        packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.tencent.mm"))
                return true;
        }
        return false;
    }
}

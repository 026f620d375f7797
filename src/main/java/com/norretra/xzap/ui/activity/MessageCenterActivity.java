/*
 * Shows a two-tab screen with private messages first and notices second, and badges each tab from
 * unread counts fetched by a MessageCenterPresenter. initData looks up the views and sets the back
 * button's listener. initView builds the tabs and pager, then asks the presenter for counts, so it
 * depends on the views initData found. The presenter calls back into showUnReadMsgNum, and
 * onDestroy detaches the view from it.
 */
package com.norretra.xzap.ui.activity;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.norretra.xzap.R;
import com.norretra.xzap.ui.base.BaseActivity;
import com.norretra.xzap.bean.UnReadMsgNumProtocal;
import com.norretra.xzap.global.Constant;
import com.norretra.xzap.mvp.contract.MessageCenterNumContract;
import com.norretra.xzap.presenter.MessageCenterPresenter;
import com.norretra.xzap.ui.adapter.FragmentListPagerAdapter;
import com.norretra.xzap.ui.fragment.NoticeFragment;
import com.norretra.xzap.ui.fragment.PrivateMsgFragment;
import com.norretra.xzap.utils.DisplayUtils;
import com.norretra.xzap.utils.NotificationUtils;
import com.norretra.xzap.utils.PreferenceDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信和通知界面
 */
public class MessageCenterActivity extends BaseActivity implements MessageCenterNumContract.MessageCenterNumView {


    TextView titleView;
    ImageView backView;
    public SlidingTabLayout tabLayout;
    ViewPager viewPager;
    FrameLayout notificationLayout;

    /**
     * Filled in initView in the same order as tabTitles, so page index 0 is private messages and
     * index 1 is notices.
     */
    private List<Fragment> fragments;
    private String[] tabTitles;
    private FragmentListPagerAdapter pagerAdapter;
    private PrivateMsgFragment privateMessageFragment;// 私信管理的Fragment
    private NoticeFragment noticeFragment;// 通知栏目的Fragment
    /**
     * Public so other code can reach it; initView sets it to a new empty list.
     */
    public List<String> unreadList;

    private int unreadPrivateNum;//未读私信消息数
    private int systemMessageNum;//未读通知消息数
    /**
     * Count read from preferences in showUnReadMsgNum, or -1 when nothing has been stored.
     */
    private int savedSystemMessageNum;//保存的未读通知消息数

    /**
     * Created and attached in initView; onDestroy detaches it.
     */
    private MessageCenterPresenter presenter;

    @Override
    protected void releaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    /**
     * The notification banner appears only while system notifications are switched off for the
     * app. It is checked once, in initView.
     */
    private void updateNotificationTip() {
        if (NotificationUtils.isNotificationEnabled(this)) {
            notificationLayout.setVisibility(View.GONE);
        } else {
            notificationLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        //初始化控件
        titleView = (TextView) findViewById(R.id.tv_title);
        backView = (ImageView) findViewById(R.id.iv_back);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tab_title);
        viewPager = (ViewPager) findViewById(R.id.vp_msg);
        notificationLayout = (FrameLayout) findViewById(R.id.afl_notification);

        // The back button's listener is set here, so it works even before initView has run.
        backView.setOnClickListener(new MessageCenterFinishListener(this));

    }


    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        // The presenter is created and attached before the counts are requested at the end of this
        // method, so the reply has a view to report to.
        updateNotificationTip();
        presenter = new MessageCenterPresenter();
        presenter.attachView(this);

        titleView.setText("我的消息");
        tabTitles = new String[2];
        fragments = new ArrayList<>();

        unreadList = new ArrayList<>();

        tabTitles[0] = "私信";
        tabTitles[1] = "通知";
        privateMessageFragment = new PrivateMsgFragment();
        noticeFragment = new NoticeFragment();

        fragments.add(privateMessageFragment);
        fragments.add(noticeFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments in memory, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.a(viewPager, tabTitles);

        // The request comes after the adapter and tabs are set up, so the reply can update tabs
        // that already exist.
        presenter.getUnReadMsgNum();

    }

    @Override
    public void showUnReadMsgNum(UnReadMsgNumProtocal unReadMsgNumProtocal) {
        // A null reply changes nothing: the stored counts, fragment position and tab badges stay
        // as they were.
        if (unReadMsgNumProtocal != null) {
            unreadPrivateNum = unReadMsgNumProtocal.getUnReadPrivateMessageNum();
            systemMessageNum = unReadMsgNumProtocal.getSystemMessageNum();
            noticeFragment.setPosition(systemMessageNum);

            //获取屏幕的宽度
            WindowManager wm = this.getWindowManager();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels; //当前手机屏幕的宽度
            // x is the pixel width passed through pxToDp, and a quarter of it is handed to the tab
            // call. For example, x = 360 gives 90.
            float x = DisplayUtils.INSTANCE.pxToDp(width, this);

            // The private-message tab gets a badge whenever its count is non-zero, with no
            // comparison to a stored value.
            if (unreadPrivateNum != 0) {
                tabLayout.a(0, 0);
                tabLayout.a(0, x / 4, 5);
            }

            // The -1 default means that, before any count has been saved, a non-zero notice count
            // always differs and so gets a badge.
            savedSystemMessageNum = PreferenceDelegate.preferences.getInt(Constant.AppPrefKeys.INSTANCE.getSystemMsgNumKey(), -1);

            // The notice tab gets a badge only when the count is non-zero and differs from the
            // saved value. With a saved value of 3, a count of 3 shows no badge and a count of 5
            // shows one.
            if (systemMessageNum != savedSystemMessageNum && systemMessageNum != 0) {
                tabLayout.a(1, 0);
                tabLayout.a(1, x / 4, 5);
            }
        }
    }

    @Override
    public void onUnReadMsgNumEmpty() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(@org.jetbrains.annotations.NotNull String msg) {

    }
}

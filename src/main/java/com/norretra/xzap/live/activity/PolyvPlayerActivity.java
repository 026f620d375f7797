/*
 * Hosts a Polyv live video player over a two-tab chat/online pager with a danmu overlay, and is
 * launched through start() with user, channel, live id and ad image extras. onCreate reads the
 * extras, adds the danmu fragment, wires the views and the media controller into the video view,
 * then configures listeners and starts live play for the channel. The player's wish to resume is
 * recorded in onStop and used in onResume, and onDestroy releases it. A layout listener hides the
 * player area while the soft keyboard is up. The back key first leaves landscape, then closes the
 * chat panel. Tab styling is shared between updateTabs and TabSwitchListener through the
 * chatTabText/chatTabIcon fields, which are rebound to one tab at a time.
 */
package com.norretra.xzap.live.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.easefun.polyvsdk.live.video.PolyvLivePlayErrorReason;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoView;
import com.easefun.polyvsdk.live.video.PolyvLiveVideoViewListener;
import com.easefun.polyvsdk.live.video.auxiliary.PolyvLiveAuxiliaryVideoView;
import com.google.android.material.tabs.TabLayout;
import com.norretra.xzap.R;
import com.norretra.xzap.help.ShareHelper;
import com.norretra.xzap.live.adapter.LiveTabAdapter;
import com.norretra.xzap.live.fragment.ChatFragment;
import com.norretra.xzap.live.fragment.DanmuFragment;
import com.norretra.xzap.live2.player.PolyvPlayerLightView;
import com.norretra.xzap.live2.player.PolyvPlayerMediaController;
import com.norretra.xzap.live2.player.PolyvPlayerVolumeView;
import com.norretra.xzap.live.util.LiveUtils;
import com.norretra.xzap.utils.DisplayUtils;
import com.norretra.xzap.utils.ImageLoader;
import com.norretra.xzap.utils.StatusBarUtil;

/**
 * Handles clicks for the back arrow, the share text and the no-stream image, dispatching on view
 * id in onClick.
 */
public class PolyvPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "PolyvPlayerActivity";

    private RelativeLayout viewLayout = null;
    private PolyvLiveVideoView videoView = null;
    private PolyvPlayerMediaController mediaController = null;
    private PolyvLiveAuxiliaryVideoView auxiliaryVideoView = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private TextView tipText = null;
    private ChatFragment chatFragment;
    private ImageView noStreamImage;
    private String channelId;
    private String userId;
    private String liveId;
    private String adUrl;

    private LinearLayout titleLayout;
    private DanmuFragment danmuFragment;
    private LinearLayout chatLayout;

    private TextView titleText;
    private ImageView backImage;
    private TextView shareText;

    /**
     * Set from videoView.onActivityStop() on every stop; false on the first onResume, so
     * onActivityResume is only called after the activity has been stopped once and the player
     * asked to resume.
     */
    private boolean resumeOnReturn = false;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Not fixed to the chat tab: bindTabViews repoints this and chatTabIcon at whichever tab's
     * custom view is being styled.
     */
    private TextView chatTabText;
    private ImageView chatTabIcon;
    /**
     * Indexed by tab position in createTabView, as is tabIcons; both hold two entries, so only
     * positions 0 and 1 are valid.
     */
    private String[] tabTitles = new String[]{"聊天", "在线"};
    private int[] tabIcons = new int[]{R.drawable.live_chart_s, R.drawable.live_list_n};
    /**
     * Stays true until the first updateTabs pass that finds tab 0 with a custom view; that pass
     * paints tab 0 highlighted and clears it, and later passes paint tab 0 as unselected.
     */
    private boolean firstTabPending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polyv_activity_player);
        StatusBarUtil.INSTANCE.setDarkStatusIcon(this, getWindow());
        userId= getIntent().getStringExtra("uid");
        channelId= getIntent().getStringExtra("cid");
        liveId= getIntent().getStringExtra("ID");
        adUrl= getIntent().getStringExtra("ADURL");

        // Must run before initViews, which hands danmuFragment to the media controller;
        // setupPlayer comes last because it uses views looked up in initViews.
        initDanmuFragment();
        initViews();
        setupPlayer();
    }

    private void initDanmuFragment() {
        danmuFragment = new DanmuFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commitAllowingStateLoss does not throw if the state has already been saved; the commit
        // is scheduled, so the fragment is not attached yet when initViews runs.
        fragmentManager.beginTransaction()
                .add(R.id.fl_danmu, danmuFragment, "danmuFragment")
                .commitAllowingStateLoss();
    }

    private void initViews() {
        titleLayout = findViewById(R.id.ll_title);

        viewLayout = findViewById(R.id.view_layout);
        videoView = findViewById(R.id.polyv_live_video_view);
        mediaController = findViewById(R.id.polyv_player_media_controller);
        ProgressBar bufferProgressBar = findViewById(R.id.loading_progress);
        noStreamImage = findViewById(R.id.no_stream);
        auxiliaryVideoView = findViewById(R.id.polyv_live_auxiliary_video_view);
        lightView = findViewById(R.id.polyv_player_light_view);
        volumeView = findViewById(R.id.polyv_player_volume_view);
        chatLayout = findViewById(R.id.ll_chat);
        titleText=findViewById(R.id.tv_title);
        titleText.setText(getResources().getString(R.string.app_name));
        backImage=findViewById(R.id.iv_back);
        shareText=findViewById(R.id.tv_share);

        tabLayout =findViewById(R.id.tabLayout);
        viewPager =findViewById(R.id.viewpager);
        // Tab changes restyle the custom tab views; reselecting or unselecting does nothing (see
        // TabSwitchListener).
        tabLayout.addOnTabSelectedListener(new TabSwitchListener());

        noStreamImage.setOnClickListener(this);
        shareText.setText("分享");

        FragmentManager fragmentManager = getSupportFragmentManager();
        // scrollChatToEnd and onKeyDown later cast getAdapter() back to LiveTabAdapter to reach
        // its chat fragment.
        viewPager.setAdapter(new LiveTabAdapter(fragmentManager,userId,channelId));
        tabLayout.setupWithViewPager(viewPager);

        backImage.setOnClickListener(this);
        shareText.setOnClickListener(this);

        // The controller gets the layout it controls, the danmu fragment and the title bar, and is
        // then attached to the video view together with the auxiliary view and the two indicators
        // the player shows and hides.
        mediaController.bindViewLayout(viewLayout);
        mediaController.setDanmuFragment(danmuFragment);
        mediaController.setTitleHide(titleLayout);
        videoView.setMediaController(mediaController);
        videoView.setAuxiliaryVideoView(auxiliaryVideoView);
        videoView.setPlayerBufferingIndicator(bufferProgressBar);
        videoView.setNoStreamIndicator(noStreamImage);

        // Tabs made by setupWithViewPager have no custom view yet, so this pass inflates them via
        // createTabView instead of styling them.
        updateTabs();
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();
    }

    /**
     * 更新tab样式
     */
    private void updateTabs() {
        // For each tab: style it if it already has a custom view, otherwise inflate one; a null
        // tab is skipped by both checks.
        for (int i = 0; i < tabLayout.getTabCount() ; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                bindTabViews(tab);
                // Tab 0 gets the highlight colour and live_chart_n only while firstTabPending is
                // set; afterwards it and tab 1 are reset to the grey unselected look.
                if(i == 0 && firstTabPending){
                    chatTabText.setTextColor(Color.parseColor("#FEA32F"));
                    chatTabIcon.setImageResource(R.drawable.live_chart_n);
                    firstTabPending = false;
                }else if(i == 0 && !firstTabPending) {
                    chatTabText.setTextColor(Color.parseColor("#484848"));
                    chatTabIcon.setImageResource(R.drawable.live_chart_s);
                }else if(i == 1){
                    chatTabText.setTextColor(Color.parseColor("#484848"));
                    chatTabIcon.setImageResource(R.drawable.live_list_n);
                }
            }
            if (tab != null && tab.getCustomView() == null) {
                tab.setCustomView(createTabView(i));
            }
        }
    }

    /**
     * Requires a tab with a custom view; the found text and icon become the targets of the next
     * colour and image changes.
     */
    private void bindTabViews(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        chatTabText = view.findViewById(R.id.textView);
        chatTabIcon = view.findViewById(R.id.iv_top);
    }

    /**
     * Inflates without a parent and fills title and icon from tabTitles/tabIcons at position.
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.polyv_tablayout_tab, null);
        TextView txt_title = view.findViewById(R.id.textView);
        txt_title.setText(tabTitles[position]);
        ImageView img_title = view.findViewById(R.id.iv_top);
        img_title.setImageResource(tabIcons[position]);
        return view;
    }

    /**
     * 聊天列表滚动到最底
     */
    private void scrollChatToEnd(){
        // Only a missing pager adapter is guarded; the chat fragment, its list view and the list's
        // adapter must all exist by the time this runs.
        LiveTabAdapter adapter = (LiveTabAdapter) viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Selects the last row, getCount() - 1, to show the newest message.
        adapter.getChatFragment().chatListView.setSelection(adapter.getChatFragment().chatListView.getAdapter().getCount() - 1);
    }

    private void setupPlayer() {
        videoView.setOpenAd(true);
        videoView.setOpenPreload(true, 2);
        videoView.setNeedGestureDetector(true);

        // A null, empty or literal "null" ad URL shows the built-in no-stream picture on black;
        // any other value is loaded into the same image view, e.g. start(..., null) takes the
        // first branch.
        if(adUrl==null||"".equals(adUrl)||"null".equals(adUrl)){
            noStreamImage.setImageResource(R.drawable.polyv_no_stream);
            noStreamImage.setBackgroundColor(Color.BLACK);
        }else {
            ImageLoader.Companion.loadDefault(this,(Object) adUrl,noStreamImage);
        }

        // 软键盘弹出时隐藏播放区域，收起时恢复，并将聊天列表滚动到最底
        chatLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A height gap over 200dp between the root view and chatLayout is read as the
                // keyboard being open; e.g. at 3x density the threshold is 600px, so a 700px gap
                // hides the player area.
                if (chatLayout.getRootView().getHeight() - chatLayout.getHeight() > DisplayUtils.INSTANCE.dpToPx(200.0F, PolyvPlayerActivity.this)) {
                    // The visibility checks act only on a change, so the relayout caused by
                    // setVisibility does not hide or show again, and the chat is scrolled once per
                    // change.
                    if (viewLayout.getVisibility() == View.VISIBLE) {
                        viewLayout.setVisibility(View.GONE);
                        scrollChatToEnd();
                    }
                } else {
                    if (viewLayout.getVisibility() == View.GONE) {
                        viewLayout.setVisibility(View.VISIBLE);
                        scrollChatToEnd();
                    }
                }
            }
        });

        videoView.setOnPreparedListener(new PolyvLiveVideoViewListener.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Toast.makeText(PolyvPlayerActivity.this, "准备完毕，可以播放", Toast.LENGTH_SHORT).show();
            }
        });
        videoView.setOnInfoListener(new PolyvLiveVideoViewListener.OnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only buffering start and end are reported; other info codes are ignored.
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        Toast.makeText(PolyvPlayerActivity.this, "开始缓冲", Toast.LENGTH_SHORT).show();
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        Toast.makeText(PolyvPlayerActivity.this, "结束缓冲", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        videoView.setOnVideoPlayErrorListener(new PolyvLiveVideoViewListener.OnVideoPlayErrorListener() {
            @Override
            public void onVideoPlayError(@NonNull PolyvLivePlayErrorReason reason) {
                // Each known error type gets its own toast showing the type's code from getCode();
                // RESTRICT_ERROR shows the SDK's own message, and unlisted types show nothing.
                switch (reason.getType()) {
                    case NETWORK_DENIED:
                        Toast.makeText(PolyvPlayerActivity.this, "无法连接网络，请连接网络后播放", Toast.LENGTH_SHORT).show();
                        break;
                    case START_ERROR:
                        Toast.makeText(PolyvPlayerActivity.this, "播放错误，请重新播放(error code " + PolyvLivePlayErrorReason.ErrorType.START_ERROR.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    case CHANNEL_NULL:
                        Toast.makeText(PolyvPlayerActivity.this, "频道信息获取失败，请重新播放(error code " + PolyvLivePlayErrorReason.ErrorType.CHANNEL_NULL.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    case LIVE_UID_NOT_EQUAL:
                        Toast.makeText(PolyvPlayerActivity.this, "用户id错误，请重新设置(error code" + PolyvLivePlayErrorReason.ErrorType.LIVE_UID_NOT_EQUAL.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    case LIVE_CID_NOT_EQUAL:
                        Toast.makeText(PolyvPlayerActivity.this, "频道号错误，请重新设置(error code " + PolyvLivePlayErrorReason.ErrorType.LIVE_CID_NOT_EQUAL.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    case LIVE_PLAY_ERROR:
                        Toast.makeText(PolyvPlayerActivity.this, "播放错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.LIVE_PLAY_ERROR.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    case RESTRICT_NULL:
                        Toast.makeText(PolyvPlayerActivity.this, "限制信息错误，请稍后重试(error code " + PolyvLivePlayErrorReason.ErrorType.RESTRICT_NULL.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    case RESTRICT_ERROR:
                        Toast.makeText(PolyvPlayerActivity.this, reason.getErrorMsg() + "(error code " + PolyvLivePlayErrorReason.ErrorType.RESTRICT_ERROR.getCode() + ")", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            }
        });
        videoView.setOnGestureRightUpListener(new PolyvLiveVideoViewListener.OnGestureRightUpListener() {
            @Override
            public void callback(boolean startGesture, boolean end) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", startGesture, end, videoView.getVolume()));
                // Each right-side upward gesture callback raises volume by 10, capped at 100: 95
                // becomes 105, then 100. The overlay gets the end flag along with the value.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                videoView.setVolume(volume);
                volumeView.setVolume(volume, end);
            }
        });
        videoView.setOnGestureRightDownListener(new PolyvLiveVideoViewListener.OnGestureRightDownListener() {
            @Override
            public void callback(boolean startGesture, boolean end) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", startGesture, end, videoView.getVolume()));
                // Mirror of the up gesture: 5 minus 10 is -5, clamped to 0.
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                volumeView.setVolume(volume, end);
            }
        });
        // Starts live play with a fixed user id string and the channel id from the intent; the
        // no-stream click repeats the same call.
        videoView.setLivePlay("YOUR_POLYV_USER_ID", channelId, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeOnReturn) {
            videoView.onActivityResume();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in order: landscape switches to portrait; a missing pager adapter
        // consumes the key; in portrait an open chat panel is hidden. Only when none apply does
        // the default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LiveUtils.isLandscape(this)) {
                mediaController.changeToPortrait();
                return true;
            }
            LiveTabAdapter adapter = (LiveTabAdapter) viewPager.getAdapter();
            if (adapter == null) {
                return true;
            }

            if (LiveUtils.isPortrait(this) && !(adapter.getChatFragment() == null)) {
                if (adapter.getChatFragment().isPanelShown()) {
                    adapter.getChatFragment().hidePanel(true);
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the brightness and volume overlays so they are not still showing when the activity
        // returns.
        lightView.hide();
        volumeView.hideVolume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumeOnReturn = videoView.onActivityStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player after the superclass teardown.
        videoView.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Hides the no-stream or ad image and retries live play.
            case R.id.no_stream:
                noStreamImage.setVisibility(View.GONE);
                videoView.setLivePlay("YOUR_POLYV_USER_ID", channelId, false);
                break;
            case R.id.tv_share:
                share();
                break;
        }
    }

    private void share(){
        // Requests share info for this live id through ShareHelper with the web share type.
        new ShareHelper(this, ShareHelper.ShareType.WEB,"").requestShareInfo(liveId,"10");
    }

    /**
     * The extra keys here must match the ones onCreate reads; any argument may be null and is
     * passed through as is.
     */
    public static void start(Context context,String uid,String cid,String id,String adUrl){
        Intent intent = new Intent(context,PolyvPlayerActivity.class);
        intent.putExtra("uid",uid);
        intent.putExtra("cid",cid);
        intent.putExtra("ID",id);
        intent.putExtra("ADURL",adUrl);
        context.startActivity(intent);
    }

    /**
     * 监听tab变化
     */
    private class TabSwitchListener implements TabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(TabLayout.Tab v) {
            int index = v.getPosition();
            updateTabs();
            bindTabViews(v);
            if(index == 0){
                chatTabText.setTextColor(Color.parseColor("#FEA32F"));
                chatTabIcon.setImageResource(R.drawable.live_chart_n);
            }else if(index == 1){
                chatTabText.setTextColor(Color.parseColor("#FEA32F"));
                chatTabIcon.setImageResource(R.drawable.live_list_s);
            }
        }

        /**
         * Only onTabSelected restyles tabs, so unselect and reselect events are ignored.
         */
        @Override
        public void onTabUnselected(TabLayout.Tab v) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab v) {

        }
    }
}

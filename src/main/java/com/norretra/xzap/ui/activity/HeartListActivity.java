/*
 * Hosts a three-tab list of saved items (courses, articles, music) and lets the user enter a check
 * mode, pick items and delete them with one presenter call. Selected ids arrive as a sticky
 * EventBus event on the main thread and are kept in selectedIds, which drives the delete label and
 * the confirm dialog. Deletion goes through DeleteCollectPresenter, attached in initView and
 * detached in releaseResources; on success the current tab toggles its mode and reloads from page
 * 1. The edit mode lives in whichever adapter backs the current tab, so each toggle reads that
 * fragment's RecyclerView afresh.
 */
package com.norretra.xzap.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.norretra.xzap.R;
import com.norretra.xzap.ui.base.BaseActivity;
import com.norretra.xzap.mvp.contract.IDeleteCollectContract;
import com.norretra.xzap.presenter.DeleteCollectPresenter;
import com.norretra.xzap.ui.adapter.CollectAdapter;
import com.norretra.xzap.ui.adapter.CollectCourseAdapter;
import com.norretra.xzap.ui.adapter.CollectListAdapter;
import com.norretra.xzap.ui.adapter.MainPagerAdapter;
import com.norretra.xzap.ui.fragment.MusicCollectFragment;
import com.norretra.xzap.ui.fragment.ArticleCollectFragment;
import com.norretra.xzap.ui.fragment.CourseCollectFragment;
import com.norretra.xzap.ui.widget.NoScollViewPager;
import com.norretra.xzap.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HeartListActivity extends BaseActivity implements IDeleteCollectContract.DeleteCollectView {

    @Bind(R.id.register_back)
    ImageView registerBack;
    @Bind(R.id.tv_edit)
    public TextView tvEdit;
    @Bind(R.id.course_tab)
    TabLayout courseTab;
    @Bind(R.id.vp_list)
    NoScollViewPager vpList;
    @Bind(R.id.afl_edit_dialog)
    FrameLayout editDialog;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    /**
     * Tab order is the insertion order in setupTabs: course, article, music.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private MainPagerAdapter pagerAdapter;
    private DeleteCollectPresenter presenter = new DeleteCollectPresenter();
    private Fragment courseFragment;
    private Fragment articleFragment;
    private Fragment videoFragment;

    //拼接选中项的id并删除收藏
    final void restartAppIfNeeded() {
        // Ids are joined with a trailing comma, e.g. 12 and 34 become 12,34, with a final comma. A
        // null or empty selection sends nothing.
        if (selectedIds != null && selectedIds.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i<selectedIds.size(); i++){
                sb.append(selectedIds.get(i)+",");
            }
            presenter.deleteCollect(sb.toString());
        }
    }

    private void setupTabs() {
        courseFragment = new CourseCollectFragment();
        articleFragment = new ArticleCollectFragment();
        videoFragment = new MusicCollectFragment();

        fragments.add(courseFragment);
        fragments.add(articleFragment);
        fragments.add(videoFragment);

        // The fragments are handed to the pager adapter here; toggleEditMode later asks this
        // adapter for the current one.
        androidx.fragment.app.FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new MainPagerAdapter(fm, fragments);
        vpList.setAdapter(pagerAdapter);
        // Linking after setAdapter lets the TabLayout build one tab per adapter page.
        courseTab.setupWithViewPager(vpList);
    }

    @Override
    public void initView() {
        presenter.attachView(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void releaseResources() {
        presenter.detachView();
    }

    /**
     * Latest selection from the event below. It is null until the first event arrives, and each
     * event replaces it rather than merging with it.
     */
    List<String> selectedIds;
    /**
     * Sticky, so a selection posted before this activity registers is still delivered once it
     * does; MAIN keeps the TextView updates on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void deleteItem(List<String> strings) {
        selectedIds = strings;
        // The label shows the count, e.g. 3 ids give 删除(3); a null or empty list falls back to the
        // plain label.
        if (strings != null && strings.size() != 0) {
            tvDelete.setText("删除("+strings.size()+")");
        } else {
            if (tvDelete != null) {
                tvDelete.setText("删除");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_heart_list;
    }

    @OnClick({R.id.register_back, R.id.tv_delete, R.id.tv_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_back:
                finish();
                break;
            case R.id.tv_edit:
                // false means toggle only, without resetting paging or reloading the list.
                toggleEditMode(false);
                break;
            case R.id.tv_delete:
                //删除
                if(selectedIds==null || selectedIds.size()==0){
                    Toast.makeText(this,"当前没有选中项!",Toast.LENGTH_SHORT).show();
                } else {
                    final Dialog dialog = new Dialog(this, R.style.commentDialog);
                    View inflate = View.inflate(this, R.layout.item_delete_dialog, null);
                    TextView tvTtile = (TextView) inflate.findViewById(R.id.tv_delete);
                    Button btnCancel = (Button) inflate.findViewById(R.id.btn_cancel);
                    Button btnDelete = (Button) inflate.findViewById(R.id.btn_delete);
                    // The prompt repeats the selection size, e.g. 2 ids give 确定要删除这2条收藏吗?
                    tvTtile.setText("确定要删除这"+selectedIds.size()+"条收藏吗?");
                    dialog.addContentView(inflate, new ViewPager.LayoutParams());
                    btnCancel.setOnClickListener(new HeartListDismissListener(this,dialog));
                    btnDelete.setOnClickListener(new HeartListConfirmListener(this,dialog));
                    dialog.show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede setupTabs, which uses vpList and courseTab.
        ButterKnife.bind(this);
        setupTabs();
        // With three tabs, a limit of 3 keeps all three fragments and their views alive while
        // switching tabs.
        vpList.setOffscreenPageLimit(3);
        vpList.setOnPageChangeListener(new HeartListPageChangeListener(this));
    }

    /**
     * Adapters seen on the last toggle of each tab. Each is re-read from the RecyclerView whenever
     * toggleEditMode runs that tab's branch.
     */
    CollectAdapter articleAdapter;
    CollectListAdapter videoAdapter;
    CollectCourseAdapter courseAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void toggleEditMode(boolean isRefresh) {
        // The current tab's fragment type decides the branch; a fragment of any other type leaves
        // everything unchanged.
        Fragment fragment = pagerAdapter.getCurrentFragment();
        // Each branch casts rv_music_collect's adapter to a fixed type; a different adapter there
        // throws ClassCastException.
        if (fragment instanceof ArticleCollectFragment) {
            ArticleCollectFragment musicCollectFragment = (ArticleCollectFragment) fragment;
            View view1 = musicCollectFragment.getView();
            RecyclerView collectRlv = (RecyclerView) view1.findViewById(R.id.rv_music_collect);
            articleAdapter = (CollectAdapter) collectRlv.getAdapter();
            // A missing adapter or an empty list stops the toggle with a toast, so the label and
            // the bottom bar keep their state.
            if (articleAdapter == null || articleAdapter.dataList.size() == 0) {
                Toast.makeText(this, "当前没有条目可编辑", Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("2222", "showCheckBox: " + articleAdapter.toString());
            // The adapter's own flag holds the mode; notifyDataSetChanged below makes it redraw
            // every row with the new value.
            articleAdapter.checkMode = !articleAdapter.checkMode;
            // The label reads 取消 while check mode is on and 编辑 when it is off.
            if (articleAdapter.checkMode && articleAdapter.dataList.size()!=0) {
                tvEdit.setText("取消");
            }else {
                tvEdit.setText("编辑");
            }
            // Set after a delete: paging resets to 1 and the fragment reloads its data.
            if (isRefresh) {
                musicCollectFragment.setPageNumber(1);
                musicCollectFragment.loadData();
            }
            articleAdapter.notifyDataSetChanged();
            setEditDialogVisible(articleAdapter.checkMode);
        } else if (fragment instanceof MusicCollectFragment) {

            // Same steps as the article branch, but this adapter keeps its mode in editMode and
            // its rows in items.
            MusicCollectFragment musicCollectFragment = (MusicCollectFragment) fragment;
            View view1 = musicCollectFragment.getView();
            RecyclerView collectRlv = (RecyclerView) view1.findViewById(R.id.rv_music_collect);
            videoAdapter = (CollectListAdapter) collectRlv.getAdapter();
            if(videoAdapter==null || videoAdapter.items.size()==0){
                Toast.makeText(this,"当前没有条目可编辑",Toast.LENGTH_SHORT).show();
                return;
            }
            videoAdapter.editMode = !videoAdapter.editMode;
            if (videoAdapter.editMode && videoAdapter.items.size()!=0) {
                tvEdit.setText("取消");
            }else {
                tvEdit.setText("编辑");
            }
            if (isRefresh) {
                musicCollectFragment.setPageNumber(1);
                musicCollectFragment.loadData();
            }
            videoAdapter.notifyDataSetChanged();
            setEditDialogVisible(videoAdapter.editMode);
        } else if (fragment instanceof CourseCollectFragment) {

            // Same steps again; the course fragment resets paging through setPage instead of
            // setPageNumber.
            CourseCollectFragment musicCollectFragment = (CourseCollectFragment) fragment;
            View view1 = musicCollectFragment.getView();
            RecyclerView collectRlv = (RecyclerView) view1.findViewById(R.id.rv_music_collect);
            courseAdapter = (CollectCourseAdapter) collectRlv.getAdapter();
            if(courseAdapter==null || courseAdapter.dataList.size()==0){
                Toast.makeText(this,"当前没有条目可编辑",Toast.LENGTH_SHORT).show();
                return;
            }
            courseAdapter.inEditMode = !courseAdapter.inEditMode;
            if (courseAdapter.inEditMode && courseAdapter.dataList.size()!=0) {
                tvEdit.setText("取消");
            }else {
                tvEdit.setText("编辑");
            }
            if (isRefresh) {
                musicCollectFragment.setPage(1);
                musicCollectFragment.loadData();
            }
            courseAdapter.notifyDataSetChanged();
            setEditDialogVisible(courseAdapter.inEditMode);
        }
    }
    /**
     * Shows the bottom edit bar only while check mode is on; GONE also removes its space from the
     * layout.
     */
    private void setEditDialogVisible(boolean visible){
        if (visible)
            editDialog.setVisibility(View.VISIBLE);
        else
            editDialog.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        DialogUtils.dismissProgressDialog();
    }

    @Override
    public void hideLoading() {
        DialogUtils.showProgressDialog(this);
    }

    @Override
    public void showDeleteSuccess() {
        Toast.makeText(this,"删除成功",Toast.LENGTH_SHORT).show();
        // Passing true flips the current tab's mode again and reloads page 1, which takes the list
        // out of check mode after a delete made from it.
        toggleEditMode(true);
    }

    @Override
    public void showToast(@org.jetbrains.annotations.NotNull String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}

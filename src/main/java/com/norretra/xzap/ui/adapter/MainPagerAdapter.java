package com.norretra.xzap.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norretra.xzap.ui.fragment.MusicCollectFragment;
import com.norretra.xzap.ui.fragment.ArticleCollectFragment;
import com.norretra.xzap.ui.fragment.CourseCollectFragment;

import java.util.List;

/**
* ViewPager的适配器，按位置显示不同的Fragment。
*/
public class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter{
    /**
* Fragment列表，存储所有的Fragment实例。
*/
    private List<Fragment> fragments;
    Fragment currentFragment;

    public MainPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the instance from the list, so getItem never creates a fragment.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

public boolean isPrimary;
    /**
* 设置当前显示的Fragment。
* 根据position确定当前显示的Fragment。
*/
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Casts by position, so the list passed in must hold CourseCollectFragment,
        // ArticleCollectFragment and MusicCollectFragment at 0, 1 and 2; any other order throws
        // ClassCastException.
        if (position == 0) {
            currentFragment = (CourseCollectFragment) object;
        }
        if (position == 1) {
            currentFragment = (ArticleCollectFragment) object;
        }
        if (position == 2) {
            currentFragment = (MusicCollectFragment) object;

        }
        super.setPrimaryItem(container, position, object);
    }

    /**
* 获取当前显示的Fragment。
* 
* @return 当前显示的Fragment实例。
*/
public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the same order as the fragments list; positions beyond 2 get an empty
        // title.
        switch (position) {
            case 0:
                return "课程";
            case 1:
                return "文章";
            case 2:
                return "音频";
            default:
                return "";
        }
    }

}

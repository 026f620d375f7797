/*
 * Shows a first-run guide as a swipeable ViewPager of full-screen images, with a row of indicator
 * dots, a start button and a skip button. The setup all happens in initData. It finds the views,
 * fills pointViews with one image view per guide picture and adds the dots. It then attaches the
 * adapter, a page-change listener, a layout listener on the red dot and the two button listeners,
 * each of which receives this activity. The adapter's page count is read from pointViews, so that
 * list must be filled before the adapter is set. Pressing back does nothing here, and on Lollipop
 * and later the layout extends under a transparent status bar.
 */
package com.norretra.xzap.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norretra.xzap.R;
import com.norretra.xzap.ui.base.BaseActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    private ViewPager viewPager;
    private Button skipButton;
    /**
     * Page order; its length sets both the number of pages and, minus one, the number of indicator
     * dots added in initData.
     */
    private int[] guideImages = {R.drawable.new_feature_numindex_1, R.drawable.new_feature_numindex_2, R.drawable.new_feature_numindex_3, R.drawable.new_feature_numindex_4};
    Button startButton;
    LinearLayout pointContainer;
    ImageView redPoint;
    /**
     * One ImageView per guide image. Only the list's size is used, by getCount, because
     * instantiateItem inflates its own page views.
     */
    ArrayList<ImageView> pointViews;
    int pointDistance;
    int currentPage;

    class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Equals the number of guide images, 4 with the current array, once initData has
            // filled the list.
            return pointViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the inflated views that instantiateItem returns, so an identity check is
            // enough to match them.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        //返回item视图
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is inflated on every call with attachToRoot false and added by hand, so
            // destroyItem removes exactly the view returned here.
            View view = LayoutInflater.from(GuideActivity.this).inflate(R.layout.item_guide_view, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.guide_view);
            imageView.setImageResource(guideImages[position]);
            container.addView(view);
            return view;
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        startButton = (Button) findViewById(R.id.btn_start);
        skipButton = (Button) findViewById(R.id.btn_pass);
        pointContainer = (LinearLayout) findViewById(R.id.ll_point_container);
        redPoint = (ImageView) findViewById(R.id.iv_point_red);
        pointViews = new ArrayList<>();
        ImageView imageView;
        // Each pass adds a page image, and every pass but the last also adds a white dot. With 4
        // images the loop yields 4 page views and 3 dots, because the break stops before the
        // fourth dot.
        for (int i = 0; i < guideImages.length; i++) {
            imageView = new ImageView(this);
            imageView.setBackgroundResource(guideImages[i]);
            pointViews.add(imageView);
            if (i == guideImages.length - 1) {
                break;
            }
            imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.shape_point_white);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 10-pixel left margin, so the gaps sit between dots
            // and not before the row.
            if (i > 0) {
                layoutParams.leftMargin = 10;
            }
            imageView.setLayoutParams(layoutParams);
            pointContainer.addView(imageView);
        }
        // Must come after the loop, because getCount reads pointViews, which the loop has just
        // filled.
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        // Registered on the red dot's view tree observer, so the listener runs after layout
        // passes, when view sizes and positions are known.
        redPoint.getViewTreeObserver().addOnGlobalLayoutListener(new GuideLayoutListener(this));
        //Start Experience
        startButton.setOnClickListener(new GuideLoginListener(this));
        skipButton.setOnClickListener(new GuideLoginButtonListener(this));
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen layout flags and the status bar colour need API 21; older versions keep
        // the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置全屏布局
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏透明
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes back, so it neither finishes the guide nor reaches the base
            // class.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}

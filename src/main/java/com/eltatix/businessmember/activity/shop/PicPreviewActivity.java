/*
 * Shows a list of images in a swipeable pager with a current/total counter and a description line.
 * initViews reads the description, start index and image list from the intent extras, builds the
 * pager adapter, jumps to the start page and keeps position and the counter in step as pages
 * change; initData wires the back button. Tapping an image closes the screen through
 * closeActivity, while the back button calls finish.
 */
package com.eltatix.businessmember.activity.shop;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.eltatix.businessmember.R;
import com.eltatix.businessmember.activity.shop.adapter.PreviewImageAdapter;
import com.eltatix.businessmember.baseUi.JYKBaseActivity;
import com.eltatix.mobile.component.viewpager.PicShowViewPager;

import app.order.listeners.image.ImageActionCallback;

import app.ui.statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 图片查看器
 */
public class PicPreviewActivity extends JYKBaseActivity {
    @BindView(R.id.mViewpager)
    public PicShowViewPager mMViewpager;//相片预览的viewPager
    @BindView(R.id.backImage)
    public AppCompatImageView mBackImage;
    @BindView(R.id.pageTv)
    public AppCompatTextView mPageTv;
    @BindView(R.id.describeTv)
    public AppCompatTextView mDescribeTv;
    public PreviewImageAdapter adapter;
    public String describe;
    /**
     * Starts as an empty list so the counter can show zero pages when the intent carries no
     * extras; when extras exist it is replaced by the serialized imageList extra.
     */
    public List<String> imageList = new ArrayList<>();
    /**
     * Zero-based index of the page on screen, set from the mPosition extra and updated on each
     * page selection.
     */
    public int position;

    // Closes the viewer, running the shared-element return transition if any
    public static void closeActivity(PicPreviewActivity activity) {
        ActivityCompat.finishAfterTransition(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pictures_preview;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper helper = StatusBarHelper.with(this);
        helper.statusBarColor(R.color.black);
        helper.statusBarDarkFont(true, 0.2F);
        helper.fitsSystemWindows(false);
        helper.init();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initViews() {
        if (getIntent().getExtras() != null) {
            describe = getIntent().getExtras().getString("describe", "");
            position = getIntent().getExtras().getInt("mPosition", 0);
            imageList = (List<String>) getIntent().getExtras().getSerializable("imageList");
        }
        mDescribeTv.setText(describe);
        // The counter is one-based: a start position of 2 with five images shows 3/5.
        mPageTv.setText(String.format("%s/%s", position + 1, imageList.size()));

        adapter = new PreviewImageAdapter(this, imageList);
        mMViewpager.setAdapter(adapter);
        // Called after setAdapter, so the page to move to already exists in the pager.
        mMViewpager.setCurrentItem(position);
        mMViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                PicPreviewActivity.this.position = position;
                mPageTv.setText(String.format("%s/%s", position + 1, imageList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Any tap on a preview image closes the screen with the return transition rather than a
        // plain finish.
        adapter.setOnItemClickListener(new ImageActionCallback() {
            @Override
            public void onImageChildAction(View v, int position) {
                closeActivity(PicPreviewActivity.this);

            }
        });
    }

    @Override
    public void initData() {
        mBackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain finish, unlike the image tap, which goes through closeActivity.
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}

/*
 * Article viewer that only binds views and hands paging and clicks to PrepareDetailPresenter.
 * Every public field is assigned before the presenter is created, and setAdapter then runs before
 * setOnListener.
 */
package com.fenvatec.interdefend.ui.prepare;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.biz_interdefend.databinding.ActivityPrepareDetailBinding;
import com.fenvatec.interdefend.base.BaseActivity;

/**
 * 面试准备文章：一页一篇，上一篇/下一篇切换。Extras: data (PrepareBean 列表), position.
 */
public class PrepareDetailActivity extends BaseActivity {
    private PrepareDetailPresenter mPresenter;
    public TextView tvTitle, tvUp, tvNext;
    public ViewPager mViewPager;
    public ImageView ivBack;

    @Override
    public int getLayId() {
        return R.layout.activity_prepare_detail;
    }

    @Override
    public void initData() {
        // The binding is built from the content frame's first child, the layout root; the title
        // and back icon are found by id instead.
        ActivityPrepareDetailBinding binding = ActivityPrepareDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        tvUp = binding.tvUp;
        tvNext = binding.tvNext;
        mViewPager = binding.viewPager;
        tvTitle = findViewById(R.id.tv_title);
        ivBack = findViewById(R.id.iv_back);
        mPresenter = new PrepareDetailPresenter(this);
        mPresenter.setAdapter();
        mPresenter.setOnListener();
    }
}

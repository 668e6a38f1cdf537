/*
 * Binds one past simulation's views into public fields and leaves loading, paging and playback to
 * HistoryDetailPresenter. ll_full is a full-text overlay shown in place of ll_first. Back closes
 * that overlay first; otherwise the presenter decides how to leave, and onDestroy hands cleanup to
 * the presenter.
 */
package com.fenvatec.interdefend.ui.simulation.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.biz_interdefend.databinding.ActivityHistoryDetailBinding;
import com.fenvatec.interdefend.base.BaseActivity;

/**
 * 一次面试模拟的详情：逐题查看题目、解题思路、参考答案并回放录音。Extra "version".
 */
public class HistoryDetailActivity extends BaseActivity {
    private HistoryDetailPresenter mPresenter;
    public RecyclerView mRecyclerView;
    public LinearLayout ll_full, ll_first;
    public TextView tvUserFull, tvNumCount, tvLastNum, tvNextNum;
    public ImageView ivLastNum, ivNextNum, ivBack;
    public View cLayoutLastNum, cLayoutNextNum;

    @Override
    public int getLayId() {
        return R.layout.activity_history_detail;
    }

    @Override
    public void initData() {
        // The binding wraps the content frame's first child; the back icon and title below are
        // found by id instead.
        ActivityHistoryDetailBinding binding = ActivityHistoryDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mRecyclerView = binding.recyclerView;
        ll_full = binding.llFull;
        ll_first = binding.llFirst;
        tvUserFull = binding.tvUserFull;
        tvNumCount = binding.tvNumCount;
        tvLastNum = binding.tvLastNum;
        tvNextNum = binding.tvNextNum;
        ivLastNum = binding.ivLastNum;
        ivNextNum = binding.ivNextNum;
        cLayoutLastNum = binding.cLayoutLastNum;
        cLayoutNextNum = binding.cLayoutNextNum;
        ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("面试模拟");

        mPresenter = new HistoryDetailPresenter(this);
        // Listeners are set before getHistoryDetail; unlike the history list screen, no adapter is
        // set here.
        mPresenter.setOnListener();
        mPresenter.getHistoryDetail();
    }

    @Override
    public void onBackPressed() {
        // The large-text overlay closes first.
        if (ll_full.getVisibility() == View.VISIBLE) {
            ll_full.setVisibility(View.GONE);
            // Restores the main content hidden while the overlay showed, and stays on the screen.
            ll_first.setVisibility(View.VISIBLE);
            return;
        }
        // super.onBackPressed is not called here; leaving is left to the presenter.
        mPresenter.exitActivity();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is set in initData, so this relies on initData having run; the presenter is
        // released before the activity's own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }
}

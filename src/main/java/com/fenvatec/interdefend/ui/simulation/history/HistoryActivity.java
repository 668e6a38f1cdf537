/*
 * History list screen that stores the list and back icon in public fields and leaves loading and
 * taps to HistoryPresenter.
 */
package com.fenvatec.interdefend.ui.simulation.history;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.base.BaseActivity;

/**
 * 面试模拟历史记录列表；点一条查看详情。
 */
public class HistoryActivity extends BaseActivity {
    private HistoryPresenter mPresenter;
    public RecyclerView mRecyclerView;
    public ImageView ivBack;

    @Override
    public int getLayId() {
        return R.layout.activity_interview_history;
    }

    @Override
    public void initData() {
        mRecyclerView = findViewById(R.id.recycler_view);
        ivBack = findViewById(R.id.iv_back);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("历史记录");
        // Fields are assigned first; the adapter and listeners are set up before getHistory is
        // called.
        mPresenter = new HistoryPresenter(this);
        mPresenter.setAdapter();
        mPresenter.setOnListener();
        mPresenter.getHistory();
    }
}

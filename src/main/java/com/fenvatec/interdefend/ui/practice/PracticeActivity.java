/*
 * Shows the practice chapter list. initData finds the list, back button and title views, then
 * builds a PracticePresenter that wires the adapter and clicks. onResume asks the presenter to
 * fetch chapters each time the screen comes back to the foreground.
 */
package com.fenvatec.interdefend.ui.practice;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.base.BaseActivity;

public class PracticeActivity extends BaseActivity {
    private PracticePresenter mPresenter;
    public RecyclerView mRecyclerView;
    public ImageView ivBack;
    public TextView tvTitle;

    @Override
    public int getLayId() {
        return R.layout.activity_practice;
    }

    @Override
    public void initData() {
        mRecyclerView = findViewById(R.id.recycler_view);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("智能答辩");

        mPresenter = new PracticePresenter(mContext);
        // setAdapter must run before setOnListener, because the item listener is attached to the
        // adapter that setAdapter creates.
        mPresenter.setAdapter();
        mPresenter.setOnListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getPractice();
    }
}

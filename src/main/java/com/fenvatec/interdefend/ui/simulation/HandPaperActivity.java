/*
 * Reads the per-question seconds from the intent, sums them into a total passed to
 * Utils.updateTime, and hands the same list and its size to HandPaperAdapter. The finish button
 * also closes the simulation introduction screen through its static instance field when one is
 * still alive.
 */
package com.fenvatec.interdefend.ui.simulation;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.adapter.HandPaperAdapter;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.interdefend.utils.Utils;

import java.util.ArrayList;

/**
 * 交卷结果：每道题的回答时长和总时长。Extra "bean": 每题录音秒数。
 */
public class HandPaperActivity extends BaseActivity {

    @Override
    public int getLayId() {
        return R.layout.activity_hand_paper;
    }

    @Override
    public void initData() {
        ArrayList<Integer> times = getIntent().getIntegerArrayListExtra("bean");
        if (times == null) {
            // A missing extra is treated as zero questions: the total is 0 and the list is empty.
            times = new ArrayList<>();
        }
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("交卷成功");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        int total = 0;
        for (Integer t : times) {
            // Null entries count as 0 seconds; for example [30, null, 45] gives a total of 75.
            total += t == null ? 0 : t;
        }
        Utils.updateTime(findViewById(R.id.tv_time_total), total, "总");

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HandPaperAdapter(times, times.size()));
        findViewById(R.id.tv_finish).setOnClickListener(v -> {
            // instance is cleared when the introduction screen is destroyed, so it may already be
            // null here.
            if (IntroductionActivity.instance != null) {
                IntroductionActivity.instance.finish();
            }
            finish();
        });
    }
}

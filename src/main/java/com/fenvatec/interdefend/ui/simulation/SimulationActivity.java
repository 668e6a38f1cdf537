/*
 * Entry screen of the simulation feature: it sets its title, closes on the back icon, and sends
 * its two buttons to IntroductionActivity and HistoryActivity.
 */
package com.fenvatec.interdefend.ui.simulation;

import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.biz_interdefend.databinding.ActivitySimulationBinding;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.interdefend.ui.simulation.history.HistoryActivity;

/**
 * 面试模拟入口：开始模拟，或查看历史记录。
 */
public class SimulationActivity extends BaseActivity {

    @Override
    public int getLayId() {
        return R.layout.activity_simulation;
    }

    @Override
    public void initData() {
        // The binding wraps the content frame's first child, the layout root; title and back icon
        // are found by id.
        ActivitySimulationBinding binding = ActivitySimulationBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("面试模拟");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        binding.tvSimulation.setOnClickListener(v -> nextActivity(IntroductionActivity.class, false));
        binding.tvHistory.setOnClickListener(v -> nextActivity(HistoryActivity.class, false));
    }
}

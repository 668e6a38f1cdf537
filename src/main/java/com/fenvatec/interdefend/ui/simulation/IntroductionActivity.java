/*
 * Shows the simulation introduction; the start button opens AnswerActivity with type 1 and the
 * simulation title. The screen publishes itself in a static field from initData so a later screen
 * can close it, and clears that field in onDestroy.
 */
package com.fenvatec.interdefend.ui.simulation;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.biz_interdefend.databinding.ActivityIntroductionBinding;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.interdefend.ui.answer.AnswerActivity;

/**
 * 面试模拟说明页；“开始模拟”进入模拟答题。交卷后的页面通过 instance 关闭本页。
 */
public class IntroductionActivity extends BaseActivity {

    /**
     * The most recently initialised instance, or null once it has been destroyed.
     */
    public static IntroductionActivity instance;

    @Override
    public int getLayId() {
        return R.layout.activity_introduction;
    }

    @Override
    public void initData() {
        instance = this;
        ActivityIntroductionBinding binding = ActivityIntroductionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("面试模拟");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        binding.tvStart.setOnClickListener(v -> {
            Intent intent = new Intent(this, AnswerActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "面试模拟");
            nextActivity(intent, false);
        });
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}

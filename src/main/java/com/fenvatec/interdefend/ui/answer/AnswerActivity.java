/*
 * Sets up the answer screen from its intent: type 1 runs a simulation and any other value runs
 * chapter practice. The activity only finds its views, sets what each mode shows and then hands
 * control to AnswerPresenter. The presenter wires the listeners, loads the questions, handles back
 * presses and owns the pagers released in onDestroy.
 */
package com.fenvatec.interdefend.ui.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.adapter.AnswerCardPager;
import com.fenvatec.interdefend.base.BaseActivity;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.interdefend.utils.NoScrollViewPager;

/**
 * 答题页：type 0 章节练习（录音回答，可切换背题模式、看参考答案），type 1 面试模拟（每题答一次，最后交卷）。
 * Extras: type, title, chapterId, testNum.
 */
public class AnswerActivity extends BaseActivity {
    public int type;
    private AnswerPresenter mPresenter;

    public TextView tvTitle, tvSimulationState, tvModel, tvTitleCard;
    public NoScrollViewPager mPager;
    public RecyclerView mRecyclerView;
    public LinearLayout llPagerDetail, llExamNum, llModel, llAnswer, llMark, llBottom;
    public ImageView ivBack, ivAnswer, ivBackCard, ivModel;

    @Override
    public int getLayId() {
        return R.layout.activity_interview_answer;
    }

    @Override
    public void initData() {
        // Defaults to 0, so a missing extra opens practice.
        type = getIntent().getIntExtra("type", 0);
        tvTitle = findViewById(R.id.tv_title);
        tvSimulationState = findViewById(R.id.tv_simulation_state);
        tvModel = findViewById(R.id.tv_model);
        tvTitleCard = findViewById(R.id.tv_title_card);
        mPager = findViewById(R.id.view_pager);
        mRecyclerView = findViewById(R.id.recycler_view);
        llPagerDetail = findViewById(R.id.ll_pager_detail);
        llExamNum = findViewById(R.id.ll_exam_num);
        llModel = findViewById(R.id.ll_model);
        llAnswer = findViewById(R.id.ll_answer);
        llMark = findViewById(R.id.ll_mark);
        llBottom = findViewById(R.id.ll_bottom);
        ivBack = findViewById(R.id.iv_back);
        ivAnswer = findViewById(R.id.iv_answer);
        ivBackCard = findViewById(R.id.iv_back_card);
        ivModel = findViewById(R.id.iv_model);

        // Both modes start on the question pager with the question-number panel hidden.
        llPagerDetail.setVisibility(View.VISIBLE);
        llExamNum.setVisibility(View.GONE);
        if (type == 1) {
            // Simulation: one answer per question, moved on with "下一题"/"交卷".
            tvSimulationState.setVisibility(View.VISIBLE);
            tvSimulationState.setText("下一题");
            llModel.setVisibility(View.GONE);
            llAnswer.setVisibility(View.GONE);
        } else {
            tvSimulationState.setVisibility(View.GONE);
        }

        // The views are found before the presenter is created, and setOnListener runs before the
        // load call, so handlers exist when the questions arrive.
        mPresenter = new AnswerPresenter(this);
        mPresenter.setOnListener();
        if (type == 1) {
            mPresenter.getSimulateTestList();
        } else {
            mPresenter.getPracticeAnswer();
        }
    }

    @Override
    public void onBackPressed() {
        // Simulation asks before leaving, since the answers are not kept.
        mPresenter.exitActivity();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is null if initData never ran, and basePagers may be null, hence both checks.
        // Each entry is cast to AnswerCardPager, so every pager must be one.
        if (mPresenter != null && mPresenter.basePagers != null) {
            for (BasePager pager : mPresenter.basePagers) {
                ((AnswerCardPager) pager).onDestroy();
            }
        }
        // The pagers are released before the parent's onDestroy runs.
        super.onDestroy();
    }
}

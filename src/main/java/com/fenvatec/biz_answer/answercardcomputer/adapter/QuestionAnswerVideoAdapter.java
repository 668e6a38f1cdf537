/*
 * Shows the answer text as a vlayout DelegateAdapter section of count rows. Each row displays the
 * answer string given at construction and a video label whose tap reports the row position to
 * ItemClickListener. The layout helper and row count are fixed when the adapter is created.
 */
package com.fenvatec.biz_answer.answercardcomputer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;

/**
 * 题目答案及视频解析
 */

public class QuestionAnswerVideoAdapter extends DelegateAdapter.Adapter<QuestionAnswerVideoAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * Row count returned by getItemCount; no method changes it.
     */
    private int count;
    private String answer;
    private String userAnswer;
    private String type;
    private ItemClickListener listener;
    private Context context;

    public QuestionAnswerVideoAdapter(LayoutHelper layoutHelper, int count, String type,
                                      String answer, String userAnswer) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.type = type;
        this.answer = answer;
        this.userAnswer = userAnswer;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_question_answer_video, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Every row shows the same answer string from the constructor.
        viewHolder.answer.setText(answer);
        // The listener is read at tap time, so it can be set after rows are bound.
        viewHolder.video.setOnClickListener(v -> {
            if(listener!=null){
                listener.clickListener(i);
            }
        });
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Null or empty input is ignored and the previous value is kept. Otherwise the value is stored
     * as userAnswer and every row is redrawn.
     */
    public void setNewData(String answer) {
        if ((answer != null) && (answer.length() > 0)) {
            this.userAnswer = answer;
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the answer text and video label of item_recycler_question_answer_video.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView answer, video;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            answer = itemView.findViewById(R.id.tv_answer);
            video = itemView.findViewById(R.id.tv_video);
        }
    }
}

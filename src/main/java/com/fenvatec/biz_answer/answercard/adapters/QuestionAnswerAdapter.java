/*
 * Shows a question's correct answer and, depending on the type string, the user's answer, as one
 * or more identical rows inside a vlayout DelegateAdapter. The constructor fixes the layout
 * helper, row count and answer strings. setNewData swaps in a new user answer and redraws every
 * row, while setExercise only changes a flag that is read on the next bind. In exercise mode each
 * row compares the two answers by exact string equality to choose the colour of the user-answer
 * text and the result image.
 */
package com.fenvatec.biz_answer.answercard.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.lib_common.util.HiRes;

public class QuestionAnswerAdapter extends DelegateAdapter.Adapter<QuestionAnswerAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    /**
     * Number of rows reported by getItemCount; every row binds the same strings, so a count of 2
     * shows the same answer twice.
     */
    private int count;
    private Context context;
    private String type;
    private String answer;
    private String userAnswer;
    private boolean isExercise;

    public QuestionAnswerAdapter(LayoutHelper layoutHelper, int count, String type,
                                 String answer, String userAnswer, boolean isExercise) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.type = type;
        this.answer = answer;
        this.userAnswer = userAnswer;
        this.isExercise = isExercise;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_question_answer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.answer.setText(answer);
        // TextUtils.equals is null-safe, so a null type falls through to the last branch. For
        // "JDTEST" the hint and result image are hidden and userSel is not written.
        if (TextUtils.equals(type, "JDTEST")) {
            holder.userSelHint.setVisibility(View.GONE);
            holder.doImg.setVisibility(View.GONE);
        } else if (TextUtils.equals(type, "XBTEST")) {
            // With "XBTEST", a null or empty user answer hides the hint label; otherwise the hint
            // is shown and the user answer is written.
            if (userAnswer == null || userAnswer.length() == 0) {
                holder.userSelHint.setVisibility(View.GONE);
            } else {
                holder.userSelHint.setVisibility(View.VISIBLE);
                holder.userSel.setText(userAnswer);
            }
        } else {
            holder.userSel.setText(userAnswer);
        }
        // Outside exercise mode only the drawable is cleared; visibility is left as the type
        // branch above set it.
        if (!isExercise) {
            holder.doImg.setImageDrawable(null);
        } else {
            // Case-sensitive and null-safe: answer "AB" with user answer "AB" gives the
            // do_rightsmile image, while "BA" gives do_errorcry.
            if (TextUtils.equals(answer, userAnswer)) {
                holder.userSel.setTextColor(HiRes.getColor(R.color.color_6DD));
                holder.doImg.setImageDrawable(HiRes.getDrawable(R.mipmap.do_rightsmile));
            } else {
                holder.userSel.setTextColor(HiRes.getColor(R.color.color_EE7));
                holder.doImg.setImageDrawable(HiRes.getDrawable(R.mipmap.do_errorcry));
            }
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Only the flag changes and nothing is notified, so visible rows keep their look until they
     * are bound again.
     */
    public void setExercise(boolean exercise) {
        isExercise = exercise;
    }

    /**
     * Null or empty input is ignored, so the previous user answer stays and no redraw happens.
     */
    public void setNewData(String userAnswer){
        if(userAnswer != null && userAnswer.length() > 0){
            this.userAnswer = userAnswer;
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView answer;
        private TextView userSelHint;
        private TextView userSel;
        private ImageView doImg;

        public ViewHolder(View itemView) {
            super(itemView);
            answer = itemView.findViewById(R.id.tv_answer);
            userSelHint = itemView.findViewById(R.id.tv_user_sel_hint);
            userSel = itemView.findViewById(R.id.tv_user_sel);
            doImg = itemView.findViewById(R.id.iv_do_image);
        }
    }
}

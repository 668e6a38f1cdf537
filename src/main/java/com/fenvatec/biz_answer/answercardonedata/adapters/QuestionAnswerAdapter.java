/*
 * Supplies a vlayout section of count identical rows, each showing the correct answer and,
 * depending on question type and mode, the user's answer, a hint label and a right or wrong image.
 * Every row binds from the same fields, so position is not used. The owner builds it with a
 * LayoutHelper and the first strings. Later answers come in through setNewData, which refreshes
 * all rows. The mode changes through setExercise, which does not refresh on its own.
 */
package com.fenvatec.biz_answer.answercardonedata.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.lib_common.util.HiRes;

public class QuestionAnswerAdapter extends DelegateAdapter.Adapter<QuestionAnswerAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView answer;
        private TextView userSelHint;
        private TextView userSel;
        private ImageView doImg;

        public ViewHolder(View itemView) {
            super(itemView);
            answer = (TextView) itemView.findViewById(R.id.tv_answer);
            userSelHint = (TextView) itemView.findViewById(R.id.tv_user_sel_hint);
            userSel = (TextView) itemView.findViewById(R.id.tv_user_sel);
            doImg = (ImageView) itemView.findViewById(R.id.iv_do_image);
        }
    }

    /**
     * Number of rows reported to vlayout; every row shows the same answer data.
     */
    private int count;
    private String answer;
    private String userAnswer;
    /**
     * Question type code; only "JDTEST" and "XBTEST" change binding, and any other value, null
     * included, takes the default branch.
     */
    private String type;
    private Context context;
    private boolean isExercise;//是否是练习题
    private LayoutHelper layoutHelper;

    public QuestionAnswerAdapter(LayoutHelper layoutHelper, int count,String type, String answer, String userAnswer,boolean isExercise) {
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_question_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.answer.setText(answer);
        // For JDTEST the hint and mark image are hidden here, and hidden again after the isExercise
        // block below.
        if(TextUtils.equals(type, "JDTEST")){
            holder.userSelHint.setVisibility(View.GONE);
            holder.doImg.setVisibility(View.GONE);
        } else if(TextUtils.equals(type, "XBTEST")){
            // For XBTEST the userSel text is written only when the user answer is non-empty;
            // otherwise the hint is hidden and the text already in userSel is left as it was.
            if (userAnswer == null || userAnswer.length() == 0) {
                holder.userSelHint.setVisibility(View.GONE);
            } else {
                holder.userSelHint.setVisibility(View.VISIBLE);
                holder.userSel.setText(userAnswer);
            }
        }else {
            // Any other type writes the user answer as it is, null included, without touching the
            // hint's visibility.
            holder.userSel.setText(userAnswer);
        }
        // Outside exercise mode the image is cleared, and the hint, image and user answer are
        // shown together only when the user has answered; TextUtils.isEmpty treats null and ""
        // alike.
        if(!isExercise){
            holder.doImg.setImageDrawable(null);
            if (TextUtils.isEmpty(userAnswer)){
                holder.userSelHint.setVisibility(View.GONE);
                holder.doImg.setVisibility(View.GONE);
                holder.userSel.setVisibility(View.GONE);
            }else {
                holder.userSelHint.setVisibility(View.VISIBLE);
                holder.doImg.setVisibility(View.VISIBLE);
                holder.userSel.setVisibility(View.VISIBLE);
            }
        }else {
            holder.doImg.setVisibility(View.VISIBLE);
            holder.userSel.setVisibility(View.VISIBLE);
            // In exercise mode TextUtils.equals compares exactly, so answer "AB" with user answer
            // "ab" gets the wrong colour and image, while two nulls count as equal.
            if (TextUtils.equals(answer, userAnswer)) {
                holder.userSel.setTextColor(HiRes.getColor(R.color.color_6DD));
                holder.doImg.setImageDrawable(HiRes.getDrawable(R.mipmap.do_rightsmile));
            } else {
                holder.userSel.setTextColor(HiRes.getColor(R.color.color_EE7));
                holder.doImg.setImageDrawable(HiRes.getDrawable(R.mipmap.do_errorcry));
            }
        }
        if(TextUtils.equals(type, "JDTEST")){
            holder.userSelHint.setVisibility(View.GONE);
            holder.doImg.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return count;
    }

    //设置是否展示答案
    public void setExercise(boolean exercise) {
        // Only stores the flag; rows already bound keep their look until the next notify, for
        // example from setNewData.
        isExercise = exercise;
    }

    /**
     * Null or empty input is ignored and triggers no refresh; the stored correct answer never
     * changes here.
     */
    public void setNewData(String userAnswer) {
        if (userAnswer != null && userAnswer.length() > 0) {
            this.userAnswer = userAnswer;
            notifyDataSetChanged();
        }
    }

    /**
     * Each argument replaces its field only when non-empty, so passing ("", "B") updates just the
     * correct answer; a full refresh is requested even when neither field changed.
     */
    public void setNewData(String userAnswer, String answer){
        if(answer != null && answer.length() > 0){
            this.answer = answer;
        }
        if (userAnswer != null && userAnswer.length() > 0) {
            this.userAnswer = userAnswer;
        }
        notifyDataSetChanged();
    }
}

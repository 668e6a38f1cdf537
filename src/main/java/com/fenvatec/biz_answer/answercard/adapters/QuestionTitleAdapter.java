/*
 * Shows a question's title in count rows inside a vlayout DelegateAdapter, where every row passes
 * the same bean, cursor, total and appEName to StrUtils.cardStrImg along with its title TextView.
 * All of these values are fixed in the constructor, and the class has no setter for them.
 */
package com.fenvatec.biz_answer.answercard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;

public class QuestionTitleAdapter extends DelegateAdapter.Adapter<QuestionTitleAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private int count;
    private Context mContext;
    private CardDataBean cardDataBean;
    /**
     * Passed unchanged, together with total, to StrUtils.cardStrImg on every bind.
     */
    private int cursor ;
    private int total;
    private String appEName;

    public QuestionTitleAdapter(LayoutHelper layoutHelper, int count, CardDataBean cardDataBean,int cursor,int total,String appEName) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.cardDataBean = cardDataBean;
        this.cursor = cursor;
        this.total = total;
        this.appEName = appEName;
    }


    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_title , parent , false);
        return new QuestionTitleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        // A new StrUtils is created on each bind, and position is ignored, so every row renders
        // the same title.
        new StrUtils().cardStrImg(mContext, cursor, total, appEName, cardDataBean, holder.questionTitle);
    }

    @Override
    public int getItemCount() {
        // The fixed row count from the constructor; every row shows the same title.
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView questionTitle;

        public ViewHolder( View itemView) {
            super(itemView);
            questionTitle = itemView.findViewById(R.id.tv_question_title);
        }
    }

}

/*
 * Serves one vlayout DelegateAdapter section that shows a single answer text. The caller supplies
 * the LayoutHelper and the item count, and every item binds the same answer string through
 * StrUtils.cardStrImg. setNewTitle swaps the text and rebinds all items, while the layout and
 * count stay as they were constructed.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.utils.StrUtils;

/**
 * 参考答案正文；答案中的 [x.png] 显示为图片。
 */
public class QuestionAnswerAdapter extends DelegateAdapter.Adapter<QuestionAnswerAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    private final LayoutHelper layoutHelper;
    /**
     * Fixed at construction: every position from 0 to count-1 shows the same answer, and a count
     * of 0 hides the section.
     */
    private final int count;
    private String answer;
    private final String appEName;
    /**
     * Set only in onCreateViewHolder, so binding depends on a holder having been created first,
     * which RecyclerView always does.
     */
    private Context mContext;

    public QuestionAnswerAdapter(LayoutHelper layoutHelper, int count, String answer, String appEName) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.answer = answer;
        this.appEName = appEName;
    }

    public void setNewTitle(String answer) {
        this.answer = answer;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_an, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null answer binds as empty text. The -1 pair takes the place of the question number
        // and total that QuestionTitleAdapter passes in the same positions.
        StrUtils.getInstance().cardStrImg(mContext, -1, -1, appEName, answer == null ? "" : answer, holder.tvTitle);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}

/*
 * Provides count text boxes, as a vlayout DelegateAdapter section, for typing the answer to a
 * written question. Each box starts with the bean's stored user answer. Every edit writes the
 * box's full text back with setUserAnswer, so the bean always holds the latest typing without a
 * separate save call. Focus gains and losses are forwarded to an InputHasFocus listener when one
 * is set.
 */
package com.fenvatec.biz_answer.answercardcomputer.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;

/**
 * 解答题答案输入框
 */

public class QuestionInputAdapter extends DelegateAdapter.Adapter<QuestionInputAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private int count;
    /**
     * Shared with the caller: typing changes this object directly through setUserAnswer.
     */
    private CardDataBean cardDataBean;
    private InputHasFocus listener;

    public QuestionInputAdapter(int count, LayoutHelper layoutHelper, CardDataBean cardDataBean) {
        this.count = count;
        this.cardDataBean = cardDataBean;
        this.layoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_question_input, viewGroup,false);
        return new ViewHolder(view);
    }

    /**
     * Swaps the bean and redraws. The text watchers read this field when they run, so later typing
     * goes to the new bean.
     */
    public void setNewData(CardDataBean cardDataBean) {
        this.cardDataBean = cardDataBean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // A null user answer leaves the box as it is instead of setting it.
        if (cardDataBean.getUserAnswer() != null) {
            viewHolder.jdAnswerCard.setText(cardDataBean.getUserAnswer());
        }
        // Reports true when the box gains focus and false when it loses it, only if a listener is
        // set.
        viewHolder.jdAnswerCard.setOnFocusChangeListener((view, b) -> {
            if (listener != null) {
                listener.hasFocus(b);
            }
        });
        viewHolder.jdAnswerCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Stores the whole current text after each change. For example, typing "ab" stores
                // "a" and then "ab".
                cardDataBean.setUserAnswer(editable.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setListener(InputHasFocus listener) {
        this.listener = listener;
    }

    /**
     * Callback for the focus state of the answer box.
     */
    public interface InputHasFocus {
        void hasFocus(boolean hasFocus);
    }

    /**
     * Caches the answer EditText of item_recycler_question_input.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private EditText jdAnswerCard;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            jdAnswerCard = itemView.findViewById(R.id.et_jd_answer_card);
        }
    }
}

/*
 * Supplies a vlayout section that shows the current question's text and its style label. The
 * constructor fixes the item count and the single CardDataBean, and every row binds from that same
 * bean, so the bound position makes no difference. The LayoutHelper passed in is handed back to
 * DelegateAdapter to place the section.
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
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;

/**
 * 题目title Adapter
 */
public class QuestionTitleAdapter extends DelegateAdapter.Adapter<QuestionTitleAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder is
     * created; onBindViewHolder passes it on for rendering.
     */
    private Context mContext;
    private int count;
    private LayoutHelper layoutHelper;
    private CardDataBean cardDataBean;
    private ItemClickListener listener;
    private int cursor;
    private String appEName;
    private boolean isShowVideo;

    /**
     * Stores the arguments as given. Only count decides how many rows appear, and the bean is read
     * again on every bind, so changes to it show after the next rebind.
     */
    public QuestionTitleAdapter(LayoutHelper layoutHelper, int count, CardDataBean cardDataBean, int cursor, String appEName, boolean isShowVideo) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.cardDataBean = cardDataBean;
        this.cursor = cursor;
        this.appEName = appEName;
        this.isShowVideo = isShowVideo;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_title_computer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // StrUtils renders the bean's current item into the title TextView, using appEName and the
        // context captured when the holder was created.
        new StrUtils().cardStrImgNoType(mContext, cardDataBean.getCurrent(), appEName, cardDataBean, holder.questionTitle);
        holder.tv_type.setText(cardDataBean.getStyle());
    }

    @Override
    public int getItemCount() {
        return count;
    }

    //创建自己的ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView questionTitle;
        private TextView tv_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            questionTitle = itemView.findViewById(R.id.tv_question_title);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}

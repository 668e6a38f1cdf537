/*
 * Serves one vlayout section that binds a question's title into a TextView through
 * StrUtils.cardStrImg, numbered by the cursor and total given at construction. setNewData replaces
 * the question and rebinds, but cursor and total never change after construction. Clicks on the
 * item go to an ItemClickListener, which is read when the click happens rather than when the item
 * is bound.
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
import com.fenvatec.interdefend.bean.NewAnswerBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;
import com.fenvatec.interdefend.utils.StrUtils;

/**
 * 题干：题号（cursor/total，total 为 -1 时显示“cursor、”）加题目，题目中的 [x.png] 显示为图片；点击题干打开图片浏览。
 */
public class QuestionTitleAdapter extends DelegateAdapter.Adapter<QuestionTitleAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView questionTitle;

        ViewHolder(View itemView) {
            super(itemView);
            questionTitle = itemView.findViewById(R.id.tv_question_title);
        }
    }

    private final LayoutHelper layoutHelper;
    private final int count;
    /**
     * May be null, in which case the title binds as empty text, as it does when the question
     * itself has no title.
     */
    private NewAnswerBean data;
    private final int cursor;
    private final int total;
    private final String appEName;
    /**
     * Captured when the first holder is created and reused for every later bind.
     */
    private Context mContext;
    private ItemClickListener listener;

    public QuestionTitleAdapter(LayoutHelper layoutHelper, int count, NewAnswerBean data, int cursor, int total, String appEName) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.data = data;
        this.cursor = cursor;
        this.total = total;
        this.appEName = appEName;
    }

    public void setNewData(NewAnswerBean data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String title = data == null || data.getTitle() == null ? "" : data.getTitle();
        StrUtils.getInstance().cardStrImg(mContext, cursor, total, appEName, title, holder.questionTitle);
        // The handler reads the listener field at click time, so setListener works whether it is
        // called before or after binding. With no listener set, the click is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time. RecyclerView gives NO_POSITION (-1) if the
                // item is being removed.
                listener.clickListener(holder.getAdapterPosition());
            }
        });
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

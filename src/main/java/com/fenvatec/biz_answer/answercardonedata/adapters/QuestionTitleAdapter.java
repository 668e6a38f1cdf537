/*
 * Shows the question title as count identical rows in a vlayout section. Each row is rendered
 * through StrUtils.cardStrImg with the bean, appEName, and the cursor and total passed at
 * construction. setNewData swaps the bean and rebinds, while cursor and total stay fixed for the
 * adapter's life.
 */
package com.fenvatec.biz_answer.answercardonedata.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;

public class QuestionTitleAdapter extends DelegateAdapter.Adapter<QuestionTitleAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView questionTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            questionTitle = (TextView) itemView.findViewById(R.id.tv_question_title);
        }
    }

    private CardDataBean cardDataBean;
    private Context mContext;
    private LayoutHelper layoutHelper;
    private int count;
    private String appEName;
    /**
     * Passed unchanged to cardStrImg at every bind, together with total; no method updates either
     * after construction.
     */
    private int cursor = 0;
    private int total = 0;

    public QuestionTitleAdapter(LayoutHelper layoutHelper, int count, CardDataBean cardDataBean, int cursor, int total, String appEName) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.cardDataBean = cardDataBean;
        this.cursor = cursor;
        this.total = total;
        this.appEName = appEName;
    }

    public void setNewData(CardDataBean cardDataBean) {
        this.cardDataBean = cardDataBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // cardDataBean must be non-null at bind time. A bean with an empty or null type skips
        // rendering, so the TextView keeps whatever text it held, including text from a recycled
        // row.
        if (!TextUtils.isEmpty(cardDataBean.getType())) {
            new StrUtils().cardStrImg(mContext, cursor, total, appEName, cardDataBean, holder.questionTitle);
        }
    }

    @Override
    public int getItemCount() {
        // count is fixed at construction, and every row shows the same title because position is
        // not used in binding.
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }
}

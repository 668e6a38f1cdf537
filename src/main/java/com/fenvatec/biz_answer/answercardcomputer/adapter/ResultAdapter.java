/*
 * Supplies a vlayout section of per-type answer results. Each row reads one ComputerResultBean and
 * derives its score, full marks, wrong count and accuracy from that bean's per-question score and
 * its total, right and unanswered counts. setNewData replaces the list and resets the item count
 * together.
 */
package com.fenvatec.biz_answer.answercardcomputer.adapter;

import android.annotation.SuppressLint;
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
import com.fenvatec.biz_answer.answercardcomputer.entity.ComputerResultBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 结果列表适配器
 */
public class ResultAdapter extends DelegateAdapter.Adapter<ResultAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept apart from data.size(); it must not exceed the list size, or binding reads past the end
     * of the list.
     */
    private int count;
    private List<ComputerResultBean> data;
    private LayoutHelper layoutHelper;

    public ResultAdapter(LayoutHelper layoutHelper, int count, List<ComputerResultBean> data) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_computer_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Answered questions are the total minus the unanswered ones; this is the accuracy
        // denominator below.
        int answerCount = data.get(position).getTotalCount() - data.get(position).getUnCount();
        double sorce = data.get(position).getSorce();
        // Full marks are the per-question score times the total, cut to an int by the cast: 2.5 ×
        // 4 gives 10, shown as "/10分", while 0.5 × 3 = 1.5 shows as "/1分".
        int sorce_all = (int) (sorce * data.get(position).getTotalCount());
        String s_all = "/" + sorce_all + "分";
        holder.tv_score_all.setText(s_all);
        // The earned score counts only right answers and keeps one decimal: 2.5 × 3 = 7.5 shows as
        // "7.5".
        double s = sorce * data.get(position).getRightCount();
        DecimalFormat df = new DecimalFormat("#0.0");
        String s_sore = df.format(s);
        holder.tv_score.setText(s_sore + "");
        holder.tv_type.setText(data.get(position).getType());
        holder.tv_right.setText("答对：" + data.get(position).getRightCount());
        // Wrong answers are whatever is neither right nor unanswered: total 4, right 3, unanswered
        // 1 leaves 0.
        int error = data.get(position).getTotalCount() - data.get(position).getRightCount() - data.get(position).getUnCount();
        holder.tv_error.setText("答错：" + error);
        holder.tv_un.setText("未答：" + data.get(position).getUnCount());


        // Both zero cases print a fixed 0.00%; checking answerCount avoids dividing by zero.
        if (data.get(position).getRightCount() == 0 || answerCount == 0) {
            holder.tv_right_rate.setText("0.00%");
        } else {
            //正确率 = 答对数 / 已答数
            float yl = (float) data.get(position).getRightCount() / answerCount * 100;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            String s1 = decimalFormat.format(yl);
            String s2 = s1 + "%";
            holder.tv_right_rate.setText(s2);
        }
    }

    /**
     * 刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setNewData(List<ComputerResultBean> list) {
        // An empty list is ignored, so the previous rows and count stay on screen.
        if (!list.isEmpty()) {
            data = list;
            count = list.size();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    //创建自己的ViewHolder
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;
        private TextView tv_right;
        private TextView tv_error;
        private TextView tv_un;
        private TextView tv_right_rate;
        private TextView tv_score;
        private TextView tv_score_all;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_right = itemView.findViewById(R.id.tv_right);
            tv_error = itemView.findViewById(R.id.tv_error);
            tv_un = itemView.findViewById(R.id.tv_un);
            tv_right_rate = itemView.findViewById(R.id.tv_right_rate);
            tv_score = itemView.findViewById(R.id.tv_score);
            tv_score_all = itemView.findViewById(R.id.tv_score_all);
        }
    }

}

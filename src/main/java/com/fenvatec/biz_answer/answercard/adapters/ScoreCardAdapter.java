/*
 * Shows a scrolling row of numbered answer-card cells, one per CardDataBean, and styles each cell
 * by whether it has a user answer and by its isRight value. The cell at the selected position gets
 * a highlighted variant of its style. The list and the selected position come from the constructor
 * and setNewData, and each setNewData call redraws every row. A tap passes the cell's position to
 * the ItemClickListener set through setListener and then reports the click to the analytics
 * auto-track helper.
 */
package com.fenvatec.biz_answer.answercard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.lib_common.util.HiRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡数量统计下面拖动的答题卡
 */

public class ScoreCardAdapter extends RecyclerView.Adapter<ScoreCardAdapter.ViewHolder> {

    /**
     * The list that is shown; setNewData replaces this reference rather than merging into it, so
     * later changes to the caller's list show up on the next rebind.
     */
    private List<CardDataBean> data;

    private Context context;
    private ItemClickListener listener;
    /**
     * Selected position, matched against each bound position; it starts at 0, so the first cell is
     * highlighted until setNewData sets another one.
     */
    private int index;

    public ScoreCardAdapter(List<CardDataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent on each create call and is used to inflate the cell
        // layout.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_exam_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbers are 1-based, so position 0 shows "1".
        holder.examNum.setText(String.valueOf(position + 1));
        // A cell counts as answered only if its user answer is non-null and non-empty; otherwise
        // it falls to the unanswered style below.
        if (data.get(position).getUserAnswer() != null && data.get(position).getUserAnswer().length() > 0) {
            // An isRight of -1 uses the no_do drawables, 1 uses the right drawables, and any other
            // value, such as 0, uses the error drawables.
            if (data.get(position).getIsRight() == -1) {
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_999));
            } else if (data.get(position).getIsRight() == 1) {
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_right_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_right_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_05D));
            } else {
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_error_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_error_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_FF7));
            }
        } else {
            // Unanswered cells ignore index, so a selected unanswered cell looks the same as the
            // others.
            holder.examNum.setBackground(HiRes.getDrawable(R.drawable.shape_score_no_answer));
            holder.examNum.setTextColor(HiRes.getColor(R.color.color_2C3));
        }

        // The position is captured when the cell is bound, but the listener is read at click time,
        // so calling setListener after binding still takes effect.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickListener(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView examNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            examNum = itemView.findViewById(R.id.tv_exam_num);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 重新赋值 记录选中的item
     *
     * @param mData     集合
     * @param clickItem 点击的item
     */
    public void setNewData(int clickItem, List<CardDataBean> mData) {
        // A null list swaps in an empty list and clears the shown rows, and the selected
        // position is left as it was.
        if (mData != null) {
            // index is set before notifyDataSetChanged so that the rebind draws the new highlight.
            index = clickItem;
            data = mData;
            notifyDataSetChanged();
        } else {
            this.data = new ArrayList<>();
            notifyDataSetChanged();
        }
    }
}

/*
 * Builds the grid of question-number cells for the answer sheet, one cell per CardDataBean, each
 * showing getCurrent(). In type 0 a cell is colored by whether it has an answer yet. In any other
 * type it is colored by getIsRight(). The cell at index is highlighted in both modes. The list,
 * mode and highlight come from the constructor or setNewData, and each cell tap reports its
 * position through ItemViewClickListener.
 */
package com.fenvatec.biz_answer.answercardcomputer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemViewClickListener;
import com.fenvatec.lib_common.util.HiRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡列表
 */

public class AnswerSheetAdapter extends RecyclerView.Adapter<AnswerSheetAdapter.ViewHolder> {

    /**
     * One cell per entry; getItemCount returns its size, so this must never be null.
     */
    private List<CardDataBean> data;
    private ItemViewClickListener listener;
    /**
     * 0 means the answering view, colored by whether a user answer exists; any other value means
     * the result view, colored by getIsRight().
     */
    private int type;
    private Context context;
    /**
     * Adapter position of the current question; the cell at this position gets the selected look
     * in either mode.
     */
    private int index;

    public AnswerSheetAdapter(List<CardDataBean> data, int type, int index) {
        this.data = data;
        this.type = type;
        this.index = index;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_answer_sheet, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The int is turned into a String so TextView.setText takes it as text rather than as a
        // string resource id.
        viewHolder.examNum.setText(data.get(i).getCurrent()+"");
        if (type == 0) {
            // In type 0 the current cell is yellow whether or not it is answered, so that check
            // comes first.
            if (i == index) {
                viewHolder.examNum.setBackgroundResource(R.color.color_yellow);
            } else {
                // Answered means a non-null, non-empty user answer; null and "" both fall through
                // to color_E5.
                if (data.get(i).getUserAnswer() != null && data.get(i).getUserAnswer().length() > 0) {
                    viewHolder.examNum.setBackgroundResource(R.color.colorPrimary);
                } else {
                    viewHolder.examNum.setBackgroundResource(R.color.color_E5);
                }
            }
        } else {
            // -1 is unanswered and 1 is right; every other value, such as 0, takes the error
            // drawables. Each case has a selected and a normal shape, picked by i == index.
            if (data.get(i).getIsRight() == -1) {
                viewHolder.examNum.setBackground(i == index ?
                        HiRes.getDrawable(R.drawable.shape_answer_no_do_sel_bg) :
                        HiRes.getDrawable(R.drawable.shape_answer_no_do_normal_bg));
            } else if (data.get(i).getIsRight() == 1) {
                viewHolder.examNum.setBackground(i == index ?
                        HiRes.getDrawable(R.drawable.shape_answer_true_sel_bg) :
                        HiRes.getDrawable(R.drawable.shape_answer_true_normal_bg));
            } else {
                viewHolder.examNum.setBackground(i == index ?
                        HiRes.getDrawable(R.drawable.shape_answer_error_sel_bg) :
                        HiRes.getDrawable(R.drawable.shape_answer_error_normal_bg));
            }
        }
        // The listener is read at tap time, so one set after binding still fires; it receives the
        // position the cell was bound with.
        viewHolder.examNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.viewClickListener(view,i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(ItemViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list, mode and highlight together, then redraws every cell.
     */
    public void setNewData(List<CardDataBean> data, int type, int index) {
        if (data != null) {
            this.data = data;
            this.type = type;
            this.index = index;
            notifyDataSetChanged();
        } else {
            // On null the list becomes empty so getItemCount returns 0; type and index keep their
            // old values.
            this.data = new ArrayList<>();
        }
    }

    /**
     * Moves the highlight or switches the mode without changing the list, then redraws all cells.
     */
    public void setNewData(int type, int index) {
        this.type = type;
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Holds the one number TextView (tv_exam_num) that onBindViewHolder styles.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView examNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            examNum = itemView.findViewById(R.id.tv_exam_num);
        }
    }

}

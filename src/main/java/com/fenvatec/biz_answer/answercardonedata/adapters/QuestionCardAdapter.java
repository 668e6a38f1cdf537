/*
 * Binds a grid of numbered answer-card cells, one per CardDataBean, colouring each cell by whether
 * its question is not done, right or wrong, and highlighting the cell at index. The exam type
 * picks between a two-state scheme and a three-state scheme. A click hands a zero-based question
 * index to the ItemClickListener set through setListener. The owner moves the highlight or swaps
 * the list through setNewData.
 */
package com.fenvatec.biz_answer.answercardonedata.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.lib_common.util.HiRes;

import java.util.ArrayList;
import java.util.List;

public class QuestionCardAdapter extends RecyclerView.Adapter<QuestionCardAdapter.ViewHolder> {

    private ItemClickListener listener;

    private Context context;
    private List<CardDataBean> data;
    private int type = 0;
    private int index;//当前选择的位置
    private String examType;//考试类型，用于控制题卡的状态

    /**
     * data is not null-checked here, though getItemCount and binding read it directly; examType
     * must also be non-null because binding calls equalsIgnoreCase on it.
     */
    public QuestionCardAdapter(int index, List<CardDataBean> data, String examType) {
        this.index = index;
        this.data = data;
        this.examType = examType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_exam_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The label is the bean's own position number, not the adapter position, and the click
        // handler below derives its index from the same number.
        holder.examNum.setText(data.get(position).getPosition() + "");
        // For "sjmk" and "ymljp", matched ignoring case, only not done (isRight -1) versus done is
        // shown, so right and wrong answers look the same.
        if (examType.equalsIgnoreCase("sjmk") || examType.equalsIgnoreCase("ymljp")) {
            if (data.get(position).getIsRight() == -1) {
                //没做
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_999));
            } else {
                //做了
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_answer_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_answer_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_F5BB));
            }
        } else {
            // Other exam types use three states: -1 not done, 1 right, and any other value, such
            // as 0, wrong. In each state the cell whose adapter position equals index gets the
            // selected background and white text.
            if (data.get(position).getIsRight() == -1) {
                //没做
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_999));
            } else if (data.get(position).getIsRight() == 1) {
                //对
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_right_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_right_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_05D));
            } else {
                //错
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_error_sel_bg) : HiRes.getDrawable(R.drawable.shape_exam_card_num_error_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(R.color.color_white) : HiRes.getColor(R.color.color_FF7));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The one-based number becomes a zero-based index: number 5 gives 4, while 0
                    // stays 0 rather than becoming -1.
                    listener.clickListener(data.get(position).getPosition() >= 1 ? data.get(position).getPosition()-1 : data.get(position).getPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // data must be non-null; both setNewData overloads substitute an empty list when given
        // null.
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView examNum;

        public ViewHolder(View itemView) {
            super(itemView);
            examNum = (TextView) itemView.findViewById(R.id.tv_exam_num);
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only a non-null list with index other than -1 is applied and refreshed. Otherwise the
     * highlight resets to 0 and the list to empty without a notify call, so rows already on screen
     * are not rebound here.
     */
    public void setNewData(int index, List<CardDataBean> data) {
        if (index != -1 && data != null) {
            this.index = index;
            this.data = data;
            notifyDataSetChanged();
        } else {
            this.index = 0;
            this.data = new ArrayList<>();
        }
    }

    /**
     * index -1 matches no adapter position, so after this call no cell is highlighted. A null list
     * becomes empty without a refresh.
     */
    public void setNewData(List<CardDataBean> data){
        if(data != null){
            index = -1;
            this.data = data;
            notifyDataSetChanged();
        }else{
            this.data = new ArrayList<>();
        }
    }
}

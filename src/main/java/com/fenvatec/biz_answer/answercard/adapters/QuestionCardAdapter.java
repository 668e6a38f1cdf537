/*
 * Renders the answer-card grid, with one numbered cell per CardDataBean styled by whether that
 * question is unanswered, right or wrong, and whether it is the highlighted one. examType chooses
 * between two schemes: for "sjmk" or "ymljp" any answered cell gets the plain answered style, and
 * otherwise right and wrong cells get separate styles. index holds the highlighted position, and
 * the setNewData overloads replace the list and index together before redrawing the whole grid.
 * Tapping a cell reports a zero-based question index to the ItemClickListener.
 */
package com.fenvatec.biz_answer.answercard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.lib_common.util.HiRes;

import java.util.ArrayList;
import java.util.List;

public class QuestionCardAdapter extends RecyclerView.Adapter<QuestionCardAdapter.ViewHolder> {

    /**
     * Text colour resource used for the highlighted cell in every state.
     */
    private static final int sel_color = R.color.color_white;

    private static final int normal = 0;
    private int type = normal;

    private List<CardDataBean> data;
    private ItemClickListener listener;
    /**
     * Adapter position of the highlighted cell; -1 matches no position, so no cell is highlighted.
     */
    private int index;
    private Context context;
    private String examType;
    public QuestionCardAdapter(int index, List<CardDataBean> data, String examType) {
        this.index = index;
        this.data = data;
        this.examType = examType;
    }

    @Override
    public QuestionCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_exam_card , parent,false);
        return new QuestionCardAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionCardAdapter.ViewHolder holder, int position) {
        holder.examNum.setText(data.get(position).getPosition() + "");
        // The comparison ignores case, and examType must be non-null or this line throws a
        // NullPointerException.
        if (!examType.equalsIgnoreCase("sjmk")&&!examType.equalsIgnoreCase("ymljp")){
        // getIsRight -1 gets the no_do backgrounds and 1 the right ones; any other value, such as
        // 0, falls through to the error style.
        if (data.get(position).getIsRight() == -1){
            holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_sel_bg):
                    HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_normal_bg));
            holder.examNum.setTextColor(position == index ? HiRes.getColor(sel_color) :
                    HiRes.getColor(R.color.color_999));
        }else if (data.get(position).getIsRight() == 1){
            holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_right_sel_bg):
                    HiRes.getDrawable(R.drawable.shape_exam_card_num_right_normal_bg));
            holder.examNum.setTextColor(position == index ? HiRes.getColor(sel_color) :
                    HiRes.getColor(R.color.color_05D));
        }else {
            holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_error_sel_bg):
                    HiRes.getDrawable(R.drawable.shape_exam_card_num_error_normal_bg));
            holder.examNum.setTextColor(position == index ? HiRes.getColor(sel_color) :
                    HiRes.getColor(R.color.color_FF7));
        }
    }else {
            // In these two exam types only -1 versus any other value matters: 0 and 1 both get the
            // answer backgrounds.
            if (data.get(position).getIsRight() == -1){
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_sel_bg):
                        HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(sel_color) :
                        HiRes.getColor(R.color.color_999));
            }else {
                holder.examNum.setBackground(position == index ? HiRes.getDrawable(R.drawable.shape_exam_card_num_answer_sel_bg):
                        HiRes.getDrawable(R.drawable.shape_exam_card_num_answer_normal_bg));
                holder.examNum.setTextColor(position == index ? HiRes.getColor(sel_color) :
                        HiRes.getColor(R.color.color_F5BB));
            }
        }
        holder.itemView.setOnClickListener(v -> {
            if (listener != null){
                // The bean's position is treated as one-based, so position 5 is reported as 4;
                // values below 1 pass through unchanged, so 0 is reported as 0.
                listener.clickListener(data.get(position).getPosition() >= 1 ? data.get(position).getPosition() - 1 :
                        data.get(position).getPosition());
            }
            // Reports the click to the Sensors Data analytics SDK after the listener has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * With index -1 or null data the list is replaced by an empty one and the grid is
     * refreshed.
     */
    public void setNewData(int index,List<CardDataBean> data){
        // In the other branch the given list is stored by reference, so later changes to it appear
        // after the next notify.
        if (index == -1 || data == null){
            this.index = 0;
            this.data = new ArrayList<>();
            notifyDataSetChanged();
        }else {
            this.index = index;
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * 替换数据并取消当前选中项
     */
    public void setNewData(List<CardDataBean> data){
        // A non-null list is stored by reference. Setting index to -1 matches no position, which
        // drops the highlight.
        if (data != null){
            this.index = -1;
            this.data = data;
            notifyDataSetChanged();
        }else {
            // The list is emptied and the grid is refreshed to match.
            this.data = new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView examNum;

        public ViewHolder(View itemView) {
            super(itemView);
            examNum = itemView.findViewById(R.id.tv_exam_num);
        }
    }
}

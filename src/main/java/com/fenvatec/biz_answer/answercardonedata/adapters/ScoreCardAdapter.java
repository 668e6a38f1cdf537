/*
 * Renders one numbered answer-card cell per CardDataBean, styled by whether it has a user answer
 * and by its getIsRight value, and highlights the cell at the stored index. setNewData swaps in a
 * list and selection and triggers a full rebind. Each ViewHolder forwards a tap on its number to
 * the listener with the adapter position. The listener is handed to holders when they are created,
 * so setListener has to run before the RecyclerView first lays out this adapter.
 */
package com.fenvatec.biz_answer.answercardonedata.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.lib_common.util.HiRes;

import java.util.ArrayList;
import java.util.List;

public class ScoreCardAdapter extends RecyclerView.Adapter<ScoreCardAdapter.ViewHolder> {
    /**
     * Not copied: the adapter reads the caller's list directly, so outside changes to it show only
     * after a notify call.
     */
    private List<CardDataBean> data;

    private Context context;
    private ItemClickListener listener;
    /**
     * Position drawn with the _sel backgrounds and white text; it starts at 0, so the first cell
     * is highlighted until setNewData supplies another value.
     */
    private int index;

    public ScoreCardAdapter(List<CardDataBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cached because onBindViewHolder reads resources through context in its last answered
        // branch and in the unanswered branch; RecyclerView creates a holder before binding it, so
        // context is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_recycler_exam_card, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Cells are numbered from 1, so position 2 shows 3. A null or empty user answer takes the
        // unanswered style and ignores index. Otherwise getIsRight of -1 or 1 picks its own pair
        // of drawables, and any other value falls to the last branch. For example, position 2 with
        // index 2 and isRight 1 gets right_sel with white text.
        holder.examNum.setText(String.valueOf(position + 1));

        //-1：未答   0未判对  1判答对

        if (data.get(position).getUserAnswer() != null && data.get(position).getUserAnswer().length() > 0) {
            if (data.get(position).getIsRight() == -1) {
                holder.examNum.setBackground(position == index
                        ? HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_sel_bg)
                        : HiRes.getDrawable(R.drawable.shape_exam_card_num_no_do_normal_bg));
                holder.examNum.setTextColor(position == index
                        ? HiRes.getColor(R.color.color_white)
                        : HiRes.getColor(R.color.color_999));
            } else if (data.get(position).getIsRight() == 1) {
                holder.examNum.setBackground(position == index
                        ? HiRes.getDrawable(R.drawable.shape_exam_card_num_right_sel_bg)
                        : HiRes.getDrawable(R.drawable.shape_exam_card_num_right_normal_bg));
                holder.examNum.setTextColor(position == index
                        ? HiRes.getColor(R.color.color_white)
                        : HiRes.getColor(R.color.color_05D));
            } else {
                holder.examNum.setBackground(position == index
                        ? HiRes.getDrawable(R.drawable.shape_exam_card_num_error_sel_bg)
                        : HiRes.getDrawable(R.drawable.shape_exam_card_num_error_normal_bg));
                holder.examNum.setTextColor(position == index
                        ? context.getResources().getColor(R.color.color_white)
                        : context.getResources().getColor(R.color.color_FF7));

            }
        } else {
            holder.examNum.setBackground(context.getResources().getDrawable(R.drawable.shape_score_no_answer));
            holder.examNum.setTextColor(context.getResources().getColor(R.color.color_2C3));
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only a non-null list updates index and calls notifyDataSetChanged. For null, data becomes an
     * empty list while index keeps its value and no refresh is requested.
     */
    public void setNewData(int index, List<CardDataBean> data) {
        if (null != data) {
            this.index = index;
            this.data = data;
            notifyDataSetChanged();
        } else {
            this.data = new ArrayList<CardDataBean>();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView examNum;
        private ItemClickListener listener;

        public ViewHolder(@NonNull View itemView, ItemClickListener listener) {
            super(itemView);
            this.listener = listener;

            examNum = (TextView) itemView.findViewById(R.id.tv_exam_num);
            examNum.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Analytics hooks wrap the callback, one before the listener runs and one after.
            VdsAgent.onClick(this, view);
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout is
                // pending, and it is passed on unchecked.
                listener.clickListener(getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}

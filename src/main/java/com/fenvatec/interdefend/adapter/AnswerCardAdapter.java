/*
 * Renders an answer card as a RecyclerView list in which each item shows a question number. Its
 * colours depend on whether the item has an answer link, the VIP flag, whether it sits in the
 * first five positions, and whether it is the selected index. A tap reports a zero-based question
 * index to the listener set through setListener. Either setNewData overload swaps in a new list
 * and selection.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.bean.NewAnswerBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡适配器
 */
public class AnswerCardAdapter extends RecyclerView.Adapter<AnswerCardAdapter.ViewHolder> {
    private Context context;
    /**
     * Compared against the adapter position while binding to pick the selected drawables; a value
     * of -1 matches no position, so nothing is highlighted.
     */
    private int index;// 当期答题选中的位置
    private int type = 0;
    private List<NewAnswerBean> data;

    private ItemClickListener listener;//监听
    /**
     * When true, every item with an answer link gets the answered styling; otherwise only adapter
     * positions 0 to 4 do.
     */
    private boolean isVip;

    public AnswerCardAdapter(int index, List<NewAnswerBean> data, boolean isVip) {
        this.index = index;
        this.data = data;
        this.isVip = isVip;
    }

    @NonNull
    @Override
    public AnswerCardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stored here because onBindViewHolder reads colours through this context, so a holder
        // must be created before any bind.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_answer_card, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerCardAdapter.ViewHolder holder, final int position) {
        // The label is the bean's own position value, not the adapter position.
        holder.examNum.setText(String.valueOf(data.get(position).getPosition()));
        //状元会员会员 全部题目可以选择
        if (!TextUtils.isEmpty(data.get(position).getAnswerUrl())) {
            if (isVip) {
                holder.examNum.setTextColor(context.getResources().getColor(position == index ? R.color.color_white : R.color.color_FD9));
                holder.examNum.setBackgroundResource(position == index ? R.drawable.shape_exam_card_do_sel_bg : R.drawable.shape_exam_card_do_normal_bg);
                //非会员 答案链接字段不为空的话且在前5题
            } else if (position < 5) {
                holder.examNum.setTextColor(context.getResources().getColor(position == index ? R.color.color_white : R.color.color_FD9));
                holder.examNum.setBackgroundResource(position == index ? R.drawable.shape_exam_card_do_sel_bg : R.drawable.shape_exam_card_do_normal_bg);
            } else {
                holder.examNum.setTextColor(context.getResources().getColor(R.color.color_333));
                holder.examNum.setBackgroundResource(position == index ? R.drawable.shape_exam_card_no_do_sel_bg : R.drawable.shape_exam_card_no_do_normal_bg);
            }
            //答案链接字段 为空
        } else {
            holder.examNum.setTextColor(context.getResources().getColor(R.color.color_333));
            holder.examNum.setBackgroundResource(position == index ? R.drawable.shape_exam_card_no_do_sel_bg : R.drawable.shape_exam_card_no_do_normal_bg);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                if (listener != null) {
                    // Turns the bean's one-based number into a zero-based index, so 3 is sent as
                    // 2. Values below 1 pass through unchanged, so 0 stays 0.
                    listener.clickListener(data.get(position).getPosition() >= 1 ? data.get(position).getPosition() - 1 : data.get(position).getPosition());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The constructor list must be non-null, since its size is read here.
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

    public void setNewData(int index, List<NewAnswerBean> data) {
        // Both -1 and a null list reset the selection to 0 and hold an empty list.
        if (index == -1 || data == null) {
            this.index = 0;
            this.data = new ArrayList<>();
        } else {
            this.index = index;
            this.data = data;
            notifyDataSetChanged();
        }

    }

    public void setNewData(List<NewAnswerBean> data) {
        if (data != null) {
            // Sets -1 so that no position matches the selection and every item is drawn
            // unselected.
            this.index = -1;
            this.data = data;
            notifyDataSetChanged();
        } else {
            // A null list keeps the current index and stores an empty list instead.
            this.data = new ArrayList<>();
        }
    }
}

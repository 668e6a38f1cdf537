/*
 * Lists NewHistoryBean records in a RecyclerView, one row per record, each labelled with the
 * record's version followed by a fixed caption. The count field, not the list size, sets how many
 * rows appear, so count must not exceed the list length. A click on a row reaches the
 * ItemClickListener as the holder's adapter position.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.bean.NewHistoryBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>历史记录适配器</p>
 *
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * Row count reported to RecyclerView; only a non-empty list passed to setNewData changes it.
     */
    private int count;
    private List<NewHistoryBean> data;
    private Context mContext;
    private ItemClickListener listener;

    public HistoryAdapter(List<NewHistoryBean> data, int count) {
        this.data = data;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
       View  view= LayoutInflater.from(mContext).inflate(R.layout.item_history, parent, false);
        // Each holder keeps the listener that was set when it was created, so setListener must be
        // called before the list first lays out rows.
        return new ViewHolder(view,listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemClickListener listener;
        private final TextView tvName;

        public ViewHolder(View view,ItemClickListener listener) {
            super(view);
            this.listener = listener;
            tvName= view.findViewById(R.id.tv_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (listener != null) {
                listener.clickListener(getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        // Two spaces separate the version from the fixed caption: a version of 2 shows as "2
        // 面试模拟".
        vh.tvName.setText( data.get(position).getVersion()+"  "+"面试模拟");
    }

    public void setNewData(List<NewHistoryBean> list){
        // Only a non-empty list updates count and triggers notifyDataSetChanged.
        if (!list.isEmpty()){
            count=list.size();
            this.data = list;
            notifyDataSetChanged();
        }else {
            data=new ArrayList<>();
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return count;
    }
}

/*
 * Feeds a RecyclerView from a list of integers, one row per value. Each row shows its value
 * through Utils.updateTime, together with the row's 1-based ordinal converted by
 * InputCapLowerToUpperUtils.numberToChinese. The row count comes from the separate count field,
 * not from the list size, so constructor arguments must keep count no larger than the list. A row
 * click reaches the ItemClickListener as the holder's adapter position.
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
import com.fenvatec.interdefend.interfaces.ItemClickListener;
import com.fenvatec.interdefend.utils.InputCapLowerToUpperUtils;
import com.fenvatec.interdefend.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>模拟面试</p>
 *
 */
public class HandPaperAdapter extends RecyclerView.Adapter<HandPaperAdapter.ViewHolder> {

    /**
     * Returned by getItemCount; setNewData replaces it with the new list's size when that list is
     * non-empty.
     */
    private int count;
    private List<Integer> data;
    private Context mContext;
    private ItemClickListener listener;

    public HandPaperAdapter(List<Integer> data, int count) {
        this.data = data;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
       View  view= LayoutInflater.from(mContext).inflate(R.layout.item_handpaper, parent, false);
        // The holder copies the listener that is current at creation, so setListener must run
        // before rows are first created or those rows ignore clicks.
        return new ViewHolder(view,listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemClickListener listener;
        private TextView tvTime;

        public ViewHolder(View view,ItemClickListener listener) {
            super(view);
            this.listener = listener;
            tvTime= view.findViewById(R.id.tv_time);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is not
                // tied to a current item, and that value is passed on unchanged.
                listener.clickListener(getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        // The ordinal is position plus one: position 0 passes 1 to numberToChinese, and position 4
        // passes 5.
        Utils.updateTime(vh.tvTime,data.get(position),InputCapLowerToUpperUtils.numberToChinese((position+1)));
    }

    public void setNewData(List<Integer> list){
        if (!list.isEmpty()){
            this.count=list.size();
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

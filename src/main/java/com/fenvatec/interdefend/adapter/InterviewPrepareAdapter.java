/*
 * Shows PrepareBean items in a RecyclerView, each row with a Glide-loaded icon and a title. The
 * number of rows is held in count; it starts from the constructor argument and after any
 * setNewData call equals the new list's size. A click on a row reaches the ItemClickListener as
 * the holder's adapter position.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.bean.PrepareBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>入职前的准备</p>
 */
public class InterviewPrepareAdapter extends RecyclerView.Adapter<InterviewPrepareAdapter.ViewHolder> {

    private int count;
    private List<PrepareBean> mList;
    /**
     * Captured in onCreateViewHolder, so it is already set before any bind uses it for Glide.
     */
    private Context context;
    private ItemClickListener listener;

    public InterviewPrepareAdapter(List<PrepareBean> mList, int count) {
        this.mList = mList;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_interview_prepare, parent, false);
        // The holder captures the listener set at this moment, so setListener has to be called
        // before the list creates its rows.
        return new ViewHolder(view,listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemClickListener listener;
        private final ImageView iv_img;
        private final TextView tv_name;

        public ViewHolder(View view,ItemClickListener listener) {
            super(view);
            this.listener = listener;
            iv_img= view.findViewById(R.id.iv_img);
            tv_name= view.findViewById(R.id.tv_name);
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
        // Loading into the same ImageView replaces any icon request still pending from the row's
        // previous item.
        Glide.with(context)
                .load(mList.get(position).getIcon())
                .into(vh.iv_img);
        // A null or empty title is shown as an empty string, which clears any text left over from
        // recycling.
        vh.tv_name.setText(!TextUtils.isEmpty(mList.get(position).getTitle()) ?mList.get(position).getTitle():"");
    }

    public void setNewData(List<PrepareBean> list){
        // An empty list clears count and the displayed rows.
        if (!list.isEmpty()){
            // A non-empty list replaces both the rows and count, so afterwards getItemCount
            // matches the list size.
            this.count=list.size();
            this.mList = list;
            notifyDataSetChanged();
        }else {
            mList=new ArrayList<>();
            this.count=0;
            notifyDataSetChanged();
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

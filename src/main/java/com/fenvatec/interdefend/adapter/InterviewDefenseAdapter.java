/*
 * Shows InterViewBean items in a RecyclerView. Each row has two images loaded with Glide, a name
 * and a description. The rows come from the list passed in, and their number is set by the
 * separate count field, which must not exceed the list length. A click on a row sends its adapter
 * position to the ItemClickListener given through setListener.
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
import com.fenvatec.interdefend.bean.InterViewBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>面试防御术(应对技巧等)</p>
 *
 */
public class InterviewDefenseAdapter extends RecyclerView.Adapter<InterviewDefenseAdapter.ViewHolder> {

    private int count;
    private List<InterViewBean> mList;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder, which
     * RecyclerView calls only after a holder has been created.
     */
    private Context context;
    private ItemClickListener listener;

    public InterviewDefenseAdapter(List<InterViewBean> mList, int count) {
        this.mList = mList;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_interview_defense, parent, false);
        // The listener is copied into the holder here, so a listener set later does not reach
        // holders that already exist.
        return new ViewHolder(view,listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemClickListener listener;
        private final ImageView iv_img,iv_more;
        private final TextView tv_name,tv_introduce;

        public ViewHolder(View view,ItemClickListener listener) {
            super(view);
            this.listener = listener;
            iv_img= view.findViewById(R.id.iv_img);
            iv_more= view.findViewById(R.id.iv_more);
            tv_name= view.findViewById(R.id.tv_name);
            tv_introduce= view.findViewById(R.id.tv_introduce);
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
        // getImage feeds the main image and getImageMore feeds the second one. Glide.into replaces
        // any load still pending on a recycled holder's view, so an earlier item's picture cannot
        // arrive late.
        Glide.with(context).load(mList.get(position).getImage()).into(vh.iv_img);
        Glide.with(context).load(mList.get(position).getImageMore()).into(vh.iv_more);
        // Null or empty name and description become an empty string. Because setText always runs,
        // a recycled row never keeps the previous item's text.
        vh.tv_name.setText(!TextUtils.isEmpty(mList.get(position).getName()) ?mList.get(position).getName():"");
        vh.tv_introduce.setText(!TextUtils.isEmpty(mList.get(position).getDescribe()) ?mList.get(position).getDescribe():"");
    }

    public void setNewData(List<InterViewBean> list){
        // Only a non-empty list updates count and calls notifyDataSetChanged.
        if (!list.isEmpty()){
            this.count=list.size();
            this.mList = list;
            notifyDataSetChanged();
        }else {
            mList=new ArrayList<>();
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

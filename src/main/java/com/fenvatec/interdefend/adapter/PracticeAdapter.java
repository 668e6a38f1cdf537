/*
 * Displays PracticeBean entries as rows, each with a circular progress indicator, a percentage, a
 * name and a question tally. The percentage is doneNum as a share of testNum, and the same value
 * drives both CircleProgress and the percent text. A row click passes the adapter position to the
 * ItemClickListener. setNewData swaps the list and count together, so after it the row count
 * matches the list.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.bean.PracticeBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;
import com.fenvatec.interdefend.utils.CircleProgress;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>面试演练</p>
 */
public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.ViewHolder> {

    private int count;
    private List<PracticeBean> data;
    /**
     * Taken from the parent when holders are created; binding reads the progress colours through
     * it.
     */
    private Context mContext;
    private ItemClickListener listener;

    public PracticeAdapter(List<PracticeBean> data, int count) {
        this.data = data;
        this.count = count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
       View  view= LayoutInflater.from(mContext).inflate(R.layout.item_practice, parent, false);
        // The listener is fixed into the holder at creation, so it must be set before rows are
        // first created.
        return new ViewHolder(view,listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ItemClickListener listener;
        private CircleProgress cp;
        private TextView rightRate;
        private TextView title;
        private ImageView next;
        private TextView done;

        public ViewHolder(View view,ItemClickListener listener) {
            super(view);
            this.listener = listener;
            cp= view.findViewById(R.id.cp_right);
            rightRate= view.findViewById(R.id.tv_correct_rate);
            title= view.findViewById(R.id.tv_title);
            next= view.findViewById(R.id.iv_next);
            done= view.findViewById(R.id.tv_done);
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
        // When doneNum is zero the division is skipped, so an item with nothing done shows 0% even
        // when testNum is 0.
        if (data.get(position).getDoneNum()!=0){
            // Integer division rounds down: 7 of 20 gives 700 / 20 = 35, and 2 of 3 gives 200 / 3
            // = 66.
            int num = (data.get(position).getDoneNum()*100)/data.get(position).getTestNum();
            vh.rightRate.setText(num+"%");
            vh.cp.setCurrProgress(num);
        }else {
            vh.cp.setCurrProgress(0);
            vh.rightRate.setText("0%");
        }
        vh.cp.setStartColor(mContext.getResources().getColor(R.color.color_FFD));
        vh.cp.setEndColor(mContext.getResources().getColor(R.color.color_FFD));
        vh.title.setText(data.get(position).getName());
        // With testNum 20 and doneNum 7, this reads "共20题  已答7题".
        vh.done.setText("共"+data.get(position).getTestNum()+"题"+"  "+"已答"+data.get(position).getDoneNum()+"题");
    }

    public void setNewData(List<PracticeBean> list){
        // An empty list clears the count and rows.
        if (!list.isEmpty()){
            // A non-empty list replaces both rows and count before the redraw.
            this.count=list.size();
            this.data = list;
            notifyDataSetChanged();
        }else {
            data=new ArrayList<>();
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

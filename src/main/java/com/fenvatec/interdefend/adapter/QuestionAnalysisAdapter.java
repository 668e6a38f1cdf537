/*
 * Supplies one vlayout section made of count identical rows, each showing the title string given
 * to the constructor. The LayoutHelper passed in is returned from onCreateLayoutHelper, so the
 * enclosing DelegateAdapter arranges this section with it. Nothing changes the title or count
 * after construction, so the section stays the same for the adapter's life.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_interdefend.R;

/**
 *
 *
 * <p>题库分析</p>
 */
public class QuestionAnalysisAdapter extends DelegateAdapter.Adapter<QuestionAnalysisAdapter.ViewHolder> {
    private int count;
    private String title;
    private LayoutHelper layoutHelper;
    private Context mContext;

    /**
     * count sets how many rows the section holds; a count of 0 leaves the section empty.
     */
    public QuestionAnalysisAdapter(LayoutHelper layoutHelper, int count, String title) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.title = title;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_analy,parent,false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            tv_title=view.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is ignored, so every row shows the same title.
        holder.tv_title.setText(title);
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is returned exactly as given to the constructor, so the same layout instance
        // is used each time vlayout asks for it.
        return layoutHelper;
    }

}

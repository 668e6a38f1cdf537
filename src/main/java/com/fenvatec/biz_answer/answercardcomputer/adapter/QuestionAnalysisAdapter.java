/*
 * Shows a question's analysis, and optionally the user's note, as a vlayout DelegateAdapter
 * section of count identical rows. A non-empty explanation is filled into the text view through
 * StrUtils.strImage only for VIP users. Other users see a panel that routes to "/vip/home". When
 * isShow is on, the note label appears, and the text view is then set to the note (or "无"),
 * replacing what the explanation step set. Explanation, note, title and listener can each be
 * replaced later, and every setter except setListener redraws the section.
 */
package com.fenvatec.biz_answer.answercardcomputer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_base.route.HiRoute;

/**
 * 题目解析
 */

public class QuestionAnalysisAdapter extends DelegateAdapter.Adapter<QuestionAnalysisAdapter.ViewHolder> {

    private LayoutHelper layoutHelper;
    private int count;
    private String explain;
    private boolean isShow;
    private String title;
    private Context mContext;
    private String appEName;
    /**
     * Read once when the adapter is created, so a later change in VIP status is not seen by this
     * instance.
     */
    private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
    private ItemClickListener listener;
    /**
     * Defaults to empty, so the four-argument constructor leaves the note empty and isShow false.
     */
    private String note = "";
    /**
     * Sets only the analysis; isShow stays false, so the note label stays hidden.
     */
    public QuestionAnalysisAdapter(LayoutHelper layoutHelper, int count, String appEName,
                                   String explain) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.appEName = appEName;
        this.explain = explain;
    }

    public QuestionAnalysisAdapter(LayoutHelper layoutHelper, int count, String appEName,
                                   String explain, boolean isShow, String note) {
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.appEName = appEName;
        this.explain = explain;
        this.isShow = isShow;
        this.note = note;
    }

    /**
     * Replaces the explanation and redraws every row.
     */
    public void setNewAnalysis(String explain) {
        this.explain = explain;
        notifyDataSetChanged();
    }

    /**
     * Turns the note area on or off and replaces its text, then redraws.
     */
    public void setNewNote(boolean isShow, String note) {
        this.isShow = isShow;
        this.note = note;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_question_analysis, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Cleared before anything else so a recycled row never keeps an earlier question's text.
        viewHolder.analysis.setText("");
        StrUtils strUtils = new StrUtils();
        // Shown again on every bind because the non-VIP branch hides it.
        viewHolder.answer_analysis.setVisibility(View.VISIBLE);
        //判断是否vip,不是vip显示开通vip界面
        if (!TextUtils.isEmpty(explain)) {
            // VIP users get the explanation; everyone else gets the upgrade panel, whose tap opens
            // "/vip/home".
            if (userInfo.isVip()) {
                strUtils.strImage(mContext,explain, appEName, viewHolder.analysis);
            } else {
                viewHolder.answer_analysis.setVisibility(View.GONE);
                viewHolder.to_vip.setVisibility(View.VISIBLE);
                viewHolder.to_vip.setOnClickListener(v -> HiRoute.startActivity(mContext, "/vip/home"));
            }
        } else {
            // Placeholder for an empty or null explanation, shown whatever the VIP status.
            viewHolder.analysis.setText("无");
        }
        viewHolder.tv_title.setText(title);
        // Runs after the explanation step, so when isShow is true the text view ends with the note
        // or "无".
        if (isShow) {
            viewHolder.tv_note.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(note)) {
                // With a note, the label is note_edit; without one, it is note_add.
                viewHolder.tv_note.setText(mContext.getString(R.string.note_edit));
                viewHolder.analysis.setText(note);
            } else {
                viewHolder.tv_note.setText(mContext.getString(R.string.note_add));
                viewHolder.analysis.setText("无");
            }
        } else {
            viewHolder.tv_note.setVisibility(View.GONE);
        }
        // Reports the row position to the listener when the note label is tapped.
        viewHolder.tv_note.setOnClickListener(v -> {
            if (listener != null) {
                listener.clickListener(i);
            }
        });
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * title stays null until this is called; each call redraws the section.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Fixed at construction; no setter changes how many rows this section has.
        return count;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Caches the analysis text, title, note label, upgrade panel and analysis container of
     * item_recycler_question_analysis.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView analysis, tv_title, tv_note;
        private ViewGroup to_vip, answer_analysis;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            analysis = itemView.findViewById(R.id.tv_analysis);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_note = itemView.findViewById(R.id.tv_note);
            to_vip = itemView.findViewById(R.id.cl_to_vip);
            answer_analysis= itemView.findViewById(R.id.cl_answer_analysis);
        }
    }
}

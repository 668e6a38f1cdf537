/*
 * Renders an answer history in which each HistoryDetailBean becomes a row with a question title,
 * an expandable explanation, a reference answer and a voice-clip control. onBindViewHolder
 * decrypts titles with each item's key, builds the explanation from the item's jtsl entries, and
 * wires the voice, expand and double-tap handlers. Each bean keeps its own expand state through
 * setExplain(boolean) and isExplain, so the state survives holder recycling. The click handlers
 * read the listener fields when a click happens, so setListener, setExplainListener and
 * setOnDoubleClickListener may be called at any time.
 */
package com.fenvatec.interdefend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.bean.HistoryDetailBean;
import com.fenvatec.interdefend.interfaces.ItemClickListener;
import com.fenvatec.interdefend.interfaces.OnDoubleClickListener;
import com.fenvatec.interdefend.interfaces.StringClickListener;
import com.fenvatec.interdefend.utils.CryptoUtilsOneKey;
import com.fenvatec.interdefend.utils.Utils;
import com.fenvatec.lib_common.util.HiRes;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 面试答题历史记录</p>
 *
 */
public class HistoryDetailAdapter extends RecyclerView.Adapter<HistoryDetailAdapter.ViewHolder> {

    private int count;
    private List<HistoryDetailBean> data;
    private Context mContext;
    /**
     * listener receives the row position for taps on the voice block or its duration text;
     * explainListener receives it only when an explanation is collapsed.
     */
    private ItemClickListener listener, explainListener;
    UserInfo userInfo;
    private StringClickListener strClickListener;

    public HistoryDetailAdapter(UserInfo userInfo, List<HistoryDetailBean> data, int count) {
        this.userInfo=userInfo;
        this.data = data;
        this.count = count;
    }

    /**
     * Sets the StringClickListener that the answer's double-tap handler calls with the answer text
     * placed under a header.
     */
    public void setOnDoubleClickListener(StringClickListener strClickListener) {
        this.strClickListener = strClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_deatil, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private  TextView tvTitle;
        private  TextView tvVoice;
        private  TextView tvExplain;
        private  TextView tvShow;
        private  TextView tvAnswer;
        private  LinearLayout llVoice;
        private  ImageView ivVoice;
        private LinearLayout llExplain;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvVoice = view.findViewById(R.id.tv_voice);
            tvExplain = view.findViewById(R.id.tv_explain);
            tvShow = view.findViewById(R.id.tv_show);
            tvAnswer = view.findViewById(R.id.tv_answer);
            llVoice = view.findViewById(R.id.ll_voice);
            ivVoice = view.findViewById(R.id.iv_voice);
            llExplain = view.findViewById(R.id.ll_explain);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int position) {
        String strTitle = data.get(position).getTitle();
        if (!TextUtils.isEmpty(strTitle)) {
            // A title containing Chinese characters is shown as it is. Any other non-empty title
            // is decrypted with the item's own key, and if decryption throws, the title is shown
            // empty.
            if (!CryptoUtilsOneKey.isContainChinese(strTitle)) {
                try {
                    strTitle = CryptoUtilsOneKey.getInstance(data.get(position).getKey()).decrypt(strTitle);
                } catch (Exception e) {
                    e.printStackTrace();
                    strTitle = "";
                }
            }
        } else {
            strTitle = "";
        }

        vh.tvTitle.setText(strTitle);
        StringBuilder sb = new StringBuilder("");
        // Each jtsl entry adds its title and then its ysContent, with no separator between them.
        // The joined, trimmed text is stored on the bean on every bind, replacing any earlier
        // explanation.
        for (int i = 0; i < data.get(position).getJtsl().size(); i++) {
            sb.append(data.get(position).getJtsl().get(i).getTitle());
            sb.append(data.get(position).getJtsl().get(i).getYsContent());
        }
        data.get(position).setExplain(sb.toString().trim());
        String strExplain = data.get(position).getExplain().trim();
        // When the item has no explanation text, the whole explanation block is hidden, including
        // the expand toggle.
        if (TextUtils.isEmpty(strExplain)) {
            vh.llExplain.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(vh.llExplain, View.GONE);
        } else {
            vh.llExplain.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(vh.llExplain, View.VISIBLE);
            // The bean's flag chooses the layout: expanded uses a 9999-line limit, which acts as
            // no limit, and collapsed cuts the text to 6 lines.
            if (data.get(position).isExplain()) {
                vh.tvShow.setText("收起");
                vh.tvExplain.setMaxLines(9999);
            } else {
                vh.tvShow.setText("点击展开");
                vh.tvExplain.setMaxLines(6);
            }
            vh.tvExplain.setText(strExplain);
        }

        // A null or empty answer shows the fallback "无", and in that case the double-tap copies
        // that fallback.
        vh.tvAnswer.setText(!TextUtils.isEmpty(data.get(position).getAnswer()) ? data.get(position).getAnswer() : "无");
        Utils.updateTime(vh.tvVoice, (int) data.get(position).getAudioTime());

        // Both voice targets report the position captured at this bind rather than
        // getAdapterPosition, so the value stays as bound until the row is rebound.
        vh.llVoice.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.clickListener(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        vh.tvVoice.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.clickListener(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        vh.ivVoice.setImageDrawable(HiRes.getDrawable(data.get(position).getVoiceImage()));


        // Flips the bean's flag and the line limit in place without rebinding; only the collapse
        // branch notifies explainListener.
        vh.tvShow.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (data.get(position).isExplain()) {
                vh.tvShow.setText("点击展开");
                data.get(position).setExplain(false);
                vh.tvExplain.setMaxLines(6);
                if (explainListener != null) {
                    explainListener.clickListener(position);
                }
            } else {
                vh.tvShow.setText("收起");
                data.get(position).setExplain(true);
                vh.tvExplain.setMaxLines(9999);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //双击复制文本
        vh.tvAnswer.setOnTouchListener(new OnDoubleClickListener(() -> {
            // The text sent is a header, a blank line, then the answer as currently displayed; the
            // second argument is always 0.
            if (strClickListener != null) {
                strClickListener.clickListener("【参考答案】\n\n"+vh.tvAnswer.getText().toString(), 0);
            }
        }));
    }

    public void setNewData(List<HistoryDetailBean> list) {
        // Only a non-empty list updates count and redraws the rows.
        if (!list.isEmpty()) {
            count = list.size();
            this.data = list;
            notifyDataSetChanged();
        } else {
            data = new ArrayList<>();
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setExplainListener(ItemClickListener listener) {
        this.explainListener = listener;
    }

    @Override
    public int getItemCount() {
        return count;
    }

}

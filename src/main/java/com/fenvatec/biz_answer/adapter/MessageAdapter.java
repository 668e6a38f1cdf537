/*
 * Renders a chat-style list of MessageBean items inside a vlayout DelegateAdapter, inflating the
 * same row for every item and showing or hiding its panels by message type. Type 4 shows a centre
 * panel with two numbered buttons and type 3 a single notice text. Type 2 shows a left-side reply
 * with an optional count badge and sometimes a clickable span, and any other type shows a
 * right-side bubble with the user's avatar. A time label, formatted relative to today by
 * showTimeView, appears on the first row and whenever a message comes more than five minutes after
 * the previous one. Clicks reach the screen through one ItemClickListener as codes 1, 2 and -2,
 * and each row nests an ItemAdapter for the item's children.
 */
package com.fenvatec.biz_answer.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils;
import com.fenvatec.biz_answer.model.MessageBean;
import com.fenvatec.biz_base.base.ItemClickListener;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.lib_common.util.SpanTool;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends DelegateAdapter.Adapter<MessageAdapter.ViewHolder> {
    /**
     * The adapter's own list; items are copied in, so later changes to a caller's list are not
     * seen.
     */
    private List<MessageBean> data = new ArrayList<>();
    /**
     * Set from the parent in onCreateViewHolder; binding uses it for resources and Glide, so it is
     * valid only once a holder has been created.
     */
    private Context mContext;

    private LayoutHelper layoutHelper;
    /**
     * Read once when the adapter is constructed; every later bind takes the right-side avatar from
     * this object.
     */
    private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
    /**
     * May be null; every call site checks it before use.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Copies the given items; a null list leaves the adapter empty.
     */
    public MessageAdapter(LayoutHelper layoutHelper, List<MessageBean> dataBeans) {
        this.layoutHelper = layoutHelper;
        if (dataBeans != null) {
            data.clear();
            data.addAll(dataBeans);
        }
    }


    /**
     * A null list is ignored and keeps the current items. The list change and the notify are
     * posted together to the thread's Looper, so the RecyclerView hears of the change as it happens.
     */
    public void updateData(List<MessageBean> dataBeans) {
        if (dataBeans != null) {
            // Snapshot taken now, so edits the caller makes to its list before the posted task
            // runs are not shown.
            List<MessageBean> newData = new ArrayList<>(dataBeans);
            new Handler().post(() -> {
                data.clear();
                data.addAll(newData);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, which decides how vlayout places these
        // rows.
        return layoutHelper;
    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // One layout serves every type; the type is expressed through visibility in
        // onBindViewHolder, not through view types.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_ai_msg, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageBean dataBean = data.get(position);
        long currentTime = System.currentTimeMillis();

        // Reset first because holders are recycled; only a type-2 item with a positive index shows
        // the badge again.
        holder.c_layout_count.setVisibility(View.GONE);


        try {
            // If a time fails to parse, the catch skips all the panel setup below, but the
            // children list and buttons after the try are still bound.
            long createTime = Utils.StringToLong(dataBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            if (position == 0) {
                showTimeView(holder, currentTime, createTime);
            } else {
                MessageBean beforeBean = data.get(position - 1);
                long beforeTime = Utils.StringToLong(beforeBean.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                // Example: 10:00:00 then 10:04:59 is 299,000 ms, at most 300,000, so the label is
                // hidden; 10:05:01 is 301,000 ms and shows it.
                if (createTime - beforeTime <= 5 * 60 * 1000) {
                    holder.tv_time.setVisibility(View.GONE);
                } else {
                    showTimeView(holder, currentTime, createTime);
                }
            }
            // Defaults applied before the type branches; only type 4 brings the centre panel back.
            holder.iv_left.setVisibility(View.VISIBLE);
            holder.c_layout_center.setVisibility(View.GONE);

            if (dataBean.getType() == 4) {
                holder.c_layout_center.setVisibility(View.VISIBLE);
                holder.tv_yd.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.GONE);
                holder.ll_right_msg.setVisibility(View.GONE);

                holder.tv_num1.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_radius_50));
                holder.tv_num2.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_radius_50));

            } else if (dataBean.getType() == 3) {
                // Notice row: its text replaces both bubbles, and the time label is hidden even if
                // the gap rule above showed it.
                holder.tv_yd.setVisibility(View.VISIBLE);
                holder.tv_yd.setText(dataBean.getMsg() + "");
                holder.ll_right_msg.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.GONE);
                holder.tv_time.setVisibility(View.GONE);


            } else if (dataBean.getType() == 2) {
                holder.tv_yd.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.VISIBLE);
                holder.ll_right_msg.setVisibility(View.GONE);


                // A reply containing this marker is replaced by a fixed sentence whose middle part
                // is a tappable span.
                if (dataBean.getMsg().contains("连续会话达上限")) {

                    SpannableStringBuilder stringBuilder = SpanTool.getBuilder("连续对话到达上限了！")
                            .append("点击这里").setSize(14).setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FF860E)).setClickSpan(new ClickableSpan() {

                                //设置点击事件
                                @Override
                                public void onClick(View widget) {
                                    // Only the last row's span reacts, so an older limit message
                                    // cannot send -2; position is the one captured at bind time.
                                    if (itemClickListener != null && position == data.size() - 1)
                                        itemClickListener.clickListener(-2);
                                }
                            }).append("，切换话题继续聊！").setSize(14)
                            .create();

                    holder.item_msg_l.setText(stringBuilder);
                    //设置为可点击的模式
                    holder.item_msg_l.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    // A positive index is shown as a count badge; zero or less hides it.
                    if (dataBean.getIndex() > 0) {
                        holder.c_layout_count.setVisibility(View.VISIBLE);
                        holder.tv_count.setText("" + dataBean.getIndex() + "");
                    } else {
                        holder.c_layout_count.setVisibility(View.GONE);
                    }


                    holder.item_msg_l.setText(dataBean.getMsg());
                }
                Glide.with(mContext).load(R.mipmap.icon_ai_left).into(holder.iv_left);


            } else {

                holder.tv_yd.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.GONE);
                holder.ll_right_msg.setVisibility(View.VISIBLE);
                holder.item_msg_r.setText(dataBean.getMsg());

                // Falls back to the left-side icon when the user has no avatar.
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    Glide.with(mContext).load(userInfo.getAvatar()).into(holder.iv_right);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_ai_left).into(holder.iv_right);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Requires a non-null children list; an empty one hides the nested list.
        if (dataBean.getChildren().size() > 0) {
            holder.rv_ai_left.setVisibility(View.VISIBLE);
        } else {
            holder.rv_ai_left.setVisibility(View.GONE);
        }
        // A fresh layout manager and ItemAdapter are made on every bind, so the nested list always
        // reflects the current item; its item callback does nothing.
        holder.rv_ai_left.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_ai_left.setAdapter(new ItemAdapter(data.get(position).getChildren(), (tag, position1) -> {
        }));

        // The centre buttons send codes 1 and 2 to the listener.
        holder.tv_num1.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.clickListener(1);
        });

        holder.tv_num2.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.clickListener(2);
        });

    }

    /**
     * Shows the label and picks its format from how far createTime lies before the start of today.
     */
    private void showTimeView(ViewHolder holder, long currentTime, long createTime) {
        holder.tv_time.setVisibility(View.VISIBLE);
        try {
            // Passes the current time through a date-only pattern to get midnight at the start of
            // today.
            long otherTime = Utils.StringToLong(Utils.LongToString(currentTime, "yyyy-MM-dd"), "yyyy-MM-dd");
            long beforeTime = createTime - otherTime;
            // At or after midnight means today, so only hour and minute are shown.
            if (beforeTime >= 0) {
                holder.tv_time.setText(Utils.LongToString(createTime, "HH:mm"));
            } else {
                // Example: at 09:00 today, a message from 22:00 yesterday is 2 hours before
                // midnight, under 24 hours, so it reads 昨天 22:00; one from 22:00 two days ago is
                // 26 hours before and reads 前天 22:00.
                beforeTime = otherTime - createTime;

                if (beforeTime < 24 * 60 * 60 * 1000) {
                    holder.tv_time.setText(Utils.LongToString(createTime, "昨天 HH:mm"));
                } else if (beforeTime < 48 * 60 * 60 * 1000) {
                    holder.tv_time.setText(Utils.LongToString(createTime, "前天 HH:mm"));

                } else if (beforeTime < 365L * 24 * 60 * 60 * 1000) {
                    holder.tv_time.setText(Utils.LongToString(createTime, "MM-dd HH:mm"));

                } else {
                    holder.tv_time.setText(Utils.LongToString(createTime, "yyyy-MM-dd HH:mm"));
                }


            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {

        // Counts the adapter's copy, which changes only when a posted update runs.
        return data.size();
    }

    //声明ViewHolder类
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are looked up once per inflation, so binds reuse them instead of searching
         * the row again.
         */
        ConstraintLayout c_layout_left_msg, c_layout_count;

        LinearLayout ll_right_msg;
        ImageView iv_left, iv_right;

        RecyclerView rv_ai_left;
        TextView item_msg_l, item_msg_r, tv_count;
        TextView tv_time, tv_yd;
        ConstraintLayout c_layout_center;
        TextView tv_num1;
        TextView tv_num2;


        public ViewHolder(View itemView) {
            super(itemView);
            c_layout_left_msg = itemView.findViewById(R.id.c_layout_left_msg);
            c_layout_count = itemView.findViewById(R.id.c_layout_count);
            ll_right_msg = itemView.findViewById(R.id.ll_right_msg);
            iv_left = itemView.findViewById(R.id.iv_left);
            item_msg_l = itemView.findViewById(R.id.item_msg_l);
            item_msg_r = itemView.findViewById(R.id.item_msg_r);
            iv_right = itemView.findViewById(R.id.iv_right);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yd = itemView.findViewById(R.id.tv_yd);
            // The nested list is found under the id recycler_item.
            rv_ai_left = itemView.findViewById(R.id.recycler_item);
            tv_count = itemView.findViewById(R.id.tv_count);
            c_layout_center = itemView.findViewById(R.id.c_layout_center);
            tv_num1 = itemView.findViewById(R.id.tv_num1);
            tv_num2 = itemView.findViewById(R.id.tv_num2);


        }
    }


}

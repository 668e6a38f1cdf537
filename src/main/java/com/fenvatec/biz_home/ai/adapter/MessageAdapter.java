/*
 * Binds chat messages into rows of one item layout. Each row shows a left bubble, a right bubble,
 * a centered notice or a two-button choice depending on the message type, plus an optional nested
 * list of child items. The message list is replaced as a whole through the constructor or the
 * update methods, and each bind resets row visibility because holders are reused. Clicks go out
 * through two listener interfaces set by the host, and several of them fire only for the newest
 * rows. A time header appears on the first row and wherever more than five minutes separate two
 * messages.
 */
package com.fenvatec.biz_home.ai.adapter;

import android.content.Context;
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
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils;
import com.fenvatec.biz_base.base.ItemStringClickListener;
import com.fenvatec.biz_base.base.ItemTwoClickListener;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_home.R;
import com.fenvatec.biz_home.ai.AIHomeActivity;
import com.fenvatec.biz_home.ai.bean.MessageBean;
import com.fenvatec.lib_common.util.SpanTool;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends DelegateAdapter.Adapter<MessageAdapter.ViewHolder> {


    private Context mContext;
    /**
     * The adapter's own list: callers' lists are copied in with addAll, so later edits to the
     * caller's list reach the rows only through an update call.
     */
    private List<MessageBean> data = new ArrayList<>();
    private LayoutHelper layoutHelper;
    /**
     * Read once when the adapter is built, so an avatar changed afterwards is not seen by this
     * instance.
     */
    private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
    /**
     * Receives the two strings passed back by a child item of the nested list; it is called only
     * when that child belongs to the last row.
     */
    private ItemStringClickListener itemStringClickListener=null;
    /**
     * Receives (position, code): -1 for the topic-switch link, 1 or 2 for the choice buttons, and
     * 100 for a long press on a left bubble.
     */
    private ItemTwoClickListener itemClickListener=null;



    public MessageAdapter(LayoutHelper layoutHelper, List<MessageBean> list) {
        this.layoutHelper = layoutHelper;
        if (list != null) {
            data.clear();
            data.addAll(list);
        }
    }

    public void setItemClickListener(ItemTwoClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemTwoClickListener(ItemStringClickListener itemClickListener) {
        this.itemStringClickListener = itemClickListener;
    }


    public void updateData(List<MessageBean> list) {
        if (list != null) {
            data.clear();
            data.addAll(list);
            // The list is told at once: a layout between the change and a later notify would find
            // rows that the adapter no longer has.
            notifyDataSetChanged();
        }
    }

    public void  updateDataItem(List<MessageBean> list) {
        if (list != null) {
            data.clear();
            data.addAll(list);
            // The whole list is replaced, but only the last row is redrawn, so this fits a change
            // confined to the last message with the same row count; other rows keep what they
            // showed before.
            notifyItemChanged(data.size()-1);
        }
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Cached for use in binding; it is set before any bind because RecyclerView creates a
        // holder before binding it.
        mContext=parent.getContext();
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_msg, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(  ViewHolder holder, int position) {
        MessageBean msg = data.get(position);
        long now = System.currentTimeMillis();
        // Reset on every bind because holders are reused; only a plain left message with a
        // positive index turns it back on.
        holder.c_layout_count.setVisibility(View.GONE);
        try {
            // If this timestamp, or the previous row's, fails to parse, the ParseException skips
            // all type-specific binding below, while the child list and click listeners after the
            // catch are still set.
            long startTime = Utils.StringToLong(msg.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            if (position == 0) {//showTime
                showTimeView(holder, now, startTime);
            } else {
                long endTime = Utils.StringToLong(data.get(position - 1).getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                long intervals = startTime - endTime;
                // 1 * 60 * 5000 is 300000 ms, i.e. five minutes: messages at 10:00:00 and 10:04:59
                // share a header, while 10:00:00 and 10:05:01 give the second one its own.
                if (intervals > 1 * 60 * 5000) {//大于五分钟了才显示时间
                    //showTime
                    showTimeView(holder, now, startTime);
                } else {
                    holder.tv_time.setVisibility(View.GONE);
                }
            }
            // Restored here because the greeting branch hides the left icon, and a reused holder
            // would otherwise keep it hidden.
            holder.iv_left.setVisibility(View.VISIBLE);
            holder.c_layout_center.setVisibility(View.GONE);
            // Type 4 is the choice row: only the centered layout shows, and the highlighted button
            // follows the activity's current value, "1" for the first, "2" for the second, neither
            // otherwise.
            if (msg.getType() == 4) {
                holder.c_layout_center.setVisibility(View.VISIBLE);
                holder.tv_yd.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.GONE);
                holder.ll_right_msg.setVisibility(View.GONE);
                if(AIHomeActivity.Companion.getAIDS().equals("1")){
                    holder.tv_num1.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_colorf9d_50));
                    holder.tv_num2.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_coloreee_50));
                }else if(AIHomeActivity.Companion.getAIDS().equals("2")){
                    holder.tv_num1.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_coloreee_50));
                    holder.tv_num2.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_colorf9d_50));
                }else {
                    holder.tv_num1.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_coloreee_50));
                    holder.tv_num2.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_coloreee_50));
                }

            }else if (msg.getType() == 3) {
                // Type 3 is a plain notice; it also hides the time header set above, so notices
                // never carry a timestamp.
                holder.tv_yd.setVisibility(View.VISIBLE);
                holder.tv_yd.setText(""+msg.getMsg());
                holder.ll_right_msg.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.GONE);
                holder.tv_time.setVisibility(View.GONE);
            } else if (msg.getType() == 2) {
                holder.tv_yd.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.VISIBLE);
                holder.ll_right_msg.setVisibility(View.GONE);
                if(msg.getMsg().contains("HI，你好呀！我是你的专属考拉AI助手～")){
                   // The greeting is 20 characters long, so substring(20) leaves the text after it
                   // when the message starts with the greeting; that tail is drawn smaller below
                   // the large orange heading.
                   String baby=msg.getMsg().substring(20);
                    SpannableStringBuilder span = SpanTool.getBuilder("")
                            .append("HI，你好呀！我是你的专属考拉AI助手～").setSize(18).setBold().setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF860E))
                            .append(""+baby).setSize(14)
                            .create();
                    holder.item_msg_l.setText(span);
                    holder.iv_left.setVisibility(View.GONE);
                }else if(msg.getMsg().equals("连续对话到达上限了！点击这里，切换话题继续聊！")){
                    SpannableStringBuilder span = SpanTool.getBuilder("连续对话到达上限了！")
                            .append("点击这里").setSize(14).setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF860E)).setClickSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    // The link acts only on the newest row; position is the value
                                    // captured at bind time, compared with the list size at the
                                    // moment of the tap.
                                    if (itemClickListener != null&&position==(data.size()-1)) {
                                        itemClickListener.clickListener( position,-1);
                                    }
                                }
                            })
                            .append("，切换话题继续聊！").setSize(14)
                            .create();
                    holder.item_msg_l.setText(span);
                    // Without LinkMovementMethod the TextView does not route taps to the
                    // ClickableSpan.
                    holder.item_msg_l.setMovementMethod(LinkMovementMethod.getInstance());
                }else if(msg.getMsg().contains("嘿，我们开始互动的第一步就是学会提问，是不是有点小激动呢？我为你准备了一个简单易懂的提问公式，就像你的护理流程一样")){
                    // Each cut skips the length of the text just matched: 14 characters for the
                    // combined heading, 4 for each of the three keywords and 66 for the sample
                    // sentence, leaving plain pieces between the styled ones. The message must
                    // contain all of them in this order; otherwise indexOf returns -1 and
                    // substring throws an exception that the ParseException catch does not handle.
                    int rhIndex01 = msg.getMsg().indexOf("任务目标+具体需求+输出要求");
                    String baby01 = msg.getMsg().substring(0,rhIndex01);
                    String mi01=msg.getMsg().substring(rhIndex01+14);

                    int rhIndex02= mi01.indexOf("任务目标");
                    String baby02 = mi01.substring(0,rhIndex02);
                    String mi02=mi01.substring(rhIndex02+4);

                    int rhIndex03= mi02.indexOf("具体需求");
                    String baby03 = mi02.substring(0,rhIndex03);
                    String mi03=mi02.substring(rhIndex03+4);

                    int rhIndex04= mi03.indexOf("输出要求");
                    String baby04 = mi03.substring(0,rhIndex04);
                    String mi04=mi03.substring(rhIndex04+4);

                    int rhIndex05= mi04.indexOf("请输出一篇300字的病人护理报告，护理报告需要包括病人的基本信息、护理过程、护理效果、改进措施等内容。最重要的是强调护理质量和安全。");
                    String baby05 = mi04.substring(0,rhIndex05);
                    String mi05=mi04.substring(rhIndex05+66);
                    SpannableStringBuilder span = SpanTool.getBuilder(baby01+"\n")
                            .append("任务目标+具体需求+输出要求").setSize(18).setBold().setForegroundColor(ContextCompat.getColor(mContext,R.color.color_FF860E))
                            .append(""+baby02).setSize(14)
                            .append("任务目标").setBold().setForegroundColor(ContextCompat.getColor(mContext,R.color.color_black))
                            .append(""+baby03).setSize(14)
                            .append("具体需求").setBold().setForegroundColor(ContextCompat.getColor(mContext,R.color.color_black))
                            .append(""+baby04).setSize(14)
                            .append("输出要求").setBold().setForegroundColor(ContextCompat.getColor(mContext,R.color.color_black))
                            .append(""+baby05).setSize(14)
                            .append("请输出一篇300字的病人护理报告，护理报告需要包括病人的基本信息、护理过程、护理效果、改进措施等内容。最重要的是强调护理质量和安全。").setSize(14).setItalic().setUnderline()
                            .append(""+mi05).setSize(14)
                            .create();
                    holder.item_msg_l.setText(span);
                }
                else {
                    // A positive index shows as a counter badge beside the bubble; zero or below
                    // hides it again.
                    if(msg.getIndex()>0){
                        holder.c_layout_count.setVisibility(View.VISIBLE);
                        holder.tv_count.setText(""+msg.getIndex());
                    }else {
                        holder.c_layout_count.setVisibility(View.GONE);
                    }
                    holder.item_msg_l.setText(msg.getMsg());
                }
                Glide.with(mContext).load(R.mipmap.icon_ai_left).into(holder.iv_left);
            } else {
                // Any type other than 2, 3 or 4 is drawn as the user's own message on the right.
                holder.tv_yd.setVisibility(View.GONE);
                holder.c_layout_left_msg.setVisibility(View.GONE);
                holder.ll_right_msg.setVisibility(View.VISIBLE);
                holder.item_msg_r.setText(msg.getMsg());
                // Falls back to the assistant icon when the user has no avatar URL.
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    Glide.with(mContext).load(userInfo.getAvatar()).into(holder.iv_right);
                } else {
                    Glide.with(mContext).load(R.mipmap.icon_ai_left).into(holder.iv_right);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Runs even when time parsing failed, so the nested list state is always set for a reused
        // holder.
        if(msg.getChildren().size()>0){
            holder.rv_ai_left.setVisibility(View.VISIBLE);
        }else {
            holder.rv_ai_left.setVisibility(View.GONE);
        }
        // A fresh manager and ItemAdapter are attached on every bind, so the nested list always
        // shows this row's children rather than those of the row the holder last showed.
        holder.rv_ai_left.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_ai_left.setAdapter(new ItemAdapter(data.get(position).getChildren(), (first, second) -> {
            // Child clicks are forwarded only for the last row, so earlier suggestions are inert.
            if(itemStringClickListener!=null&&position==(data.size()-1)){
                itemStringClickListener.clickListener(first,second);
            }
        }));
        holder.tv_num1.setOnClickListener(v -> {
            // Both buttons work only in the last two rows; a valid tap reports code 1 or 2 and
            // moves the highlight at once, without waiting for a rebind.
            if (itemClickListener != null&&(position==(data.size()-1)||position==(data.size()-2))) {
                itemClickListener.clickListener( position,1);
                holder.tv_num1.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_colorf9d_50));
                holder.tv_num2.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_coloreee_50));
            }
        });
        holder.tv_num2.setOnClickListener(v -> {
            if (itemClickListener != null&&(position==(data.size()-1)||position==(data.size()-2))) {
                itemClickListener.clickListener( position,2);
                holder.tv_num1.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_coloreee_50));
                holder.tv_num2.setBackground(mContext.getResources().getDrawable(R.drawable.ai_shape_colorf9d_50));
            }
        });

        holder.c_layout_left_msg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.clickListener(position,100);
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    /**
     * Picks the header format by how far startTime lies before today's midnight. The date is
     * formatted and parsed back to get that midnight as time1.
     */
    private void showTimeView(ViewHolder holder, long now, long startTime) {
        holder.tv_time.setVisibility(View.VISIBLE);
        try {
            long time1 = Utils.StringToLong(Utils.LongToString(now, "yyyy-MM-dd"), "yyyy-MM-dd");
            long time2 = startTime - time1;
            // Example: with midnight at 00:00, a message at 09:30 today gives time2 >= 0 and
            // "HH:mm"; one at 23:00 yesterday is 1 hour before midnight and takes the yesterday
            // prefix; 30 hours before takes the day-before prefix.
            if (time2 >= 0) {
                holder.tv_time.setText(
                        Utils.LongToString(startTime, "HH:mm"));
            } else if (time1 - startTime < 24 * 60 * 60 * 1000) {
                holder.tv_time.setText(
                        Utils.LongToString(startTime, "昨天 HH:mm"));
            } else if (time1 - startTime < 24 * 60 * 60 * 1000*2) {
                holder.tv_time.setText(
                        Utils.LongToString(startTime, "前天 HH:mm"));
            } else if (time1 - startTime < 24L * 60 * 60 * 1000*365) {
                holder.tv_time.setText(
                        Utils.LongToString(startTime, "MM-dd HH:mm"));
            } else {
                holder.tv_time.setText(
                        Utils.LongToString(startTime, "yyyy-MM-dd HH:mm"));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }


    /**
     * Holds the view lookups for one row so binding does not search the layout again; the nested
     * list is found under the id recycler_item.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_right;
        ImageView iv_left;
        TextView item_msg_r;
        TextView item_msg_l;
        ConstraintLayout c_layout_left_msg;
        ConstraintLayout c_layout_center;
        LinearLayout ll_right_msg;
        RecyclerView rv_ai_left;
        TextView tv_time;
        TextView tv_yd;
        ConstraintLayout c_layout_count;
        TextView tv_count;
        TextView tv_num1,tv_num2;

        public ViewHolder( View itemView) {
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
            rv_ai_left = itemView.findViewById(R.id.recycler_item);
            tv_count = itemView.findViewById(R.id.tv_count);
            c_layout_center=itemView.findViewById(R.id.c_layout_center);
            tv_num1=itemView.findViewById(R.id.tv_num1);
            tv_num2=itemView.findViewById(R.id.tv_num2);
        }
    }

}

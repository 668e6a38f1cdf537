/*
 * Binds the option rows of one question inside a vlayout section. Each row shows the option name
 * and its content rendered by StrUtils, and its name badge and content colour mark the correct
 * answer, the user's choice or an in-progress selection. In exercise mode the length of the
 * correct answer chooses multiple choice, with the square badge drawables, or single choice, with
 * the plain ones. Outside exercise mode only the correct options are marked. Clicks report the
 * previous and current row to an ItemOldClickListener, and the owner passes the updated
 * CardDataBean back through setNewData to rebind those rows.
 */
package com.fenvatec.biz_answer.answercardonedata.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.SelectedItems;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemOldClickListener;
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;
import com.fenvatec.lib_common.util.HiRes;

import java.util.List;

public class QuestionOptionAdapter extends DelegateAdapter.Adapter<QuestionOptionAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView selName;
        private TextView selContent;
        private ConstraintLayout clOption;

        public ViewHolder(View itemView) {
            super(itemView);
            selName = (TextView) itemView.findViewById(R.id.tv_sel_name);
            selContent = (TextView) itemView.findViewById(R.id.tv_sel_content);
            clOption = (ConstraintLayout) itemView.findViewById(R.id.cl_option);
        }
    }

    private ItemOldClickListener listener;

    private String TAG = "题卡";
    /**
     * Passed through to StrUtils.strImage when an option's content is rendered.
     */
    private String appEName;
    private CardDataBean cardDataBean;
    /**
     * Taken from the bean once, in the constructor. setNewData swaps cardDataBean but not this
     * list, so binding keeps reading these SelectedItems objects while getItemCount reads the
     * current bean's list.
     */
    private List<SelectedItems> selectedItems;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Row indexes of the previous and latest click, both -1 until the first click; they live in
     * the adapter, so they outlast rebinds and recycling.
     */
    private int oldPosition = -1;
    private int curPosition = -1;
    private boolean isExercise;//是否是练习题


    public QuestionOptionAdapter(LayoutHelper layoutHelper, String appEName, CardDataBean cardDataBean,boolean isExercise) {
        this.layoutHelper = layoutHelper;
        this.appEName = appEName;
        this.cardDataBean = cardDataBean;
        // cardDataBean must be non-null here because getSelectedItems is called on it, although
        // getItemCount tolerates a null bean later.
        this.selectedItems = cardDataBean.getSelectedItems();
        this.isExercise = isExercise;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_question_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.selName.setText(selectedItems.get(position).getItemName());
        // What an answer holds for this option: its content for true/false questions (as the pager
        // records it), its name otherwise.
        String optionKey = TextUtils.equals(cardDataBean.getType(), "PDTEST")
                ? selectedItems.get(position).getContent() : selectedItems.get(position).getItemName();
        // Cleared first so a recycled row does not keep text from the option it showed before.
        holder.selContent.setText("");
        holder.clOption.setSelected(selectedItems.get(position).isSelect());//控制是否选中
        new StrUtils().strImage(context, selectedItems.get(position).getContent(), appEName, holder.selContent);
        // The selected state just set on clOption is what every branch below reads back through
        // isSelected().
        if(isExercise){
            //当前题的答案是多选的
            if(cardDataBean.getAnswer().length() > 1){
                // A non-null newSelAnswer means a multiple-choice pick is in progress. Selected
                // options listed in it get the pressed style and unselected ones the normal style.
                // A selected option missing from it keeps whatever styling the row already had.
                if(cardDataBean.getNewSelAnswer()!=null){
                    if(holder.clOption.isSelected()){
                        if(cardDataBean.getNewSelAnswer().contains(selectedItems.get(position).getItemName())){
                            //当前选中
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_pre_square));
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                        }
                    }else {
                        holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                        holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_normal_square));
                        holder.selContent.setTextColor(context.getResources().getColor(R.color.color_black));
                    }
                }else {
                    // With no pick in progress a selected option is styled by the stored result:
                    // isRight 1 marks it right. isRight 0 marks it right if the answer contains
                    // its name, or wrong if only the user answer does. Any other isRight leaves
                    // its styling unchanged.
                    if (holder.clOption.isSelected()) {
                        if (cardDataBean.getIsRight() == 1) {
                            //本身就是对
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_right_square));
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_5FC));
                        } else if (cardDataBean.getIsRight() == 0) {
                            // contains is a substring test on the answer string, so with answer
                            // "ACD" and user answer "AB", a selected option A is shown right and B
                            // wrong.
                            if (cardDataBean.getAnswer().contains(selectedItems.get(position).getItemName())) {
                                //本身就是错
                                holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                                holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_right_square));
                                holder.selContent.setTextColor(context.getResources().getColor(R.color.color_5FC));
                            } else if (cardDataBean.getUserAnswer().contains(selectedItems.get(position).getItemName())) {
                                //本身就是错
                                holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                                holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_error_square));
                                holder.selContent.setTextColor(context.getResources().getColor(R.color.color_FF7));
                            }
                        }
                    } else {
                        // An unselected option keeps the normal style while isFirst is set.
                        // Otherwise it is shown right if the answer contains its name, wrong if
                        // the user answer contains it, and normal if neither does.
                        if(cardDataBean.isFirst()){
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_333));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_normal_square));
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_black));
                        }else {
                            // selName holds the item name set at the top of this bind, so its
                            // trimmed text equals getItemName unless the name has surrounding
                            // spaces.
                            if (cardDataBean.getAnswer().contains(holder.selName.getText().toString().trim())) {
                                holder.selContent.setTextColor(context.getResources().getColor(R.color.color_5FC));
                                holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                                holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_right_square));
                            } else if (cardDataBean.getUserAnswer().contains(selectedItems.get(position).getItemName())) {
                                holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                                holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_error_square));
                                holder.selContent.setTextColor(context.getResources().getColor(R.color.color_FF7));
                            } else {
                                holder.selContent.setTextColor(context.getResources().getColor(R.color.color_black));
                                holder.selName.setTextColor(context.getResources().getColor(R.color.color_333));
                                holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_normal_square));
                            }
                        }
                    }
                }
            }else {
                //单选
                if (holder.clOption.isSelected()) {
                    // A selected single-choice option is styled only from isRight: 1 right and 0
                    // wrong, and any other value leaves the row's styling as it was.
                    if (cardDataBean.getIsRight() == 1) {
                        //本身就是对
                        holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                        holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_right));
                        holder.selContent.setTextColor(context.getResources().getColor(R.color.color_5FC));
                    } else if (cardDataBean.getIsRight() == 0) {
                        //错题
                        holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                        holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_error));
                        holder.selContent.setTextColor(context.getResources().getColor(R.color.color_FF7));
                    }
                } else {
                    // The badge is reset to normal first, then the answer or user answer may
                    // override it; the final else only recolours the content and keeps that normal
                    // badge.
                    if(cardDataBean.isFirst()){
                        holder.selName.setTextColor(context.getResources().getColor(R.color.color_333));
                        holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_normal));
                        // Single choice compares the whole answer with the option key ignoring
                        // case, but only when the user has answered.
                        if(!TextUtils.isEmpty(cardDataBean.getUserAnswer()) && cardDataBean.getAnswer().equalsIgnoreCase(optionKey)){
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_5FC));
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_right));
                        } else if(!TextUtils.isEmpty(cardDataBean.getUserAnswer()) && cardDataBean.getUserAnswer().equalsIgnoreCase(optionKey)){
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_error));
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_FF7));
                        } else{
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_black));
                        }
                    }else {
                        // The answer match here ignores case but the user-answer match uses
                        // equals, and getUserAnswer must be non-null. With answer "B", user answer
                        // "a" and option key "A", neither matches, so option A is shown normal
                        // rather than wrong.
                        if (cardDataBean.getAnswer().equalsIgnoreCase(optionKey)) {
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_5FC));
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_right));
                        } else if (cardDataBean.getUserAnswer().equals(optionKey)) {
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_white));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_error));
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_FF7));
                        } else {
                            holder.selContent.setTextColor(context.getResources().getColor(R.color.color_black));
                            holder.selName.setTextColor(context.getResources().getColor(R.color.color_333));
                            holder.selName.setBackground(context.getResources().getDrawable(R.drawable.shape_option_normal));
                        }
                    }
                }
            }

        }else {
            //如果答案中包含该选项
            if (cardDataBean.getAnswer().contains(optionKey)){
                // The user's choice plays no part here: contains marks every option whose key
                // appears in the answer, so answer "BD" highlights B and D.
                holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right));
                holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
            } else {
                holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal));
                holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
            }
        }

        holder.clOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shifting curPosition into oldPosition lets the owner restyle both rows: clicking
                // row 2 then row 0 reports (-1, 2) and then (2, 0). The shift happens even when no
                // listener is set.
                oldPosition = curPosition;
                curPosition = position;
                if (listener != null) {
                    listener.clickListener(oldPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null bean or an empty option list gives no rows.
        if (cardDataBean != null && !cardDataBean.getSelectedItems().isEmpty()) {
            return cardDataBean.getSelectedItems().size();
        }
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setListener(ItemOldClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds only the two rows named, matching the pair reported by the click listener, instead
     * of the whole section.
     */
    public void setNewData(CardDataBean cardDataBean,int oldPosition,int curPosition){
        this.cardDataBean = cardDataBean;
        this.notifyItemChanged(oldPosition);
        this.notifyItemChanged(curPosition);
    }

    /**
     * Rebinds the single row given, for changes that affect only that option.
     */
    public void setNewData(CardDataBean cardDataBean,int position){
        this.cardDataBean = cardDataBean;
        this.notifyItemChanged(position);
    }

    /**
     * Rebinds every row; isExercise and the option list captured at construction stay as they
     * were.
     */
    public void setNewData(CardDataBean cardDataBean){
        this.cardDataBean = cardDataBean;
        this.notifyDataSetChanged();
    }

    /**
     * Unlike QuestionAnswerAdapter.setExercise, this setter refreshes all rows at once.
     */
    public void setExercise(boolean exercise) {
        isExercise = exercise;
        notifyDataSetChanged();
    }
}

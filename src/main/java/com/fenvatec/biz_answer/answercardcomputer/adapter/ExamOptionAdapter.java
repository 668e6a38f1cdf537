/*
 * Shows the choice options of one question as a vlayout DelegateAdapter section, one row per
 * SelectedItems of the CardDataBean. Each row shows the option name and its content, which
 * StrUtils.strImage fills in. When clickLock is false (answering), a selected option whose key is
 * found in the user answer gets the "pre" style and other rows look normal. When clickLock is true
 * (review), each option is compared with both the user answer and the correct answer to choose
 * right, error or normal styling. A correct answer longer than one character switches every
 * drawable to its square variant. Taps are reported as (previous, current) position pairs, and the
 * caller can then redraw rows through the matching setNewData overload.
 */
package com.fenvatec.biz_answer.answercardcomputer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.SelectedItems;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemOldClickListener;
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;

import java.util.List;

/**
 * 答题选项
 */

public class ExamOptionAdapter extends DelegateAdapter.Adapter<ExamOptionAdapter.ViewHolder> {

    /**
     * Taken from the bean when the adapter is built; onBindViewHolder reads each row from this
     * list by position.
     */
    private List<SelectedItems> selectedItems;
    private ItemOldClickListener listener;
    /**
     * The two most recently tapped positions, both -1 before any tap. For example, tapping row 2
     * then row 0 leaves oldPosition 2 and curPosition 0.
     */
    private int oldPosition = -1;
    private int curPosition = -1;
    private Context context;
    private LayoutHelper layoutHelper;
    private CardDataBean cardDataBean;
    /**
     * True puts rows in review styling and stops taps from reaching the listener.
     */
    private boolean clickLock;
    /**
     * Passed to StrUtils.strImage along with each option's content.
     */
    private String appEName;
    /**
     * cardDataBean must be non-null, because getSelectedItems() is called on it right away.
     */
    public ExamOptionAdapter(LayoutHelper layoutHelper, String appEName, CardDataBean cardDataBean, boolean clickLock) {
        this.layoutHelper = layoutHelper;
        this.appEName = appEName;
        this.cardDataBean = cardDataBean;
        this.selectedItems = cardDataBean.getSelectedItems();
        this.clickLock = clickLock;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_question_option, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // What the answers hold for this option: its content for true/false questions (as the
        // pager records it), its name otherwise.
        String optionKey = TextUtils.equals(cardDataBean.getType(), "PDTEST")
                ? selectedItems.get(i).getContent() : selectedItems.get(i).getItemName();
        // The name is always what is displayed; the key chosen above is used only for matching
        // against answers.
        viewHolder.selName.setText(selectedItems.get(i).getItemName());
        // Cleared first so a recycled row never shows the previous option's content while strImage
        // fills it.
        viewHolder.selContent.setText("");
        // The item's own isSelect flag decides the selected state, and the unlocked branch below
        // reads it back from the view.
        viewHolder.clOption.setSelected(selectedItems.get(i).isSelect());

        new StrUtils().strImage(context,selectedItems.get(i).getContent(),appEName,
                viewHolder.selContent);
        if (!clickLock) {
            if (viewHolder.clOption.isSelected()) {
                // The match is a substring test. With user answer "AB", both "A" and "B" match. A
                // selected row whose key is absent gets no style change here.
                if (cardDataBean.getUserAnswer().contains(optionKey)) {
                    // More than one character in the correct answer is treated as multiple choice
                    // and uses square shapes. For example, "AC" gives a square, while "B" gives
                    // the round shape.
                    if(cardDataBean.getAnswer().length() > 1) {
                        viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_pre_square));
                    } else {
                        viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_pre));
                    }
                    viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_333));
                    viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_black));
                }
            } else {
                if(cardDataBean.getAnswer().length() > 1) {
                    viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_normal_square));
                } else {
                    viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_normal));
                }
                viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_333));
                viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_black));
            }
        } else {
            // Review with a recorded user answer has four cases: picked and correct, picked and
            // wrong, unpicked and correct, and neither.
            if (cardDataBean.getUserAnswer() != null && cardDataBean.getUserAnswer().length() > 0) {
                if (cardDataBean.getUserAnswer().contains(optionKey)) {
                    // Picked and in the correct answer: right drawable with color_5FC content
                    // text.
                    if (cardDataBean.getAnswer().contains(optionKey)) {
                        if (cardDataBean.getAnswer().length() > 1) {
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_right_square));
                        } else {
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_right));
                        }
                        viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_5FC));
                    } else {
                        // Picked but not in the correct answer: error drawable with color_FF7
                        // content text.
                        if (cardDataBean.getAnswer().length() > 1) {
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_error_square));
                        } else {
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_error));
                        }
                        viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_FF7));
                    }
                    // Both picked cases give the name white text on its colored shape.
                    viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_white));
                } else {
                    // A correct option the user missed is still marked right, so the full correct
                    // answer stays visible in review.
                    if (cardDataBean.getAnswer().contains(optionKey)) {
                        if(cardDataBean.getAnswer().length() > 1) {
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_right_square));
                        } else {
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_right));
                        }
                        viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_white));
                        viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_5FC));
                    } else {
                        // Neither picked nor correct: back to the normal shape and default text
                        // colors, whichever shape variant applies.
                        if (cardDataBean.getAnswer().length() > 1) {
                            viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_333));
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_normal_square));
                            viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_black));
                        } else {
                            viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_333));
                            viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_normal));
                            viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_black));
                        }
                    }
                }
            } else {
                // With no user answer, only correct options are marked. For example, answer "BD"
                // marks B and D right and leaves A and C normal.
                if (cardDataBean.getAnswer().contains(optionKey)) {
                    if(cardDataBean.getAnswer().length() > 1) {
                        viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_right_square));
                    } else {
                        viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_right));
                    }
                    viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_white));
                    viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_5FC));
                } else {
                    if(cardDataBean.getAnswer().length() > 1) {
                        viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_normal_square));
                    } else {
                        viewHolder.selName.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_option_normal));
                    }
                    viewHolder.selName.setTextColor(ContextCompat.getColor(context,R.color.color_333));
                    viewHolder.selContent.setTextColor(ContextCompat.getColor(context,R.color.color_black));
                }
            }
        }

        // Positions are updated on every tap, even in review, but they are reported only when the
        // adapter is unlocked and a listener is set.
        viewHolder.clOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPosition = curPosition;
                curPosition = i;
                if (null != listener && !clickLock){
                    listener.clickListener(oldPosition,curPosition);
                }
            }
        });
    }

    /**
     * Swaps the bean and redraws every row.
     */
    public void setNewData(CardDataBean cardDataBean) {
        this.cardDataBean = cardDataBean;
        notifyDataSetChanged();
    }

    /**
     * Swaps the bean and redraws only row pos, for example after one option's selection changes.
     */
    public void setNewData(CardDataBean cardDataBean, int pos) {
        this.cardDataBean = cardDataBean;
        notifyItemChanged(pos);
    }

    /**
     * Redraws just the previously and newly chosen rows, for example (2, 0) from the tap example
     * above.
     */
    public void setNewData(CardDataBean cardDataBean, int oldPos, int newPos) {
        this.cardDataBean = cardDataBean;
        notifyItemChanged(oldPos);
        notifyItemChanged(newPos);
    }

    @Override
    public int getItemCount() {
        // No bean or no options gives an empty section instead of failing.
        if ((cardDataBean == null) || (cardDataBean.getSelectedItems().isEmpty())) {
            return 0;
        }
        return cardDataBean.getSelectedItems().size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given at construction, which DelegateAdapter uses to lay out this
        // section.
        return layoutHelper;
    }

    public void setListener(ItemOldClickListener listener) {
        this.listener = listener;
    }

    /**
     * Caches the option name, content and clickable container views of
     * item_recycler_question_option.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView selName;
        private TextView selContent;
        private ConstraintLayout clOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            selName = itemView.findViewById(R.id.tv_sel_name);
            selContent = itemView.findViewById(R.id.tv_sel_content);
            clOption = itemView.findViewById(R.id.cl_option);
        }
    }
}

/*
 * Lists the choice options of one question taken from a CardDataBean and colours each option's
 * letter badge and text by mode and answer state. Outside exercise mode, every option whose letter
 * the correct answer contains is marked right. In exercise mode, an answer longer than one
 * character takes the square-badge multi-choice path and a shorter one takes the round
 * single-choice path. Each path reads the row's selected flag, then getNewSelAnswer, getIsRight
 * and isFirst, to choose right, error, pressed or plain styling. A tap records the previous and
 * current positions and passes both to an ItemOldClickListener; the setNewData overloads accept
 * the same pair so that only those rows rebind.
 */
package com.fenvatec.biz_answer.answercard.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.SelectedItems;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemOldClickListener;
import com.fenvatec.biz_answer.answercardcomputer.utils.StrUtils;
import com.fenvatec.lib_common.util.HiRes;

import java.util.List;

public class QuestionOptionAdapter extends DelegateAdapter.Adapter<QuestionOptionAdapter.ViewHolder> {

    private String TAG = "题卡";
    private LayoutHelper layoutHelper;
    private CardDataBean cardDataBean;
    private List<SelectedItems> selectedItems;
    private String appEName;
    private boolean isExercise;
    /**
     * Positions of the last two taps, -1 before any tap; each tap moves curPosition into
     * oldPosition. For example, taps on 2 and then 0 report (-1, 2) and then (2, 0).
     */
    private int oldPosition = -1;
    private int curPosition = -1;
    private ItemOldClickListener listener;
    private Context context;

    public QuestionOptionAdapter(LayoutHelper layoutHelper, String appEName, CardDataBean cardDataBean, boolean isExercise) {
        this.layoutHelper = layoutHelper;
        this.appEName = appEName;
        // Unlike the setNewData overloads, the constructor needs a non-null bean, because it reads
        // the bean's options straight away.
        this.cardDataBean = cardDataBean;
        // The option list is taken from the bean and is replaced together with it by setNewData.
        selectedItems = this.cardDataBean.getSelectedItems();
        this.isExercise = isExercise;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_question_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.selName.setText(selectedItems.get(position).getItemName());
        // The content view is blanked first, so a recycled row starts empty before
        // StrUtils.strImage receives it.
        holder.selContent.setText("");
        // The selected flag set here is what the exercise branches below read back through
        // isSelected().
        holder.clOption.setSelected(selectedItems.get(position).isSelect());
        new StrUtils().strImage(context, selectedItems.get(position).getContent(), appEName, holder.selContent);
        if (!isExercise) {
            // contains is a substring test: answer "AC" marks options A and C right and leaves B
            // plain.
            if (cardDataBean.getAnswer().contains(selectedItems.get(position).getItemName())) {
                holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right));
                holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
            } else {
                holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal));
                holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
            }
        } else {
            // An answer longer than one character takes the multi-choice path, while answer "B"
            // takes the single-choice path; getAnswer must not be null.
            if (cardDataBean.getAnswer().length() > 1) {
                // When a new selection is pending, a selected option whose letter it contains gets
                // the pressed square badge, and an unselected option gets the plain square.
                if (cardDataBean.getNewSelAnswer() != null) {
                    if (holder.clOption.isSelected()) {
                        if (cardDataBean.getNewSelAnswer().contains(selectedItems.get(position).getItemName())) {
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_pre_square));
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                        }
                    } else {
                        holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                        holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal_square));
                        holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                    }
                } else {
                    // With no pending selection, a selected option is judged by getIsRight: 1
                    // styles it right, and 0 styles it right if the answer contains its letter, or
                    // as an error if the user answer does.
                    if (holder.clOption.isSelected()) {
                        if (cardDataBean.getIsRight() == 1) {
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right_square));
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
                        } else if (cardDataBean.getIsRight() == 0) {
                            // For example, with answer "AB", user answer "AC" and isRight 0,
                            // selected A is styled right and selected C as an error.
                            if (cardDataBean.getAnswer().contains(selectedItems.get(position).getItemName())) {
                                holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                                holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right_square));
                                holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
                            } else {
                                if (cardDataBean.getUserAnswer().contains(selectedItems.get(position).getItemName())) {
                                    holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                                    holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_error_square));
                                    holder.selContent.setTextColor(HiRes.getColor(R.color.color_FF7));
                                }
                            }
                        }
                    } else {
                        // When isFirst is set, unselected options stay plain. Otherwise they
                        // reveal the result: an unselected letter in the answer shows right, one
                        // in the user answer shows error, and the rest stay plain. With answer
                        // "AB" and user answer "AC", unselected B shows right.
                        if (cardDataBean.isFirst()) {
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal_square));
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                        } else {
                            // The check uses the trimmed badge text that was set from getItemName
                            // at the start of the bind.
                            if (cardDataBean.getAnswer().contains(holder.selName.getText().toString().trim())) {
                                holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
                                holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                                holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right_square));
                            } else {
                                if (cardDataBean.getUserAnswer().contains(selectedItems.get(position).getItemName())) {
                                    holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                                    holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_error_square));
                                    holder.selContent.setTextColor(HiRes.getColor(R.color.color_FF7));
                                } else {
                                    holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                                    holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                                    holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal_square));
                                }
                            }

                        }
                    }
                }

            } else {
                // Single choice: a selected option is styled right when getIsRight is 1 and as an
                // error when it is 0.
                if (holder.clOption.isSelected()) {
                    if (cardDataBean.getIsRight() == 1) {
                        holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                        holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right));
                        holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
                    } else if (cardDataBean.getIsRight() == 0) {
                        holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                        holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_error));
                        holder.selContent.setTextColor(HiRes.getColor(R.color.color_FF7));
                    }
                } else {
                    // Even when isFirst is set, a non-empty user answer reveals the result. The
                    // option whose trimmed letter equals the answer, ignoring case, is right, and
                    // the one equal to the user answer is an error. With answer "B" and user
                    // answer "D", B shows right and D shows error.
                    if (cardDataBean.isFirst()) {
                        holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                        holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal));
                        if (!TextUtils.isEmpty(cardDataBean.getUserAnswer())&&cardDataBean.getAnswer().equalsIgnoreCase(holder.selName.getText().toString().trim())) {
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right));
                        } else if (!TextUtils.isEmpty(cardDataBean.getUserAnswer())&&cardDataBean.getUserAnswer().equalsIgnoreCase(holder.selName.getText().toString().trim())) {
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_error));
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_FF7));
                        } else {
                            // The badge was already reset to plain above, so only the text colour
                            // needs resetting here.
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                        }
                    } else {
                        // The answer comparison ignores case but the user-answer comparison does
                        // not; getUserAnswer must be non-null whenever the answer does not match.
                        if (cardDataBean.getAnswer().equalsIgnoreCase(holder.selName.getText().toString().trim())) {
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_5FC));
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_right));
                        } else if (cardDataBean.getUserAnswer().equals(holder.selName.getText().toString().trim())) {
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_white));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_error));
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_FF7));
                        } else {
                            holder.selContent.setTextColor(HiRes.getColor(R.color.color_black));
                            holder.selName.setTextColor(HiRes.getColor(R.color.color_333));
                            holder.selName.setBackground(HiRes.getDrawable(R.drawable.shape_option_normal));
                        }
                    }
                }
            }
        }
        // The click only records positions and reports them; any rebinding comes from the listener
        // through setNewData.
        holder.clOption.setOnClickListener(v -> {
            oldPosition = curPosition;
            curPosition = position;
            if (listener != null) {
                listener.clickListener(oldPosition, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Rebinds just the two given rows, so the tapped pair redraws without touching the others. A
     * null bean clears the options, and getItemCount then reports 0.
     */
    public void setNewData(CardDataBean cardDataBean, int oldPosition, int curPosition) {
        this.cardDataBean = cardDataBean;
        selectedItems = cardDataBean == null ? null : cardDataBean.getSelectedItems();
        notifyItemChanged(oldPosition);
        notifyItemChanged(curPosition);
    }

    /**
     * Rebinds one row after the bean is replaced; a null bean clears the options as in the
     * overload above.
     */
    public void setNewData(CardDataBean cardDataBean, int position) {
        this.cardDataBean = cardDataBean;
        selectedItems = cardDataBean == null ? null : cardDataBean.getSelectedItems();
        notifyItemChanged(position);
    }

    /**
     * Replaces the bean and rebinds every row; a null bean clears the options.
     */
    public void setNewData(CardDataBean cardDataBean) {
        this.cardDataBean = cardDataBean;
        selectedItems = cardDataBean == null ? null : cardDataBean.getSelectedItems();
        notifyDataSetChanged();
    }

    /**
     * Unlike the setter in QuestionAnswerAdapter, this one redraws all rows at once.
     */
    public void setExercise(boolean exercise) {
        isExercise = exercise;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null bean gives 0 rows. The count is read from the bean rather than the cached
        // selectedItems; the constructor and setNewData assign both together.
        if (cardDataBean == null || cardDataBean.getSelectedItems().isEmpty()) {
            return 0;
        }
        return cardDataBean.getSelectedItems().size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    public void setListener(ItemOldClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView selName;
        private TextView selContent;
        private ConstraintLayout clOption;

        public ViewHolder(View itemView) {
            super(itemView);
            selName = itemView.findViewById(R.id.tv_sel_name);
            selContent = itemView.findViewById(R.id.tv_sel_content);
            clOption = itemView.findViewById(R.id.cl_option);
        }
    }
}

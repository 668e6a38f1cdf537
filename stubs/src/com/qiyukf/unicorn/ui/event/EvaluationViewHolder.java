package com.qiyukf.unicorn.ui.event;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qiyukf.unicorn.CustomEvaluationRegistry;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.model.ThemeConfig;
import com.qiyukf.unicorn.protocol.attach.common.EvaluationConfig;
import com.qiyukf.unicorn.protocol.attach.notify.EvaluationAttachment;
import com.qiyukf.unicorn.session.SessionManager;
import com.qiyukf.unicorn.storage.UnicornPreferences;
import com.qiyukf.unicorn.theme.ThemeDrawables;
import com.qiyukf.unicorn.theme.ThemeManager;
import com.qiyukf.unicorn.util.RichTextHelper;
import com.qiyukf.unicorn.util.ToastUtil;

/**
 * 评价消息
 */
public class EvaluationViewHolder extends EventViewHolderBase {

    private EvaluationAttachment attachment;
    private EvaluationConfig config;

    @Override
    protected void bindContentView() {
        super.bindContentView();
        attachment = (EvaluationAttachment) message.getAttachment();
        config = attachment.getEvaluationConfig();
        int maxWidth = (int) context.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
        RichTextHelper.setRichText(titleView, attachment.getContent().toString(), maxWidth, message.getSessionId());
        actionButton.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(actionButton, View.VISIBLE);
        dividerLine.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(dividerLine, View.VISIBLE);
        if (attachment.isEvaluated()) {
            if (!attachment.isModifiable()) {
                actionButton.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(actionButton, View.GONE);
                dividerLine.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(dividerLine, View.GONE);
            }
            actionButton.setText(context.getString(R.string.ysf_evaluation_modify));
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
            actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
        } else {
            if (attachment.getEvaluationTimes() > 0) {
                actionButton.setText(context.getString(R.string.ysf_again_evaluation));
                actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_666666));
                actionButton.setBackgroundResource(R.drawable.ysf_holder_event_btn_bg);
            } else {
                if (ThemeManager.getInstance().isThemeEnabled()) {
                    ThemeConfig evaluationInfo = ThemeManager.getInstance().getThemeConfig();
                    actionButton.setBackgroundDrawable(ThemeDrawables.createButtonBackground(evaluationInfo.getMainColor()));
                } else {
                    actionButton.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                }
                actionButton.setTextColor(context.getResources().getColor(R.color.ysf_white));
                actionButton.setText(R.string.ysf_immediately_evaluation);
            }
        }

        if (attachment.isEvaluationClosed()) {
            actionButton.setEnabled(false);
            actionButton.setTextColor(context.getResources().getColor(R.color.ysf_grey_999999));
            actionButton.setText(R.string.ysf_already_evaluation_str);

        } else {
            actionButton.setEnabled(true);
        }
    }

    @Override
    protected final void onActionClick() {
        long lastEvaluateTime = UnicornPreferences.getLastEvaluateTime(String.valueOf(attachment.getSessionId()));
        // the timeout is given in minutes
        boolean evaluationCanClick = lastEvaluateTime == 0
                || System.currentTimeMillis() < lastEvaluateTime + 60 * 1000 * config.getTimeout();
        if (evaluationCanClick) {
            if (config.getEvaluationMode() != 2) {
                SessionManager.getInstance().getEvaluationHelper().openEvaluation(context, message);
            } else {
                if (CustomEvaluationRegistry.getInstance().getCustomEvaluation() != null) {
                    CustomEvaluationRegistry.getInstance();
                } else if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationApi.OnEvaluationEventListener listener = EvaluationApi.getInstance().getOnEvaluationEventListener();
                    EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                    evaluationOpenEntry.setEvaluationEntryList(attachment.getEvaluationConfig().getEntryList());
                    evaluationOpenEntry.setExchange(message.getSessionId());
                    evaluationOpenEntry.setLastRemark(attachment.getLastRemark());
                    evaluationOpenEntry.setLastSource(attachment.getLastSource());
                    evaluationOpenEntry.setSessionId(attachment.getSessionId());
                    evaluationOpenEntry.setTitle(attachment.getEvaluationConfig().getTitle());
                    evaluationOpenEntry.setType(attachment.getEvaluationConfig().getType());
                    evaluationOpenEntry.setResolvedEnabled(attachment.getEvaluationConfig().isResolvedEnabled());
                    evaluationOpenEntry.setResolvedRequired(attachment.getEvaluationConfig().isResolvedRequired());
                    listener.onEvaluationMessageClick(evaluationOpenEntry, context);
                } else {
                    ToastUtil.showLongToast(R.string.ysf_custom_evaluation_page);
                }

            }

        } else {
            ToastUtil.showToast(R.string.ysf_evaluation_time_out);
        }
    }
}

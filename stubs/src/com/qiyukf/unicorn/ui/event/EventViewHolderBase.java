package com.qiyukf.unicorn.ui.event;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qiyukf.uikit.session.helper.ClickMovementMethod;
import com.qiyukf.uikit.session.viewholder.MsgViewHolderBase;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.UnicornCore;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.model.SessionInfo;
import com.qiyukf.unicorn.session.SessionManager;

/**
 * 事件消息基类
 */
public abstract class EventViewHolderBase extends MsgViewHolderBase {

    protected TextView titleView;
    protected Button actionButton;
    protected LinearLayout buttonContainer;
    protected LinearLayout dividerLine;

    protected abstract void onActionClick();

    @Override
    protected int getContentResId() {
        return R.layout.ysf_msg_holder_event_base;
    }

    @Override
    protected void inflateContentView() {
        titleView = (TextView) findViewById(R.id.ysf_tv_msg_event_base_title);
        actionButton = (Button) findViewById(R.id.ysf_btn_msg_event_base);
        buttonContainer = (LinearLayout) findViewById(R.id.ysf_ll_msg_event_base_btn_parent);
        dividerLine = (LinearLayout) findViewById(R.id.ysf_divider_evaluation_event_line);

        titleView.setOnTouchListener(ClickMovementMethod.newInstance());
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onActionClick();
            }
        });
    }

    @Override
    protected void bindContentView() {
        int background;
        if (isReceivedMessage()) {
            UICustomization customization = UnicornCore.getOptions().uiCustomization;
            background = customization != null && customization.msgItemBackgroundLeft > 0 ?
                    customization.msgItemBackgroundLeft : R.drawable.ysf_msg_back_left_selector;
        } else {
            UICustomization customization = UnicornCore.getOptions().uiCustomization;
            background = customization != null && customization.msgItemBackgroundRight > 0 ?
                    customization.msgItemBackgroundRight : R.drawable.ysf_msg_blue_back_rigth_selector;
        }
        contentContainer.setBackgroundResource(background);
    }

    @Override
    protected int leftBackground() {
        return super.leftBackground();
    }

    @Override
    protected int rightBackground() {
        return super.rightBackground();
    }

    protected final boolean isCurrentEvaluation(String sessionId) {
        return SessionManager.getInstance().getActiveSession(message.getSessionId()) != null
                && String.valueOf(SessionManager.getInstance().getSessionId(message.getSessionId())).equals(sessionId);
    }

    protected final boolean isSessionFinished() {
        SessionInfo sessionBean = SessionManager.getInstance().getSessionInfo(message.getSessionId());
        return sessionBean != null && sessionBean.finished;
    }
}

/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.uikit.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.qiyukf.nimlib.sdk.msg.IMMessage;

/**
 * Shows one chat message: the subclass names its content layout, finds its views once and fills
 * them for each message. The content sits in contentContainer, whose bubble background the
 * subclass may set.
 */
public abstract class MsgViewHolderBase {
    protected Context context;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    private View contentView;

    /**
     * Inflates the content into a new container on first use, then shows the message in it.
     * Returns the container.
     */
    public View bind(Context context, IMMessage message) {
        this.context = context;
        this.message = message;
        if (contentContainer == null) {
            contentContainer = new FrameLayout(context);
            contentView = LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            inflateContentView();
        }
        contentContainer.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        bindContentView();
        return contentContainer;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message != null && message.isReceived();
    }

    /** Bubble of received messages; 0 keeps the container plain. */
    protected int leftBackground() {
        return 0;
    }

    /** Bubble of sent messages; 0 keeps the container plain. */
    protected int rightBackground() {
        return 0;
    }
}

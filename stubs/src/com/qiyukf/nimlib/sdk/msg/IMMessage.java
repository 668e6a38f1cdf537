/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.nimlib.sdk.msg;

/** One chat message. */
public interface IMMessage {
    String getSessionId();

    MsgAttachment getAttachment();

    /** True for a message that staff sent to the user. */
    boolean isReceived();
}

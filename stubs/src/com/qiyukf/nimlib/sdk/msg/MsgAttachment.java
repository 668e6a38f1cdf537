/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.nimlib.sdk.msg;

/** The payload of a chat message. */
public interface MsgAttachment {
    String toJson(boolean send);
}

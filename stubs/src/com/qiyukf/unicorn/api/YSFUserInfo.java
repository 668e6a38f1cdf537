/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api;

/** The app user that chats with customer service. */
public class YSFUserInfo {
    public String userId;
    public String authToken;
    /** JSON array of {key, value, label, index} describing the user. */
    public String data;
}

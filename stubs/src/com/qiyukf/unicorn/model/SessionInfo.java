/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.model;

/** One customer-service session. */
public class SessionInfo {
    public long sessionId;
    public boolean finished;
}

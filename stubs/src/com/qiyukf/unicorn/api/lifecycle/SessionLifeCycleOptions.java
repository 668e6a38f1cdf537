/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api.lifecycle;

/** Whether the user may close a session or leave the queue. */
public class SessionLifeCycleOptions {
    private boolean canCloseSession;
    private boolean canQuitQueue;
    private String quitQueuePrompt;

    public SessionLifeCycleOptions setCanCloseSession(boolean canCloseSession) {
        this.canCloseSession = canCloseSession;
        return this;
    }

    public SessionLifeCycleOptions setCanQuitQueue(boolean canQuitQueue) {
        this.canQuitQueue = canQuitQueue;
        return this;
    }

    public SessionLifeCycleOptions setQuitQueuePrompt(String quitQueuePrompt) {
        this.quitQueuePrompt = quitQueuePrompt;
        return this;
    }

    public boolean canCloseSession() {
        return canCloseSession;
    }

    public boolean canQuitQueue() {
        return canQuitQueue;
    }

    public String getQuitQueuePrompt() {
        return quitQueuePrompt;
    }
}

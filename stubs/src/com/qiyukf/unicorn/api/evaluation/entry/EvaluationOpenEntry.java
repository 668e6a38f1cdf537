/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api.evaluation.entry;

import java.util.List;

/** What an app evaluation page needs to show an evaluation. */
public class EvaluationOpenEntry {
    private List<EvaluationOptionEntry> evaluationEntryList;
    private String exchange;
    private String lastRemark;
    private int lastSource;
    private long sessionId;
    private String title;
    private int type;
    private boolean resolvedEnabled;
    private boolean resolvedRequired;

    public List<EvaluationOptionEntry> getEvaluationEntryList() { return evaluationEntryList; }
    public void setEvaluationEntryList(List<EvaluationOptionEntry> list) { this.evaluationEntryList = list; }
    public String getExchange() { return exchange; }
    public void setExchange(String exchange) { this.exchange = exchange; }
    public String getLastRemark() { return lastRemark; }
    public void setLastRemark(String lastRemark) { this.lastRemark = lastRemark; }
    public int getLastSource() { return lastSource; }
    public void setLastSource(int lastSource) { this.lastSource = lastSource; }
    public long getSessionId() { return sessionId; }
    public void setSessionId(long sessionId) { this.sessionId = sessionId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isResolvedEnabled() { return resolvedEnabled; }
    public void setResolvedEnabled(boolean resolvedEnabled) { this.resolvedEnabled = resolvedEnabled; }
    public boolean isResolvedRequired() { return resolvedRequired; }
    public void setResolvedRequired(boolean resolvedRequired) { this.resolvedRequired = resolvedRequired; }
}

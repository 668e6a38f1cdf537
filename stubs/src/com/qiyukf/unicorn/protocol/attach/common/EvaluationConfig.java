/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.protocol.attach.common;

import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOptionEntry;

import java.util.ArrayList;
import java.util.List;

/** How a session may be evaluated. */
public class EvaluationConfig {
    private long timeout;
    private int evaluationMode;
    private List<EvaluationOptionEntry> entryList = new ArrayList<>();
    private String title;
    private int type;
    private boolean resolvedEnabled;
    private boolean resolvedRequired;

    /** Minutes after the last evaluation during which it may still be changed. */
    public long getTimeout() { return timeout; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
    /** 2 means the app's own evaluation page. */
    public int getEvaluationMode() { return evaluationMode; }
    public void setEvaluationMode(int evaluationMode) { this.evaluationMode = evaluationMode; }
    public List<EvaluationOptionEntry> getEntryList() { return entryList; }
    public void setEntryList(List<EvaluationOptionEntry> entryList) { this.entryList = entryList; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public boolean isResolvedEnabled() { return resolvedEnabled; }
    public void setResolvedEnabled(boolean resolvedEnabled) { this.resolvedEnabled = resolvedEnabled; }
    public boolean isResolvedRequired() { return resolvedRequired; }
    public void setResolvedRequired(boolean resolvedRequired) { this.resolvedRequired = resolvedRequired; }
}

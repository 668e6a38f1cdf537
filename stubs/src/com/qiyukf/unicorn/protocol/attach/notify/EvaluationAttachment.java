/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.protocol.attach.notify;

import com.qiyukf.nimlib.sdk.msg.MsgAttachment;
import com.qiyukf.unicorn.protocol.attach.common.EvaluationConfig;

/** The "please evaluate" message that staff send at the end of a session. */
public class EvaluationAttachment implements MsgAttachment {
    private long sessionId;
    private CharSequence content = "";
    private EvaluationConfig evaluationConfig = new EvaluationConfig();
    private boolean evaluated;
    private boolean modifiable;
    private int evaluationTimes;
    private boolean evaluationClosed;
    private String lastRemark;
    private int lastSource;

    public long getSessionId() { return sessionId; }
    public void setSessionId(long sessionId) { this.sessionId = sessionId; }
    public CharSequence getContent() { return content; }
    public void setContent(CharSequence content) { this.content = content; }
    public EvaluationConfig getEvaluationConfig() { return evaluationConfig; }
    public void setEvaluationConfig(EvaluationConfig config) { this.evaluationConfig = config; }
    public boolean isEvaluated() { return evaluated; }
    public void setEvaluated(boolean evaluated) { this.evaluated = evaluated; }
    public boolean isModifiable() { return modifiable; }
    public void setModifiable(boolean modifiable) { this.modifiable = modifiable; }
    public int getEvaluationTimes() { return evaluationTimes; }
    public void setEvaluationTimes(int evaluationTimes) { this.evaluationTimes = evaluationTimes; }
    public boolean isEvaluationClosed() { return evaluationClosed; }
    public void setEvaluationClosed(boolean evaluationClosed) { this.evaluationClosed = evaluationClosed; }
    public String getLastRemark() { return lastRemark; }
    public void setLastRemark(String lastRemark) { this.lastRemark = lastRemark; }
    public int getLastSource() { return lastSource; }
    public void setLastSource(int lastSource) { this.lastSource = lastSource; }

    @Override
    public String toJson(boolean send) {
        return "{\"sessionid\":" + sessionId + "}";
    }
}

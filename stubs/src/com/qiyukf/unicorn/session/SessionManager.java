/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.session;

import android.content.Context;
import android.widget.Toast;

import com.qiyukf.nimlib.sdk.msg.IMMessage;
import com.qiyukf.unicorn.model.SessionInfo;

import java.util.HashMap;
import java.util.Map;

/** The customer-service sessions, per chat, kept in memory. */
public final class SessionManager {
    /** Opens the SDK's evaluation page for a message. */
    public static final class EvaluationHelper {
        public void openEvaluation(Context context, IMMessage message) {
            if (context != null) {
                Toast.makeText(context, "在线客服暂不可用", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static final SessionManager INSTANCE = new SessionManager();
    private final Map<String, SessionInfo> sessions = new HashMap<>();
    private final EvaluationHelper evaluationHelper = new EvaluationHelper();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public EvaluationHelper getEvaluationHelper() {
        return evaluationHelper;
    }

    public synchronized void putSession(String chatId, SessionInfo info) {
        sessions.put(chatId, info);
    }

    /** The session of the chat that is still open, or null. */
    public synchronized SessionInfo getActiveSession(String chatId) {
        SessionInfo info = sessions.get(chatId);
        return info != null && !info.finished ? info : null;
    }

    public synchronized SessionInfo getSessionInfo(String chatId) {
        return sessions.get(chatId);
    }

    /** The id of the chat's session, 0 when there is none. */
    public synchronized long getSessionId(String chatId) {
        SessionInfo info = sessions.get(chatId);
        return info == null ? 0 : info.sessionId;
    }
}

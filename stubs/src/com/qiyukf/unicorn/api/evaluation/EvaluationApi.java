/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn.api.evaluation;

import android.content.Context;

import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;

/** Lets the app take over the evaluation of a session. */
public final class EvaluationApi {
    public interface OnEvaluationEventListener {
        void onEvaluationMessageClick(EvaluationOpenEntry entry, Context context);
    }

    private static final EvaluationApi INSTANCE = new EvaluationApi();
    private OnEvaluationEventListener listener;

    private EvaluationApi() {
    }

    public static EvaluationApi getInstance() {
        return INSTANCE;
    }

    public OnEvaluationEventListener getOnEvaluationEventListener() {
        return listener;
    }

    public void setOnEvaluationEventListener(OnEvaluationEventListener listener) {
        this.listener = listener;
    }
}

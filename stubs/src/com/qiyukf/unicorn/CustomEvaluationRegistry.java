/* Stand-in for the NetEase QiYu (Unicorn) customer-service SDK, which no registry serves: only the members this app calls. */
package com.qiyukf.unicorn;

/** Holds the app's own evaluation page, if one is registered. */
public final class CustomEvaluationRegistry {
    /** An app-supplied evaluation page. */
    public interface CustomEvaluation {
    }

    private static final CustomEvaluationRegistry INSTANCE = new CustomEvaluationRegistry();
    private CustomEvaluation customEvaluation;

    private CustomEvaluationRegistry() {
    }

    public static CustomEvaluationRegistry getInstance() {
        return INSTANCE;
    }

    public CustomEvaluation getCustomEvaluation() {
        return customEvaluation;
    }

    public void setCustomEvaluation(CustomEvaluation customEvaluation) {
        this.customEvaluation = customEvaluation;
    }
}

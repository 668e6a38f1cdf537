/*
 * Holds one reply of the AI send request; with getters only, nothing here sets its fields.
 */
package com.fenvatec.asl.bean;

/**
 * The AI assistant's answer to one message.
 */
public class AiResult {
    private int id;
    private String answer;

    public int getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }
}

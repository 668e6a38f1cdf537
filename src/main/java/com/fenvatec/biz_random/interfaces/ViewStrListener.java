/*
 * One-method callback; implementations receive the body as a single String.
 */
package com.fenvatec.biz_random.interfaces;

/**
 * Receives the raw body of a successful random-paper reply.
 */
public interface ViewStrListener {
    void strListener(String content);
}

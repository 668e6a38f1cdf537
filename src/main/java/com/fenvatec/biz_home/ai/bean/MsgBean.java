/*
 * Immutable: the constructor fixes code, data and id, and only getters follow, so one instance
 * describes exactly one reply.
 */
package com.fenvatec.biz_home.ai.bean;

/**
 * Result of one AI send: code 200 carries the answer in data and its message id, 205 means the
 * dialogue reached its turn limit; other codes are the server's.
 */
public class MsgBean {
    private final int code;
    private final String data;
    private final int id;

    public MsgBean(int code, String data, int id) {
        this.code = code;
        this.data = data;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public int getId() {
        return id;
    }
}

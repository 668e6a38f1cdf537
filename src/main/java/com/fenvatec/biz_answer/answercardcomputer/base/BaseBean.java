/*
 * Mutable holder of a reply's code and message, read and written only through its accessors; until
 * set, getCode returns 0 and getMsg returns null.
 */
package com.fenvatec.biz_answer.answercardcomputer.base;

/**
 * Reply type of the raw HiRestful calls of the answer screens (AnswerAPi). The callers read the
 * reply from HiResponse.getRawData() and parse it themselves, so this only carries the common
 * {code, msg} of the reply.
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

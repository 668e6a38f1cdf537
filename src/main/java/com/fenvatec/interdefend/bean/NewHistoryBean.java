/*
 * Carries one history entry's version string, returned as stored and possibly null.
 */
package com.fenvatec.interdefend.bean;

/**
 * 一次面试模拟记录；version 标识这次模拟（如交卷时间）。
 */
public class NewHistoryBean {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

/*
 * Read-only: every field has a getter and none has a setter, and only the implicit constructor
 * exists. Plain Java code therefore sees the defaults, 0 and null, unless fields are filled
 * another way.
 */
package com.fenvatec.biz_home.ai.bean;

/**
 * A start-up popup from popup/getPopups: type 1 is the AI upgrade popup (shown while status is 1),
 * type 2 the free course codes. id goes back as popID in popup/addLog.
 */
public class AIQuestion {
    private int id;
    private int type;
    private int status;
    private String imgUrl;
    private String remark;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getRemark() {
        return remark;
    }
}

/*
 * Mutable chat row, built through one of three constructors and changed through setters. The
 * four-argument constructor leaves id and index at 0 and children empty; the five-argument one
 * also copies the given options. userid has no setter and children no setter, so both stay as
 * constructed, though the children list itself can change through its getter.
 */
package com.fenvatec.biz_home.ai.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the AI chat: type 1 is the user's message, 2 the AI's reply, 3 a centred notice and
 * 4 the assistant chooser. createTime is "yyyy-MM-dd HH:mm:ss". id is the server's message id (0
 * when the row has none), index the number of the reply in the current dialogue (0 hides the
 * counter), children the option chips under a lead message.
 */
public class MessageBean {
    /**
     * Starts empty rather than null, so the no-argument constructor never leaves msg or createTime
     * null.
     */
    private String msg = "";
    private int userid;
    private int type;
    private String createTime = "";
    private int id;
    private int index;
    private final List<NewBean.Children> children = new ArrayList<>();

    public MessageBean() {
    }

    public MessageBean(String msg, int userid, int type, String createTime) {
        this.msg = msg;
        this.userid = userid;
        this.type = type;
        this.createTime = createTime;
    }

    public MessageBean(String msg, int userid, int type, String createTime, List<NewBean.Children> children) {
        this(msg, userid, type, createTime);
        // A null list leaves children empty; otherwise the elements are copied, so later changes
        // to the caller's list do not reach this row.
        if (children != null) {
            this.children.addAll(children);
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getUserid() {
        return userid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Returns the live list, not a copy: adding to it changes this message.
     */
    public List<NewBean.Children> getChildren() {
        return children;
    }
}

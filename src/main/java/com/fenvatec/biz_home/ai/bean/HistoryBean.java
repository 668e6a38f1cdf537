/*
 * Response model for chat history: a total count plus the messages. Each message is a HistoryMsg
 * holding its ids, type and status codes, text, and creation time as a string; fields have getters
 * only.
 */
package com.fenvatec.biz_home.ai.bean;

import java.util.ArrayList;
import java.util.List;

public class HistoryBean {

    private int count;
    /**
     * Starts empty, so a freshly constructed bean returns a list rather than null.
     */
    private List<HistoryMsg> list=new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<HistoryMsg> getList() {
        return list;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing HistoryBean.
     */
    public class HistoryMsg {
        private int id;
        private int pid;
        private int userid;
        private int type;
        private int msgType;
        private int status;
        private int msgStatus;
        private String msg;
        private String createTime;

        public int getId() {
            return id;
        }

        public int getPid() {
            return pid;
        }

        public int getUserid() {
            return userid;
        }

        public int getType() {
            return type;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getStatus() {
            return status;
        }

        public int getMsgStatus() {
            return msgStatus;
        }

        public String getMsg() {
            return msg;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}

/*
 * Holds one page of posts, where count is the server's total and rows is the page.
 */
package com.fenvatec.asl.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of community posts (feed tabs and a user's posts): {count, rows}.
 */
public class PersonData implements Serializable {

    /** Total number of posts the server holds for this list. */
    public int count;

    /**
     * Each row is an inner instance that keeps a reference to this PersonData, so serialising a
     * post also serialises its PersonData with every row. The outer class must therefore stay
     * Serializable.
     */
    public ArrayList<PersonStateData> rows = new ArrayList<>();

    /**
     * One post. An inner class (created as {@code PersonData().PersonStateData()} by the message
     * lists) that travels between screens as the Serializable extra "person".
     */
    public class PersonStateData implements Serializable {
        /** Post id (trend_id in requests). */
        public String id;
        /** Author's user id. */
        public int userid;
        public String avatar;
        public String nickName;
        public String content;
        /** Publication time, "yyyy-MM-dd HH:mm:ss" (Beijing time). */
        public String time;
        /** Comma-separated picture URLs, null or empty without pictures. */
        public String picture;
        /** "1" when the current user likes the post, "0" otherwise. */
        public String enable;
        public int share_num;
        public int comment_num;
        public int like_num;
        public boolean isVip;

        /**
         * Exposes isVip through a getVip and setVip pair alongside the public field, and both read
         * or write that same field.
         */
        public boolean getVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }
    }
}

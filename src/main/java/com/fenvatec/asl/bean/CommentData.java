/*
 * Holds one page of a comment list, where count is the server's total and rows is the page.
 */
package com.fenvatec.asl.bean;

import java.util.ArrayList;

/**
 * One page of comments (comments received, or the user's own replies): {count, rows}.
 */
public class CommentData {

    /**
     * This is the total across all pages, not rows.size(), so comparing the two tells whether more
     * pages remain.
     */
    public int count;

    /**
     * Each row is an inner-class instance, so it keeps a reference to the CommentData it was
     * created with.
     */
    public ArrayList<CommentItemData> rows = new ArrayList<>();

    /**
     * A comment together with the comment it answers (p_*) and the post it belongs to (trend_*,
     * id, counts, picture).
     */
    public class CommentItemData {
        /** Commenter. */
        public String avatar;
        public String nickName;
        /**
         * This is the commenter's id. p_userid and trend_userid identify the author of the
         * answered comment and the author of the post.
         */
        public int userid;
        public String time;
        public String comment_content;
        /** The answered comment; null / 0 when the comment is on the post itself. */
        public String p_content;
        public int p_userid;
        /** The post. */
        public int id;
        public String trend_nickName;
        public String trend_content;
        public int trend_userid;
        /** First picture of the post, or null. */
        public String picture;
        public int share_num;
        public int comment_num;
        public int like_num;
        public boolean isVip;
    }
}

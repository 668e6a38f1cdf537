/*
 * Holds the comment-list reply for one post: count and rows describe the page of comments, and
 * trendInfo describes the post they belong to. Rows may carry childs, a second level of replies in
 * the static CommentChildData class. Those child fields are named differently (id, content) from
 * the row fields (comment_id, comment_content).
 */
package com.fenvatec.asl.bean;

import java.util.ArrayList;

/**
 * The comments of one post (or the replies of one comment) with the post itself:
 * {count, rows, trendInfo}.
 */
public class CommentDetailData {

    public int count;

    /**
     * Rows are inner-class instances, each tied to this CommentDetailData.
     */
    public ArrayList<CommentItemDetailData> rows = new ArrayList<>();

    /** The post as it is now (counts, like state, pictures). */
    public TrendInfo trendInfo;

    /**
     * A comment, or a reply of the opened comment. Inner class: the reply sheet flattens
     * {@link #childs} into more of these.
     */
    public class CommentItemDetailData {
        /**
         * Sent as comment_id in the list and comment requests to open or answer this comment.
         */
        public int comment_id;
        public String comment_content;
        public int trend_id;
        /** Parent comment id (-1 or 0 for a comment on the post itself). */
        public int pid;
        /** Top-level comment this one belongs to. */
        public int cid;
        public int userid;
        /** Nickname of the author of the parent comment, null on top-level comments. */
        public String p_nickName;
        public String nickName;
        public String avatar;
        public String time;
        public boolean isVip;
        /** Number of replies under this comment. */
        public int num;
        /** Replies to this reply. */
        public ArrayList<CommentChildData> childs = new ArrayList<>();
    }

    /** A reply nested under a reply. */
    public static class CommentChildData {
        /**
         * Matches comment_id of CommentItemDetailData, as content matches comment_content. The
         * other fields carry the same names in both classes.
         */
        public int id;
        public String content;
        public int trend_id;
        public int pid;
        public int cid;
        public int userid;
        public String p_nickName;
        public String nickName;
        public String avatar;
        public String time;
        public boolean isVip;
    }

    /** The commented post. */
    public static class TrendInfo {
        public String avatar;
        /**
         * The post author's id is an int here, while LikeData and UserLikeData carry it as a
         * string.
         */
        public int userid;
        public String picture;
        public String content;
        public String enable;
        public int comment_num;
        public int like_num;
        public int share_num;
        public boolean isVip;
    }
}

/*
 * Holds one page of a user's liked posts, with count as the server's total.
 */
package com.fenvatec.asl.bean;

import java.util.ArrayList;

/**
 * One page of the posts a user liked (profile tab "喜欢"): {count, rows}.
 */
public class UserLikeData {

    public int count;

    /**
     * Rows are inner-class instances tied to this UserLikeData.
     */
    public ArrayList<LikeItemData> rows = new ArrayList<>();

    /** A liked post with the like's owner. */
    public class LikeItemData {
        public String avatar;
        public String nickName;
        /**
         * This id is an int, while trend_userid is a string, so comparing a row's ids needs a
         * conversion.
         */
        public int userid;
        public String time;
        public int like_num;
        public int share_num;
        public int comment_num;
        /** The post. */
        public int id;
        public String picture;
        public String trend_nickName;
        public String trend_content;
        /** Post author's user id, as a string. */
        public String trend_userid;
        public boolean isVip;
    }
}

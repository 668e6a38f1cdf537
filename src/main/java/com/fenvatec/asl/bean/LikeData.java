/*
 * Holds one page of the likes-received list, with count as the server's total.
 */
package com.fenvatec.asl.bean;

import java.util.ArrayList;

/**
 * One page of likes received on the user's posts: {count, rows}.
 */
public class LikeData {

    public int count;

    /**
     * Rows are inner-class instances tied to this LikeData.
     */
    public ArrayList<LikeItemData> rows = new ArrayList<>();

    /** The latest liker of a post and the post. */
    public class LikeItemData {
        /** Liker. */
        public String avatar;
        public String nickName;
        /**
         * The liker's id is an int, while trend_userid is a string, so comparing the two needs a
         * conversion.
         */
        public int userid;
        public String time;
        /** Likes of the post. */
        public int like_num;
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

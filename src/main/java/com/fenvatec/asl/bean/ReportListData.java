/*
 * Holds one page of report notifications, with count as the server's total.
 */
package com.fenvatec.asl.bean;

import java.util.ArrayList;

/**
 * One page of report notifications: {count, rows}.
 */
public class ReportListData {

    public int count;

    /**
     * Rows are inner-class instances tied to this ReportListData.
     */
    public ArrayList<ReportListItemData> rows = new ArrayList<>();

    /**
     * A report the user filed, or a ban of the user's own content. table: 0 post, 1 comment.
     */
    public class ReportListItemData {
        /**
         * Sent as report_id to the review request to open this entry.
         */
        public int report_id;
        public String time;
        /** Reporter (the user's own id for own reports). */
        public int userid;
        public int status;
        public int table;
        public String trend_content = "";
        public String comment_content = "";
    }
}

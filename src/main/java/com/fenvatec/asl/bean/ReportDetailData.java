/*
 * Public-field holder of the review reply. One status field covers both reports and appeals, so
 * its meaning depends on which kind of record was opened.
 */
package com.fenvatec.asl.bean;

/**
 * One report with its review, or one ban with its appeal.
 * status: 0 pending, 1 rejected, 2 upheld; on appeals 3 under review, 4 approved.
 */
public class ReportDetailData {
    public int status;
    /** The reported content. */
    public String content;
    public String time;
    public String report_time;
    public String ban_time;
    /** Time of the appeal, null/empty when none was filed. */
    public String review_time;
    public String reason;
    public String describe;
    public String remark;
    /** Comma-separated picture URLs, "" without pictures. */
    public String picture = "";
}

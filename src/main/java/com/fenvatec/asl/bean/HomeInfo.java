/*
 * Public-field holder of the user-info reply: three unread counts and two end times given as
 * strings.
 */
package com.fenvatec.asl.bean;

/**
 * Unread counters of the community and the user's ban state.
 */
public class HomeInfo {
    public int new_comment;
    public int new_like;
    public int new_report;
    /** End of a comment ban ("yyyy-MM-dd HH:mm:ss"), null when not banned. */
    public String banned_endtime;
    /** End of an account block, null when not blocked. */
    public String blacklist_endtime;
}

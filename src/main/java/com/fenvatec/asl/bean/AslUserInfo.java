/*
 * Public-field holder of the profile header reply, read field by field with no logic of its own.
 */
package com.fenvatec.asl.bean;

/**
 * Header of a community profile.
 */
public class AslUserInfo {
    public String avatar;
    public String introduction;
    public String nickName;
    public int activeDays;
    /** Likes received on all of the user's posts. */
    public int getLikeNum;
}

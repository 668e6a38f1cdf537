/*
 * Public-field holder of one entry of the occupation list.
 */
package com.fenvatec.asl.bean;

/**
 * An occupation the user may choose on the real-name page.
 */
public class Occupation {
    public String name;
    public String remark;
}

/*
 * Public-field holder of one report reason. select is set on the client, and the other fields come
 * from the reasons request.
 */
package com.fenvatec.asl.bean;

import java.util.ArrayList;

/**
 * A report reason with its explanation and its finer options.
 */
public class ReportData {
    public String reason;
    public String explain;
    public String describe;
    public ArrayList<String> option = new ArrayList<>();
    /** Local selection state of the list. */
    public boolean select;
}

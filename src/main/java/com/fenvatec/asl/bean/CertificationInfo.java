/*
 * Public-field holder of the stored certification.
 */
package com.fenvatec.asl.bean;

/**
 * The user's real-name certification as stored on the server.
 */
public class CertificationInfo {
    /** Whether the certification may be changed now. */
    public boolean isUpdate;
    /** Date of the last change. */
    public String lastDate;
    public String name;
    public String papers_number;
    /**
     * occupation and area are the values that updateOccupation and updateAddress change.
     */
    public String occupation;
    public String area;
}

/*
 * Stores a result for one type: a double sorce and the rightCount, totalCount and unCount counts.
 * Nothing here derives these values or checks that rightCount stays within totalCount.
 */
package com.fenvatec.biz_answer.answercardcomputer.entity;

public class ComputerResultBean {
    private String type;
    private double sorce;
    private int rightCount;
    private int totalCount;
    private int unCount;

    public ComputerResultBean() {
    }

    /**
     * Assigns the five values in parameter order; the no-argument constructor instead leaves type
     * null and every number at zero.
     */
    public ComputerResultBean(String type, double sorce, int rightCount, int totalCount, int unCount) {
        this.type = type;
        this.sorce = sorce;
        this.rightCount = rightCount;
        this.totalCount = totalCount;
        this.unCount = unCount;
    }

    public int getUnCount() {
        return unCount;
    }

    public void setUnCount(int unCount) {
        this.unCount = unCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getSorce() {
        return sorce;
    }

    public void setSorce(double sorce) {
        this.sorce = sorce;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }
}

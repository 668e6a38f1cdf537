/*
 * Plain holder filled for each question before a simulation is submitted. Every field has a bare
 * getter and setter, with no checks and no defaults beyond Java's own 0, 0.0 and null.
 */
package com.fenvatec.interdefend.bean;

/**
 * 面试模拟交卷时每道题的答案（以 JSON 列表提交）。
 */
public class FaceResultBean {
    /**
     * The five int IDs read 0 until set, which cannot be told apart from a real ID of 0.
     */
    private int testID;
    private int childID;
    private int cptID;
    private int srcID;
    private int sbjID;
    /**
     * styleType, appEName and answer stay null until set.
     */
    private String styleType;
    private String appEName;
    /** 回答录音的地址 */
    private String answer;
    private int isRight;
    private int types;
    /**
     * Kept as a double so a fractional length survives. It reads 0.0 until set.
     */
    private double audioTime;

    public int getTestID() {
        return testID;
    }

    public void setTestID(int testID) {
        this.testID = testID;
    }

    public int getChildID() {
        return childID;
    }

    public void setChildID(int childID) {
        this.childID = childID;
    }

    public int getCptID() {
        return cptID;
    }

    public void setCptID(int cptID) {
        this.cptID = cptID;
    }

    public int getSrcID() {
        return srcID;
    }

    public void setSrcID(int srcID) {
        this.srcID = srcID;
    }

    public int getSbjID() {
        return sbjID;
    }

    public void setSbjID(int sbjID) {
        this.sbjID = sbjID;
    }

    public String getStyleType() {
        return styleType;
    }

    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }

    public String getAppEName() {
        return appEName;
    }

    public void setAppEName(String appEName) {
        this.appEName = appEName;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getTypes() {
        return types;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public double getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(double audioTime) {
        this.audioTime = audioTime;
    }
}

/*
 * Holds one interview question, as the simulation list returns it, together with the user's
 * recorded answer. There are only plain getters and setters. The int fields default to 0,
 * audioTime to 0.0 and hasEnd to false, and no getter substitutes anything for a null string.
 */
package com.fenvatec.interdefend.bean;

/**
 * 一道面试题（练习或模拟），以及本人的录音回答。
 */
public class NewAnswerBean {
    /** 题号，从1开始 */
    private int position;
    /**
     * allTestID, childTableID and the other int IDs read 0 when absent from the source.
     */
    private int allTestID;
    private int childTableID;
    private int cptID;
    private int srcID;
    private int sbjID;
    private String styleType;
    private String title;
    /** 参考答案 */
    private String answer;
    /** 本人回答录音的地址 */
    private String answerUrl;
    /** 录音时长（秒） */
    private double audioTime;
    /** 上次答到这里，再次进入时从此题开始 */
    private boolean hasEnd;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public int getChildTableID() {
        return childTableID;
    }

    public void setChildTableID(int childTableID) {
        this.childTableID = childTableID;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public double getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(double audioTime) {
        this.audioTime = audioTime;
    }

    public boolean isHasEnd() {
        return hasEnd;
    }

    public void setHasEnd(boolean hasEnd) {
        this.hasEnd = hasEnd;
    }
}

/*
 * Minimal style entry with StyleID, TestNum and Score. These are a subset of ConfigStyleBean's
 * fields with the same types, including TestNum as a String.
 */
package com.fenvatec.biz_random.bean;

public class StyleData {
    private int StyleID;
    private String TestNum;
    private int Score;

    public int getStyleID() {
        return StyleID;
    }

    public void setStyleID(int StyleID) {
        this.StyleID = StyleID;
    }

    public String getTestNum() {
        return TestNum;
    }

    public void setTestNum(String TestNum) {
        this.TestNum = TestNum;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }
}

/*
 * Plain data holder for one question style's settings: StyleID, Explain, Score, Type, StyleName,
 * SubType, TestCount and TestNum, with one getter and setter per field and no other logic. The int
 * fields default to 0 and the String fields to null until they are set.
 */
package com.fenvatec.biz_random.bean;

public class ConfigStyleBean {
    private int StyleID;
    private String Explain;
    private int Score;
    private String Type;
    private String StyleName;
    private String SubType;
    private int TestCount;
    /**
     * Unlike TestCount, which is an int, TestNum is kept as text, so any arithmetic on it needs
     * parsing by the caller.
     */
    private String TestNum;

    public int getStyleID() {
        return StyleID;
    }

    public void setStyleID(int StyleID) {
        this.StyleID = StyleID;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getStyleName() {
        return StyleName;
    }

    public void setStyleName(String StyleName) {
        this.StyleName = StyleName;
    }

    public String getSubType() {
        return SubType;
    }

    public void setSubType(String SubType) {
        this.SubType = SubType;
    }

    public int getTestCount() {
        return TestCount;
    }

    public void setTestCount(int TestCount) {
        this.TestCount = TestCount;
    }

    public String getTestNum() {
        return TestNum;
    }

    public void setTestNum(String TestNum) {
        this.TestNum = TestNum;
    }
}

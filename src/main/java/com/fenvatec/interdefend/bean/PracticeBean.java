/*
 * Holds one chapter's ID, name, question total and answered count as plain fields.
 */
package com.fenvatec.interdefend.bean;

/**
 * 智能答辩练习的一个章节。
 */
public class PracticeBean {
    /**
     * The field names are capitalized, so a parser that matches JSON keys to field names expects
     * ID, Name, TestNum and DoneNum.
     */
    private int ID;
    private String Name;
    private int TestNum;
    private int DoneNum;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getTestNum() {
        return TestNum;
    }

    public void setTestNum(int testNum) {
        TestNum = testNum;
    }

    public int getDoneNum() {
        return DoneNum;
    }

    public void setDoneNum(int doneNum) {
        DoneNum = doneNum;
    }
}

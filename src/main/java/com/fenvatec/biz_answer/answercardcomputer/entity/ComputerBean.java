/*
 * Carries one answer submission: the exam history, app, source, subject and question it belongs
 * to, the user's reply and score, the time spent, the exam and client type, and the type labels.
 * It is a plain mutable holder with only getters and setters, no constructor beyond the default
 * and no validation. Any field that is never set keeps null or 0, except lastUserReply, which
 * keeps an empty string.
 */
package com.fenvatec.biz_answer.answercardcomputer.entity;

/**
 * Description: 电脑提交答案
 */
public class ComputerBean {

    private String examHistoryID;
    private int appID;
    private int cptID;
    private int allTestID; // 总id
    /**
     * Held as a String, whereas CardDataBean keeps childTableID as an int, so filling it from a
     * card bean needs a conversion; for example, -1 becomes "-1".
     */
    private String childTableID; // 子题类型合集
    private String childTableName; // 子类型路由
    private int TestID; // 子题id
    private int srcID;
    private int sbjID;
    private String styles;
    private int styleID; // 题目类型
    private int progress; // 进度
    /**
     * Starts as an empty string, so getLastUserReply returns "" rather than null until a setter
     * call changes it.
     */
    private String lastUserReply = ""; // 用户回答
    /**
     * An int here, while CardDataBean stores score as a float, so assigning a card score needs a
     * cast that drops the fraction; for example, 2.5f becomes 2.
     */
    private int score; //得分
    /**
     * Kept separately from the int score; no code here keeps the two in step.
     */
    private String lastUserScore;
    private String userName;
    private int spendTime;
    private int examType;
    private String answer; // 答案
    /**
     * Defaults to 0, unlike CardDataBean's IsRight, which starts at -1, so a submission built
     * without calling setIsRight reports 0.
     */
    private int isRight;
    /**
     * Type and SubType have the same names and String type as the fields in CardDataBean.
     */
    private String Type;
    private int ScoreType;
    private String SubType;
    private String clientType;

    public int getTestID() {
        return TestID;
    }

    public void setTestID(int testID) {
        TestID = testID;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getExamHistoryID() {
        return examHistoryID;
    }

    public void setExamHistoryID(String examHistoryID) {
        this.examHistoryID = examHistoryID;
    }

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public int getCptID() {
        return cptID;
    }

    public void setCptID(int cptID) {
        this.cptID = cptID;
    }

    public int getAllTestID() {
        return allTestID;
    }

    public void setAllTestID(int allTestID) {
        this.allTestID = allTestID;
    }

    public String getChildTableID() {
        return childTableID;
    }

    public void setChildTableID(String childTableID) {
        this.childTableID = childTableID;
    }

    public String getChildTableName() {
        return childTableName;
    }

    public void setChildTableName(String childTableName) {
        this.childTableName = childTableName;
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

    public int getStyleID() {
        return styleID;
    }

    public void setStyleID(int styleID) {
        this.styleID = styleID;
    }

    public String getLastUserReply() {
        return lastUserReply;
    }

    public void setLastUserReply(String lastUserReply) {
        this.lastUserReply = lastUserReply;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getLastUserScore() {
        return lastUserScore;
    }

    public void setLastUserScore(String lastUserScore) {
        this.lastUserScore = lastUserScore;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }


    public int getScoreType() {
        return ScoreType;
    }

    public void setScoreType(int scoreType) {
        ScoreType = scoreType;
    }

    public String getSubType() {
        return SubType;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }

    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}

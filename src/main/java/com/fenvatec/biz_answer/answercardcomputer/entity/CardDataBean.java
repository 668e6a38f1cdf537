/*
 * Holds the state of one question on an answer card: its identifiers, type labels, text, correct
 * answer and explanation, the user's answer, note and correctness, audio results, and the
 * selection options and point data lists. Every member is a plain getter or setter over one field,
 * with three exceptions: the two list setters copy into lists the bean owns, and toString prints
 * every field. Several fields start with non-default values (-1 for childTableID and IsRight, an
 * empty string for UserAnswer, true for isFirst and isCheck), so a fresh instance differs from an
 * all-zero one.
 */
package com.fenvatec.biz_answer.answercardcomputer.entity;

import com.fenvatec.biz_answer.answercardonedata.bean.ExamOneTestBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so Java serialization writes every field. That succeeds only if the SelectedItems
 * and PointData elements held in the two lists are themselves serializable, because ArrayList
 * serializes each element it holds.
 */
public class CardDataBean implements Serializable {

    private String examHistoryID; // 作业ID
    private int StyleID; // 题目类型
    private String Style;
    private String Type;
    private int AllTestID; // 总id
    private float score;
    private int TestID; // 子题id
    /**
     * Starts at -1 and keeps that value until setChildTableID is called, so -1 separates a bean
     * whose value was never set from one explicitly set to 0.
     */
    private int childTableID = -1; // 子题类型
    private String Title; // 子题干
    private String Answer; // 答案
    private String Explain; // 解析
    private String FrontTitle; // 题前文
    /**
     * Starts as an empty string rather than null, so getUserAnswer returns "" until setUserAnswer
     * is called; setUserAnswer(null) still stores null.
     */
    private String UserAnswer = ""; // 用户回答
    private String newSelAnswer; // 新的选择题答案
    /**
     * Starts at -1 rather than the int default 0, so getIsRight on a bean whose setter was never
     * called returns -1.
     */
    private int IsRight = -1; // 是否正确
    private String UserNote; // 用户笔记
    private int SrcID;
    private int SbjID;
    private int CptID;
    private int IsFav;
    /**
     * The bean creates this list once and keeps the same instance. setSelectedItems refills it
     * instead of replacing it, so a reference taken earlier from getSelectedItems sees later
     * updates.
     */
    private List<SelectedItems> SelectedItems = new ArrayList<>(); // 选择题数据
    /**
     * Both flags start true, so a new bean reports isFirst() and isCheck() as true until
     * setFirst(false) or setCheck(false) is called.
     */
    private boolean isFirst = true;
    private boolean isCheck = true;

    private String SubType; // 根据type选择类型来转换为该subtype小类型类型

    private int position = 0;
    private String current;

    private String testExplain;
    private String answerUrl; // 听力跟朗读URL
    private long audioTime; // 听力跟朗读时长
    private String dealInfo; // 听力跟朗读业务信息
    private String levelRate; // 听力跟朗读业务信息
    private String replyRate; // 听力跟朗读业务信息
    private boolean hasEnd;
    private String types;
    /**
     * An owned list like SelectedItems: it is created here, refilled by setPointData and never
     * replaced.
     */
    private List<ExamOneTestBean.TestBean.PointData> pointData= new ArrayList<>();



    public String getTestExplain() {
        return testExplain;
    }

    public void setTestExplain(String testExplain) {
        this.testExplain = testExplain;
    }


    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSubType() {
        return SubType;
    }

    public void setSubType(String subType) {
        SubType = subType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public String getExamHistoryID() {
        return examHistoryID;
    }

    public void setExamHistoryID(String examHistoryID) {
        this.examHistoryID = examHistoryID;
    }

    public String getStyle() {
        return Style;
    }


    public int getStyleID() {
        return StyleID;
    }

    public void setStyleID(int styleID) {
        StyleID = styleID;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getAllTestID() {
        return AllTestID;
    }

    public void setAllTestID(int allTestID) {
        AllTestID = allTestID;
    }

    public int getTestID() {
        return TestID;
    }

    public void setTestID(int testID) {
        TestID = testID;
    }

    public int getChildTableID() {
        return childTableID;
    }

    public void setChildTableID(int childTableID) {
        this.childTableID = childTableID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getAnswer() {
        return Answer;
    }

    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getFrontTitle() {
        return FrontTitle;
    }

    public void setFrontTitle(String frontTitle) {
        FrontTitle = frontTitle;
    }

    public String getUserAnswer() {
        return UserAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        UserAnswer = userAnswer;
    }

    public String getNewSelAnswer() {
        return newSelAnswer;
    }

    public void setNewSelAnswer(String newSelAnswer) {
        this.newSelAnswer = newSelAnswer;
    }

    public int getIsRight() {
        return IsRight;
    }

    public void setIsRight(int isRight) {
        IsRight = isRight;
    }

    public String getUserNote() {
        return UserNote;
    }

    public void setUserNote(String userNote) {
        UserNote = userNote;
    }

    public int getSrcID() {
        return SrcID;
    }

    public void setSrcID(int srcID) {
        SrcID = srcID;
    }

    public int getSbjID() {
        return SbjID;
    }

    public void setSbjID(int sbjID) {
        SbjID = sbjID;
    }

    public int getCptID() {
        return CptID;
    }

    public void setCptID(int cptID) {
        CptID = cptID;
    }

    public int getIsFav() {
        return IsFav;
    }

    public void setIsFav(int isFav) {
        IsFav = isFav;
    }

    /**
     * Returns the live list, not a copy, so adding or removing items through the result changes
     * this bean's options directly.
     */
    public List<SelectedItems> getSelectedItems() {
        return SelectedItems;
    }

    /**
     * Copies the given items into the held list. A null argument is ignored and leaves the current
     * items, while an empty list clears them. The argument must be a different list from the held
     * one, because clear() runs first and would empty it before addAll reads it.
     */
    public void setSelectedItems(List<SelectedItems> selectedItems) {
        if (selectedItems != null) {
            SelectedItems.clear();
            SelectedItems.addAll(selectedItems);
        }
    }

    public String getAnswerUrl() {
        return answerUrl;
    }

    public void setAnswerUrl(String answerUrl) {
        this.answerUrl = answerUrl;
    }

    public long getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(long audioTime) {
        this.audioTime = audioTime;
    }

    public String getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(String dealInfo) {
        this.dealInfo = dealInfo;
    }

    public String getLevelRate() {
        return levelRate;
    }

    public void setLevelRate(String levelRate) {
        this.levelRate = levelRate;
    }

    public String getReplyRate() {
        return replyRate;
    }

    public void setReplyRate(String replyRate) {
        this.replyRate = replyRate;
    }

    public boolean isHasEnd() {
        return hasEnd;
    }

    public void setHasEnd(boolean hasEnd) {
        this.hasEnd = hasEnd;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }


    /**
     * Returns the live list, as getSelectedItems does, so changes made through it alter this bean.
     */
    public List<ExamOneTestBean.TestBean.PointData> getPointData() {
        return pointData;
    }

    /**
     * Follows the same copy rules as setSelectedItems: null keeps the current points, an empty
     * list clears them, and the argument must not be the held list itself.
     */
    public void setPointData(List<ExamOneTestBean.TestBean.PointData> pointData) {
        if(pointData!=null) {
            this.pointData.clear();
            this.pointData.addAll(pointData);
        }
    }

    /**
     * Prints every field in declaration order. Null strings appear quoted as 'null', and the two
     * lists print through their elements' toString, for example SelectedItems=[] when the list is
     * empty.
     */
    @Override
    public String toString() {
        return "CardDataBean{" +
                "examHistoryID='" + examHistoryID + '\'' +
                ", StyleID=" + StyleID +
                ", Style='" + Style + '\'' +
                ", Type='" + Type + '\'' +
                ", AllTestID=" + AllTestID +
                ", score=" + score +
                ", TestID=" + TestID +
                ", childTableID=" + childTableID +
                ", Title='" + Title + '\'' +
                ", Answer='" + Answer + '\'' +
                ", Explain='" + Explain + '\'' +
                ", FrontTitle='" + FrontTitle + '\'' +
                ", UserAnswer='" + UserAnswer + '\'' +
                ", newSelAnswer='" + newSelAnswer + '\'' +
                ", IsRight=" + IsRight +
                ", UserNote='" + UserNote + '\'' +
                ", SrcID=" + SrcID +
                ", SbjID=" + SbjID +
                ", CptID=" + CptID +
                ", IsFav=" + IsFav +
                ", SelectedItems=" + SelectedItems +
                ", isFirst=" + isFirst +
                ", isCheck=" + isCheck +
                ", SubType='" + SubType + '\'' +
                ", position=" + position +
                ", current='" + current + '\'' +
                ", testExplain='" + testExplain + '\'' +
                ", answerUrl='" + answerUrl + '\'' +
                ", audioTime=" + audioTime +
                ", dealInfo='" + dealInfo + '\'' +
                ", levelRate='" + levelRate + '\'' +
                ", replyRate='" + replyRate + '\'' +
                ", hasEnd=" + hasEnd +
                ", types='" + types + '\'' +
                ", pointData=" + pointData +
                '}';
    }
}

/*
 * Models one group of a review list: a title plus child rows, each with its own title, an integer
 * progress, a weekly progress text and a VIP flag. StudyPlanHomeReviewAdapter reads a list of
 * these to build the group headers and their child rows.
 */
package com.fenvatec.study.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudyPlanReviewBean implements Serializable {

    private String titleName;
    private List<StudyPlanReviewChildBean> childList = new ArrayList<>();

    /**
     * One child row of a group; curProgress is shown by the adapter both on a CircleProgress ring
     * and as a percent text.
     */
    public static class StudyPlanReviewChildBean{
        private String titleName;
        private int curProgress;
        private String weekProgress;
        private boolean isVip;

        public StudyPlanReviewChildBean(String titleName, int curProgress, String weekProgress, boolean isVip) {
            this.titleName = titleName;
            this.curProgress = curProgress;
            this.weekProgress = weekProgress;
            this.isVip = isVip;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public int getCurProgress() {
            return curProgress;
        }

        public void setCurProgress(int curProgress) {
            this.curProgress = curProgress;
        }

        public String getWeekProgress() {
            return weekProgress;
        }

        public void setWeekProgress(String weekProgress) {
            this.weekProgress = weekProgress;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }
    }

    /**
     * Copies the given children into this bean's own ArrayList, so later changes to the caller's
     * list do not show here. Passing null makes addAll throw a NullPointerException.
     */
    public StudyPlanReviewBean(String titleName, List<StudyPlanReviewChildBean> childList) {
        this.titleName = titleName;
        this.childList.clear();
        this.childList.addAll(childList);
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<StudyPlanReviewChildBean> getChildList() {
        return childList;
    }

    /**
     * Unlike the constructor, this stores the caller's reference as is, so the bean then shares
     * that list and may hold null. The adapter's null checks cover the null case.
     */
    public void setChildList(List<StudyPlanReviewChildBean> childList) {
        this.childList = childList;
    }
}

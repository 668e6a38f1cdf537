/*
 * A node in a tree of titled entries: each node carries a title, a boolean flag and a list of
 * child nodes of the same type. The list starts empty rather than null, and getChildList returns
 * that same list, so callers can add to it directly.
 */
package com.fenvatec.study.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StudyPlanContentBean implements Serializable {

    private String title ;

    private boolean isOne;

    private List<StudyPlanContentBean> childList = new ArrayList<>();

    public StudyPlanContentBean() {
    }

    public StudyPlanContentBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOne() {
        return isOne;
    }

    public void setOne(boolean one) {
        isOne = one;
    }

    public List<StudyPlanContentBean> getChildList() {
        return childList;
    }

    /**
     * Copies the entries into the existing list instead of swapping the reference, so a list
     * obtained earlier from getChildList stays current. A null argument is ignored and keeps the
     * present children.
     */
    public void setChildList(List<StudyPlanContentBean> childList) {
        if(childList != null){
            this.childList.clear();
            this.childList.addAll(childList);
        }
    }
}

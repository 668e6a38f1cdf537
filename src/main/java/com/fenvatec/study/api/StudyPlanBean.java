/*
 * Holds four display strings for one study plan entry. They can be set all at once through the
 * four-argument constructor or one at a time through the setters. The class implements
 * Serializable, so its String fields can travel through Java serialization.
 */
package com.fenvatec.study.api;

import java.io.Serializable;

public class StudyPlanBean implements Serializable {

    private String plan_title;

    private String plan_current;

    private String plan_right_grade;

    private String plan_btn_title;

    /**
     * Leaves all four fields null until the setters fill them, so readers of the getters must
     * allow for null.
     */
    public StudyPlanBean(){

    }
    public StudyPlanBean(String plan_title,String plan_current,String plan_right_grade, String plan_btn_title){
        this.plan_title = plan_title;
        this.plan_current = plan_current;
        this.plan_right_grade = plan_right_grade;
        this.plan_btn_title = plan_btn_title;
    }


    public String getPlan_title() {
        return plan_title;
    }

    public void setPlan_title(String plan_title) {
        this.plan_title = plan_title;
    }

    public String getPlan_current() {
        return plan_current;
    }

    public void setPlan_current(String plan_current) {
        this.plan_current = plan_current;
    }

    public String getPlan_right_grade() {
        return plan_right_grade;
    }

    public void setPlan_right_grade(String plan_right_grade) {
        this.plan_right_grade = plan_right_grade;
    }

    public String getPlan_btn_title() {
        return plan_btn_title;
    }

    public void setPlan_btn_title(String plan_btn_title) {
        this.plan_btn_title = plan_btn_title;
    }
}

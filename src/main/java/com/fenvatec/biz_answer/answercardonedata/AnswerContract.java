/*
 * Declares the model contract: setData takes a whole ExamOneTestBean response and getData returns
 * the cards built from it.
 */
package com.fenvatec.biz_answer.answercardonedata;

import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardonedata.bean.ExamOneTestBean;

import java.util.List;

public interface AnswerContract {

    interface Model {
        void setData(ExamOneTestBean result);
        List<CardDataBean> getData();

    }
}

/*
 * Keeps the answer page's questions in one list that is filled in one of two ways. setFaceData
 * rebuilds it from practice rows, copying ids, question text and any recorded answer, and flags
 * where to resume; setDataSimulation only numbers the beans it is given. setFaceUpData patches
 * question text in place by matching ids, so it changes nothing until setFaceData has filled the
 * list. The list is cleared and refilled, never swapped, so anyone holding getData() sees each
 * change.
 */
package com.fenvatec.interdefend.ui.answer;

import android.app.Activity;
import android.text.TextUtils;

import com.fenvatec.biz_base.model.test.TestItem;
import com.fenvatec.biz_base.model.test.UserHistory;
import com.fenvatec.interdefend.base.BaseModel;
import com.fenvatec.interdefend.bean.AnswerUiData;
import com.fenvatec.interdefend.bean.NewAnswerBean;
import com.fenvatec.interdefend.utils.CryptoUtilsOneKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页的题目列表：练习模式由章节详情转换而来，模拟模式直接使用接口返回的题目。
 */
public class AnswerModel extends BaseModel<NewAnswerBean> {

    /**
     * One list instance for the page's lifetime; the adapters hold it.
     */
    private final List<NewAnswerBean> data = new ArrayList<>();

    public AnswerModel(Activity activity) {
        super(activity);
    }

    public List<NewAnswerBean> getData() {
        return data;
    }

    /**
     * Practice mode: one question per answer row, titles decrypted with the chapter's key. The
     * question after the last answered one is flagged as the place to resume.
     */
    public void setFaceData(List<AnswerUiData> list, String key) {
        // Cleared before the null check, so a null list leaves the page empty rather than showing
        // the previous questions.
        data.clear();
        if (list == null) {
            return;
        }
        int lastAnswered = -1;
        for (int i = 0; i < list.size(); i++) {
            AnswerUiData uiData = list.get(i);
            NewAnswerBean bean = new NewAnswerBean();
            bean.setPosition(i + 1);
            bean.setAllTestID(uiData.getIds().getAllTestID());
            bean.setChildTableID(uiData.getIds().getChildTableID());
            bean.setCptID(uiData.getIds().getCptID());
            fillTest(bean, uiData.getTestItem(), key);
            UserHistory history = uiData.getHistory();
            if (history != null && !TextUtils.isEmpty(history.getAnswer())) {
                bean.setAnswerUrl(history.getAnswer());
                // An empty or unparsable time becomes 0 seconds through parseSeconds.
                bean.setAudioTime(parseSeconds(history.getUserAnswerTime()));
                // Only a non-empty answer counts, and lastAnswered ends as the highest such index,
                // not a count: answers at rows 0 and 3 leave it at 3.
                lastAnswered = i;
            }
            data.add(bean);
        }
        if (lastAnswered >= 0) {
            // The next question is flagged, clamped to the last one: with 5 questions and row 2
            // last answered, row 3 is flagged; if row 4 was answered, row 4 itself is flagged.
            // With no answers, nothing is flagged.
            data.get(Math.min(lastAnswered + 1, data.size() - 1)).setHasEnd(true);
        }
    }

    /**
     * Practice mode: a question fetched again (on page change) replaces the matching question's
     * text; the recorded answer stays.
     */
    public void setFaceUpData(AnswerUiData uiData, String key) {
        if (uiData == null) {
            return;
        }
        for (NewAnswerBean bean : data) {
            // Both ids must match, and every matching bean is updated; answerUrl and audioTime
            // stay as they were because fillTest never sets them.
            if (bean.getAllTestID() == uiData.getIds().getAllTestID()
                    && bean.getChildTableID() == uiData.getIds().getChildTableID()) {
                fillTest(bean, uiData.getTestItem(), key);
            }
        }
    }

    /**
     * Simulation mode: the questions as sent, numbered from 1.
     */
    public void setDataSimulation(List<NewAnswerBean> list) {
        data.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            NewAnswerBean bean = list.get(i);
            // The caller's beans are added as they are, so numbering them here changes the
            // caller's objects as well.
            bean.setPosition(i + 1);
            data.add(bean);
        }
    }

    private void fillTest(NewAnswerBean bean, TestItem testItem, String key) {
        if (testItem == null) {
            return;
        }
        bean.setSrcID(testItem.getSrcID());
        bean.setSbjID(testItem.getSbjID());
        // The item's chapter id replaces the one taken from the ids only when it is positive; 0
        // keeps the earlier value.
        if (testItem.getCptID() > 0) {
            bean.setCptID(testItem.getCptID());
        }
        bean.setStyleType(testItem.getStyle());
        bean.setTitle(decrypt(testItem.getRealTitle(), key));
        bean.setAnswer(testItem.getAnswer());
    }

    /**
     * Text with Chinese characters is plain; anything else is DES text under the chapter's key.
     * If decryption fails the text is shown as sent.
     */
    private String decrypt(String text, String key) {
        if (TextUtils.isEmpty(text) || CryptoUtilsOneKey.isContainChinese(text)) {
            // Null comes back as an empty string, so decrypt never yields null.
            return text == null ? "" : text;
        }
        try {
            return CryptoUtilsOneKey.getInstance(key).decrypt(text);
        } catch (Exception e) {
            return text;
        }
    }

    private double parseSeconds(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

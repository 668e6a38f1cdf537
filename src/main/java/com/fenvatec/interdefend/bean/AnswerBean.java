/*
 * Wraps a list of questions, each carrying only a title. The getters return the stored values as
 * they are, so the list or a title may be null.
 */
package com.fenvatec.interdefend.bean;

import java.util.List;

/**
 * 旧版试题列表。
 */
public class AnswerBean {
    private List<TestItemsBean> testItems;

    public List<TestItemsBean> getTestItems() {
        return testItems;
    }

    public void setTestItems(List<TestItemsBean> testItems) {
        this.testItems = testItems;
    }

    public static class TestItemsBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

/*
 * Lead message holding its text and a list of child entries, each carrying text and a toId.
 */
package com.fenvatec.biz_home.ai.bean;

import java.util.ArrayList;
import java.util.List;

public class NewBean {
    private String msg;
    private List<Children> children = new ArrayList<>();

    public String getMsg() {
        return msg;
    }

    public List<Children> getChildren() {
        return children;
    }

    /**
     * Copies into the existing list instead of replacing it, so references obtained from
     * getChildren see the update; null input is ignored.
     */
    public void setChildren(List<Children> children) {
        if (children != null) {
            this.children.clear();
            this.children.addAll(children);
        }
    }

    public class Children {
        /**
         * Both fields default to empty strings, so the getters return empty strings rather than
         * null when nothing is set.
         */
        private String msg = "";
        private String toId = "";

        public String getMsg() {
            return msg;
        }

        public String getToId() {
            return toId;
        }
    }
}

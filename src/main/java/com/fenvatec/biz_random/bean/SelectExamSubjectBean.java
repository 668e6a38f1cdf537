/*
 * Holds two lists, oldData and newData. Their element types, OldDataBean and NewDataBean, have the
 * same four fields: DefaultSimulationID, ConfigTitle, ConfigJson and isCby. The setters store the
 * given list and the getters return that same list, so callers share it and any change they make
 * shows here. Either list is null until it is set. The two nested classes are separate types, so
 * moving an entry from one list to the other means copying its fields into a new object.
 */
package com.fenvatec.biz_random.bean;

import java.util.List;

public class SelectExamSubjectBean {
    private List<OldDataBean> oldData;
    private List<NewDataBean> newData;

    public List<OldDataBean> getOldData() {
        return oldData;
    }

    public void setOldData(List<OldDataBean> oldData) {
        this.oldData = oldData;
    }

    public List<NewDataBean> getNewData() {
        return newData;
    }

    public void setNewData(List<NewDataBean> newData) {
        this.newData = newData;
    }

    public static class OldDataBean {
        private int DefaultSimulationID;
        private String ConfigTitle;
        /**
         * ConfigJson is held as an unparsed string, and nothing here reads its contents.
         */
        private String ConfigJson;
        /**
         * isCby is an int rather than a boolean, and its accessors are getIsCby and setIsCby.
         */
        private int isCby;

        public int getDefaultSimulationID() {
            return DefaultSimulationID;
        }

        public void setDefaultSimulationID(int DefaultSimulationID) {
            this.DefaultSimulationID = DefaultSimulationID;
        }

        public String getConfigTitle() {
            return ConfigTitle;
        }

        public void setConfigTitle(String ConfigTitle) {
            this.ConfigTitle = ConfigTitle;
        }

        public String getConfigJson() {
            return ConfigJson;
        }

        public void setConfigJson(String ConfigJson) {
            this.ConfigJson = ConfigJson;
        }

        public int getIsCby() {
            return isCby;
        }

        public void setIsCby(int isCby) {
            this.isCby = isCby;
        }
    }

    /**
     * Has the same fields and accessors as OldDataBean, but is a distinct type that cannot be
     * assigned to it.
     */
    public static class NewDataBean {
        private int DefaultSimulationID;
        private String ConfigTitle;
        private String ConfigJson;
        private int isCby;

        public int getDefaultSimulationID() {
            return DefaultSimulationID;
        }

        public void setDefaultSimulationID(int DefaultSimulationID) {
            this.DefaultSimulationID = DefaultSimulationID;
        }

        public String getConfigTitle() {
            return ConfigTitle;
        }

        public void setConfigTitle(String ConfigTitle) {
            this.ConfigTitle = ConfigTitle;
        }

        public String getConfigJson() {
            return ConfigJson;
        }

        public void setConfigJson(String ConfigJson) {
            this.ConfigJson = ConfigJson;
        }

        public int getIsCby() {
            return isCby;
        }

        public void setIsCby(int isCby) {
            this.isCby = isCby;
        }
    }
}

/*
 * Holds one range entry: a display Name, a CptIDS string and a select flag. The flag starts false
 * and changes only through setSelect.
 */
package com.fenvatec.biz_random.bean;

public class RangeBean {
    private String Name;
    private String CptIDS;
    private boolean select;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCptIDS() {
        return CptIDS;
    }

    public void setCptIDS(String testCptIDS) {
        CptIDS = testCptIDS;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

/*
 * Holds one simulation's records in a single list instance; setData replaces its contents, and a
 * null argument empties it. Holders of getData() see every replacement.
 */
package com.fenvatec.interdefend.ui.simulation.history;

import android.app.Activity;

import com.fenvatec.interdefend.base.BaseModel;
import com.fenvatec.interdefend.bean.HistoryDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 某次面试模拟的各题记录；列表对象不变，内容整体替换。
 */
public class HistoryDetailModel extends BaseModel<HistoryDetailBean> {

    private final List<HistoryDetailBean> mData = new ArrayList<>();

    public HistoryDetailModel(Activity activity) {
        super(activity);
    }

    public void setData(List<HistoryDetailBean> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
    }

    public List<HistoryDetailBean> getData() {
        return mData;
    }
}

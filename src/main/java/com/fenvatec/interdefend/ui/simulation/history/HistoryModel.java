/*
 * Holds the history list for HistoryPresenter in one list object that is never replaced.
 */
package com.fenvatec.interdefend.ui.simulation.history;

import android.app.Activity;

import com.fenvatec.interdefend.base.BaseModel;
import com.fenvatec.interdefend.bean.NewHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName : HistoryModel
 * 查看历史列表
 */
public class HistoryModel extends BaseModel<NewHistoryBean> {


    private List<NewHistoryBean> mData = new ArrayList<>();
    private HistoryActivity mContext;

    public HistoryModel(Activity mActivity) {
        super(mActivity);
        mContext = (HistoryActivity) mActivity;
    }

    /**
     * Clears and refills that same list, so any reference obtained from getData sees the new
     * items. Null input throws from addAll.
     */
    public void setData(List<NewHistoryBean> e) {
        mData.clear();
        mData.addAll(e);
    }

    public List<NewHistoryBean> getData(){
        return mData;
    }

}

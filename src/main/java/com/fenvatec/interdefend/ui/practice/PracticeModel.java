/*
 * Holds the practice screen's chapter list in one list instance that is refilled in place, so an
 * adapter given getData() keeps seeing the current items.
 */
package com.fenvatec.interdefend.ui.practice;

import android.app.Activity;

import com.fenvatec.interdefend.base.BaseModel;
import com.fenvatec.interdefend.bean.PracticeBean;

import java.util.ArrayList;
import java.util.List;

public class PracticeModel extends BaseModel {
  private PracticeActivity mContext;
  private List<PracticeBean> data = new ArrayList<>();

  public PracticeModel(Activity activity) {
    super(activity);
    mContext = (PracticeActivity) activity;
  }

  /**
   * Clears and copies into the same list rather than replacing it; a null argument would throw in
   * addAll.
   */
  public void setData(List<PracticeBean> list) {
    data.clear();
    data.addAll(list);
  }

  public List<PracticeBean> getData() {
    return data;
  }

}

/*
 * Drives the practice chapter list. setAdapter binds a PracticeAdapter over the model's shared
 * list, and setOnListener wires back navigation and item taps. getPractice fetches chapters from
 * the InterViewApi service and refills the model. setAdapter must run before setOnListener, since
 * the item listener is set on the adapter it creates. The user credentials sent with each request
 * come from the user info read when the presenter is built.
 */
package com.fenvatec.interdefend.ui.practice;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.fenvatec.biz_base.net.basenet.BaseObserver;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.biz_base.net.basenet.FaceReq;
import com.fenvatec.interdefend.adapter.PracticeAdapter;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.interdefend.bean.PracticeBean;
import com.fenvatec.interdefend.net.InterViewApi;
import com.fenvatec.interdefend.ui.answer.AnswerActivity;
import com.fenvatec.interdefend.utils.LogoutUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PracticePresenter extends BasePresenter {
  private PracticeActivity mContext;
  private PracticeModel mModel;
  private PracticeAdapter mAdapter;
  /**
   * Taken from UserManager when the presenter is created and reused for every getPractice request.
   */
  private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();

  public PracticePresenter(Activity activity) {
    super(activity);
    mContext = (PracticeActivity) activity;
    mModel = new PracticeModel(activity);
  }

  @Override
  public void setAdapter() {
    mAdapter = new PracticeAdapter(mModel.getData(), mModel.getData().size());
    mContext.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mContext.mRecyclerView.setAdapter(mAdapter);
  }

  @Override
  public void setOnListener() {
    mContext.ivBack.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      mContext.finish();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    //跳转到练习页面 0章节练习
    mAdapter.setListener(position -> {
      // The tapped position indexes the model's list, which is the same list the adapter shows, so
      // the name, ID and test count come from the tapped row.
      Intent intent = new Intent(mContext, AnswerActivity.class);
      intent.putExtra("type", 0);
      intent.putExtra("title", mModel.getData().get(position).getName());
      intent.putExtra("chapterId", mModel.getData().get(position).getID());
      intent.putExtra("testNum", mModel.getData().get(position).getTestNum());
      mContext.nextActivity(intent, false);
    });
  }


  //获取章节数据
  public void getPractice() {
    Map<String, Object> map = new HashMap<>();
    map.put("userID", userInfo.getUserID());
    map.put("guid", userInfo.getGuid());
    map.put("appEName", userInfo.getAppEName());
    FaceReq.getInstance().getService(InterViewApi.class)
        .getChapterData(map)
        .compose(FaceReq.getInstance().applySchedulers(new BaseObserver<FaceBaseBean<List<PracticeBean>>>() {
          @Override
          public void onSuccess(FaceBaseBean<List<PracticeBean>> faceBaseBean) {
            Gson gson = new Gson();
            LogUtils.e(TAG, "getPractice" + gson.toJson(faceBaseBean));
            // A 401 code logs the user out and stops before the general code check below.
            if (faceBaseBean.getCode() == 401) {
              LogoutUtil.getInstant().logout(mContext);
              return;
            }
            // A failed reply or one without a data list leaves the shown list as it is.
            if (faceBaseBean.getCode() != 0 || faceBaseBean.getData() == null) {
              return;
            }
            // setData refills the model's list in place, and setNewData hands the adapter that
            // same list.
            mModel.setData(faceBaseBean.getData());
            mAdapter.setNewData(mModel.getData());
          }

          @Override
          public void onFailure(Throwable e) {
            // Request errors are only logged; the list keeps whatever it showed before.
            LogUtils.e(TAG, "getPractice error:" + e.toString());

          }
        }));

  }
}

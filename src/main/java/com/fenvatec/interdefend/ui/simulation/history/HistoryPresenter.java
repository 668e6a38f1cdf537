/*
 * Loads the current user's interview history list and shows it in a vertical RecyclerView. Tapping
 * an entry opens HistoryDetailActivity with that entry's version as the "version" extra.
 * setAdapter must run before setOnListener and before getHistory's reply arrives, because both use
 * mAdapter.
 */
package com.fenvatec.interdefend.ui.simulation.history;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.fenvatec.biz_base.net.basenet.BaseObserver;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.biz_base.net.basenet.FaceReq;
import com.fenvatec.interdefend.adapter.HistoryAdapter;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.interdefend.bean.NewHistoryBean;
import com.fenvatec.interdefend.net.InterViewApi;
import com.fenvatec.interdefend.utils.HintDialog;
import com.fenvatec.interdefend.utils.LogoutUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName : HistoryPresenter
 */
public class HistoryPresenter extends BasePresenter {


    private  HistoryActivity mContext;
    private  HistoryModel mModel;
    private HistoryAdapter mAdapter;

    AlertDialog dialog;

    public HistoryPresenter(Activity context) {
        super(context);
        mContext = (HistoryActivity) context;
        mModel = new HistoryModel(context);
        // Loading dialog built once here; each reply to getHistory dismisses it.
        dialog = HintDialog.getInstance().loadingDialog(context);
    }

    @Override
    public void setAdapter() {
        // Built from the model's list, which stays empty until getHistory succeeds.
        mAdapter = new HistoryAdapter(mModel.getData(), mModel.getData().size());
        mContext.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mContext.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setOnListener() {
        // A tap reads the version at that position from the model, so adapter positions line up
        // with the model's order.
        mAdapter.setListener(position->{
            Intent intent = new Intent(mContext, HistoryDetailActivity.class);
            intent.putExtra("version",mModel.getData().get(position).getVersion());
            mContext.nextActivity(intent,false);
        });
        // Back only finishes this screen.
        mContext.ivBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            mContext.finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /*
     * 获取历史记录
     * */
    private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
    /**
     * Requests the list through FaceReq with the stored user's ID, guid and app name. Code 0
     * refills the model and passes the same list object to the adapter through setNewData. Other
     * codes besides 401 leave the list unchanged.
     */
    public void getHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("userID",userInfo.getUserID());
        map.put("guid",userInfo.getGuid());
        map.put("appEName",userInfo.getAppEName());

        FaceReq.getInstance().getService(InterViewApi.class)
                .getHistoryList(map)
                .compose(FaceReq.getInstance().applySchedulers(new BaseObserver<FaceBaseBean<List<NewHistoryBean>>>() {
                    @Override
                    public void onSuccess(FaceBaseBean<List<NewHistoryBean>> listFaceBaseBean) {
                        // The loading dialog is dismissed on every reply; on 401 the user is
                        // logged out.
                        dialog.dismiss();
                        if (listFaceBaseBean.getCode() == 0) {
                            mModel.setData(listFaceBaseBean.getData());
                            mAdapter.setNewData(mModel.getData());
                        } else if (listFaceBaseBean.getCode() == 401) {
                            LogoutUtil.getInstant().logout(mContext);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A failed request only closes the loading dialog; the list keeps its
                        // earlier contents.
                        dialog.dismiss();
                    }
                }));
    }
}

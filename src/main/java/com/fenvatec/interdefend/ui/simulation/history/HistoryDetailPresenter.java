/*
 * Drives the history detail screen: it fetches one history version's items for the current user,
 * shows them in a RecyclerView with a sticky layout manager, keeps a 1-based "n / total" counter
 * in step with the previous and next buttons and with scrolling, plays an item's audio on tap, and
 * shows an item's text in a full view on double-click. The list exists only after getHistoryDetail
 * succeeds with data, because setAdapter runs there. currIndex is shared by the buttons, the
 * scroll listener and updateCurrentNum. curPosition, curIndex and curIndexPlay are shared by
 * changeMusic and the Handler that ticks the playing icon.
 */
package com.fenvatec.interdefend.ui.simulation.history;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.fenvatec.biz_base.net.basenet.BaseObserver;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.adapter.HistoryDetailAdapter;
import com.fenvatec.interdefend.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.interdefend.bean.HistoryDetailBean;
import com.fenvatec.interdefend.net.InterViewApi;
import com.fenvatec.interdefend.net.InterViewReq;
import com.fenvatec.interdefend.ui.simulation.IntroductionActivity;
import com.fenvatec.interdefend.ui.simulation.history.view.StickyTopicItemLayoutManager;
import com.fenvatec.interdefend.utils.HintDialog;
import com.fenvatec.interdefend.utils.LogoutUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName : HistoryDetailPresenter
 */
public class HistoryDetailPresenter extends BasePresenter{


    private final HistoryDetailActivity mContext;
    private final HistoryDetailModel mModel;
    /**
     * Version key read from the launching Intent's "version" extra and sent with the detail
     * request.
     */
    private final String version;
    public HistoryDetailAdapter mAdapter;


    AlertDialog dialog;

    public HistoryDetailPresenter(Activity context) {
        super(context);
        mContext = (HistoryDetailActivity) context;
        mModel = new HistoryDetailModel(context);
        version = mContext.getIntent().getStringExtra("version");
        // Loading dialog built once here; every reply to getHistoryDetail dismisses it, success or
        // failure.
        dialog = HintDialog.getInstance().loadingDialog(context);
    }

    @Override
    public void setAdapter() {
        // The adapter gets the model's list and its size at creation. The item listener hands the
        // tapped position and that item's user-answer string to changeMusic as the audio path.
        mAdapter = new HistoryDetailAdapter(userInfo, mModel.getData(),mModel.getData().size());
        mContext.mRecyclerView .setLayoutManager(new StickyTopicItemLayoutManager(mContext));
        mContext.mRecyclerView.setAdapter(mAdapter);
        mAdapter.setListener(position -> {
            changeMusic(position,mModel.getData().get(position).getUserAnswer());});
        updateCurrentNum();
        // Type 1 opens the full view only for VIP users and otherwise shows the non-VIP dialog;
        // any other type opens it directly. Opening means showing ll_full, hiding ll_first and
        // copying the text into tvUserFull; the ll_full click handler reverses this.
        mAdapter.setOnDoubleClickListener((s, type) -> {
            //0 大字  1横屏
            if (type==1){   //横屏 vip可用，非vip提示成为vip
                if (userInfo.isVip()){
                    LinearLayout ll_full = mContext.ll_full;
                    ll_full.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) ll_full, View.VISIBLE);
                    LinearLayout ll_first = mContext.ll_first;
                    ll_first.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) ll_first, View.GONE);
                    mContext.tvUserFull.setText(s);
                }else {
                    HintDialog.getInstance().doNotVip(mContext,"测试");
                }
            }else { //大字
                LinearLayout ll_full = mContext.ll_full;
                ll_full.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) ll_full, View.VISIBLE);
                LinearLayout ll_first = mContext.ll_first;
                ll_first.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) ll_first, View.GONE);
                mContext.tvUserFull.setText(s);
            }

        });
        // The explain callback scrolls the list to the given adapter position.
        mAdapter.setExplainListener(i ->mContext.mRecyclerView.smoothScrollToPosition(i));
    }

    @Override
    public void setOnListener() {
        mContext.ivBack.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            exitActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // currIndex is 1-based while RecyclerView positions start at 0, so the scroll target is
        // currIndex - 1. For example, going back from 3 sets currIndex to 2 and scrolls to
        // position 1. At 1 nothing moves, but the counter is still redrawn.
        mContext.cLayoutLastNum.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (currIndex>1){
                currIndex-=1;
                mContext.mRecyclerView.smoothScrollToPosition(currIndex-1);
            }
            updateCurrentNum();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Steps forward only while currIndex is below the item count. With 10 items it stops at 10
        // and scrolls at most to position 9.
        mContext.cLayoutNextNum.setOnClickListener(v->{
            VdsAgent.lambdaOnClick(v);
            if (currIndex< mModel.getData().size()){
                currIndex+=1;
                mContext.mRecyclerView.smoothScrollToPosition(currIndex-1);
            }
            updateCurrentNum();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mContext.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each scroll-state change, the first child's adapter position plus one becomes
                // currIndex, so the counter follows swipes as well as the buttons. Because
                // currIndex was just set to viewPosition + 1, the comparison below is always true
                // and the counter refreshes every time. Errors reading the child's layout params
                // are swallowed.
                if (recyclerView.getChildCount() > 0) {
                    try {
                        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) recyclerView.getChildAt(0).getLayoutParams();
                        int viewPosition = param.getViewAdapterPosition();
                        currIndex=(viewPosition+1);
                        if ((currIndex + 1) != viewPosition) {
                            updateCurrentNum();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Tapping the full view hides it and brings back ll_first, undoing the double-click swap.
        mContext.ll_full.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            LinearLayout ll_full = mContext.ll_full;
            ll_full.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) ll_full, View.GONE);
            LinearLayout ll_first = mContext.ll_first;
            ll_first.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) ll_first, View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * 1-based position shown in the counter; the buttons keep it between 1 and the item count.
     */
    private int currIndex = 1;

    /**
     * Writes "currIndex / total" and sets the enabled state, text colour and arrow icon of both
     * buttons. At the first item previous is disabled, at the last item next is disabled, and
     * otherwise both are enabled. With a single item only the first branch runs, so previous is
     * disabled and next keeps its earlier state. For 5 items and currIndex 5, next is disabled and
     * previous is enabled.
     */
    public void updateCurrentNum() {
        mContext.tvNumCount.setText(currIndex + " / " + mModel.getData().size());

        if (currIndex==1){
            mContext.tvLastNum.setEnabled(false);
            mContext.tvLastNum.setTextColor(mContext.getResources().getColor(R.color.color_D8D));
            mContext.ivLastNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_left_no));
            if (mModel.getData().size()>1){
                mContext.tvNextNum.setEnabled(true);
                mContext.tvNextNum.setTextColor(mContext.getResources().getColor(R.color.color_3D3));
                mContext.ivNextNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_right_yes));
            }
        }else if (currIndex==mModel.getData().size()){
            mContext.tvNextNum.setEnabled(false);
            mContext.tvNextNum.setTextColor(mContext.getResources().getColor(R.color.color_D8D));
            mContext.ivNextNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_right_no));
            if (mModel.getData().size() > 1) {
                mContext.tvLastNum.setEnabled(true);
                mContext.ivLastNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_left_yes));
                mContext.tvLastNum.setTextColor(mContext.getResources().getColor(R.color.color_3D3));
            }
        }else {
            mContext.tvLastNum.setEnabled(true);
            mContext.tvNextNum.setEnabled(true);
            mContext.tvLastNum.setTextColor(mContext.getResources().getColor(R.color.color_3D3));
            mContext.tvNextNum.setTextColor(mContext.getResources().getColor(R.color.color_3D3));
            mContext.ivLastNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_left_yes));
            mContext.ivNextNum.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_right_yes));
        }
    }

    private UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
    /**
     * Requests this version's detail with the stored user's ID, guid and app name. Code 0 replaces
     * the model's items and builds the list only when at least one item came back. Code 401 logs
     * the user out. Other codes only close the dialog.
     */
    public void getHistoryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("userID",userInfo.getUserID());
        map.put("guid",userInfo.getGuid());
        map.put("appEName",userInfo.getAppEName());
        map.put("version", version);

        InterViewReq.getInstance().getService(InterViewApi.class)
                .getHistoryDetail(map)
                .compose(InterViewReq.getInstance().applySchedulers(new BaseObserver<BaseBean<List<HistoryDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseBean<List<HistoryDetailBean>> listFaceBaseBean) {
                        dialog.dismiss();
                        if (listFaceBaseBean.getCode() == 0) {
                            mModel.setData(listFaceBaseBean.getData());
                            if (mModel.getData().size() > 0) {
                                setAdapter();
                            }
                        } else if (listFaceBaseBean.getCode() == 401) {
                            LogoutUtil.getInstant().logout(mContext);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dialog.dismiss();
                        LogUtils.e(TAG, "getInterView error:"+e.toString());
                    }
                }));
    }




    /**
     * 音频播放
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Adapter position of the item whose audio is current, or -1 when none is.
     */
    private int curPosition = -1;

    private void changeMusic(int position, String path) {
        // Tapping the item that is playing stops playback and the progress ticks without starting
        // anything new, and puts its icon back to "not playing".
        if (curPosition == position) {
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mModel.getData().get(curPosition).setVoiceImage(R.mipmap.icon_weibofang);
            mAdapter.notifyItemChanged(curPosition, R.id.iv_voice);
            curPosition =-1;
            mHandler.removeMessages(MSG_PROGRESS_PLAY,null);
            return;
        }
        // The player is created once and reused; onDestroy releases it and sets it back to null.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setLooping(false);
        }
        try {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // reset returns the player to its idle state, which setDataSource needs after an
            // earlier item was prepared, played or stopped.
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(path);
            // Asynchronous prepare; playback starts once loading finishes if this item is still current.
            mMediaPlayer.setOnPreparedListener(mp -> {
                if (curPosition == position) {
                    mp.start();
                }
            });
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The previously current item, if any, gets its not-playing icon back before the new
        // position takes over.
        int positionOld = curPosition;
        if (curPosition!=-1){
            mModel.getData().get(curPosition).setVoiceImage(R.mipmap.icon_weibofang);
            mAdapter.notifyItemChanged(curPosition,R.id.iv_voice);
        }
        curPosition = position;
        // Pending ticks from the previous item are cancelled so only one progress loop runs. The
        // new loop starts now and runs curIndex ticks, a count taken from the item's getAudioTime
        // value.
        mHandler.removeMessages(MSG_PROGRESS_PLAY,null);
        LogUtils.e(TAG, "changeMusic: positionOld"+positionOld+"\n"+"curPosition"+curPosition );
        curIndex= (int) mModel.getData().get(curPosition).getAudioTime();
        curIndexPlay = 0;
        mHandler.sendEmptyMessage(MSG_PROGRESS_PLAY);

        // This listener is installed on each call. When playback ends, it restores the not-playing
        // icon of the item that is current at that moment. A curPosition outside the list, such as
        // -1, is only logged.
        mMediaPlayer.setOnCompletionListener(mp -> {
            LogUtils.e(TAG, "onCompletion: 播放完成" );
            if (curPosition >=0&&curPosition<mModel.getData().size()){
                mModel.getData().get(curPosition).setVoiceImage(R.mipmap.icon_weibofang);
                mAdapter.notifyItemChanged(curPosition,R.id.iv_voice);
            }else {
                LogUtils.e("test","curP = "+ curPosition);
                LogUtils.e("test","sum = "+mModel.getData().size());
            }

        });
    }

    public static final int MSG_PROGRESS_PLAY = 0x3;  //音频播放
    /**
     * Tick budget for the current item and the number of ticks run so far.
     */
    private int curIndex = 0;
    private int curIndexPlay = 0;

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS_PLAY:
                    // Each tick counts up and, while the count is below curIndex, schedules the
                    // next tick one second later; it also marks the current item with the playing
                    // icon. With curIndex 3, ticks run at 0, 1 and 2 seconds, and the third
                    // schedules no more.
                    curIndexPlay++;
                    if (curIndexPlay < curIndex){
                        mHandler.sendEmptyMessageDelayed(MSG_PROGRESS_PLAY,1000);
                    }
                    mModel.getData().get(curPosition).setVoiceImage(R.mipmap.zhengzaibofang);
                    mAdapter.notifyItemChanged(curPosition,R.id.iv_voice);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Releasing the player and clearing every pending message keeps ticks from touching the
     * adapter after the screen is gone.
     */
    public void onDestroy() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Also closes the introduction screen when its static instance is set, then closes this
     * screen.
     */
    public void exitActivity() {
        if (IntroductionActivity.instance != null) {
            IntroductionActivity.instance.finish();
        }
        mContext.finish();
    }
}

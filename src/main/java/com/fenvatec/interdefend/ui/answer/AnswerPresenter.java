/*
 * Drives an interview answering screen in one of two modes chosen by the activity's type: 0 loads
 * a chapter's practice questions through AnswerViewModel, and 1 loads a simulated test from the
 * network. Loaded questions go into AnswerModel, and setAdapter then builds one AnswerCardPager
 * per question for the ViewPager, plus a six-column answer-card grid. The page-change listener,
 * the bottom-bar buttons and the mode popup all share index, basePagers and the isExercise,
 * isAnswer and isSolve flags, so basePagers must be built before any of them fires. Non-VIP users
 * are held to the first five questions (indexes 0 to 4). Submitting a simulated test posts every
 * answer and then opens HandPaperActivity.
 */
package com.fenvatec.interdefend.ui.answer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.fenvatec.biz_base.net.basenet.BaseObserver;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_base.net.basenet.FaceBaseBean;
import com.fenvatec.biz_base.net.basenet.FaceReq;
import com.fenvatec.biz_base.utils.Utils;
import com.fenvatec.biz_interdefend.R;
import com.fenvatec.interdefend.adapter.AnswerCardAdapter;
import com.fenvatec.interdefend.adapter.AnswerCardPager;
import com.fenvatec.interdefend.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.biz_answer.answercardcomputer.base.VpAdapter;
import com.fenvatec.interdefend.bean.FaceResultBean;
import com.fenvatec.interdefend.bean.NewAnswerBean;
import com.fenvatec.interdefend.net.InterViewApi;
import com.fenvatec.interdefend.net.InterViewReq;
import com.fenvatec.interdefend.ui.simulation.HandPaperActivity;
import com.fenvatec.interdefend.utils.HintDialog;
import com.fenvatec.interdefend.utils.LogoutUtil;
import com.fenvatec.biz_answer.answercard.views.PopupSwitchClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the screen state between the data callbacks and the view listeners; the activity owns all
 * the views, and this class only reads and changes them.
 */
public class AnswerPresenter extends BasePresenter {
    /**
     * The constructor casts its argument to this type, so only an AnswerActivity can host this
     * presenter.
     */
    public AnswerActivity mContext;
    /**
     * True while practice mode ("练习模式") is selected and false in recite mode ("背题模式"); the flag is
     * pushed to each pager as it becomes current.
     */
    private boolean isExercise = true;
    /**
     * Zero-based page currently shown; onPageSelected reads it as the page being left before
     * overwriting it.
     */
    public int index=0;
    private VpAdapter adapter;
    public List<BasePager> basePagers;
    private PopupSwitchClass popupSwitch;
    private AnswerModel mModel;
    private int chapterId;
    private int testNum;
    private AnswerCardAdapter cardAdapter;
    private static final int SPAN_COUNT = 6;
    /**
     * Show-answer toggle, flipped by llAnswer and applied to pagers only while isExercise is true.
     */
    private boolean isAnswer=false;
    private boolean isSolve=false;
    /**
     * Read once when the presenter is created, so every VIP check below uses that snapshot.
     */
    private UserInfo userInfo= UserManager.INSTANCE.getUserInfo();
    private AnswerViewModel answerViewModel;
    /**
     * Created in the constructor and dismissed by the load, refresh and submit callbacks.
     */
    AlertDialog dialog;

    public AnswerPresenter(Activity mContext) {
        super(mContext);
        this.mContext=(AnswerActivity) mContext;
        mModel=new AnswerModel(mContext);
        this.answerViewModel=new AnswerViewModel();
        // Both extras fall back to -1 when absent; a testNum of -1 makes markTest build an empty
        // card list for non-VIP users.
        chapterId= mContext.getIntent().getIntExtra("chapterId",-1);
        testNum =mContext.getIntent().getIntExtra("testNum",-1);
        this.mContext.tvTitle.setText(mContext.getIntent().getStringExtra("title"));
        dialog= HintDialog.getInstance().loadingDialog(mContext);
    }

    @Override
    public void setAdapter() {
        basePagers=new ArrayList<>();
        basePagers.clear();
        // Type 0 is practice. VIP pagers get the real question count as their total, while non-VIP
        // pagers get testNum, so the total they show can differ from the number of pages.
        if (mContext.type==0){
            //非VIP用户只能答5道题
            for (int i = 0; i < mModel.getData().size(); i++) {
                NewAnswerBean bean=mModel.getData().get(i);
                AnswerCardPager basePager;
                if (userInfo.isVip()){
                     basePager=new AnswerCardPager(mContext, i+1,mModel.getData().size(),bean,chapterId);
                }else {
                     basePager=new AnswerCardPager(mContext, i+1,testNum,bean,chapterId);
                }
                basePagers.add(basePager);
            }
            mContext.mPager.setScroll(true);
        }else {
            // Type 1 is the simulated test: every pager gets -1 as its total, and setScroll(false)
            // is applied instead of true.
            for (int i = 0; i < mModel.getData().size(); i++) {
                NewAnswerBean bean=mModel.getData().get(i);
                AnswerCardPager basePager=new AnswerCardPager(mContext, i+1,-1,bean,chapterId);
                basePagers.add(basePager);
            }
            mContext.mPager.setScroll(false);
        }
        adapter = new VpAdapter(basePagers);
        mContext.mPager.setAdapter(adapter);
        // Collects the positions of questions marked isHasEnd, so the pager opens at the first
        // one; positions are one-based, hence the -1 below.
        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < mModel.getData().size(); i++) {
            if(mModel.getData().get(i).isHasEnd()){
                list.add(mModel.getData().get(i).getPosition());
            }
        }
        // With none marked the pager starts at page 0. Otherwise a first marked position of 3
        // opens page 2; for a non-VIP user, a first marked position of 7 is capped at page 4, the
        // fifth question.
        if(list.size()==0){
            mContext.mPager.setCurrentItem(0);
        }else {
            if (userInfo.isVip()){
                mContext.mPager.setCurrentItem(list.get(0)-1);
            }else {
                if(list.get(0)>4){
                    mContext.mPager.setCurrentItem(4);
                }else {
                    mContext.mPager.setCurrentItem(list.get(0)-1);
                }
            }
        }
        //初始化答题卡
        cardAdapter = new AnswerCardAdapter(index,mModel.getData(),userInfo.isVip());
        mContext.mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,SPAN_COUNT));
        mContext.mRecyclerView.setAdapter(cardAdapter);
        // Grid taps use the same zero-based position as the pager, so a non-VIP tap at position 5
        // or beyond only shows the VIP hint and never navigates.
        cardAdapter.setListener(position -> {
            if (!userInfo.isVip() && position>4){
                HintDialog.getInstance().doNotVip(mContext,"暂时测试");
            }else {
                mContext.llPagerDetail.setVisibility(View.VISIBLE);
                mContext.llExamNum.setVisibility(View.GONE);
                mContext.mPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void setOnListener() {
        mContext.ivBack.setOnClickListener(v -> {
            exitActivity();
        });
        mContext.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // At this point index still names the page being left, so its playback and
                // recording are stopped before index moves to the new position.
                if (((AnswerCardPager) basePagers.get(index)).isPlaying) {
                    ((AnswerCardPager) basePagers.get(index)).stopPlay();
                }
                if (((AnswerCardPager) basePagers.get(index)).isRecording) {
                    ((AnswerCardPager) basePagers.get(index)).stopRecorder(1);
                }

                if(position==index) {
                    LogUtils.e(TAG, "onPageSelected: 没有移动");
                }else if(position>index){//从左向右移动
                    LogUtils.e(TAG, "onPageSelected: 从左向右滑");
                    index=position;
                    //判断显示是否滑动
                    if ((mContext.type==0)&& !(userInfo.isVip())&& index>=4){
                        mContext.mPager.setRight(true);
                    }else {
                        mContext.mPager.setRight(false);
                    }
                }else {
                    mContext.mPager.setRight(false);
                    LogUtils.e(TAG, "onPageSelected: 从右向左滑");
                    index=position;
                }
                ((AnswerCardPager) basePagers.get(position)).setModel(isExercise);
                if (isExercise) {
                    ((AnswerCardPager) basePagers.get(position)).setModelAnswer(isAnswer);
                    ((AnswerCardPager) basePagers.get(position)).setModelSolve(isSolve);
                }
                // In the simulated test the button reads "交卷" (submit) on the last question and
                // "下一题" (next) elsewhere; the click handler below branches on that exact text, so
                // the two strings must stay in step.
                if (mContext.type==1){
                    if (index==mModel.getData().size()-1){
                        mContext.tvSimulationState.setText("交卷");
                        mContext.tvSimulationState.setTextColor(mContext.getResources().getColor(R.color.color_black));
                    }else {
                        mContext.tvSimulationState.setText("下一题");
                        mContext.tvSimulationState.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    }
                }else {
                    // In practice mode each page change requests fresh data for the newly shown
                    // question; the reply arrives through the getUpData observer set up in
                    // getPracticeAnswer.
                    NewAnswerBean bean=mModel.getData().get(index);
                    answerViewModel.fetchOneData(bean.getCptID(),bean.getAllTestID(),bean.getChildTableID());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Taps on llModel alternate between opening the mode popup and closing it.
        mContext.llModel.setOnClickListener(view -> {
            if (popupSwitch !=null && popupSwitch.isShowing()){
                hintPopupSwitch();
            }else {
                selectModel();
            }
        });

        mContext.llAnswer.setOnClickListener(v -> {
            // Ignored in recite mode. Each tap flips isAnswer and reapplies both flags to the
            // current pager only.
            if (isExercise) {
                isAnswer = !isAnswer;
                ((AnswerCardPager) basePagers.get(index)).setModelAnswer(isAnswer);
                ((AnswerCardPager) basePagers.get(index)).setModelSolve(isSolve);
                if (isAnswer){
                    mContext.ivAnswer.setImageResource(R.mipmap.icon_answer_select);
                }else {
                    mContext.ivAnswer.setImageResource(R.mipmap.icon_answer);
                }
            }
        });

        // Closes the mode popup first, so it does not stay on top of the answer-card grid.
        mContext.llMark.setOnClickListener(view -> {
            hintPopupSwitch();
            markTest();
        });
        mContext.ivBackCard.setOnClickListener(view -> {
            mContext.llPagerDetail.setVisibility(View.VISIBLE);
            mContext.llExamNum.setVisibility(View.GONE);
        });

        mContext.tvSimulationState.setOnClickListener(view -> {
            // Moves to the next question only when the current one has a recorded answer URL;
            // otherwise a dialog asks the user to answer first.
            if (mContext.tvSimulationState.getText().toString().equalsIgnoreCase("下一题")){//下一题
                if (!TextUtils.isEmpty(mModel.getData().get(index).getAnswerUrl())){
                    mContext.mPager.setCurrentItem(index+1);
                }else {
                    HintDialog.getInstance().btn1Hint(mContext, "温馨提示",
                            "请回答当前题目后，再进行下一题", "确定", view1 -> {
                            });
                }
            }else {//交卷
                // On the last question the same check guards submission, so the paper is sent only
                // after that question is answered.
                if (!TextUtils.isEmpty(mModel.getData().get(index).getAnswerUrl())){
                    updateUserAnswer();
                }else {
                    HintDialog.getInstance().btn1Hint(mContext, "温馨提示",
                            "请回答当前题目后，再交卷", "确定", view1 -> {
                            });
                }
            }

        });

    }

    /**
     * Static helper that shows the non-VIP hint for any activity, without needing a presenter.
     */
    public static void showDialog(Activity activity){
        HintDialog.getInstance().doNotVip(activity,"测试使用");
    }


    /**
     * 设置模式显示框
     */
    protected void selectModel() {
        // A new popup and layout are built on every call, and the popupSwitch field is replaced,
        // so hintPopupSwitch always acts on the newest one.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_model, null,
                false);
        //创建PopupWindow实例
        popupSwitch = new PopupSwitchClass(mContext);
        //设置View
        popupSwitch.setContentView(popupView);
        //设置宽高
        popupSwitch.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSwitch.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置透明背景
        popupSwitch.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        //设置点击弹窗外不消失
        popupSwitch.setOutsideTouchable(false);
        // 显示在底部栏上方
        View rootView = mContext.llBottom;
        // Anchored to the bottom with a y offset equal to the bottom bar's height, so the popup
        // sits right above llBottom; if llBottom has not been laid out yet, its height is 0.
        int marginTop = mContext.llBottom.getHeight();
        popupSwitch.showAtLocation(rootView, Gravity.BOTTOM, 0,marginTop);

        TextView tvPractice=popupView.findViewById(R.id.tv_practice);
        TextView tvRecite=popupView.findViewById(R.id.tv_recite);

        // Highlights whichever option matches the current mode when the popup opens.
        tvPractice.setSelected(isExercise);
        tvRecite.setSelected(!isExercise);

        // Practice mode resets the answer icon to its unselected image, but isAnswer keeps its
        // value until llAnswer is tapped again.
        tvPractice.setOnClickListener(view -> {
            isExercise=true;
            tvPractice.setSelected(true);
            tvRecite.setSelected(!isExercise);
            ((AnswerCardPager) basePagers.get(index)).setModel(isExercise);
            hintPopupSwitch();
            mContext.ivAnswer.setImageResource(R.mipmap.icon_answer);
            mContext.ivModel.setImageResource(R.mipmap.icon_answer_model);
            mContext.tvModel.setText("练习模式");
        });
        // Recite mode shows the selected answer icon. Only the current pager is switched here;
        // other pagers get the mode when they become current.
        tvRecite.setOnClickListener(view -> {
            isExercise=false;
            tvPractice.setSelected(false);
            tvRecite.setSelected(!isExercise);
            ((AnswerCardPager) basePagers.get(index)).setModel(isExercise);
            hintPopupSwitch();
            mContext.ivAnswer.setImageResource(R.mipmap.icon_answer_select);
            mContext.ivModel.setImageResource(R.mipmap.icon_answer_model2);
            mContext.tvModel.setText("背题模式");
        });
    }

    /*------------------------展示答题卡-----------------------*/

    /**
     * 标记
     */
    private void markTest() {
        mContext.tvTitleCard.setText("题卡");
        // Non-VIP users see a card list of testNum entries. For example, with testNum 8, positions
        // 1 to 8 are created, and only entries 1 to 5 copy their answer URL from the model; this
        // needs at least that many loaded questions.
        if (!(userInfo.isVip())) {
            //非VIP用户只能答5道题
            List<NewAnswerBean> list = new ArrayList<>();
            int i=0;
            while (i < testNum) {
                NewAnswerBean bean=new NewAnswerBean();
                bean.setPosition(++i);
                switch (i-1) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        bean.setAnswerUrl(mModel.getData().get(i - 1).getAnswerUrl());
                        break;
                }
                list.add(bean);
            }
            // VIP users see the loaded question list itself, with index marking the current card.
            cardAdapter.setNewData(index,list);
        }else {
            cardAdapter.setNewData(index,mModel.getData());
        }
        // Swaps the question pager area for the answer-card grid; ivBackCard and grid taps swap it
        // back.
        mContext.llPagerDetail.setVisibility(View.GONE);
        mContext.llExamNum.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏框
     */
    private void hintPopupSwitch() {
        // Clears the reference after dismissing, so the next llModel tap opens a new popup rather
        // than trying to close this one.
        if (popupSwitch != null && popupSwitch.isShowing()) {
            popupSwitch.dismiss();
            popupSwitch = null;
        }
    }

    /*-------------------网络请求-----------------------------*/
    /*-------------------------------------------练习模式---------------------------------------------*/
    /**
     * 获取本章答题列表
     */
    public void getPracticeAnswer() {
        //获取列表数据
        answerViewModel.fetchData(chapterId);
        // The first full result stores the questions, using the view model's current key, and then
        // builds the pagers and grid; the loading dialog closes only after this.
        answerViewModel.getData().observe(mContext, faceResultBeans -> {
            mModel.setFaceData(faceResultBeans,answerViewModel.getKey().getValue());
            setAdapter();
            dialog.dismiss();
        });
        // A single-question refresh is merged into the model, and the pager at index gets that
        // question's new data; this needs setAdapter to have run already.
        answerViewModel.getUpData().observe(mContext, faceResultBeans -> {
            mModel.setFaceUpData(faceResultBeans,answerViewModel.getKey().getValue());
            ((AnswerCardPager) basePagers.get(index)).setNewData(mModel.getData().get(index));
        });
    }


    /*-------------------------------------------模拟答题---------------------------------------------*/
    /**
     * 获取模拟试题
     */
    public void getSimulateTestList() {
       // Identifies the user with the userID, guid and appEName taken from the stored UserInfo.
       Map<String, Object> map=new HashMap<>();
        map.put("userID",userInfo.getUserID());
        map.put("guid",userInfo.getGuid());
        map.put("appEName",userInfo.getAppEName());
        FaceReq.getInstance().getService(InterViewApi.class)
                .getSimulateTestList(map)
                .compose(FaceReq.getInstance().applySchedulers(new BaseObserver<FaceBaseBean<List<NewAnswerBean>>>() {
                    @Override
                    public void onSuccess(FaceBaseBean<List<NewAnswerBean>> model) {
                        // Code 0 is success. 401 logs the user out. The loading dialog closes on
                        // every reply.
                        dialog.dismiss();
                        // Code 0 stores the test and builds the pagers; 401 logs the user out; any
                        // other code leaves the screen empty after the dialog closes.
                        if (model.getCode()==0) {
                            mModel.setDataSimulation(model.getData());
                            setAdapter();
                        } else if (model.getCode() == 401) {
                            LogoutUtil.getInstant().logout(mContext);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * 提交答案
     */
    public void updateUserAnswer() {
        // Builds one result entry per question in model order, carrying its answer URL, ids, style
        // and audio length; isRight and types are sent as the fixed values set below.
        List<FaceResultBean> list=new ArrayList<>();
        list.clear();
        for (int i = 0; i <mModel.getData().size() ; i++) {
            NewAnswerBean newAnswerBean=mModel.getData().get(i);
            FaceResultBean faceBean=new FaceResultBean();
            faceBean.setAnswer(newAnswerBean.getAnswerUrl());
            faceBean.setAppEName(userInfo.getAppEName());
            faceBean.setChildID(newAnswerBean.getChildTableID());
            faceBean.setCptID(newAnswerBean.getCptID());
            faceBean.setIsRight(0);
            faceBean.setSbjID(newAnswerBean.getSbjID());
            faceBean.setSrcID(newAnswerBean.getSrcID());
            faceBean.setStyleType(newAnswerBean.getStyleType());
            faceBean.setTestID(newAnswerBean.getAllTestID());
            faceBean.setTypes(9);
            faceBean.setAudioTime(newAnswerBean.getAudioTime());
            list.add(faceBean);
        }
        Map<String,Object> params=new HashMap<>();
        params.put("userID",userInfo.getUserID());
        params.put("guid",userInfo.getGuid());
        params.put("appEName",userInfo.getAppEName());
        // The whole list travels as one JSON string under "test", next to the same user fields
        // used when loading.
        params.put("test",""+Utils.ObjectToJSON(list));
        LogUtils.e("test",""+Utils.ObjectToJSON(list));
        InterViewReq.getInstance().getService(InterViewApi.class)
                .submitTest(params)
                .compose(FaceReq.getInstance().applySchedulers(new BaseObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean model) {
                        // On success the dialog closes, and each question's audio time is cast to
                        // int and passed to HandPaperActivity under "bean", in question order; a
                        // 401 logs the user out.
                        if (model.getCode()==0) {
                            dialog.dismiss();
                            ArrayList<Integer> list = new ArrayList<>();
                            for (NewAnswerBean bean:mModel.getData()){
                                list.add((int)bean.getAudioTime());
                            }
                            Intent intent=new Intent(mContext, HandPaperActivity.class);
                            intent.putIntegerArrayListExtra("bean",list);
                            mContext.nextActivity(intent,true);
                        } else if (model.getCode() == 401) {
                            LogoutUtil.getInstant().logout(mContext);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // On a network failure the dialog closes and a hint asks the user to check
                        // the network and submit again; the answers stay in the model for another
                        // try.
                        dialog.dismiss();
                        HintDialog.getInstance().btn1Hint(mContext, "温馨提示",
                                "交卷失败，请检查网络后重新交卷", "确定", view1 -> {
                                });
                    }
                }));
    }



    /**
     * 退出activity
     */
    public void exitActivity() {
        // Leaving a simulated test needs confirmation, because the dialog warns that no answer
        // record is kept; practice mode finishes right away.
        if (mContext.type==1) {
            HintDialog.getInstance().btn2Hint(mContext, "是否确定退出考试？",
                    "退出考试不会为您保留答题记录", "退出", view1 -> {
                        mContext.finish();
                    });
        }else {
            mContext.finish();
        }
    }

}

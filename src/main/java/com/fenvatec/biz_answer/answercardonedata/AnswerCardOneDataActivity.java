/*
 * Runs an answer-card screen reached through the ARouter path below. onCreate inflates
 * ActivityAnswerCardBinding before the base class runs, initView copies the binding's views into
 * fields, and initData hides the option rows before creating the AnswerCardPresenter and having it
 * load data and attach listeners. When the data-tips setting is on and mobile data is reported in
 * use, that loading waits for a confirm dialog, and cancelling it closes the screen. chapterUI and
 * txmj show option rows again for two modes, the Back key closes the card panel before leaving,
 * and onDestroy clears the presenter's handler.
 */
package com.fenvatec.biz_answer.answercardonedata;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.qyq.circleprogress.CircleProgress;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.views.CardItemColorDecoration;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseActivity;
import com.fenvatec.biz_answer.databinding.ActivityAnswerCardBinding;
import com.fenvatec.biz_base.config.Settings;
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder;
import com.fenvatec.biz_base.utils.NetworkUtil;

@Route(path = "/answer/one/data")
public class AnswerCardOneDataActivity extends BaseActivity<ActivityAnswerCardBinding> {
    /**
     * View references copied from mBinding in initView; each stays null until initView has run.
     */
    Toolbar toolbar;
    LinearLayout llCollection;
    LinearLayout llMark;
    LinearLayout llNote;
    LinearLayout llModel;
    ImageView collection;
    ImageView note;
    ViewPager mPager;
    LinearLayout pagerDetail;
    LinearLayout llSubmit;
    LinearLayout llScore;
    ConstraintLayout clScore;
    TextView rightRate;
    TextView rightNum;
    RecyclerView scoreExamNum;
    Button lookDetail;
    LinearLayout llPlay;
    LinearLayout llTime;
    TextView usingTime;
    LinearLayout llBottom;

    /**
     * Starts false and is only read and written through isSubmit() and setSubmit() here.
     */
    private boolean isSubmit = false;
    /**
     * Null until initData creates it; onDestroy and the decoration lambda in onCreate both
     * dereference it.
     */
    public AnswerCardPresenter mPresenter;
    ActivityAnswerCardBinding mBinding;
    ConstraintLayout card;
    CircleProgress right;
    TextView answerRight;
    TextView answerDo;
    TextView timeTotal;
    RecyclerView examNumList;
    Button nextChapter;
    Button btnRestart;
    Button restart;
    Button continueExam;
    ConstraintLayout cardTitle;
    LinearLayout llVideo;
    ImageView ivHint;
    TextView hint;
    LinearLayout cardBottom;
    TextView scoreBack;
    View viewLine;

    CardView cvTopUn;
    RelativeLayout rlCard;
    ImageView ivBack2;

    /**
     * Passed to setResult in onCreate as the result code.
     */
    public static int REQUEST_CODE_FROM_BRUSH = 101;


    @Override
    public void initView() {
        super.initView();
        toolbar = mBinding.appbar.toolbar;
        pagerDetail = mBinding.llPagerDetail;
        mPager = mBinding.vpPager;
        llCollection = mBinding.llCollection;
        collection = mBinding.ivCollection;
        llNote = mBinding.llNote;
        note = mBinding.ivNote;
        llMark = mBinding.llMark;
        llModel = mBinding.llModel;
        llSubmit = mBinding.llSubmit;
        llScore = mBinding.llScore;
        clScore = mBinding.clScore;
        scoreBack = mBinding.tvBack;
        right = mBinding.cpRight;
        rightRate = mBinding.tvRightRate;
        rightNum = mBinding.tvAnswerRightNum;
        timeTotal = mBinding.tvTimeTotal;
        scoreExamNum = mBinding.rvScoreExamNum;
        lookDetail = mBinding.btnLookDetail;
        llPlay = mBinding.llPlay;
        llTime = mBinding.llTime;
        usingTime = mBinding.tvUsingTime;
        card = mBinding.clCard;
        ivHint = mBinding.ivHint;
        hint = mBinding.tvHint;
        answerRight = mBinding.tvAnswerRight;
        answerDo = mBinding.tvAnswerDo;
        examNumList = mBinding.rvExamNum;
        restart = mBinding.btnRestartChapter;
        continueExam = mBinding.btnAgain;
        cardTitle = mBinding.clHint;
        cardBottom = mBinding.llCardBottom;

        llVideo = mBinding.llVideo;

        btnRestart = mBinding.btnRestart;
        nextChapter = mBinding.btnNextChapter;

        // The score field is declared further down but is filled here with the other views.
        score = mBinding.tvScore;
        rlCard = mBinding.rlCard;
        cvTopUn = mBinding.cvTopUn;
        ivBack2 = mBinding.ivBack2;
        viewLine = mBinding.viewLine;
        llBottom = mBinding.llBottom;

    }

    TextView score;

    @Override
    public void initData() {
        // Option rows are hidden before any data loads; chapterUI and txmj are the only methods
        // here that show some of them again.
        initUI();
        mPresenter = new AnswerCardPresenter(mContext);
        // Both conditions must hold for the dialog; otherwise the presenter loads at once in the
        // else branch.
        if (Settings.INSTANCE.isDataTipsEnabled() && NetworkUtil.INSTANCE.isUsingMobileData(this)) {
            CustomAlertDialogBuilder aDialog = new CustomAlertDialogBuilder(this)
                    .setTitle("您正在使用数据流量做题")
                    .setMsg("确定要继续答题吗？")
                    .setCancelText("结束答题")
                    .setConfirmText("确定")
                    .setOnCancelListener(dialog -> {
                        dialog.dismiss();
                        // Cancelling closes the screen, so the presenter never loads data or sets
                        // listeners.
                        finish();
                    })
                    .setOnConfirmListener(dialog -> {
                        dialog.dismiss();
                        // Same order as the else branch: data is loaded before listeners are
                        // attached.
                        mPresenter.initData();
                        mPresenter.setOnListener();
                    });

            Dialog dialog = aDialog.create();
            dialog.show();
            // VdsAgent is told about the dialog after it is shown.
            VdsAgent.showDialog(dialog);
        } else {
            mPresenter.initData();
            mPresenter.setOnListener();
        }

    }

    /**
     * Each setVisibility is paired with VdsAgent.onSetViewVisibility using the same value; keep
     * the pairs together when changing visibility. llSubmit, llScore, llPlay and llTime are not
     * shown again by any method here.
     */
    protected void initUI() {
        llCollection.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llCollection, View.GONE);
        llNote.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llNote, View.GONE);
        llMark.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llMark, View.GONE);
        llModel.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llModel, View.GONE);
        llSubmit.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llSubmit, View.GONE);
        llScore.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llScore, View.GONE);
        llPlay.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llPlay, View.GONE);
        llTime.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(llTime, View.GONE);

    }

    //章节练习
    protected void chapterUI() {
        // A null loginBean counts as not a visitor, so collection and note become visible.
        if (mPresenter.loginBean != null && mPresenter.loginBean.isVisitor()) {
            llCollection.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llCollection, View.GONE);
            llNote.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llNote, View.GONE);
        } else {
            llCollection.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llCollection, View.VISIBLE);
            llNote.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llNote, View.VISIBLE);
        }
        llMark.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llMark, View.VISIBLE);
        llModel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llModel, View.VISIBLE);

    }

    //通选模拟
    protected void txmj() {
        // Unlike chapterUI, shows collection and note without checking for a visitor, and also
        // hides cardBottom.
        llCollection.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llCollection, View.VISIBLE);
        llNote.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llNote, View.VISIBLE);
        llMark.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llMark, View.VISIBLE);
        llModel.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llModel, View.VISIBLE);
        cardBottom.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(cardBottom, View.GONE);

    }

    public String getTile() {
        return toolbar.getTitle().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on the handler, so none of them
        // runs against a destroyed activity.
        mPresenter.handler.removeCallbacksAndMessages(null);
    }

    protected AnswerCardPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // Back first closes the card panel and brings the pager back; only a second Back with
            // the panel hidden finishes the screen.
            if (card.getVisibility() == View.VISIBLE) {
                card.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(card, View.GONE);
                pagerDetail.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(pagerDetail, View.VISIBLE);
            } else {
                finish();
            }

            // Returning true consumes the key, so the default Back handling does not also finish
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getBinding() returns this field, so it is assigned before super.onCreate in case
        // base-class code reads the binding there.
        mBinding = ActivityAnswerCardBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // The lambda reads mPresenter.mModel only when the decoration asks for a position's style,
        // so by then initData must have created the presenter and the position must be inside the
        // model's list.
        CardItemColorDecoration decoration = new CardItemColorDecoration(mContext, position -> ((CardDataBean) mPresenter.mModel.getData().get(position)).getStyle(), 5);
        // scoreExamNum is only assigned in initView, so this line relies on super.onCreate having
        // already run initView.
        scoreExamNum.addItemDecoration(decoration);
        // Set at creation, so this result code is returned whichever way the screen is finished.
        setResult(REQUEST_CODE_FROM_BRUSH);
    }

    public boolean isSubmit() {
        return isSubmit;
    }

    public void setSubmit(boolean submit) {
        isSubmit = submit;
    }

    @Override
    public ActivityAnswerCardBinding getBinding() {
        return mBinding;
    }

    @Override
    public Toolbar getToolbar() {
        // Reads the binding directly rather than the toolbar field, so it works before initView
        // has filled that field.
        return getBinding().appbar.toolbar;
    }
}

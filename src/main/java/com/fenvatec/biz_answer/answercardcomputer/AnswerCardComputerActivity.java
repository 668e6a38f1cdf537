/*
 * Full-screen activity, reached through its ARouter path, that shows an answer card test and hands
 * nearly all behaviour to AnswerCardComputerPresenter. initView binds the view fields, then
 * initData records the screen size, sets the titles, creates the presenter and runs its four setup
 * calls, either at once or only after the user confirms a mobile-data warning. The back key and
 * the back button both go to the presenter's back handling instead of closing the screen, and
 * onDestroy calls the presenter's closeTime.
 */
package com.fenvatec.biz_answer.answercardcomputer;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseActivity;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.utils.Constants;
import com.fenvatec.biz_answer.answercardcomputer.views.CardItemColorDecoration;
import com.fenvatec.biz_answer.answercardcomputer.views.ControlViewpager;
import com.fenvatec.biz_base.config.Settings;
import com.fenvatec.biz_base.utils.CustomAlertDialogBuilder;
import com.fenvatec.biz_base.utils.NetworkUtil;

@Route(path = "/answer/answer_computer")
public class AnswerCardComputerActivity extends BaseActivity {

    /**
     * View references stay null until initView assigns them, so no code may read them before that.
     */
    TextView tvTitle;
    ImageView ivRight;
    ProgressBar pbCurrent;
    TextView tvTime;
    LinearLayout llPagerDetail;
    ControlViewpager mPager;
    LinearLayout llAnswerSheet;
    LinearLayout llCollection;
    LinearLayout llAnswerNo;
    LinearLayout llAnswerAlready;
    RecyclerView rvAnswerCard;
    RecyclerView rvAnswerState;
    LinearLayout llExit;
    LinearLayout llSeeTest;
    ConstraintLayout cl1;
    ConstraintLayout llAnswerScore;
    ConstraintLayout clTest;
    TextView tvBack;
    TextView tvTitle2;
    TextView tvCountAnswer;
    TextView tvCountAll;
    ImageView ivCollection;
    TextView tvTimeAllAnswer;
    TextView tvSubmit;
    TextView tvCard;
    TextView tvUp;
    TextView tvNext;

    ImageView ivBack2;
    TextView tvTimeAll;
    TextView tvTimeUse;
    TextView tvTimeSurplus;

    TextView tvExit;
    TextView tvSeeTest;
    TextView tvVideo;


    /**
     * Created in initData, so it and getPresenter return null until then.
     */
    public AnswerCardComputerPresenter mPresenter;

    @Override
    public int getLayId() {
        return R.layout.activity_answer_card_computer;
    }

    /**
     * 全屏显示
     */
    @Override
    public void initWindows() {
        super.initWindows();
        // Setting the fullscreen flag on the window hides the status bar for the whole test
        // screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void initView() {
        super.initView();
        tvBack = (TextView) findViewById(R.id.tv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        pbCurrent = (ProgressBar) findViewById(R.id.pb_current);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvCard = (TextView) findViewById(R.id.tv_card);
        mPager = (ControlViewpager) findViewById(R.id.vp_pager);
        tvCountAnswer = (TextView) findViewById(R.id.tv_count_answer);
        tvCountAll = (TextView) findViewById(R.id.tv_count_all);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvUp = (TextView) findViewById(R.id.tv_up);
        tvNext = (TextView) findViewById(R.id.tv_next);
        llPagerDetail = (LinearLayout) findViewById(R.id.ll_pager_detail);
        llCollection = (LinearLayout) findViewById(R.id.ll_collection);
        ivCollection = (ImageView) findViewById(R.id.iv_collection);
        tvTimeAllAnswer = (TextView) findViewById(R.id.tv_time_all_answer);
        clTest = (ConstraintLayout) findViewById(R.id.cl_test);
        rvAnswerCard = (RecyclerView) findViewById(R.id.rv_answer_card);
        llAnswerSheet = (LinearLayout) findViewById(R.id.ll_answer_sheet);
        ivBack2 = (ImageView) findViewById(R.id.iv_back2);
        tvTitle2 = (TextView) findViewById(R.id.tv_title2);
        llAnswerNo = (LinearLayout) findViewById(R.id.ll_answer_no);
        llAnswerAlready = (LinearLayout) findViewById(R.id.ll_answer_already);
        llAnswerScore = (ConstraintLayout) findViewById(R.id.ll_answer_score);
        tvTimeAll = (TextView) findViewById(R.id.tv_time_all);
        tvTimeUse = (TextView) findViewById(R.id.tv_time_use);
        tvTimeSurplus = (TextView) findViewById(R.id.tv_time_surplus);
        cl1 = (ConstraintLayout) findViewById(R.id.cl_1);
        rvAnswerState = (RecyclerView) findViewById(R.id.rv_answer_state);
        tvExit = (TextView) findViewById(R.id.tv_exit);
        tvSeeTest = (TextView) findViewById(R.id.tv_see_test);
        tvVideo = (TextView) findViewById(R.id.tv_video);
        llExit = (LinearLayout) findViewById(R.id.ll_exit);
        llSeeTest = (LinearLayout) findViewById(R.id.ll_see_test);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // Screen size goes into shared static fields before the presenter is created.
        Constants.WIDTH = ScreenUtils.getScreenWidth();
        Constants.HEIGHT = ScreenUtils.getScreenHeight();
        // Both titles are fixed literal strings, not loaded from any data.
        tvTitle.setText("准考证号：1001 座位号：1");
        tvTitle2.setText("答题卡");
        ivRight.setVisibility(View.VISIBLE);

        mPresenter = new AnswerCardComputerPresenter(mContext);

        // The warning appears only when the data-tips setting is on and the device is on mobile
        // data; otherwise setup runs straight away in the else branch.
        if (Settings.INSTANCE.isDataTipsEnabled() && NetworkUtil.INSTANCE.isUsingMobileData(this)) {
            AlertDialog alertDialog = new CustomAlertDialogBuilder(this)
                    .setTitle("您正在使用数据流量做题")
                    .setMsg("确定要继续答题吗？")
                    .setCancelText("结束答题")
                    .setConfirmText("确定")
                    .setOnCancelListener(dialog -> {
                        // Declining the warning closes the activity without creating any test
                        // content.
                        dialog.dismiss();
                        finish();
                    })
                    .setOnConfirmListener(dialog -> {
                        dialog.dismiss();
                        // Setup runs only after confirmation, in the same order as the else
                        // branch: chapterTest, initData, setAdapter, then setOnListener.
                        mPresenter.chapterTest();
                        mPresenter.initData();
                        mPresenter.setAdapter();
                        mPresenter.setOnListener();
                    })
                    .create();
            alertDialog.show();
            // Reports the shown dialog to the VdsAgent tracker; the dialog is already visible from
            // show().
            VdsAgent.showDialog((Dialog) alertDialog);
        } else {
            mPresenter.chapterTest();
            mPresenter.initData();
            mPresenter.setAdapter();
            mPresenter.setOnListener();
        }
    }

    /**
     * 获取presenter
     */
    protected AnswerCardComputerPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The lambda runs for each card position at draw time and reads that index in the
        // presenter's model data. It relies on super.onCreate having run initView so rvAnswerCard
        // is bound, and every element must be a CardDataBean or the cast throws.
        CardItemColorDecoration decoration = new CardItemColorDecoration(mContext, item -> ((CardDataBean) mPresenter.mModel.getData().get(item)).getStyle(), 5);
        rvAnswerCard.addItemDecoration(decoration);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs after the base class has finished its own destroy handling.
        mPresenter.closeTime();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press is intercepted; other keys and back-key releases fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            mPresenter.back();

            // Returning true consumes the event, so the system never runs its default back action;
            // leaving is up to mPresenter.back().
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Public with a single View parameter, the signature an android:onClick layout attribute
     * needs, and it gives the on-screen back button the same behaviour as the hardware back key.
     */
    public void backOnClick(View view) {
        mPresenter.back();
    }
}

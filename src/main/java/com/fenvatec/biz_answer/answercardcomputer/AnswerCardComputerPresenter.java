/*
 * Runs a timed, computer-based mock exam screen. It loads a paper from the network, builds one
 * pager page per question and keeps the current position in `index`. Swipes, buttons and
 * answer-card taps pass through gates that stop a candidate leaving a question type before every
 * question of it is answered, and stop moves back into earlier parts. A one-second timer counts
 * elapsed time and forces submission when it reaches the paper's limit. Submitting turns per-type
 * counts into result rows. A non-empty result adapter then switches every handler into an
 * unrestricted review mode with notes and favourites. `initData` must run before `setAdapter` or
 * `setOnListener`, because both use the answer-sheet adapter it creates.
 */
package com.fenvatec.biz_answer.answercardcomputer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.adapter.AnswerSheetAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.ResultAdapter;
import com.fenvatec.biz_answer.answercardcomputer.api.AnswerAPi;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.biz_answer.answercardcomputer.base.VpAdapter;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.ComputerResultBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.ExamTestBean;
import com.fenvatec.biz_answer.answercardcomputer.utils.Constants;
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils;
import com.fenvatec.biz_answer.answercardcomputer.views.SlipDialog;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.LogUtil;
import com.fenvatec.lib_common.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 机考Presenter层
 */
public class AnswerCardComputerPresenter extends BasePresenter {

    /**
     * Column count of the answer-card grid. The span lookup in initData widens the last cell of
     * each style group so that the next group starts on a fresh row.
     */
    private static final int SPAN_COUNT = 5;

    /**
     * 试题下标及缓存index
     */
    private int indexOld = 0;
    /**
     * Current pager page. onPageSelected keeps it in step with the pager, and showNextJump,
     * showUp, the card handler and the handler below move it before calling setCurrentItem.
     */
    private int index = 0;

    /**
     * 模拟考卷答题卡规划
     */
    private final SparseIntArray groupSpanSizeOffset = new SparseIntArray();
    /**
     * Its item count is the mode switch used throughout: zero while the exam is running, non-zero
     * once saveAnswer has pushed result rows. A non-zero count lifts most navigation gates.
     */
    private ResultAdapter mAdapterResult;
    /**
     * Created in initData; setAdapter and setOnListener dereference it, so they must be called
     * after initData.
     */
    private AnswerSheetAdapter mAdapterAnswer;
    /**
     * Last positionOffsetPixels seen by onPageScrolled. A later, larger value means a forward
     * drag; -1 means no scroll callback has happened yet.
     */
    private int lastValue = -1;
    /**
     * True after a forward drag. onPageSelected applies the section-completion gate only when it
     * is true, so programmatic moves set it false first to skip that gate.
     */
    private boolean isLeft = true;
    /**
     * Enables the backward-drag warning in onPageScrolled. It is set by backward page selections
     * and by doResult, and cleared when a forward move leaves an A3TEST page.
     */
    private boolean isCan = false;

    /**
     * Direction codes that onFling passes to doResult. Only RIGHT and LEFT change state there.
     */
    public static final int RIGHT = 0;
    public static final int LEFT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;
    /**
     * Built in setOnListener and null until then.
     */
    public GestureDetector mDetector;
    /**
     * Elapsed exam seconds, increased once per timer tick in usingTime.
     */
    private int currentMillers = 0;
    UserInfo loginBean;
    /**
     * Subscription of the per-second timer started in usingTime. closeTime disposes it.
     */
    private Disposable disposable;
    /**
     * Whole minutes elapsed, not reduced modulo 60. submitAnswer hands it to the model as time
     * used.
     */
    private int minutes;

    /**
     * 手指滑动
     */
    private float x1 = 0; //手指按下的点为(x1, y1)
    /**
     * Recorded by isOnTouchEvent on ACTION_UP and compared with the ACTION_DOWN point.
     */
    private float x2 = 0; //手指离开屏幕时的点为(x2,y2)
    private float y1 = 0;
    private float y2 = 0;

    /**
     * Rebuilt from scratch by setAdapter, and again by updatePageAdapter for review mode.
     */
    private List<BasePager> basePagers;//封装数据
    private VpAdapter adapter;//添加数据之后 通知刷新数据

    /**
     * The constructor casts the activity, so passing any other Activity type throws
     * ClassCastException.
     */
    private final AnswerCardComputerActivity mContext;
    private String examType;
    /**
     * Sent as the paper id in chapterTest; 0 when the intent lacks the extra.
     */
    private int defaultSimulationID;

    /**
     * Snapshots of the non-empty user answers per question type. onPageScrolled refreshes them
     * during forward drags, and onPageSelected compares their sizes with the full per-type lists
     * to decide whether a section is finished.
     */
    private List<String> mListATEST = new ArrayList<>();
    private List<String> mListXTEST = new ArrayList<>();
    private List<String> mListA3TEST = new ArrayList<>();
    private List<String> mListA3TEST_SINGEL = new ArrayList<>();
    private List<String> mListBTEST = new ArrayList<>();
    private List<String> mListJDTEST = new ArrayList<>();
    private List<String> mListPDTEST = new ArrayList<>();
    private List<String> mListTKTEST = new ArrayList<>();
    /**
     * Each message moves one page forward: index is raised first, then the pager follows. The
     * no-argument Handler binds to the looper of the thread that builds the presenter.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            index++;
            // onPageSelected fires afterwards and sets index to the same position again, recording
            // indexOld.
            mContext.mPager.setCurrentItem(index);
        }
    };

    /**
     * Holds the flat question list (getData) plus one sublist per question type, and the result
     * rows.
     */
    public AnswerComputerModel mModel;

    /**
     * Only reads intent extras and the logged-in user here; no request is sent until chapterTest.
     */
    public AnswerCardComputerPresenter(Activity activity) {
        super(activity);
        mContext = (AnswerCardComputerActivity) activity;
        mModel = new AnswerComputerModel(activity);
        examType = activity.getIntent().getStringExtra("examType");
        defaultSimulationID = activity.getIntent().getIntExtra("defaultSimulationID", 0);
        loginBean = UserManager.INSTANCE.getUserInfo();
    }

    //手指触摸状态
    public boolean isOnTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            x1 = event.getX();
            y1 = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            x2 = event.getX();
            y2 = event.getY();
            // Example: down at (100, 300), up at (20, 280). The vertical differences are 20 and
            // -20, so neither passes 50, but x1 - x2 = 80 > 50, giving the left-swipe toast.
            if (y1 - y2 > 50) {
                Toast.makeText(mContext, "向上滑", Toast.LENGTH_SHORT).show();
            } else if (y2 - y1 > 50) {
                Toast.makeText(mContext, "向下滑", Toast.LENGTH_SHORT).show();
            } else if (x1 - x2 > 50) {
                Toast.makeText(mContext, "向左滑", Toast.LENGTH_SHORT).show();
            } else if (x2 - x1 > 50) {
                Toast.makeText(mContext, "向右滑", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }

    /**
     * 数据初始化
     */
    public void initData() {
        // Every cell takes one span except the last cell of a run of equal styles, which takes the
        // rest of its row. groupSpanSizeOffset maps each such group-end position to the total
        // extra spans added by all group ends up to and including it, so later positions can find
        // their real column.
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                String cur = mModel.getData().get(position).getStyle();
                String next = null;
                // The final question has no successor, so next stays null and it always counts as
                // the end of a group.
                if (position + 1 < mModel.getData().size()) {
                    next = mModel.getData().get(position + 1).getStyle();
                }
                //跨选
                if (!TextUtils.equals(cur, next)) {
                    int ratio = 1;
                    // A non-negative key means this group end was measured before. Its offset then
                    // comes from the entry just before it, so repeated lookups return the same
                    // span without writing again.
                    int sizeKey = groupSpanSizeOffset.indexOfKey(position);
                    int size = groupSpanSizeOffset.size();
                    int offset = 0;
                    if (size > 0) {
                        if (sizeKey >= 0) {
                            offset = sizeKey == 0 ? 0 : groupSpanSizeOffset.valueAt(sizeKey - 1);
                        } else {
                            // A new group end takes the running total of the last entry. This
                            // relies on group ends being first measured in increasing position
                            // order.
                            offset = groupSpanSizeOffset.valueAt(size - 1);
                        }
                    }
                    // Example with styles A,A,A,B,B: position 2 has offset 0, so column 2 and span
                    // 5 - 2 = 3, and it stores 2. Position 4 then has offset 2, so ratio 6, column
                    // 1 and span 4, and it stores 2 + 4 - 1 = 5.
                    ratio = position + offset;
                    int newCol = 1;
                    int column = ratio % SPAN_COUNT;
                    newCol = SPAN_COUNT - column;
                    if (sizeKey < 0) {
                        // Stored value is the previous total plus the newCol - 1 extra spans this
                        // cell adds.
                        groupSpanSizeOffset.put(position, newCol + offset - 1);
                    }
                    return newCol;
                } else {
                    return 1;
                }
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        mContext.rvAnswerCard.setLayoutManager(gridLayoutManager);//布局管理器
        // The second argument is 0 here; the card button passes 1 through setNewData once results
        // exist.
        mAdapterAnswer = new AnswerSheetAdapter(mModel.getData(), 0, index);
        mContext.rvAnswerCard.setAdapter(mAdapterAnswer);
        // Initial rows come from the model; this adapter's count later serves as the review-mode
        // flag.
        mAdapterResult = new ResultAdapter(new LinearLayoutHelper(), mModel.getDataResult().size(), mModel.getDataResult());
        mContext.rvAnswerState.setLayoutManager(new LinearLayoutManager(mContext));
        mContext.rvAnswerState.setAdapter(mAdapterResult);
        // Turns off the list's own nested scrolling, so it scrolls together with its scrolling
        // parent.
        mContext.rvAnswerState.setNestedScrollingEnabled(false);
    }

    @Override
    public void setAdapter() {
        // The maximum is the last page index, so the bar reads full on the final question; with
        // one question the maximum is 0.
        mContext.pbCurrent.setMax(mModel.getData().size() - 1);
        // One AnswerPager per question, numbered from 1. The flags here (false, true) differ from
        // the review rebuild in updatePageAdapter (true, false).
        basePagers = new ArrayList<>();
        basePagers.clear();
        for (int i = 0; i < mModel.getData().size(); i++) {
            CardDataBean item = mModel.getData().get(i);
            //为每个条目填充数据
            AnswerPager computerPager = new AnswerPager(mContext, i + 1, item, false, true);
            basePagers.add(computerPager);
        }
        adapter = new VpAdapter(basePagers);
        mContext.mPager.setAdapter(adapter);//设置数据适配器
        // On first load index is still 0, so the pager opens on the first question.
        mContext.mPager.setCurrentItem(index);
        // Refreshes the answer card with the freshly loaded list; mAdapterAnswer exists only after
        // initData.
        mAdapterAnswer.setNewData(mModel.getData(), 0, index);
    }

    /**
     * 回退键
     */
    public void back() {
        // An open answer sheet is closed first. After results exist, the first press shows the
        // score panel and the next press exits. Before results, the press asks for confirmation,
        // warning that no answers are kept.
        if (mContext.llAnswerSheet.getVisibility() == View.VISIBLE) {
            mContext.clTest.setVisibility(View.VISIBLE);
            mContext.llAnswerSheet.setVisibility(View.GONE);
        } else {
            if (mAdapterResult.getItemCount() > 0) {
                if (mContext.llAnswerScore.getVisibility() == View.GONE) {
                    mContext.llAnswerScore.setVisibility(View.VISIBLE);
                    mContext.llAnswerSheet.setVisibility(View.GONE);
                    mContext.clTest.setVisibility(View.GONE);
                    mContext.llAnswerAlready.setVisibility(View.VISIBLE);
                    mContext.llAnswerNo.setVisibility(View.GONE);
                } else {
                    exitComputerAnswer();
                }
            } else {
                // Confirming finishes the activity through exitComputerAnswer; the cancel action
                // is empty.
                SlipDialog.getInstance().btn2Hint4(mContext, "温馨提示", "您确定要退出考试吗？", "退出考试不会为您保留答题记录", "退出", "取消", v -> exitComputerAnswer(), v -> {
                });
            }
        }
    }

    /**
     * 新增了页面改变的监听
     */
    @Override
    public void setOnListener() {
        //点击上一题
        mContext.tvUp.setOnClickListener(v -> {
            // At page 0 a dialog reports the first question. Otherwise review mode steps back
            // freely, with isLeft false so onPageSelected skips its forward gate, while the exam
            // routes through showUp's type checks.
            if (index > 0) {
                if (mAdapterResult.getItemCount() > 0) {
                    isLeft = false;
                    mContext.mPager.setCurrentItem(index - 1);
                } else {
                    // With type 1 showUp targets index - 1 and ignores the second argument.
                    showUp(1, 1);
                }
            } else {
                SlipDialog.getInstance().dialogMessage(mContext, "温馨提示", "已经是第一题了!", null);
            }
        });

        //点击下一题
        mContext.tvNext.setOnClickListener(v -> {
            // Review mode steps forward through showNextJump without checks. During the exam
            // showNext decides whether the section may be left, and the last page only shows a
            // dialog.
            if (index < mModel.getData().size() - 1) {
                if (mAdapterResult.getItemCount() > 0) {
                    // For type 1 showNextJump ignores id and simply advances index by one.
                    showNextJump(1, index);
                } else {
                    showNext(1, 0);
                }
            } else {
                SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "已经是最后一题了", "确定", v12 -> {
                });
            }
        });

        //点击答题卡跳转
        mAdapterAnswer.setListener((view, i) -> {
            // Review mode jumps straight to the tapped question. During the exam earlier questions
            // go through showUp, later ones through showNext, and the current one just closes the
            // sheet.
            if (mAdapterResult.getItemCount() > 0) {
                indexOld = index;
                index = i;
                mContext.clTest.setVisibility(View.VISIBLE);
                mContext.llAnswerSheet.setVisibility(View.GONE);
                mContext.mPager.setCurrentItem(index);
            } else {
                if (i < index) {
                    showUp(2, i);//上一题
                } else if (i > index) {
                    showNext(2, i);//下一题
                } else {
                    indexOld = index;
                    index = i;
                    mContext.clTest.setVisibility(View.VISIBLE);
                    mContext.llAnswerSheet.setVisibility(View.GONE);
                    mContext.mPager.setCurrentItem(index);
                }
            }
        });

        //点击答题卡展示
        mContext.tvCard.setOnClickListener(v -> {
            // The header layout and the card's adapter mode both follow whether results exist;
            // then the question view is swapped for the sheet.
            if (mAdapterResult.getItemCount() > 0) {
                mContext.llAnswerAlready.setVisibility(View.VISIBLE);
                mContext.llAnswerNo.setVisibility(View.GONE);
                mAdapterAnswer.setNewData(1, index);
            } else {
                mContext.llAnswerAlready.setVisibility(View.GONE);
                mContext.llAnswerNo.setVisibility(View.VISIBLE);
                mAdapterAnswer.setNewData(0, index);
            }
            mContext.clTest.setVisibility(View.GONE);
            mContext.llAnswerSheet.setVisibility(View.VISIBLE);
            mAdapterAnswer.notifyDataSetChanged();
        });

        //点击答题卡关闭
        mContext.ivBack2.setOnClickListener(v -> {
            // Closes the sheet without touching index or the pager.
            mContext.clTest.setVisibility(View.VISIBLE);
            mContext.llAnswerSheet.setVisibility(View.GONE);
        });

        //滑动切换监听
        mContext.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Called on every frame of a drag. A pixel offset larger than lastValue counts as
            // forward: during the exam it refreshes the answer snapshot for the current page's
            // type. Anything else counts as backward and may warn that earlier parts are closed.
            // The previous and next buttons are re-tinted on every call.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only read in the backward branch: the page the drag goes back to.
                int prevIndex = index - 1;
                // A zero offset means the pager is at rest; direction logic is skipped, but
                // lastValue and the button colours still update below.
                if (positionOffset != 0) {
                    // Example: dragging forward from page 3 gives position 3 with offsets rising
                    // 10, 40, 90, each above lastValue. Dragging back gives position 2 with
                    // offsets falling from near the page width, which takes the else branch.
                    if (lastValue < positionOffsetPixels) {
                        isLeft = true;
                        // Snapshots are refreshed only before results exist; review mode never
                        // reads them.
                        if (mAdapterResult.getItemCount() <= 0) {
                            // The type of the page being left picks which snapshot is rebuilt, so
                            // the size check in onPageSelected sees answers made up to this drag.
                            if (mModel.getData().get(index).getType().equalsIgnoreCase("ATEST")) {
                                mListATEST.clear();
                                for (CardDataBean aBean : mModel.getDataATEST()) {
                                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                        mListATEST.add(aBean.getUserAnswer());
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("XTEST")) {
                                mListXTEST.clear();
                                for (CardDataBean aBean : mModel.getDataXTEST()) {
                                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                        mListXTEST.add(aBean.getUserAnswer());
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST")) {
                                // Style id 5 selects the A3TEST_SINGEL list; any other A3TEST
                                // style id uses the A3TEST list.
                                if (mModel.getData().get(index).getStyleID() == 5) {
                                    mListA3TEST_SINGEL.clear();
                                    for (CardDataBean aBean : mModel.getDataA3TEST_SINGEL()) {
                                        if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                            mListA3TEST_SINGEL.add(aBean.getUserAnswer());
                                        }
                                    }

                                } else {
                                    mListA3TEST.clear();
                                    for (CardDataBean aBean : mModel.getDataA3TEST()) {
                                        if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                            mListA3TEST.add(aBean.getUserAnswer());
                                        }
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("BTEST")) {
                                mListBTEST.clear();
                                for (CardDataBean aBean : mModel.getDataBTEST()) {
                                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                        mListBTEST.add(aBean.getUserAnswer());
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("JDTEST")) {
                                mListJDTEST.clear();
                                for (CardDataBean aBean : mModel.getDataJDTEST()) {
                                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                        mListJDTEST.add(aBean.getUserAnswer());
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("PDTEST")) {
                                mListPDTEST.clear();
                                for (CardDataBean aBean : mModel.getDataPDTEST()) {
                                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                        mListPDTEST.add(aBean.getUserAnswer());
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("TKTEST")) {
                                mListTKTEST.clear();
                                for (CardDataBean aBean : mModel.getDataTKTEST()) {
                                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                                        mListTKTEST.add(aBean.getUserAnswer());
                                    }
                                }
                            }

                        }

                    } else {
                        isLeft = false;
                        // Fires on the first backward frame, since lastValue is 0 after a rest
                        // frame or the offset reaches 0; prevIndex >= 0 keeps the lookup inside
                        // the list on page 0.
                        if ((positionOffsetPixels == 0 || lastValue == 0) && prevIndex >= 0) {
                            // Warns when the current page is A3TEST or the previous page has
                            // another type, and only while isCan is set.
                            if ((mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST") ||
                                    !mModel.getData().get(index).getType().equalsIgnoreCase(mModel.getData().get(prevIndex).getType())) && isCan) {
                                // Confirming sends the pager back to the page the drag started
                                // from, which undoes the backward move.
                                final int from = index;
                                SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "不能返回前面部分查看试题或修改答案哦", "确定", v -> mContext.mPager.setCurrentItem(from));
                            }
                        }
                    }
                }
                // Updated on every callback, rest frames included, so the next frame compares
                // against this one.
                lastValue = positionOffsetPixels;
                // position is the left-hand page of the pair on screen; on page 0 the previous
                // button turns grey.
                if (position == 0) {
                    mContext.tvUp.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    mContext.tvUp.setBackgroundResource(R.drawable.shape_grey_50dp);
                } else {
                    mContext.tvUp.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    mContext.tvUp.setBackgroundResource(R.drawable.shape_blue_main_50dp);
                }
                // On the last page the next button turns grey.
                if (position == mModel.getData().size() - 1) {
                    mContext.tvNext.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    mContext.tvNext.setBackgroundResource(R.drawable.shape_grey_50dp);
                } else {
                    mContext.tvNext.setTextColor(mContext.getResources().getColor(R.color.color_333));
                    mContext.tvNext.setBackgroundResource(R.drawable.shape_blue_main_50dp);
                }
            }

            // Records the move in indexOld and index, refreshes the favourite icon and hands the
            // question to the pager. During the exam a forward move (isLeft) that crosses into a
            // new type checks that the old type is complete; otherwise a dialog sends the pager
            // back to lastIndex. A completed crossing calls showNextJump(3), which only shows the
            // new section's introduction. A selection with isLeft false sets isCan instead.
            @Override
            public void onPageSelected(int position) {
                indexOld = index;
                index = position;
                collectionNoteIcon(index);
                mContext.mPager.setData(mModel.getData().get(index));

                // On a forward move this is the page just left.
                int lastIndex = index - 1;
                int currentIndex = index;
                if (mAdapterResult.getItemCount() <= 0) {
                    //左滑
                    if (isLeft) {
                        LogUtil.INSTANCE.e("onPageScrolled", "--->左划--下一页");
                        // Only selections of pages 2 through size - 2 are checked; for ten
                        // questions that means pages 2 to 8, so moves onto page 1 or the last page
                        // pass freely.
                        if (index > 1 && index < mModel.getData().size() - 1) {
                            // The ATEST, XTEST and A3TEST branches key on the type of the page
                            // left; the later branches key on the type of the new page.
                            if (mModel.getData().get(lastIndex).getType().equalsIgnoreCase("ATEST")) {
                                if (!mModel.getData().get(index).getType().equalsIgnoreCase("ATEST")) {
                                    // Example: a 20-question ATEST part with 18 non-empty answers
                                    // in the snapshot gives 18 < 20, so the dialog returns to
                                    // lastIndex; with 20 answered the move stands.
                                    if (mListATEST.size() < mModel.getDataATEST().size()) {
                                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                    } else {
                                        showNextJump(3, position);
                                    }
                                }
                            } else if (mModel.getData().get(lastIndex).getType().equalsIgnoreCase("XTEST")) {
                                if (!mModel.getData().get(index).getType().equalsIgnoreCase("XTEST")) {
                                    if (mListXTEST.size() < mModel.getDataXTEST().size()) {
                                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                    } else {
                                        showNextJump(3, position);
                                    }
                                }
                            } else if (mModel.getData().get(lastIndex).getType().equalsIgnoreCase("A3TEST")) {
                                // Leaving an A3TEST page forward clears isCan, turning off the
                                // backward-drag warning until a later selection or doResult sets
                                // it again.
                                isCan = false;
                                if (!mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST")) {
                                    // Leaving A3TEST for another type always ends in a dialog
                                    // whose confirmation returns to lastIndex; only the wording
                                    // depends on whether the style-id-5 or other A3TEST snapshot
                                    // is complete.
                                    if (mModel.getData().get(index).getStyleID() == 5) {
                                        if (mListA3TEST_SINGEL.size() < mModel.getDataA3TEST_SINGEL().size()) {
                                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                        } else {
                                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                        }
                                    } else {
                                        if (mListA3TEST.size() < mModel.getDataA3TEST().size()) {
                                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                        } else {
                                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                        }
                                    }
                                } else {
                                    // Inside A3TEST a change of style id and a same-style step
                                    // both require the page just left to have an answer; they
                                    // differ only in the message.
                                    if (mModel.getData().get(lastIndex).getStyleID() != mModel.getData().get(index).getStyleID()) {
                                        if (TextUtils.isEmpty(mModel.getData().get(index - 1).getUserAnswer())) {
                                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                        } else {
                                            showNextJump(3, position);
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(mModel.getData().get(index - 1).getUserAnswer())) {
                                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "您尚未答题，不能跳转下一题哦", "确定", v -> {
                                                mContext.mPager.setCurrentItem(lastIndex);
                                                // Resets lastValue so the next onPageScrolled
                                                // comparison starts from 0 after this programmatic
                                                // return.
                                                lastValue = 0;
                                            });
                                        } else {
                                            showNextJump(3, position);
                                        }
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("BTEST")) {
                                if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("BTEST")) {
                                    if (mListBTEST.size() < mModel.getDataBTEST().size()) {
                                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                    } else {
                                        showNextJump(3, position);
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("JDTEST")) {
                                if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("JDTEST")) {
                                    if (mListJDTEST.size() < mModel.getDataJDTEST().size()) {
                                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                    } else {
                                        showNextJump(3, position);
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("PDTEST")) {
                                if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("PDTEST")) {
                                    if (mListPDTEST.size() < mModel.getDataPDTEST().size()) {
                                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                    } else {
                                        showNextJump(3, position);
                                    }
                                }
                            } else if (mModel.getData().get(index).getType().equalsIgnoreCase("TKTEST")) {
                                if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("TKTEST")) {
                                    if (mListTKTEST.size() < mModel.getDataTKTEST().size()) {
                                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> mContext.mPager.setCurrentItem(lastIndex));
                                    } else {
                                        showNextJump(3, position);
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached by backward drags and by programmatic moves that set isLeft
                        // false first.
                        isCan = true;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //点击提交试卷
        mContext.tvSubmit.setOnClickListener(v -> {
            submitDialog();
        });

        //点击查看试卷
        mContext.llSeeTest.setOnClickListener(v -> {
            // Switches to review: the favourite icon follows question 0 and all pages are rebuilt
            // in review mode at position 0.
            collectionNoteIcon(0);
            updatePageAdapter(0);
        });

        //点击退出考试
        mContext.llExit.setOnClickListener(v -> exitComputerAnswer());

        //点击收藏
        mContext.llCollection.setOnClickListener(v -> {
            // Asks the server to flip the current question's favourite state; the model and icon
            // change only after a successful response.
            if (mModel.getData().get(index).getIsFav() == 0) {
                addUserFav(1);
            } else {
                addUserFav(0);
            }
        });

        //点击题型说明
        mContext.ivRight.setOnClickListener(v -> {
            // Shows the current question's type explanation; closing it does nothing.
            SlipDialog.getInstance().testStyleExplain(mContext, mModel.getData().get(index).getTestExplain(), v1 -> {
            });
        });

        // Of its callbacks only onFling acts; the others return false or do nothing.
        mDetector = new GestureDetector(mContext, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtil.INSTANCE.i("拦截事件", "GestureDetector滑动");
                // When the start event is null, the absolute end position stands in for the
                // displacement.
                float endX = e2.getX();
                float endY = e2.getY();
                if (e1 != null) {
                    endX = e2.getX() - e1.getX();
                    endY = e2.getY() - e1.getY();
                }
                // 设定多少长度算移动
                float xFilter = Constants.WIDTH / 4;
                float yFilter = Constants.HEIGHT / 5;
                // Thresholds are a quarter of Constants.WIDTH and a fifth of Constants.HEIGHT. For
                // example, with a width of 1080 a horizontal displacement of -300 exceeds 270 and
                // reports LEFT. Both axes are tested independently, so a diagonal fling can call
                // doResult twice.
                if (endX > xFilter || endX < -xFilter) {
                    if (endX > 0) {
                        doResult(RIGHT);
                    } else if (endX <= 0) {
                        doResult(LEFT);
                    }
                }
                if (endY > yFilter || endY < -yFilter) {
                    if (endY > 0) {
                        doResult(DOWN);
                    } else if (endY <= 0) {
                        doResult(UP);
                    }
                }
                // Always reports the fling as handled.
                return true;
            }
        });

    }

    /**
     * 滑动判断
     *
     * @param action
     */
    public void doResult(int action) {
        // RIGHT on an A3TEST page shows the no-going-back dialog and clears isCan when it is
        // confirmed; elsewhere it sets isCan. LEFT on an unanswered A3TEST page shows the
        // not-answered dialog, which clears isCan on confirmation; otherwise it sets isCan. UP and
        // DOWN do nothing.
        switch (action) {
            case RIGHT:
                if (mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST")) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "不能返回前面部分查看试题或修改答案哦", "确定", v -> isCan = false);
                } else {
                    isCan = true;
                }
                break;
            case LEFT:
                if (mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST") && TextUtils.isEmpty(mModel.getData().get(index).getUserAnswer())) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "您尚未答题，不能跳转", "确定", v -> isCan = false);
                } else {
                    isCan = true;
                }
                break;
            case UP:
                break;
            case DOWN:
                break;
        }
    }

    /**
     * Closes the screen without saving answers.
     */
    private void exitComputerAnswer() {
        mContext.finish();
    }

    /**
     * Forward gate for the exam. Type 1 means the next page and type 2 means a jump to id from the
     * answer card. When the target has another type, every question of the current type must be
     * answered first. Targets of the same type fall through to the jump at the end, except inside
     * A3TEST, where the target must share the style id and the current page must be answered.
     */
    private void showNext(int type, int id) {
        // Target page: for example with index 4, type 1 gives 5, and type 2 with id 9 gives 9.
        int indexType = type == 1 ? index + 1 : id;
        // Collects the non-empty answers of the current type; its size against the full per-type
        // list decides completeness.
        List<String> list = new ArrayList<>();
        if (mModel.getData().get(index).getType().equalsIgnoreCase("ATEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataATEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            // Example: 10 ATEST questions with all 10 answered and an XTEST target jumps; with 9
            // answered the dialog shows and nothing moves.
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("ATEST")) {
                if (list.size() < mModel.getDataATEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    showNextJump(type, id);
                }
                // Returning here stops the fall-through jump at the end of the method.
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("XTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataXTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("XTEST")) {
                if (list.size() < mModel.getDataXTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    showNextJump(type, id);
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST")) {
            if (mModel.getData().get(index).getStyleID() == 5) {
                list.clear();
                for (CardDataBean aBean : mModel.getDataA3TEST_SINGEL()) {
                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                        list.add(aBean.getUserAnswer());
                    }
                }
            } else {
                list.clear();
                for (CardDataBean aBean : mModel.getDataA3TEST()) {
                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                        list.add(aBean.getUserAnswer());
                    }
                }
            }
            // A target outside A3TEST only ever produces a dialog; the pager does not move.
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("A3TEST")) {
                if (mModel.getData().get(indexType).getType().equalsIgnoreCase(mModel.getData().get(index).getType())) {
                    if (mModel.getData().get(index).getStyleID() == 5) {
                        if (list.size() < mModel.getDataA3TEST_SINGEL().size()) {
                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                            });
                        } else {
                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                            });
                        }
                    } else {
                        if (list.size() < mModel.getDataA3TEST().size()) {
                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                            });
                        } else {
                            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                            });
                        }
                    }
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                }
                return;
            } else {
                // Within A3TEST a different style id blocks the move, and the same style id needs
                // an answer on the current page.
                if (mModel.getData().get(indexType).getStyleID() != mModel.getData().get(index).getStyleID()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    if (TextUtils.isEmpty(mModel.getData().get(index).getUserAnswer())) {
                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "您尚未答题，不能跳转下一题哦", "确定", v -> {
                        });
                    } else {
                        showNextJump(type, id);
                    }
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("BTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataBTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("BTEST")) {
                if (list.size() < mModel.getDataBTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    showNextJump(type, id);
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("JDTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataJDTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("JDTEST")) {
                if (list.size() < mModel.getDataJDTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    showNextJump(type, id);
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("PDTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataPDTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("PDTEST")) {
                if (list.size() < mModel.getDataPDTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    showNextJump(type, id);
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("TKTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataTKTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(indexType).getType().equalsIgnoreCase("TKTEST")) {
                if (list.size() < mModel.getDataTKTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    showNextJump(type, id);
                }
                return;
            }
        }
        // Reached when the target shares the current type, or the current type matches none of the
        // branches.
        showNextJump(type, id);
    }

    /**
     * Type 1 steps one page forward and type 2 jumps to id, closing the answer sheet. Type 3 is
     * used after the pager has already moved, so it only shows the introduction. During the exam,
     * a change of style shows a dialog titled with the new style and its explanation.
     */
    private void showNextJump(int type1, int id) {
        // Saved before moving so the style comparison can use the page being left.
        indexOld = index;
        if (type1 == 1) {
            ++index;
            // Example: moving from page 7, style A, to page 8, style B, shows a dialog titled B.
            if (mAdapterResult.getItemCount() <= 0 && !mModel.getData().get(indexOld).getStyle().equalsIgnoreCase(mModel.getData().get(index).getStyle())) {
                SlipDialog.getInstance().btn1HintBlue(mContext, mModel.getData().get(index).getStyle(), mModel.getData().get(index).getTestExplain(), "确定", v -> {
                });
            }
            // Already gated by showNext: the swipe rules of onPageSelected (whose answer snapshots
            // are taken while dragging, so stale here) must not refuse the move again.
            isLeft = false;
            mContext.mPager.setCurrentItem(index);
        } else if (type1 == 2) {
            index = id;
            if (mAdapterResult.getItemCount() <= 0 && !mModel.getData().get(indexOld).getStyle().equalsIgnoreCase(mModel.getData().get(index).getStyle())) {
                SlipDialog.getInstance().btn1HintBlue(mContext, mModel.getData().get(index).getStyle(), mModel.getData().get(index).getTestExplain(), "确定", v -> {
                });
            }
            mContext.clTest.setVisibility(View.VISIBLE);
            mContext.llAnswerSheet.setVisibility(View.GONE);
            mContext.mPager.setCurrentItem(index);
        } else if (type1 == 3) {
            // For type 3 onPageSelected has already set index, so the comparison uses the page
            // before it; id is ignored.
            if (mAdapterResult.getItemCount() <= 0 && !mModel.getData().get(index).getStyle().equalsIgnoreCase(mModel.getData().get(index - 1).getStyle())) {
                SlipDialog.getInstance().btn1HintBlue(mContext, mModel.getData().get(index).getStyle(), mModel.getData().get(index).getTestExplain(), "确定", v -> {
                });
            }
        }
    }

    /**
     * Backward gate for the exam. A target of another type is always refused with a dialog, worded
     * by whether the current type is complete. Any backward move inside A3TEST is refused.
     * Otherwise type 1 steps back one page and type 2 jumps to id.
     */
    private void showUp(int type, int id) {
        // Target page: index - 1 for the previous button, the tapped card position for type 2.
        int lastIndex = (type == 1) ? index - 1 : id;
        List<String> list = new ArrayList<>();
        if (mModel.getData().get(index).getType().equalsIgnoreCase("ATEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataATEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("ATEST")) {
                if (list.size() < mModel.getDataATEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                    });
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("XTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataXTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("XTEST")) {
                if (list.size() < mModel.getDataXTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                    });
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("A3TEST")) {
            if (mModel.getData().get(index).getStyleID() == 5) {
                list.clear();
                for (CardDataBean aBean : mModel.getDataA3TEST_SINGEL()) {
                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                        list.add(aBean.getUserAnswer());
                    }
                }
            } else {
                list.clear();
                for (CardDataBean aBean : mModel.getDataA3TEST()) {
                    if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                        list.add(aBean.getUserAnswer());
                    }
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("A3TEST")) {
                if (mModel.getData().get(index).getStyleID() == 5) {
                    if (list.size() < mModel.getDataA3TEST_SINGEL().size()) {
                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                        });
                    } else {
                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                        });
                    }
                } else {
                    if (list.size() < mModel.getDataA3TEST().size()) {
                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                        });
                    } else {
                        SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                        });
                    }
                }
                return;
            } else {
                // Inside A3TEST both outcomes only show a dialog, so the pager never moves back
                // there.
                if (mModel.getData().get(lastIndex).getStyleID() != mModel.getData().get(index).getStyleID()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "不能返回前面部分查看试题或修改答案哦", "确定", v -> {
                    });
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("BTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataBTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("BTEST")) {
                if (list.size() < mModel.getDataBTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                    });
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("JDTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataJDTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("JDTEST")) {
                if (list.size() < mModel.getDataJDTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                    });
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("PDTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataPDTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("PDTEST")) {
                if (list.size() < mModel.getDataPDTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                    });
                }
                return;
            }

        } else if (mModel.getData().get(index).getType().equalsIgnoreCase("TKTEST")) {
            list.clear();
            for (CardDataBean aBean : mModel.getDataTKTEST()) {
                if (!TextUtils.isEmpty(aBean.getUserAnswer())) {
                    list.add(aBean.getUserAnswer());
                }
            }
            if (!mModel.getData().get(lastIndex).getType().equalsIgnoreCase("TKTEST")) {
                if (list.size() < mModel.getDataTKTEST().size()) {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退，请继续完成本部分试题", "确定", v -> {
                    });
                } else {
                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "题型间不可回退", "确定", v -> {
                    });
                }
                return;
            }
        }
        // Reached only when the target has the same type as the current page and that type is not
        // A3TEST, or when the current type matches no branch.
        if (type == 1) {
            // Marks the move as backward so onPageSelected skips its forward gate and sets isCan.
            isLeft = false;
            mContext.mPager.setCurrentItem(index - 1);
        } else {
            // Type 2 moves index itself and closes the answer sheet before the pager follows.
            indexOld = index;
            index = id;
            mContext.clTest.setVisibility(View.VISIBLE);
            mContext.llAnswerSheet.setVisibility(View.GONE);
            mContext.mPager.setCurrentItem(index);
        }
    }

    /**
     * Switches the screen to review: score and sheet are hidden, the question view and favourite
     * button are shown and submit is hidden. Every page is rebuilt with review flags, and the
     * pager is reset to position. It reuses the VpAdapter created in setAdapter, so setAdapter
     * must have run.
     */
    private void updatePageAdapter(int position) {
        mContext.llAnswerScore.setVisibility(View.GONE);
        mContext.llAnswerSheet.setVisibility(View.GONE);
        mContext.clTest.setVisibility(View.VISIBLE);
        mContext.llCollection.setVisibility(View.VISIBLE);
        mContext.tvSubmit.setVisibility(View.GONE);

        basePagers = new ArrayList<>();
        basePagers.clear();
        for (int i = 0; i < mModel.getData().size(); i++) {
            CardDataBean item = mModel.getData().get(i);
            //为每个条目填充数据
            AnswerPager computerPager = new AnswerPager(mContext, i + 1, item, true, false);
            basePagers.add(computerPager);
            // The note listener reads index when clicked, not the loop variable, so the note goes
            // to whichever question is on screen.
            computerPager.setNoteListener(v -> SlipDialog.getInstance().inputNote(mContext, mModel.getData().get(index), (view, str) -> addUserNote(str)));
            this.index = position;
        }
        mContext.mPager.removeAllViews();
        adapter.setNewData(basePagers);
        mContext.mPager.setAdapter(adapter);//设置数据适配器
        // index was set to position inside the loop, so the pager opens on the requested question.
        mContext.mPager.setCurrentItem(this.index);
    }

    /**
     * With nothing answered it only asks the candidate to answer first. With gaps it lists the
     * unanswered numbers and needs two confirmations. With every question answered a single
     * confirmation submits.
     */
    private void submitDialog() {
        if (mModel.isDone()) {
            if (mModel.getAnswerDoNum() < mModel.getData().size()) {
                mModel.saveDataNoAnswer();
                StringBuilder builder = new StringBuilder();
                for (CardDataBean aBean : mModel.getDataNoAnswer()) {
                    // Each number is followed by a full-width comma; for unanswered questions 3
                    // and 7 this gives "3，7，".
                    builder.append(aBean.getCurrent()).append("，");
                }
                // Drops the trailing separator, leaving "3，7" in the example above.
                String str = builder.substring(0, builder.toString().length() - 1);
                String strMsg = "您还存在未答的题：" + str;
                // Only the second dialog's confirmation calls submitAnswer; both cancel actions do
                // nothing.
                SlipDialog.getInstance().unAnswerNum(mContext, "温馨提示", strMsg, "确定", "取消", view -> SlipDialog.getInstance()
                        .btn2Hint2(mContext, "温馨提示", "您确定要交卷吗", "确定", "取消", view1 -> submitAnswer(), view1 -> {
                        }), view -> {
                });
            } else {
                SlipDialog.getInstance().btn2Hint2(mContext, "温馨提示", "确定批阅试题吗", "确定", "取消", view -> submitAnswer(), view -> {
                });
            }
        } else {
            SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "请您先答题再批阅试卷", "确定", v -> {
            });
        }
    }

    /**
     * 提交答案
     */
    private void submitAnswer() {
        // Time used is stored before saveAnswer, because saveAnswer ends in showAnswerResult,
        // which reads it.
        mModel.setExamTimeUse(minutes);
        saveAnswer();
        // Stops the ticks, so the time-up check cannot fire after submission.
        closeTime();
        // The score panel replaces both the sheet and the question view.
        mContext.llAnswerScore.setVisibility(View.VISIBLE);
        mContext.llAnswerSheet.setVisibility(View.GONE);
        mContext.clTest.setVisibility(View.GONE);
    }

    /**
     * 获取模拟考卷
     */
    protected void chapterTest() {
        // A loading dialog covers the request for the user's paper. The raw JSON is parsed by
        // hand: code 0 stores the paper in the model and builds the pages, and any other code is
        // shown as a toast. An empty paper finishes the screen. On success a summary of parts
        // appears, then the first section's introduction, and only confirming that starts the
        // timer.
        AlertDialog dialog = SlipDialog.getInstance().loadingDialog(mContext);
        UserApi.create(AnswerAPi.class).getDialogueTest(loginBean.getUserID(), loginBean.getGuid(), loginBean.getAppEName(), defaultSimulationID)
                .enqueue(new HiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(HiResponse<BaseBean> response) {
                        if (response.successful()) {
                            Log.e("test", "userID = " + loginBean.getUserID() + ",appEName = " + loginBean.getAppEName());
                            String data = response.getRawData();
                            Gson gson = Utils.initGson();
                            JsonObject object = new JsonParser().parse(data).getAsJsonObject();
                            if (null != object) {
                                // The envelope's code field decides success; 0 is the only
                                // accepted value.
                                int code = object.get("code").getAsInt();
                                if (code == 0) {
                                    ExamTestBean.TestBean testBean = gson.fromJson(object.get("data").getAsJsonObject(), ExamTestBean.TestBean.class);
                                    // The exam time is set to 90 minutes whatever the server sent;
                                    // usingTime later gets 90 * 60 * 1000 = 5,400,000 ms.
                                    testBean.setExamTime(90);
                                    ExamTestBean tBean = new ExamTestBean();
                                    tBean.setTest(testBean);
                                    //设置JsonBean
                                    mModel.setDataNet(tBean);
                                    // The model gets the bean twice: the net copy is read below
                                    // for the style items, and this call fills the question lists.
                                    mModel.setData(tBean);
                                    // An empty paper finishes the screen; the loading dialog is
                                    // dismissed before returning because the common dismiss below
                                    // is skipped.
                                    if (mModel.getData() == null || mModel.getData().size() == 0) {
                                        ToastUtils.center("未查询到试题！");
                                        mContext.finish();
                                        dialog.dismiss();
                                        return;
                                    }
                                    //刷新试卷详情
                                    mContext.tvCountAll.setText("/" + mModel.getData().size());
                                    // Needs initData to have created the answer-sheet adapter.
                                    setAdapter();
                                    mContext.mPager.setData(mModel.getData().get(index));
                                    StringBuilder mess = new StringBuilder();
                                    for (int i = 0; i < mModel.getDataNet().getTest().getStyleItems().size(); i++) {
                                        String chinese = "";
                                        // Parts 1 to 10 are named with Chinese numerals; from the
                                        // eleventh on the plain number i + 1 is used, for example
                                        // 11.
                                        switch (i) {
                                            case 0:
                                                chinese = "一";
                                                break;
                                            case 1:
                                                chinese = "二";
                                                break;
                                            case 2:
                                                chinese = "三";
                                                break;
                                            case 3:
                                                chinese = "四";
                                                break;
                                            case 4:
                                                chinese = "五";
                                                break;
                                            case 5:
                                                chinese = "六";
                                                break;
                                            case 6:
                                                chinese = "七";
                                                break;
                                            case 7:
                                                chinese = "八";
                                                break;
                                            case 8:
                                                chinese = "九";
                                                break;
                                            case 9:
                                                chinese = "十";
                                                break;
                                            default:
                                                chinese = (i + 1) + "";
                                                break;
                                        }
                                        // Each line reads as "part N" followed by that part's
                                        // style, one per style item.
                                        mess.append("第" + chinese + "部分" + "  ").append(mModel.getDataNet().getTest().getStyleItems().get(i).getStyle()).append("\n");
                                    }
                                    // The timer starts only after both the summary and the first
                                    // section's introduction are confirmed.
                                    SlipDialog.getInstance().btn1HintBlue(mContext, "试卷描述", mess.toString(), "确定", v0 -> SlipDialog.getInstance()
                                            .btn1HintBlue(mContext, mModel.getData().get(0).getStyle(),
                                                    mModel.getData().get(0).getTestExplain(), "确定", v1 -> usingTime(mModel.getExamTime() * 60 * 1000)));
                                } else {
                                    ToastUtils.center(code + "");
                                }
                            }
                        }
                        // Dismissed on both successful and unsuccessful responses; onFailed
                        // dismisses it as well.
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds one result row per non-empty question type, in a fixed order: ATEST, XTEST, A3TEST,
     * A3TEST_SINGEL, BTEST, JDTEST, PDTEST, TKTEST. Each row takes the style and score of the
     * type's first question, counts isRight 1 as right and -1 as wrong, and uses the list size as
     * the total. Storing the rows and showing them makes the result adapter non-empty, which puts
     * the whole screen into review mode.
     */
    protected void saveAnswer() {
        List<ComputerResultBean> list = new ArrayList<>();
        list.clear();
        int rightNum = 0, wrongNum = 0;
        String style = "";
        int number = 0, isRight = 0;
        double score = 0;
        // Types without questions add no row.
        if (mModel.getDataATEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataATEST().get(0).getStyle();
            score = mModel.getDataATEST().get(0).getScore();
            number = mModel.getDataATEST().size();
            for (int i = 0; i < mModel.getDataATEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataATEST().get(i);
                isRight = bean.getIsRight();
                // Example: 10 questions with six at 1, three at -1 and one at 0 give right 6,
                // wrong 3, number 10; the 0 counts as neither.
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            // The score passed is the first question's score, not a total over the type.
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataXTEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataXTEST().get(0).getStyle();
            score = mModel.getDataXTEST().get(0).getScore();
            number = mModel.getDataXTEST().size();
            for (int i = 0; i < mModel.getDataXTEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataXTEST().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataA3TEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataA3TEST().get(0).getStyle();
            score = mModel.getDataA3TEST().get(0).getScore();
            number = mModel.getDataA3TEST().size();
            for (int i = 0; i < mModel.getDataA3TEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataA3TEST().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataA3TEST_SINGEL().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataA3TEST_SINGEL().get(0).getStyle();
            score = mModel.getDataA3TEST_SINGEL().get(0).getScore();
            number = mModel.getDataA3TEST_SINGEL().size();
            for (int i = 0; i < mModel.getDataA3TEST_SINGEL().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataA3TEST_SINGEL().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataBTEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataBTEST().get(0).getStyle();
            score = mModel.getDataBTEST().get(0).getScore();
            number = mModel.getDataBTEST().size();
            for (int i = 0; i < mModel.getDataBTEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataBTEST().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataJDTEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataJDTEST().get(0).getStyle();
            score = mModel.getDataJDTEST().get(0).getScore();
            number = mModel.getDataJDTEST().size();
            for (int i = 0; i < mModel.getDataJDTEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataJDTEST().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataPDTEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataPDTEST().get(0).getStyle();
            score = mModel.getDataPDTEST().get(0).getScore();
            number = mModel.getDataPDTEST().size();
            for (int i = 0; i < mModel.getDataPDTEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataPDTEST().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        if (mModel.getDataTKTEST().size() > 0) {
            rightNum = 0;
            wrongNum = 0;
            style = mModel.getDataTKTEST().get(0).getStyle();
            score = mModel.getDataTKTEST().get(0).getScore();
            number = mModel.getDataTKTEST().size();
            for (int i = 0; i < mModel.getDataTKTEST().size(); i++) {
                CardDataBean bean = (CardDataBean) mModel.getDataTKTEST().get(i);
                isRight = bean.getIsRight();
                if (isRight == 1) {
                    rightNum++;
                } else if (isRight == -1) {
                    wrongNum++;
                }
            }
            list.add(new ComputerResultBean(style, score, rightNum, number, wrongNum));
        }
        // The model keeps the rows, and showAnswerResult then pushes them into the result adapter.
        mModel.setDataResult(list);
        showAnswerResult();
    }

    /**
     * 自动下一个题型
     */
    protected void nextExamNum() {
        // 自动跳转-下一页
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 添加收藏
     */
    private void addUserFav(int collect) {
        // The request carries a fixed types value of 7, the app name, the current question's ids
        // and the wanted favourite state.
        Map<String, Object> map = new HashMap<>();
        map.put("types", 7);
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", mModel.getData().get(index).getCptID());
        map.put("testID", mModel.getData().get(index).getTestID());
        map.put("childID", mModel.getData().get(index).getChildTableID());
        map.put("isFav", collect);
        UserApi.create(AnswerAPi.class).saveTestFav(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    // The activity and icon are null-checked before the UI is touched in the
                    // asynchronous callback.
                    if (null != mContext) {
                        if (null != mContext.ivCollection) {
                            // The model's flag and the icon are both set from the requested value,
                            // so they stay in step after a success.
                            if (collect == 1) {
                                //收藏
                                mModel.getData().get(index).setIsFav(1);
                                mContext.ivCollection.setImageResource(R.mipmap.iscollection);
                                ToastUtils.center("已收藏");
                            } else {
                                //取消收藏
                                mModel.getData().get(index).setIsFav(0);
                                mContext.ivCollection.setImageResource(R.mipmap.nocollection);
                                ToastUtils.center("取消收藏");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A failure is only logged; the model and icon keep their old state.
                LogUtil.INSTANCE.e(TAG, throwable.getMessage() + "");
            }
        });

    }

    /**
     * Writes the time limit as "/HH:MM:SS" into the total label (whole days are dropped from the
     * hours), then starts a one-second interval on the main thread. Each tick shows the elapsed
     * time, and when it equals the limit text the timer stops and a dialog forces submission.
     */
    private void usingTime(long millis) {
        // Example: 5,400,000 ms gives day 0, hour 1, min 30 and s 0, shown as "/01:30:00".
        long day = millis / (24 * 60 * 60 * 1000);
        long hour = (millis / (60 * 60 * 1000) - day * 24);
        long min = ((millis / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (millis / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        String strHour = "", strMin = "", strS = "";
        if (hour < 10) {
            strHour = "0" + hour;
        } else {
            strHour = hour + "";
        }
        if (min < 10) {
            strMin = "0" + min;
        } else {
            strMin = min + "";
        }
        if (s < 10) {
            strS = "0" + s;
        } else {
            strS = s + "";
        }
        mContext.tvTimeAllAnswer.setText("/" + strHour + ":" + strMin + ":" + strS);
        //start 计时
        disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)//0 是初始值 ，1 是间隔，指间隔一秒，第三个参数是时间单位，这三个参数联合起来就是表示 一秒执行一次
                .observeOn(AndroidSchedulers.mainThread()).
                        doOnNext(v -> {
                            // The interval fires first without delay and is incremented before
                            // display, so the clock first shows 00:00:01.
                            currentMillers++;
                            long hour1 = currentMillers / (60 * 60);
                            // Total minutes, not reduced modulo 60; the display applies % 60.
                            // Example: 3725 s gives hour 1, minutes 62 stored in minutes and shown
                            // as 02, and seconds 5, so "01:02:05".
                            int min1 = (int) ((currentMillers / (60)));
                            int s1 = (int) ((currentMillers % (60)));
                            minutes = min1;
                            String strHour1 = "", strMin1 = "", strS1 = "";
                            if (s1 < 10) {
                                strS1 = "0" + s1;
                            } else {
                                strS1 = s1 + "";
                            }
                            if (min1 % 60 < 10) {
                                strMin1 = "0" + min1 % 60;
                            } else {
                                strMin1 = min1 % 60 + "";
                            }
                            if (hour1 < 10) {
                                strHour1 = "0" + hour1;
                            } else {
                                strHour1 = hour1 + "";
                            }
                            if (mContext.tvTime != null) {
                                String strAll = strHour1 + ":" + strMin1 + ":" + strS1;
                                mContext.tvTime.setText(strAll);
                                // substring(1) removes the leading "/" written above, so the
                                // elapsed and limit strings compare in the same format.
                                if (mContext.tvTimeAllAnswer != null && strAll.equalsIgnoreCase(mContext.tvTimeAllAnswer.getText().toString().substring(1))) {
                                    // Disposing first stops later ticks from opening the time-up
                                    // dialog again.
                                    closeTime();
                                    SlipDialog.getInstance().btn1HintBlue(mContext, "温馨提示", "您的答题时间已结束", "确认交卷", v1 -> submitAnswer());
                                }
                            }
                        })//每次rxjava 发射数据的时候 进行的操作
                .subscribe();
    }

    //Activity 销毁记得取消 同时记得将disposable 释放
    protected void closeTime() {
        // Does nothing before usingTime has started a timer; disposing an already disposed
        // subscription has no further effect.
        if (disposable != null) disposable.dispose();
    }

    /**
     * Sets the favourite icon from the isFav of the question at the given position, which shadows
     * the field. It returns early when the list is null or empty.
     */
    private void collectionNoteIcon(int index) {
        if (mModel.getData() == null || mModel.getData().size() == 0) {
            return;
        }
        if (mModel.getData().get(index).getIsFav() == 1) {
            //收藏
            mContext.ivCollection.setImageResource(R.mipmap.iscollection);
        } else {
            //取消收藏
            mContext.ivCollection.setImageResource(R.mipmap.nocollection);
        }
    }

    /**
     * Fills the three time labels from the model and hands the result rows to the result adapter,
     * whose count then switches every handler into review mode.
     */
    private void showAnswerResult() {
        mContext.tvTimeAll.setText("考试总时间：" + mModel.getExamTime() + "分钟");
        mContext.tvTimeUse.setText("答卷用时：" + mModel.getExamTimeUse() + "分钟");
        mContext.tvTimeSurplus.setText("剩余时间：" + mModel.getExamTimeSurplus() + "分钟");
        mAdapterResult.setNewData(mModel.getDataResult());
    }

    /**
     * Sends the note for the question at index. On success the note is stored in the model and the
     * review pages are rebuilt at the same index, so the pager shows it.
     */
    private void addUserNote(String note) {
        CardDataBean bean = mModel.getData().get(index);
        Map<String, Object> map = new HashMap<>();
        map.put("types", 7);
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", bean.getCptID());
        map.put("testID", bean.getTestID());
        map.put("childID", bean.getChildTableID());
        map.put("note", note);
        UserApi.create(AnswerAPi.class).saveTestNote(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    mModel.getData().get(index).setUserNote(note);
                    // Rebuilding every page is how the new note reaches the visible question.
                    updatePageAdapter(index);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A failure is only logged; the model keeps the old note.
                LogUtil.INSTANCE.e(TAG, throwable.getMessage());
            }
        });
    }
}

/*
 * Runs a question-answering screen. initData reads the launching intent's examType and ids and
 * requests a question set through AnswerAPi. setAdapter then stores the set in mModel, builds one
 * AnswerPager per question in the activity's ViewPager, and fills two 5-column grids: a question
 * card and a score card. The shared field index holds the current question; the favorite, note,
 * mode-switch and detail-refresh code read it, so it must follow the pager's current item. Turning
 * a page requests that question's details and redraws its pager. Submitting, marking and changing
 * chapter toggle activity views and rebuild the pagers in review mode.
 */
package com.fenvatec.biz_answer.answercardonedata;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.api.AnswerAPi;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePresenter;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils;
import com.fenvatec.biz_answer.answercardcomputer.views.SlipDialog;
import com.fenvatec.biz_answer.answercardonedata.adapters.QuestionCardAdapter;
import com.fenvatec.biz_answer.answercardonedata.adapters.ScoreCardAdapter;
import com.fenvatec.biz_answer.answercardonedata.bean.ExamOneTestBean;
import com.fenvatec.biz_answer.answercard.views.PopupSwitchClass;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.biz_answer.answercardcomputer.base.VpAdapter;
import com.fenvatec.biz_base.base.ItemClickListener;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.biz_base.utils.AppUtils;
import com.fenvatec.biz_base.utils.CustomAlertDialogUtil;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.HiRes;
import com.fenvatec.lib_common.util.LogUtil;
import com.fenvatec.lib_common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 练习模式
 */
public class AnswerCardPresenter extends BasePresenter {

    /**
     * Column count of both grids; the score grid's span lookup pads each style group out to a
     * multiple of this width.
     */
    private static final int SPAN_COUNT = 5;
    public AnswerModel mModel;
    private VpAdapter adapter;
    private List<BasePager> basePagers;
    /**
     * The activity cast to its concrete type, so the presenter can reach its views (pager, cards,
     * buttons) directly.
     */
    private AnswerCardOneDataActivity mContext;
    /**
     * Null whenever no mode popup is open; hintPopupSwitch dismisses it and resets it to null.
     */
    private PopupSwitchClass popupSwitch;
    private QuestionCardAdapter cardAdapter;
    private ScoreCardAdapter scoreCardAdapter;

    /**
     * Position of the current question in mModel's list and in basePagers. The page listener, the
     * handler, the rebuild loops and the restart actions all write it, and the network callbacks
     * read it when their response arrives.
     */
    private int index = 0;
    /**
     * Practice (true) or recite (false), chosen in the mode popup; it is applied to the current
     * pager on each switch and again after each detail refresh.
     */
    private boolean isExercise = true;
    private Intent intent;
    /**
     * Picks the load path in initData, the "types" value sent with favorites and notes, and which
     * summary views markTest shows; the TextUtils.equals comparisons accept a null value.
     */
    private String examType;
    /**
     * Read once in the constructor; every request takes appEName from it, and saveAnswerCount also
     * takes the user id.
     */
    UserInfo loginBean;
    /**
     * Chapter id sent with the chapter requests; the next-chapter action replaces it with the next
     * id from mChapterIdList.
     */
    private int cptID;
    private int knowledgeId;
    /**
     * Score-grid span cache keyed by the adapter position that ends a style group. Each value is
     * the total number of empty cells added by padding up to and including that group, so later
     * groups can find their real column.
     */
    private SparseIntArray groupSpanSizeOffset = new SparseIntArray();
    private ArrayList<Integer> mChapterIdList = new ArrayList<>();
    private ArrayList<String> mChapterTitleList = new ArrayList<>();
    /**
     * Index into mChapterIdList and mChapterTitleList (both are read at this same index) of the
     * chapter being shown.
     */
    private int mPositionChapterId = 0;
    /**
     * True while a note save is in flight; setAdapter then leaves index where it is instead of
     * moving to the last answered question. Only a successful save resets it.
     */
    boolean isNote = false;

    /**
     * Advances to the next question after a 500 ms pause, so the current answer stays visible
     * briefly.
     */
    protected void nextExamNum() {
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds the
     * presenter.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any message, whatever its what value, advances index by one and moves the pager. The
            // page-change listener then requests that question's details.
            super.handleMessage(msg);
            index++;
            mContext.mPager.setCurrentItem(index);
        }
    };

    public AnswerCardPresenter(Activity activity) {
        super(activity);
        // Throws ClassCastException if the presenter is built for any other activity type.
        this.mContext = (AnswerCardOneDataActivity) activity;
        mModel = new AnswerModel(mContext);
        loginBean = UserManager.INSTANCE.getUserInfo();

    }

    /**
     * Only the four examType branches below start a load. Any other value leaves the screen
     * without data. lnzt and chapter also read the chapter list used later by the next-chapter
     * action; txmj calls txmj() on the activity instead of chapterUI().
     */
    protected void initData() {
        intent = mContext.getIntent();
        mContext.setTitle(intent.getStringExtra("title"));
        examType = intent.getStringExtra("examType");
        if (TextUtils.equals(examType, "lnzt") ||
                TextUtils.equals(examType, "chapter")) {
            cptID = intent.getIntExtra("cptID", 0);
            // These extras may be absent, and then the lists become null, replacing the empty
            // defaults; markTest and the next-chapter handler check mChapterIdList for null.
            mChapterIdList = intent.getIntegerArrayListExtra("chapterIDList");
            mChapterTitleList = intent.getStringArrayListExtra("titleList");
            mPositionChapterId = intent.getIntExtra("position", 0);
            mContext.chapterUI();
            chapterTest();
        } else if (TextUtils.equals(examType, "chapter_knowledge")) {
            cptID = intent.getIntExtra("cptID", 0);
            knowledgeId = intent.getIntExtra("knowledgeId", 0);
            mContext.chapterUI();
            getChapterKnowledge(cptID, knowledgeId);
        } else if (TextUtils.equals(examType, "chapter_search")) {
            cptID = intent.getIntExtra("cptID", 0);
            int allTestID = intent.getIntExtra("AllTestID", 0);
            int childTableID = intent.getIntExtra("ChildTableID", 0);
            mContext.chapterUI();
            getChapterDetailsSearch(cptID, allTestID, childTableID);
        } else if (TextUtils.equals(examType, "txmj")) {
            cptID = intent.getIntExtra("cptID", 0);
            mContext.txmj();
            chapterTest();
        }
    }

    /**
     * Runs after each successful question-set load, including a chapter change and a redo. It
     * rebinds the page listener, rebuilds the pagers and both grids, moves the pager to index, and
     * only then sets icons and click listeners, because those listeners use the adapters created
     * here.
     */
    @Override
    public void setAdapter() {
        // Each load (first, next chapter, redo) sets one listener, not one more.
        mContext.mPager.clearOnPageChangeListeners();
        mContext.mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index equal to the visible page before fetching that question's details,
                // since getChapterDetails updates the pager at index when the reply comes.
                index = position;
                getChapterDetails(mModel.getData().get(index).getAllTestID(),
                        mModel.getData().get(index).getChildTableID());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        basePagers = new ArrayList<>();
        basePagers.clear();
        // On an empty list, the toast is shown and finish is requested; the loop below then runs
        // zero times.
        if (mModel.getData() == null || mModel.getData().size() == 0) {
            ToastUtils.center("未查询到试题！");
            mContext.finish();
        }
        // Pagers are numbered from 1. The loop leaves index on the last question that has a stored
        // answer, so the screen reopens there. Example: 5 questions answered at 0 and 3 gives
        // index 3. The check is skipped while a note save is pending.
        for (int i = 0; i < mModel.getData().size(); i++) {
            CardDataBean bean = mModel.getData().get(i);
            AnswerPager pager = new AnswerPager(mContext, i + 1,
                    mModel.getData().size(), cptID, bean, false,examType);
            basePagers.add(pager);
            if (!TextUtils.isEmpty(bean.getUserAnswer()) && !isNote) {
                index = i;
            }
        }
        cardAdapter = new QuestionCardAdapter(index,
                mModel.getData(), examType);
        scoreCardAdapter = new ScoreCardAdapter(mModel.getData());
        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Returns 1 inside a run of equal styles. The last item of a run, or the very last
                // item (its nextStyle stays null), takes the rest of its row, so each style group
                // starts on a new row.
                String tempStyle = mModel.getData().get(position).getStyle();
                String nextStyle = null;
                if ((position + 1) < mModel.getData().size()) {
                    nextStyle = mModel.getData().get(position + 1).getStyle();
                }
                boolean isEqual = !TextUtils.equals(tempStyle, nextStyle);
                int spanSize = 1;//如果同一状态就返回1

                //如果与后面的状态不相同的话，那么需要占满一行
                if (isEqual) {
                    //计算的时候加上默认偏移量
                    int index = groupSpanSizeOffset.indexOfKey(position);
                    // This local index is a slot in groupSpanSizeOffset, not the current question.
                    // groupPosition is the padding added before this group: the previous entry
                    // when this position is already cached, or else the last entry stored.
                    int groupPosition = 0;
                    if (groupSpanSizeOffset.size() > 0) {
                        if (index >= 0) {
                            if (index != 0) {
                                groupPosition = groupSpanSizeOffset.valueAt(index - 1);
                            }
                        } else {
                            groupPosition = groupSpanSizeOffset.valueAt(groupSpanSizeOffset.size() - 1);
                        }
                    }
                    // position plus earlier padding gives the item's grid cell; the span covers
                    // that cell and the rest of the row. Example with styles A,A,A,B,B: position 2
                    // gets 5-(2+0)%5=3 and stores 2. Position 4 gets 5-(4+2)%5=4 and stores 5.
                    spanSize = SPAN_COUNT - (position + groupPosition) % SPAN_COUNT;
                    if (index < 0) {
                        // Stores an entry only the first time a group end is measured. A later
                        // call for the same position finds its slot and reads the previous entry,
                        // so it returns the same span.
                        groupSpanSizeOffset.put(position, groupPosition + spanSize - 1);
                    }
                }
                return spanSize;
            }
        };
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, SPAN_COUNT);
        //设置占比
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);
        //设置适配器
        mContext.scoreExamNum.setLayoutManager(gridLayoutManager);
        mContext.scoreExamNum.setAdapter(scoreCardAdapter);

        // The question card uses a plain 5-column grid with no span lookup.
        mContext.examNumList.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        mContext.examNumList.setAdapter(cardAdapter);

        adapter = new VpAdapter(basePagers);
        mContext.mPager.setAdapter(adapter);
        mContext.mPager.setCurrentItem(index);
        // Set after the adapter so the icons describe the question at the chosen index.
        collectionNoteIcon();
        setOnListener();
    }

    /**
     * Shows the favorite icon when isFav is 1 and the note icon when the user note is not empty,
     * for the question at index; returns at once on an empty list.
     */
    private void collectionNoteIcon() {
        if (mModel.getData() == null || mModel.getData().size() == 0)
            return;
        //判断是否收藏
        if (mModel.getData().get(index).getIsFav() == 1) {
            mContext.collection.setImageResource(R.mipmap.iscollection);
        } else {
            mContext.collection.setImageResource(R.mipmap.nocollection);
        }
        //判断是否笔记
        if (!TextUtils.isEmpty(mModel.getData().get(index).getUserNote())) {
            mContext.note.setImageResource(R.mipmap.isnote);
        } else {
            mContext.note.setImageResource(R.mipmap.nonote);
        }
    }

    @Override
    public void setOnListener() {
        // Back closes overlays one at a time: first the question card (showing the pager again),
        // then the score panel, and only then the activity.
        mContext.toolbar.setNavigationOnClickListener(v -> {
            if (mContext.card.getVisibility() == View.VISIBLE) {
                mContext.card.setVisibility(View.GONE);
                mContext.pagerDetail.setVisibility(View.VISIBLE);
            } else if (mContext.clScore.getVisibility() == View.VISIBLE) {
                mContext.clScore.setVisibility(View.GONE);
            } else
                mContext.finish();
        });
        //收藏
        mContext.llCollection.setOnClickListener(v -> {
            // The request asks for the opposite of the cached isFav; addUserFav updates the model
            // and icon only after the server accepts.
            if (mModel.getData().get(index).getIsFav() == 0) {
                addUserFav(1);
            } else {
                addUserFav(0);
            }
        });
        //笔记
        mContext.llNote.setOnClickListener(v -> {
            // The dialog gets the current question's bean, and the text it returns is sent as that
            // question's note.
            SlipDialog.getInstance().inputNote(mContext, mModel.getData().get(index), (dialogView, inputContent) -> {
                addUserNote(inputContent);
            });
        });
        //标记
        mContext.llMark.setOnClickListener(v -> {
            // Closes the mode popup first, so it does not stay over the card that markTest shows.
            hintPopupSwitch();
            markTest();
        });
        //QuestionCardAdapter 点击
        if (cardAdapter != null) {
            // Hides the card and jumps the pager to the tapped position, which triggers the detail
            // load for that page.
            cardAdapter.setListener(position -> {
                LogUtil.INSTANCE.e(TAG,"setOnListener: 题卡点击");
                mContext.pagerDetail.setVisibility(View.VISIBLE);
                mContext.card.setVisibility(View.GONE);
                mContext.mPager.setCurrentItem(position);
            });
        }
        if (scoreCardAdapter != null) {
            //scoreCardAdapter 点击
            scoreCardAdapter.setListener(position -> {
                // Only for ymljp and sjmk: rebuilds every pager in review mode (flag true), resets
                // index to 0, and opens the tapped question. ymljp also shows the play control.
                if (TextUtils.equals(examType, "ymljp") || TextUtils.equals(examType, "sjmk")) {
                    mContext.clScore.setVisibility(View.GONE);
                    if (TextUtils.equals(examType, "ymljp")) {
                        mContext.llPlay.setVisibility(View.VISIBLE);
                    } else {
                        mContext.llPlay.setVisibility(View.GONE);
                    }
                    mContext.llScore.setVisibility(View.VISIBLE);
                    scoreCardAdapter.setNewData(position, mModel.getData());
                    basePagers = new ArrayList<>();
                    basePagers.clear();
                    for (int i = 0; i < mModel.getData().size(); i++) {
                        CardDataBean bean = mModel.getData().get(i);
                        AnswerPager pager = new AnswerPager(mContext, i + 1, mModel.getData().size(),
                                cptID, bean, true,examType);
                        basePagers.add(pager);
                        index = 0;
                    }
                    // Drops the old pagers' views before the adapter is given the new list and set
                    // again on the pager.
                    mContext.mPager.removeAllViews();
                    adapter.setNewData(basePagers);
                    mContext.mPager.setAdapter(adapter);
                    mContext.pagerDetail.setVisibility(View.VISIBLE);
                    mContext.mPager.setCurrentItem(position);
                }
            });
        }
        //重新答题
        mContext.restart.setOnClickListener(v -> {
            // After confirming, index goes back to 0 and clearChapterReply asks the server to
            // clear this chapter's answers; the question set is reloaded only for lnzt and
            // chapter.
            SlipDialog.getInstance().btn2HintRestart(mContext, "重新答题将会清除您的答题记录",
                    "本章错题也将被清除，但是收藏、笔记依旧保留", dialogView -> {
                        index = 0;
                        clearChapterReply();
                        mContext.card.setVisibility(View.GONE);
                        mContext.pagerDetail.setVisibility(View.VISIBLE);
                    });
        });

        //继续做题
        mContext.continueExam.setOnClickListener(v -> {
            // Leaves the card and returns to the question pager without changing index.
            mContext.card.setVisibility(View.GONE);
            mContext.pagerDetail.setVisibility(View.VISIBLE);
        });

        //选择模式
        mContext.llModel.setOnClickListener(v -> {
            // The same button opens and closes the popup; each opening builds a new one in
            // selectModel.
            if (popupSwitch != null && popupSwitch.isShowing()) {
                hintPopupSwitch();
            } else {
                selectModel();
            }
        });

        //交卷
        mContext.llSubmit.setOnClickListener(v -> {
            // Submitting requires at least one answer (isDone). With fewer answers than questions,
            // a dialog offers to submit anyway or to list the unanswered ones.
            if (mModel.isDone()) {
                if (mModel.getAnswerDoNum() < mModel.getData().size()) {
                    SlipDialog.getInstance().btn2Hint2(mContext, "确定交卷吗",
                            "检测到您还有未答试题", "交卷", "去查看未答试题",
                            dialogView -> {
                                LogUtil.INSTANCE.e(TAG, "交卷");
                                submitTest();
                            }, dialogView -> showUnAnswer());
                } else {
                    submitTest();
                }
            } else {
                ToastUtils.center("请您先答题，再批阅！");
            }
        });

        //重新开始
        mContext.btnRestart.setOnClickListener(v -> {
            // The confirm action only resets index to 0 and returns to the pager; the second
            // action does nothing.
            SlipDialog.getInstance().btn2Hint2(mContext, "重新答题将会清除您的答题记录",
                    "本章错题也将被清除，但是收藏、笔记依旧保留", "重新测试", "取消"
                    , dialogView -> {
                        index = 0;
                        mContext.card.setVisibility(View.GONE);
                        mContext.pagerDetail.setVisibility(View.VISIBLE);
                    }, dialogView -> {

                    });
        });

        //查看分数
        mContext.llScore.setOnClickListener(v -> mContext.clScore.setVisibility(View.VISIBLE));

        // scoreBack hides the score panel opened by llScore.
        mContext.scoreBack.setOnClickListener(v -> mContext.clScore.setVisibility(View.GONE));

        //查看答题情况
        mContext.lookDetail.setOnClickListener(v -> {
            // Always hides the score panel; only ymljp also rebuilds the pagers in review mode
            // starting at index 0.
            LogUtil.INSTANCE.e(TAG,"setOnListener: 查看答题情况点击");
            mContext.clScore.setVisibility(View.GONE);
            if (TextUtils.equals(examType, "ymljp")) {
                mContext.llScore.setVisibility(View.VISIBLE);
                basePagers = new ArrayList<>();
                basePagers.clear();
                for (int i = 0; i < mModel.getData().size(); i++) {
                    CardDataBean bean = mModel.getData().get(i);
                    AnswerPager pager = new AnswerPager(mContext, i + 1, mModel.getData().size(),
                            cptID, bean, true,examType);
                    basePagers.add(pager);
                    index = 0;
                }
                mContext.mPager.removeAllViews();
                adapter.setNewData(basePagers);
                mContext.mPager.setAdapter(adapter);
            }
        });

        //下一章节
        mContext.nextChapter.setOnClickListener(v -> {
            // 判断答题的数量 是否完成
            if (mModel.getAnswerDoNum() < mModel.getData().size()) {
                // All questions must be answered before moving on; otherwise the user can open the
                // unanswered list.
                SlipDialog.getInstance().btn2Hint2(mContext, "检测到您还有未答试题",
                        "是否查看未答试题", "查看未答试题", "取消"
                        , dialogView -> showUnAnswer(), dialogView -> {
                        });
            } else {
                // Another chapter exists only when the list holds an entry after the current
                // position. Example: size 3 at position 1 moves to 2; at position 2 the toast is
                // shown. A null list always leads to the toast.
                if (mChapterIdList != null && mChapterIdList.size() > mPositionChapterId + 1) {
                    SlipDialog.getInstance().btn2Hint2(mContext, "已经是本章节的最后一题了",
                            "是否切换至下一章节", "下一章节", "取消"
                            , dialogView -> {

                                // cptID and the title both come from the new position. The
                                // listener given to chapterTest handles reply code 203: it
                                // finishes the screen and shows the VIP tips dialog.
                                mPositionChapterId++;
                                cptID = mChapterIdList.get(mPositionChapterId);
                                index = 0;
                                mContext.card.setVisibility(View.GONE);
                                mContext.pagerDetail.setVisibility(View.VISIBLE);
                                mContext.setTitle(mChapterTitleList.get(mPositionChapterId));
                                chapterTest(result -> {
                                    //试看答题
                                    mContext.finish();
                                    CustomAlertDialogUtil.INSTANCE.showVipFeatureTipsDialog(mContext);
                                });

                            }, dialogView -> {
                            });
                } else {
                    ToastUtils.center("已是最后的章节");
                }
            }
        });

        // Undoes showUnAnswer's layout: hides the unanswered bar and card and restores the pager,
        // card title and bottom bar.
        mContext.ivBack2.setOnClickListener(v -> {
            mContext.cvTopUn.setVisibility(View.GONE);
            mContext.card.setVisibility(View.GONE);
            mContext.rlCard.setVisibility(View.GONE);
            mContext.pagerDetail.setVisibility(View.VISIBLE);
            mContext.cardTitle.setVisibility(View.VISIBLE);
            mContext.cardBottom.setVisibility(View.VISIBLE);
        });
    }

    private void showUnAnswer() {
        // The model builds the unanswered subset, and the card shows only those questions, without
        // the summary header and footer.
        mModel.saveDataNoAnswer();
        cardAdapter.setNewData(mModel.getDataNoAnswer());
        mContext.cvTopUn.setVisibility(View.VISIBLE);
        mContext.pagerDetail.setVisibility(View.GONE);
        mContext.card.setVisibility(View.VISIBLE);
        mContext.rlCard.setVisibility(View.GONE);
        mContext.cardTitle.setVisibility(View.GONE);
        mContext.cardBottom.setVisibility(View.GONE);
    }

    private void markTest() {
        // For chapter and lnzt, the next-chapter button stays visible unless the last chapter is
        // showing. It also stays visible with no chapter list, and a tap then reaches the
        // last-chapter toast. On the last chapter the bottom bar is hidden as well.
        mContext.cvTopUn.setVisibility(View.GONE);
        if (TextUtils.equals(examType, "chapter")
                || TextUtils.equals(examType, "lnzt")) {
            if (mChapterIdList == null || mChapterIdList.size() == 0) {
                mContext.nextChapter.setVisibility(View.VISIBLE);
            } else if (mPositionChapterId < mChapterIdList.size() - 1) {
                mContext.nextChapter.setVisibility(View.VISIBLE);
            } else {
                mContext.nextChapter.setVisibility(View.GONE);
                mContext.cardBottom.setVisibility(View.GONE);
            }
        } else {
            mContext.nextChapter.setVisibility(View.GONE);
        }

        // These types show the bare question card, without the score summary.
        if (TextUtils.equals(examType, "sjmk")
                || TextUtils.equals(examType, "chapter_knowledge")
                || TextUtils.equals(examType, "error")
                || TextUtils.equals(examType, "collect")
                || TextUtils.equals(examType, "notes")) {
            mContext.cardTitle.setVisibility(View.GONE);
            mContext.cardBottom.setVisibility(View.GONE);
            mContext.cvTopUn.setVisibility(View.GONE);
            mContext.rlCard.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(examType, "txmj")) {
                mContext.restart.setVisibility(View.GONE);
            } else if (examType.equalsIgnoreCase("testSite")) {
                mContext.restart.setVisibility(View.GONE);
            } else {
                mContext.restart.setVisibility(View.VISIBLE);
            }
            // Example: 10 questions, 7 answered, 5 right shows 7/10 answered and 5/7 right. A rate
            // under 60 picks the first icon and message, and 60 or more picks the second.
            mContext.answerDo.setText(String.format("已答：%d/%d", mModel.getAnswerDoNum(), mModel.getData().size()));
            mContext.answerRight.setText(String.format("答对:%d/%d", mModel.getAnswerRightNum(), mModel.getAnswerDoNum()));
            if (mModel.getRightRate() < 60) {
                mContext.ivHint.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_bujige));
                mContext.hint.setText("很遗憾您本次正确率为" + mModel.getRightRate() + "%\n" + "继续加油");
            } else {
                mContext.ivHint.setImageDrawable(HiRes.getDrawable(R.mipmap.icon_jige));
                mContext.hint.setText("不错哦，您本次正确率为" + mModel.getRightRate() + "%\n" + "再接再厉");
            }
            mContext.rlCard.setVisibility(View.VISIBLE);
            mContext.cardTitle.setVisibility(View.VISIBLE);
            mContext.cardBottom.setVisibility(View.VISIBLE);
        }
        // The card is refreshed with the current index before it replaces the pager.
        cardAdapter.setNewData(index, mModel.getData());
        mContext.pagerDetail.setVisibility(View.GONE);
        mContext.card.setVisibility(View.VISIBLE);
    }

    private void submitTest() {
        // Both branches call initUI and show the score button; sjmk also shows favorite and note,
        // while the others show the play control.
        if (TextUtils.equals(examType, "sjmk")) {
            mContext.initUI();
            mContext.llCollection.setVisibility(View.VISIBLE);
            mContext.llNote.setVisibility(View.VISIBLE);
            mContext.llScore.setVisibility(View.VISIBLE);
        } else {
            mContext.initUI();
            mContext.llScore.setVisibility(View.VISIBLE);
            mContext.llPlay.setVisibility(View.VISIBLE);
        }
        // The progress scale is ten units per question. Example: 10 questions, 7 right gives 70 of
        // 100. The rate uses integer division, so 2 of 3 shows 66%.
        mContext.right.setMaxProgress(mModel.getData().size() * 10);
        mContext.right.setCurrProgress(mModel.getAnswerRightNum() * 10);
        mContext.timeTotal.setText("用时：" + mContext.usingTime.getText().toString());
        mContext.score.setText(String.format("共得%d分", mModel.score()));
        mContext.rightNum.setText(String.format("答对：%d/%d", mModel.getAnswerRightNum(), mModel.getData().size()));
        mContext.rightRate.setText((mModel.getAnswerRightNum() * 100 / mModel.getData().size()) + "%");
        mContext.clScore.setVisibility(View.VISIBLE);
        // Every pager is rebuilt in review mode. index ends on the last answered question, and the
        // score card is opened at that position.
        basePagers.clear();

        for (int i = 0; i < mModel.getData().size(); i++) {
            CardDataBean bean = mModel.getData().get(i);
            AnswerPager pager = new AnswerPager(mContext, i + 1, mModel.getData().size(),
                    cptID, bean, true,examType);
            basePagers.add(pager);
            if (!TextUtils.isEmpty(bean.getUserAnswer())) {
                index = i;
            }
        }
        scoreCardAdapter.setNewData(index, mModel.getData());
        mContext.mPager.removeAllViews();
        adapter.setNewData(basePagers);
        mContext.mPager.setAdapter(adapter);
    }

    protected void selectModel() {
        // A new popup is inflated each time. It is placed at the bottom-end of the screen, offset
        // 16 px horizontally and the model button's height plus 24 px vertically, with a
        // transparent background.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_model_sel, null, false);
        popupSwitch = new PopupSwitchClass(mContext);
        popupSwitch.setContentView(view);
        popupSwitch.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupSwitch.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        popupSwitch.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupSwitch.setOutsideTouchable(false);

        popupSwitch.showAtLocation(mContext.llModel, Gravity.BOTTOM | Gravity.END,
                16,
                mContext.llModel.getHeight() + 24);
        TextView practiceView = view.findViewById(R.id.tv_practice);
        TextView reciteView = view.findViewById(R.id.tv_recite);
        practiceView.setSelected(isExercise);
        reciteView.setSelected(!isExercise);
        // Either option sets the mode only on the pager at index. Other pagers receive it when
        // their page is selected and the detail refresh applies isExercise.
        practiceView.setOnClickListener(v -> {
            isExercise = true;
            practiceView.setSelected(isExercise);
            reciteView.setSelected(!isExercise);
            ((AnswerPager) basePagers.get(index)).setModel(isExercise);
            hintPopupSwitch();
        });
        reciteView.setOnClickListener(v -> {
            isExercise = false;
            practiceView.setSelected(isExercise);
            reciteView.setSelected(!isExercise);
            ((AnswerPager) basePagers.get(index)).setModel(isExercise);
            hintPopupSwitch();
        });
    }

    /**
     * 添加或更新 笔记
     */
    private void addUserNote(final String strNote) {
        // isNote is set before the request, so a reload that happens meanwhile does not move
        // index. The "types" value comes from examType; error, collect and notes reuse the
        // question's own types, and chapter_search sends none. testID carries the question's
        // AllTestID.
        isNote = true;
        CardDataBean dataBean = mModel.getData().get(index);
        Map<String, Object> map = new HashMap<>();
        if ("sjmk".equals(examType)) {
            map.put("types", 4);
        } else if ("lnzt".equals(examType)) {
            map.put("types", 3);
        } else if ("txmj".equals(examType)) {
            map.put("types", 6);
        } else if ("error".equals(examType) || "collect".equals(examType) || "notes".equals(examType)) {
            map.put("types", dataBean.getTypes());
        } else if ("chapter".equals(examType) || "chapter_knowledge".equals(examType)) {
            //章节练习、章节专项练习
            map.put("types", 2);
        } else if ("chapter_search".equals(examType)) {//“搜索问题”
        }
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", dataBean.getCptID());
        map.put("testID", dataBean.getAllTestID());
        map.put("childID", dataBean.getChildTableID());
        map.put("note", strNote);

        AnswerAPi answerAPi = UserApi.create(AnswerAPi.class);
        answerAPi.saveTestNote(map).enqueue(new HiCallback<BaseBean>() {

            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                // On success, the note is stored in the model, the pager at index redraws, and the
                // icon follows whether the note is empty. Code 401 logs the user out; other codes
                // toast the server message. A failed call is only logged.
                if (response.successful()) {
                    mModel.getData().get(index).setUserNote(strNote);
                    basePagers.get(index).notifyDataChange();
                    isNote = false;
                    if (!TextUtils.isEmpty(strNote)) {
                        mContext.note.setImageResource(R.mipmap.isnote);
                    } else {
                        mContext.note.setImageResource(R.mipmap.nonote);
                    }
                } else {
                    if (response.getCode() == 401) {
                        AppUtils.INSTANCE.logout();
                    } else {
                        ToastUtils.center(response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogUtil.INSTANCE.e(TAG, throwable.getMessage());
            }
        });
    }

    /**
     * 添加或取消收藏
     *
     * @param iFav 0取消收藏，1收藏
     */
    private void addUserFav(final int iFav) {


        // Uses the same examType-to-types mapping as addUserNote, but sends getTestID as testID.
        // The cached isFav changes only after a successful reply.
        Map<String, Object> map = new HashMap<>();
        if ("sjmk".equals(examType)) {
            map.put("types", 4);
        } else if ("lnzt".equals(examType)) {
            map.put("types", 3);
        } else if ("txmj".equals(examType)) {
            map.put("types", 6);
        } else if ("error".equals(examType) || "collect".equals(examType) || "notes".equals(examType)) {
            map.put("types", mModel.getData().get(index).getTypes());
        } else if ("chapter".equals(examType) || "chapter_knowledge".equals(examType)) {
            //章节练习、章节专项练习
            map.put("types", 2);
        } else if ("chapter_search".equals(examType)) {//“搜索问题”
        }

        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", mModel.getData().get(index).getCptID());
        map.put("testID", mModel.getData().get(index).getTestID());
        map.put("childID", mModel.getData().get(index).getChildTableID());
        map.put("isFav", iFav);
        UserApi.create(AnswerAPi.class).saveTestFav(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    // The model and icon are updated only while the activity and its collection
                    // view exist.
                    if (mContext != null && mContext.collection != null) {
                        if (iFav == 1) {
                            mModel.getData().get(index).setIsFav(1);
                            mContext.collection.setImageResource(R.mipmap.iscollection);
                            ToastUtils.center("已收藏");
                        } else {
                            mModel.getData().get(index).setIsFav(0);
                            mContext.collection.setImageResource(R.mipmap.nocollection);
                            ToastUtils.center("取消收藏");
                        }
                    }
                } else {
                    if (response.getCode() == 401) {
                        AppUtils.INSTANCE.logout();
                    } else {
                        ToastUtils.center(response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogUtil.INSTANCE.e(TAG, "" + throwable.getMessage());
            }
        });
    }

    private void hintPopupSwitch() {
        // Clearing the reference makes the next model-button tap build a new popup instead of
        // reusing the dismissed one.
        if (popupSwitch != null && popupSwitch.isShowing()) {
            popupSwitch.dismiss();
            popupSwitch = null;
        }
    }

    protected void chapterTest() {
        // With no listener, a 203 reply finishes the activity and shows the server message.
        chapterTest(null);
    }

    protected void chapterTest(ItemClickListener itemClickListener) {

        // A loading dialog covers each request and is dismissed on every path. On success, the
        // "data" object of the raw reply is parsed into a TestBean, wrapped, stored in mModel and
        // shown by setAdapter. Code 203 goes to the listener when one is given; any other failure
        // finishes the screen. A transport failure is only logged.
        AlertDialog dialog = SlipDialog.getInstance().loadingDialog(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", cptID);
        UserApi.create(AnswerAPi.class).getChapterDetails(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    dialog.dismiss();
                    JsonObject asJsonObject = JsonParser.parseString(response.getRawData()).getAsJsonObject();
                    if (asJsonObject != null) {
                        JsonObject dataJson = asJsonObject.get("data").getAsJsonObject();
                        Gson gson = Utils.initGson();
                        if (dataJson != null) {
                            ExamOneTestBean.TestBean bean = gson.fromJson(dataJson, ExamOneTestBean.TestBean.class);
                            ExamOneTestBean examOneTestBean = new ExamOneTestBean();
                            examOneTestBean.setTest(bean);
                            mModel.setData(examOneTestBean);
                            setAdapter();
                        }
                    }
                } else {
                    dialog.dismiss();
                    if (response.getCode() == 203) {
                        if (itemClickListener != null) {
                            itemClickListener.clickListener(203);
                        } else {
                            mContext.finish();
                            ToastUtils.center("" + response.getMsg());
                        }
                    } else {
                        mContext.finish();
                        ToastUtils.center("" + response.getMsg());
                    }

                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                dialog.dismiss();
                LogUtil.INSTANCE.e(TAG, "" + throwable.getMessage());
            }
        });

    }

    /**
     * Refreshes a single question's details at the current index. chapter_search omits cptID from
     * the request. AllTestID is sent as a string. A failure only shows the message.
     */
    protected void getChapterDetails(int AllTestid, int ChildTableId) {
        AlertDialog dialog = SlipDialog.getInstance().loadingDialog(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", loginBean.getAppEName());

        if (!TextUtils.equals("chapter_search", examType)) {
            map.put("cptID", cptID);
        }

        map.put("AllTestID", AllTestid + "");
        map.put("ChildTableID", ChildTableId);
        UserApi.create(AnswerAPi.class).getChapterDetails(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    dialog.dismiss();
                    JsonObject asJsonObject = JsonParser.parseString(response.getRawData()).getAsJsonObject();
                    if (asJsonObject != null) {
                        JsonObject dataJson = asJsonObject.get("data").getAsJsonObject();
                        Gson gson = Utils.initGson();
                        if (dataJson != null) {
                            ExamOneTestBean.TestBean bean = gson.fromJson(dataJson, ExamOneTestBean.TestBean.class);
                            // The single-bean overload of setData takes the returned question; the
                            // pager at index then redraws, has the current mode applied again, and
                            // the icons follow.
                            mModel.setData(bean);
                            ((AnswerPager) basePagers.get(index)).upData();
                            ((AnswerPager) basePagers.get(index)).setModel(isExercise);
                            collectionNoteIcon();
                        }
                    }
                } else {
                    // One question failing to load keeps the screen (and the loaded ones) open.
                    dialog.dismiss();
                    ToastUtils.center("" + response.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                dialog.dismiss();
                LogUtil.INSTANCE.e(TAG, "" + throwable.getMessage());
            }
        });
    }

    /**
     * Same flow as chapterTest, but the request also carries knowledgeId, and any unsuccessful
     * code finishes the screen.
     */
    protected void getChapterKnowledge(int cptID, int knowledgeId) {

        AlertDialog dialog = SlipDialog.getInstance().loadingDialog(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", cptID);
        map.put("knowledgeId", knowledgeId);
        UserApi.create(AnswerAPi.class).getChapterDetails(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    dialog.dismiss();
                    JsonObject asJsonObject = JsonParser.parseString(response.getRawData()).getAsJsonObject();
                    if (asJsonObject != null) {
                        JsonObject dataJson = asJsonObject.get("data").getAsJsonObject();
                        Gson gson = Utils.initGson();
                        if (dataJson != null) {
                            ExamOneTestBean.TestBean bean = gson.fromJson(dataJson, ExamOneTestBean.TestBean.class);
                            ExamOneTestBean examOneTestBean = new ExamOneTestBean();
                            examOneTestBean.setTest(bean);
                            mModel.setData(examOneTestBean);
                            setAdapter();
                        }
                    }
                } else {
                    dialog.dismiss();
                    mContext.finish();
                    ToastUtils.center("" + response.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                dialog.dismiss();
                LogUtil.INSTANCE.e(TAG, "" + throwable.getMessage());
            }
        });
    }

    protected void getChapterDetailsSearch(int cptID, int allTestID, int childTableID) {
        // Fetches one question by its ids. setDataOne stores it, and setAdapter builds the screen
        // around it.
        AlertDialog dialog = SlipDialog.getInstance().loadingDialog(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", cptID);
        map.put("AllTestID", allTestID + "");
        map.put("ChildTableID", childTableID);
        UserApi.create(AnswerAPi.class).getChapterDetails(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    dialog.dismiss();
                    JsonObject asJsonObject = JsonParser.parseString(response.getRawData()).getAsJsonObject();
                    if (asJsonObject != null) {
                        JsonObject dataJson = asJsonObject.get("data").getAsJsonObject();
                        Gson gson = Utils.initGson();
                        if (dataJson != null) {
                            ExamOneTestBean.TestBean bean = gson.fromJson(dataJson, ExamOneTestBean.TestBean.class);
                            //更新 收藏、笔记的 图标
                            collectionNoteIcon();
                            // setAdapter runs collectionNoteIcon again after the data is stored.
                            // The pager at index then redraws and gets the current mode.
                            mModel.setDataOne(bean);
                            setAdapter();
                            ((AnswerPager) basePagers.get(index)).upData();
                            ((AnswerPager) basePagers.get(index)).setModel(isExercise);
                        }
                    }
                } else {
                    dialog.dismiss();
                    mContext.finish();
                    ToastUtils.center("" + response.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                dialog.dismiss();
                LogUtil.INSTANCE.e(TAG, "" + throwable.getMessage());
            }
        });
    }

    /**
     * 发送答题数
     */
    public void saveAnswerCount() {
        // Reports progress for the knowledge point of the current question, using the first entry
        // of its point data. It returns early when that list is null or empty. Only a successful
        // reply sets the activity's submit flag.
        List<ExamOneTestBean.TestBean.PointData> pointData = mModel.getData().get(index).getPointData();
        if (pointData == null || pointData.size() == 0) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("knowledgeId", mModel.getData().get(index).getPointData().get(0).getID() + "");
        map.put("appEname", loginBean.getAppEName());
        map.put("userId", loginBean.getUserID() + "");
        UserApi.create(AnswerAPi.class).saveAnswerNum(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful()) {
                    mContext.setSubmit(true);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                LogUtil.INSTANCE.e(TAG, "" + throwable.getMessage());
            }
        });

    }

    private void clearChapterReply() {
        // Asks the server to clear this chapter's answers for cptID. On success, only lnzt and
        // chapter reload the question set through chapterTest; a transport failure toasts its
        // message.
        Map<String, Object> map = new HashMap<>();
        map.put("appEName", loginBean.getAppEName());
        map.put("cptID", cptID);
        UserApi.create(AnswerAPi.class).redoCptTest(map).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                if (response.successful() && (TextUtils.equals("lnzt", examType)
                        || TextUtils.equals("chapter", examType))) {
                    chapterTest();
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                ToastUtils.center(throwable.getMessage());
            }
        });
    }

}

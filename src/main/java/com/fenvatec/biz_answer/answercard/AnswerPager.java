/*
 * Shows one question card as a stack of section adapters in a RecyclerView and records the user's
 * answer. initData creates the layout manager and DelegateAdapter. setAdapter then picks the
 * sections from the question type, examType and any existing answer, and setOnListener wires
 * option taps, input changes and the bottom button. Every answer path writes into the shared
 * CardDataBean, grades by comparing with the correct answer and refreshes the affected adapters.
 * Some paths also append the answer, analysis and note sections and post the result through
 * updateUserReply. setModel switches between answering and review by rebuilding the section list.
 */
package com.fenvatec.biz_answer.answercard;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercard.adapters.QuestionAnswerAdapter;
import com.fenvatec.biz_answer.answercard.adapters.QuestionOptionAdapter;
import com.fenvatec.biz_answer.answercard.adapters.QuestionTitleAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.ExamOptionAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionAnalysisAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionInputAdapter;
import com.fenvatec.biz_answer.answercardcomputer.api.AnswerAPi;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.base.BaseActivity;
import com.fenvatec.biz_answer.base.BasePager;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.LogUtil;
import com.fenvatec.lib_common.util.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class AnswerPager extends BasePager {


    private RecyclerView recyclerView;
    private Button viewAnswer;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private QuestionTitleAdapter titleAdapter;
    private QuestionOptionAdapter optionAdapter;
    private ExamOptionAdapter examOptionAdapter;
    private QuestionInputAdapter inputAdapter;
    private QuestionAnswerAdapter answerAdapter;
    /**
     * True while the options accept answers; when setModel sets it false, option taps only show a
     * toast and the answer sections are always listed.
     */
    private boolean isExercise = true;
    private QuestionAnalysisAdapter analysisAdapter;
    private QuestionAnalysisAdapter noteAdapter;
    private int cursor;//当前位置
    private int total;//题目总数
    private int cptID;
    private CardDataBean cardDataBean;
    /**
     * For examType sjmk or ymljp it decides whether the answer, analysis and note follow the exam
     * options; it is also passed to ExamOptionAdapter and set true after a successful save when
     * examType is lnzt.
     */
    private boolean isShow = false;
    /**
     * Mirrors the sections registered with delegateAdapter, in display order; code tests
     * contains(answerAdapter) to know whether the answer sections are already shown, so the two
     * must be changed together.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private String examType;
    UserInfo loginBean;

    public AnswerPager(BaseActivity context, int cursor, int total, int cptID, CardDataBean cardDataBean, boolean isShow, String examType) {
        super(context);
        this.cursor = cursor;
        this.total = total;
        this.cptID = cptID;
        this.cardDataBean = cardDataBean;
        this.isShow = isShow;
        this.examType = examType;
        // User info is read once here, so it must exist when the pager is built; its app name goes
        // to several adapters and to every saved reply.
        loginBean = UserManager.INSTANCE.getUserInfo();
    }


    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.pager_answer_card, null);
        recyclerView = view.findViewById(R.id.rv_answer_card);
        viewAnswer = view.findViewById(R.id.btn_view_answer);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // setAdapter touches recyclerView and viewAnswer, so this relies on initView having
        // already run.
        layoutManager = new VirtualLayoutManager(mContext);
        delegateAdapter = new DelegateAdapter(layoutManager);
        // setAdapter must come before setOnListener, because the listeners are attached to
        // adapters that setAdapter creates.
        setAdapter();
        setOnListener();
    }

    private void setAdapter() {
        // Starts the section list empty before it is filled again below.
        adapters.clear();
        // For JDTEST the button submits typed text and is hidden once any user answer object
        // exists, even an empty string; other types only get the view-answer label and keep the
        // layout's visibility.
        if (TextUtils.equals(cardDataBean.getType(), "JDTEST")) {
            viewAnswer.setText("提交答案");
            if (cardDataBean.getUserAnswer() != null) {
                viewAnswer.setVisibility(View.GONE);
            } else {
                viewAnswer.setVisibility(View.VISIBLE);
            }
        } else {
            viewAnswer.setText("查看答案");
        }

        // All seven adapters are created even when not listed, because the listeners and setModel
        // refer to them whatever sections are showing.
        titleAdapter = new QuestionTitleAdapter(new LinearLayoutHelper(), 1, cardDataBean, cursor, total, loginBean.getAppEName());
        optionAdapter = new QuestionOptionAdapter(new LinearLayoutHelper(), loginBean.getAppEName(), cardDataBean, isExercise);
        examOptionAdapter = new ExamOptionAdapter(new LinearLayoutHelper(), loginBean.getAppEName(), cardDataBean, isShow);
        inputAdapter = new QuestionInputAdapter(1, new LinearLayoutHelper(), cardDataBean);
        answerAdapter = new QuestionAnswerAdapter(new LinearLayoutHelper(), 1, cardDataBean.getType(), cardDataBean.getAnswer(), cardDataBean.getUserAnswer(), isExercise);
        analysisAdapter = new QuestionAnalysisAdapter(new LinearLayoutHelper(), 1, loginBean.getAppEName(), cardDataBean.getExplain());
        analysisAdapter.setTitle("解析");
        noteAdapter = new QuestionAnalysisAdapter(new LinearLayoutHelper(), 1, loginBean.getAppEName(), cardDataBean.getUserNote());
        noteAdapter.setTitle("笔记");

        adapters.add(titleAdapter);
        // The title is always first. For sjmk/ymljp the exam options follow, plus answer, analysis
        // and note only when isShow is set. Otherwise the input section (JDTEST) or the options
        // follow, and the answer sections are added only for a non-empty user answer. For example,
        // an unanswered chapter question gives [title, options].
        if (TextUtils.equals(examType, "sjmk") || TextUtils.equals(examType, "ymljp")) {
            if (isShow) {
                adapters.add(examOptionAdapter);
                adapters.add(answerAdapter);
                adapters.add(analysisAdapter);
                adapters.add(noteAdapter);
            } else {
                adapters.add(examOptionAdapter);
            }
        } else {
            if (TextUtils.equals(cardDataBean.getType(), "JDTEST")) {
                adapters.add(inputAdapter);
            } else {
                adapters.add(optionAdapter);
            }
            if (cardDataBean.getUserAnswer() != null && cardDataBean.getUserAnswer().length() > 0) {
                adapters.add(answerAdapter);
                adapters.add(analysisAdapter);
                adapters.add(noteAdapter);
            }
        }
        // Sections are registered in list order, which is their on-screen order.
        delegateAdapter.addAdapters(adapters);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    private void setOnListener() {
        //选择选项
        optionAdapter.setListener((groupPon, pos) -> {
            if (isExercise) {
                // Prefers the saved answer and falls back to the pending selection held in
                // newSelAnswer.
                String selectedAnswer = !TextUtils.isEmpty(cardDataBean.getUserAnswer()) ? cardDataBean.getUserAnswer() : cardDataBean.getNewSelAnswer();
                // The length of the correct answer decides the mode: "AC" means multiple choice,
                // "B" means single choice.
                if (cardDataBean.getAnswer().length() > 1) {//多选题
                    viewAnswer.setVisibility(View.VISIBLE);
                    cardDataBean.getSelectedItems().get(pos).setSelect(!cardDataBean.getSelectedItems().get(pos).isSelect());
                    String tmpUserAnswer = "";
                    if (cardDataBean.getSelectedItems().get(pos).isSelect()) {
                        // With selectedAnswer "A", tapping an unselected C gives "AC"; tapping the
                        // selected A again removes it and gives "C". The result is not sorted
                        // here.
                        tmpUserAnswer = selectedAnswer == null ? cardDataBean.getSelectedItems().get(pos).getItemName() : selectedAnswer + cardDataBean.getSelectedItems().get(pos).getItemName();
                    } else {
                        if (selectedAnswer != null)
                            tmpUserAnswer = selectedAnswer.replace(cardDataBean.getSelectedItems().get(pos).getItemName(), "");
                    }
                    cardDataBean.setFirst(false);
                    // A multiple-choice answer is stored in both fields but not graded or saved
                    // here; that waits for the bottom button.
                    cardDataBean.setNewSelAnswer(tmpUserAnswer);
                    cardDataBean.setUserAnswer(tmpUserAnswer);
                    // A groupPon of -1 refreshes with the single-index overload; any other value
                    // also passes the group position.
                    if (groupPon == -1)
                        optionAdapter.setNewData(cardDataBean, pos);
                    else
                        optionAdapter.setNewData(cardDataBean, groupPon, pos);
                } else {//单选题
                    // Clears every item and then selects the tapped one, so exactly one option is
                    // selected.
                    for (int i = 0; i < cardDataBean.getSelectedItems().size(); i++) {
                        cardDataBean.getSelectedItems().get(i).setSelect(false);
                    }
                    cardDataBean.getSelectedItems().get(pos).setSelect(true);
                    String tmpUserAnswer;
                    // For PDTEST the item's content text is the answer; for other types it is the
                    // item name. The correct answer is matched against whichever one is chosen.
                    if (TextUtils.equals(cardDataBean.getType(), "PDTEST")) {
                        tmpUserAnswer = cardDataBean.getSelectedItems().get(pos).getContent();
                    } else {
                        tmpUserAnswer = cardDataBean.getSelectedItems().get(pos).getItemName();
                    }
                    // Exact string match with the correct answer gives isRight 1, otherwise 0.
                    if (TextUtils.equals(cardDataBean.getAnswer(), tmpUserAnswer)) {
                        cardDataBean.setIsRight(1);
                    } else {
                        cardDataBean.setIsRight(0);
                    }
                    cardDataBean.setUserAnswer(tmpUserAnswer);
                    cardDataBean.setFirst(false);
                    optionAdapter.setNewData(cardDataBean);
                    answerAdapter.setNewData(cardDataBean.getUserAnswer());

                    // After a single-choice tap the answer sections are appended once. For zsmlsj
                    // only the answer and analysis are appended, without the note. The contains
                    // check stops duplicates when the user answers again.
                    if (!TextUtils.isEmpty(examType)) {
                        if (examType.equalsIgnoreCase("zsmlsj")) {
                            if (!adapters.contains(answerAdapter)) {
                                // Everything is unregistered and the whole list registered again,
                                // so the DelegateAdapter holds each section once and in list
                                // order.
                                delegateAdapter.removeAdapters(adapters);
                                adapters.add(answerAdapter);
                                adapters.add(analysisAdapter);
                                delegateAdapter.addAdapters(adapters);
                            }
                        } else {
                            if (!adapters.contains(answerAdapter)) {
                                delegateAdapter.removeAdapters(adapters);
                                adapters.add(answerAdapter);
                                adapters.add(analysisAdapter);
                                adapters.add(noteAdapter);
                                delegateAdapter.addAdapters(adapters);
                            }
                        }
                    } else {
                        if (!adapters.contains(answerAdapter)) {
                            delegateAdapter.removeAdapters(adapters);
                            adapters.add(answerAdapter);
                            adapters.add(analysisAdapter);
                            adapters.add(noteAdapter);
                            delegateAdapter.addAdapters(adapters);
                        }
                    }

                    // A single-choice answer is saved on every tap, including a changed answer.
                    updateUserReply();
                }
            } else {
                // Review mode rejects answering with a toast.
                ToastUtils.center("背题模式不能答题");
            }
        });

        //考试模式选择选项
        examOptionAdapter.setListener((groupPos, itemPos) -> {
            // The exam path reads only the pending selection, never the saved user answer.
            String selectedAnswer = cardDataBean.getNewSelAnswer();
            if (cardDataBean.getAnswer().length() > 1) {//多选题
                cardDataBean.getSelectedItems().get(itemPos).setSelect(!cardDataBean.getSelectedItems().get(itemPos).isSelect());
                String tmpUserAnswer = "";
                if (cardDataBean.getSelectedItems().get(itemPos).isSelect()) {
                    tmpUserAnswer = selectedAnswer == null ? cardDataBean.getSelectedItems().get(itemPos).getItemName() : (selectedAnswer + cardDataBean.getSelectedItems().get(itemPos).getItemName());
                } else {
                    if (selectedAnswer != null)
                        tmpUserAnswer = selectedAnswer.replace(cardDataBean.getSelectedItems().get(itemPos).getItemName(), "");
                }
                // Sorting makes the answer independent of tap order: tapping C then A gives "CA",
                // stored as "AC".
                char[] c = tmpUserAnswer.toCharArray();
                Arrays.sort(c);
                tmpUserAnswer = String.copyValueOf(c);
                cardDataBean.setUserAnswer(tmpUserAnswer);
                cardDataBean.setNewSelAnswer(tmpUserAnswer);
                examOptionAdapter.setNewData(cardDataBean, itemPos);
                // Unlike the practice path, each multiple-choice toggle here is graded and saved
                // immediately.
                answerAdapter.setNewData(cardDataBean.getUserAnswer());

                //判分
                if (TextUtils.equals(cardDataBean.getAnswer(), tmpUserAnswer)) {
                    cardDataBean.setIsRight(1);
                } else {
                    cardDataBean.setIsRight(0);
                }
                //记录用户选择
                updateUserReply();
            } else {//单选
                // Same selection and grading as the practice single-choice path, but the displayed
                // sections are left unchanged.
                for (int i = 0; i < cardDataBean.getSelectedItems().size(); i++) {
                    cardDataBean.getSelectedItems().get(i).setSelect(false);
                }
                cardDataBean.getSelectedItems().get(itemPos).setSelect(true);
                String tmpUserAnswer;
                if (TextUtils.equals(cardDataBean.getType(), "PDTEST")) {
                    tmpUserAnswer = cardDataBean.getSelectedItems().get(itemPos).getContent();
                } else {
                    tmpUserAnswer = cardDataBean.getSelectedItems().get(itemPos).getItemName();
                }
                if (TextUtils.equals(cardDataBean.getAnswer(), tmpUserAnswer)) {
                    cardDataBean.setIsRight(1);
                } else {
                    cardDataBean.setIsRight(0);
                }
                cardDataBean.setUserAnswer(tmpUserAnswer);
                examOptionAdapter.setNewData(cardDataBean);
                answerAdapter.setNewData(cardDataBean.getUserAnswer());

                //记录用户选择
                updateUserReply();
            }
            // Only a one-character correct answer advances to the next question; mContext must be
            // an AnswerCardActivity or the cast throws ClassCastException.
            if (cardDataBean.getAnswer().length() == 1) {//单选题跳到下一题
                ((AnswerCardActivity) mContext).getPresenter().nextExamNum();
            }
        });

        //控制提交按钮的显示
        inputAdapter.setListener((isSubmit) -> {
            // Input reporting a submittable state shows the button. Otherwise the button is hidden
            // only once the answer sections are shown and a non-empty answer exists.
            if (isSubmit) {
                viewAnswer.setVisibility(View.VISIBLE);
            } else {
                if (adapters.contains(answerAdapter) && cardDataBean.getUserAnswer().length() > 0) {
                    viewAnswer.setVisibility(View.GONE);
                }
            }
        });

        //提交答题答案
        viewAnswer.setOnClickListener(v -> {
            // For JDTEST a non-empty typed answer just reveals the answer, analysis and note; it
            // is neither graded nor saved here.
            if (TextUtils.equals(cardDataBean.getType(), "JDTEST")) {
                if (cardDataBean.getUserAnswer() == null || cardDataBean.getUserAnswer().length() == 0) {
                    ToastUtils.center("请输入答案");
                } else {
                    viewAnswer.setVisibility(View.GONE);
                    if (!adapters.contains(answerAdapter)) {
                        delegateAdapter.removeAdapters(adapters);
                        adapters.add(answerAdapter);
                        adapters.add(analysisAdapter);
                        adapters.add(noteAdapter);
                        delegateAdapter.addAdapters(adapters);
                    }
                }
            } else {
                // For choice types the button finalizes the pending multiple-choice selection;
                // with none pending it only shows a toast.
                if (!TextUtils.isEmpty(cardDataBean.getNewSelAnswer())) {
                    String userAnswer = cardDataBean.getNewSelAnswer();
                    // Clearing the pending selection means a second click shows the toast until a
                    // new option is chosen.
                    cardDataBean.setNewSelAnswer(null);
                    // Adds any selected item whose name is missing from the pending string, then
                    // sorts. For example, pending "C" with A and C selected becomes "CA", then
                    // "AC".
                    for (int i = 0; i < cardDataBean.getSelectedItems().size(); i++) {
                        if (cardDataBean.getSelectedItems().get(i).isSelect() && !userAnswer.contains(cardDataBean.getSelectedItems().get(i).getItemName())) {
                            userAnswer += cardDataBean.getSelectedItems().get(i).getItemName();
                        }
                    }
                    char[] c = userAnswer.toCharArray();
                    Arrays.sort(c);
                    userAnswer = String.copyValueOf(c);
                    cardDataBean.setUserAnswer(userAnswer);
                    if (TextUtils.equals(cardDataBean.getUserAnswer(), cardDataBean.getAnswer())) {
                        cardDataBean.setIsRight(1);
                    } else {
                        cardDataBean.setIsRight(0);
                    }
                    optionAdapter.setNewData(cardDataBean);
                    answerAdapter.setNewData(cardDataBean.getUserAnswer());

                    if (!adapters.contains(answerAdapter)) {
                        delegateAdapter.removeAdapters(adapters);
                        adapters.add(answerAdapter);
                        adapters.add(analysisAdapter);
                        adapters.add(noteAdapter);
                        delegateAdapter.addAdapters(adapters);
                    }
                    // Hides the button once the answer is revealed, then saves it.
                    viewAnswer.setVisibility(View.GONE);
                    updateUserReply();
                } else {
                    ToastUtils.center("请选择你的选项");
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Sends the current answer, its grade and the question identifiers to saveTestHistory; the
     * call is asynchronous and the page is not updated while it runs.
     */
    protected void updateUserReply() {
        Map<String, Object> map = new HashMap<>();
        // examType decides the types code. For error, collect and notes the bean's own types value
        // is sent. Any other examType, or null, leaves the key out. Calling equals on the literal
        // keeps a null examType from throwing.
        if ("sjmk".equals(examType)) {
            map.put("types", 4);
        } else if ("lnzt".equals(examType)) {
            map.put("types", 3);
        } else if ("txmj".equals(examType)) {
            map.put("types", 6);
        } else if ("error".equals(examType) || "collect".equals(examType) || "notes".equals(examType)) {
            map.put("types", cardDataBean.getTypes());
        } else if ("chapter".equals(examType)) {
            map.put("types", 2);
        }
        // Every other field is copied from the bean and user info as it stands now, so the fields
        // above must be set before this call.
        map.put("appEName", loginBean.getAppEName());
        map.put("testID", cardDataBean.getAllTestID());
        map.put("styleType", cardDataBean.getType());
        map.put("childID", cardDataBean.getChildTableID());
        map.put("srcID", cardDataBean.getSrcID());
        map.put("sbjID", cardDataBean.getSbjID());
        map.put("cptID", cardDataBean.getCptID());
        map.put("answer", cardDataBean.getUserAnswer());
        map.put("isRight", cardDataBean.getIsRight());
        UserApi.create(AnswerAPi.class).saveTestHistory(map)
                .enqueue(new HiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(HiResponse<BaseBean> response) {
                        // A reply that is not successful shows the server message; a transport
                        // failure in onFailed shows the exception message. String concatenation
                        // turns a null message into "null" text.
                        if (response.successful()) {
                            LogUtil.INSTANCE.i(TAG, response.getMsg());
                            // Only sets the flag; the sections already on screen stay as they are.
                            if ("lnzt".equals(examType))
                                isShow = true;
                        } else {
                            ToastUtils.center("" + response.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        ToastUtils.center("" + throwable.getMessage());
                    }
                });
    }

    /**
     * Does nothing for sjmk/ymljp, which always use the exam option section.
     */
    protected void setModel(boolean isExercise) {
        if (TextUtils.equals(examType, "sjmk") || TextUtils.equals(examType, "ymljp")) {
            return;
        }
        this.isExercise = isExercise;
        // A non-empty list means setAdapter has run, so the adapters are non-null; before that
        // only the flag is stored.
        if (adapters.size() > 0) {
            optionAdapter.setExercise(isExercise);
            answerAdapter.setExercise(isExercise);
            delegateAdapter.removeAdapters(adapters);

            // Answering mode hides the answer sections only while no answer exists; review mode
            // always shows them, with the contains check preventing duplicates.
            if (isExercise) {
                if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                    adapters.remove(answerAdapter);
                    adapters.remove(analysisAdapter);
                    adapters.remove(noteAdapter);
                }
            } else {
                if (!adapters.contains(answerAdapter)) {
                    adapters.add(answerAdapter);
                    adapters.add(analysisAdapter);
                    adapters.add(noteAdapter);
                }
            }
            // Re-registers the edited list so the DelegateAdapter matches it again.
            delegateAdapter.addAdapters(adapters);
        }
    }

    @Override
    public void notifyDataChange() {
        // May be called before initData has created the note section, hence the null check;
        // otherwise it shows the bean's current note.
        if (noteAdapter != null) {
            noteAdapter.setNewNote(true, cardDataBean.getUserNote());
        }
    }
}

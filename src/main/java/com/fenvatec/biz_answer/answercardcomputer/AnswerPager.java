/*
 * Shows one question of an answer card as a pager page and records the user's reply to it.
 * setAdapter stacks vlayout section adapters (title, options or a written-answer input, then
 * answer, analysis and note), and the answer sections start visible only when isShow is set.
 * Option taps and the button change the shared CardDataBean, setting its user answer and isRight.
 * updateUserReply then copies the answer into the hosting AnswerCardComputerActivity's model
 * lists, refreshes its progress bar and answered count, and posts the answer to the server.
 * initData must run after initView, because setAdapter and setOnListener use the views that
 * initView looks up.
 */
package com.fenvatec.biz_answer.answercardcomputer;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.adapter.ExamOptionAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionAnalysisAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionAnswerVideoAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionInputAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionTitleAdapter;
import com.fenvatec.biz_answer.answercardcomputer.api.AnswerAPi;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseActivity;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.ComputerBean;
import com.fenvatec.biz_answer.answercardcomputer.interfaces.ItemClickListener;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * One instance per question. The host activity receives note and video taps through the listeners
 * set on it.
 */
public class AnswerPager extends BasePager {


    /**
     * A single button with two roles: "submit answer" for the written types JDTEST and TKTEST, and
     * "view answer" for choice types. It is hidden once an answer has been recorded.
     */
    private Button viewAnswer;

    private ExamOptionAdapter examOptionAdapter;
    /**
     * Both listeners may stay null. Taps are then dropped, because the handlers check for null
     * before forwarding.
     */
    private ItemClickListener listenerNote;
    private ItemClickListener listenerVideo;

    private QuestionTitleAdapter titleAdapter;
    private QuestionInputAdapter inputAdapter;

    private QuestionAnswerVideoAdapter answerAdapter;
    private QuestionAnalysisAdapter analysisAdapter, noteAdapter;

    /**
     * Built in initView and configured in setAdapter, so setAdapter cannot run before initView.
     */
    private RecyclerView recyclerView;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Ordered sections handed to delegateAdapter, whose contents decide what is on screen. The
     * handlers use contains(answerAdapter) to test whether the answer sections are already shown.
     */
    private LinkedList<DelegateAdapter.Adapter> adapters;

    private boolean isExercise = true;

    /**
     * Passed unchanged to the title section.
     */
    private int cursor;
    /**
     * The same bean is given to the adapters and changed in place by the listeners.
     * updateUserReply reads the answer to save from it.
     */
    private CardDataBean cardDataBean;
    private boolean isShow = false;
    private boolean isShowVideo;

    /**
     * Read once at construction. Its app name is passed to every section and to the save request.
     */
    UserInfo loginBean;

    //    isShow：是否显示解析、笔记、答案等信息
    public AnswerPager(BaseActivity mContext, int cursor, CardDataBean cardDataBean, boolean isShow, boolean isShowVideo) {
        super(mContext);
        adapters = new LinkedList<>();
        this.cursor = cursor;
        this.cardDataBean = cardDataBean;
        this.isShow = isShow;
        this.isShowVideo = isShowVideo;

        loginBean = UserManager.INSTANCE.getUserInfo();
    }

    @Override
    protected View initView() {
        // Inflated with no parent. The pager host attaches the returned view.
        View view = View.inflate(mContext, R.layout.pager_answer_card, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_answer_card);
        viewAnswer = (Button) view.findViewById(R.id.btn_view_answer);
        return view;
    }

    @Override
    public void initData() {
        super.initData();

        // Layout manager and delegate are created before setAdapter, which hands them to
        // recyclerView. setOnListener then needs the adapters that setAdapter creates, so this
        // order is fixed.
        layoutManager = new VirtualLayoutManager(mContext);
        delegateAdapter = new DelegateAdapter(layoutManager);

        setAdapter();
        setOnListener();
    }

    private void setAdapter() {
        // Emptied first so that a repeated call does not stack a second set of sections.
        adapters.clear();

        // Written-answer questions (short answer, fill-in) use this button to submit; it is hidden
        // when an answer already exists so it cannot be submitted again.
        boolean isWritten = TextUtils.equals(cardDataBean.getType(), "JDTEST") || TextUtils.equals(cardDataBean.getType(), "TKTEST");
        if (isWritten) {
            viewAnswer.setText("提交答案");
            if (!TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                viewAnswer.setVisibility(View.GONE);
            } else {
                viewAnswer.setVisibility(View.VISIBLE);
            }
        } else {
            // For choice types only the text changes, and visibility stays as the layout sets it.
            viewAnswer.setText("查看答案");
        }

        //题目标题
        titleAdapter = new QuestionTitleAdapter(new LinearLayoutHelper(), 1, cardDataBean, cursor, loginBean.getAppEName(), isShowVideo);

        //选项
        examOptionAdapter = new ExamOptionAdapter(new LinearLayoutHelper(), loginBean.getAppEName(), cardDataBean, isShow);

        //填空输入框
        inputAdapter = new QuestionInputAdapter(1, new LinearLayoutHelper(), cardDataBean);

        //答案
        answerAdapter = new QuestionAnswerVideoAdapter(new LinearLayoutHelper(), 1, cardDataBean.getType(), cardDataBean.getAnswer(), cardDataBean.getUserAnswer());
        //解析
        analysisAdapter = new QuestionAnalysisAdapter(new LinearLayoutHelper(), 1, loginBean.getAppEName(), cardDataBean.getExplain());
        analysisAdapter.setTitle("解析");
        //笔记
        noteAdapter = new QuestionAnalysisAdapter(new LinearLayoutHelper(), 1, loginBean.getAppEName(), cardDataBean.getUserNote(), !isShowVideo, cardDataBean.getUserNote());
        // The note section takes !isShowVideo, so it behaves differently on the video variant of
        // the page.
        noteAdapter.setTitle("笔记");

        //标题、选项（简答题为输入框）
        adapters.add(titleAdapter);
        // With isShow the answer, analysis and note sections are shown from the start; otherwise
        // only the title and options (or the written-answer input) appear until the answer is
        // revealed.
        if (isShow) {
            // JDTEST and TKTEST get the text input, and every other type gets the option list.
            adapters.add(isWritten ? inputAdapter : examOptionAdapter);
            adapters.add(answerAdapter);
            adapters.add(analysisAdapter);
            adapters.add(noteAdapter);
        } else {
            adapters.add(isWritten ? inputAdapter : examOptionAdapter);

        }

        // With isShow set this gives five sections. Without it there are two, and the button adds
        // the other three later.
        delegateAdapter.addAdapters(adapters);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    public void setNoteListener(ItemClickListener listenerNote) {
        this.listenerNote = listenerNote;
    }

    public void setVideoListener(ItemClickListener listenerVideo) {
        this.listenerVideo = listenerVideo;
    }

    private void setOnListener() {

        // Taps inside the answer section are forwarded as video playback requests to the host's
        // listener.
        answerAdapter.setListener(position -> {
            if (listenerVideo != null) {//触发视频播放器
                listenerVideo.clickListener(position);
            }
        });

        noteAdapter.setListener(position -> {
            if (listenerNote != null) {//笔记
                listenerNote.clickListener(position);
            }
        });

        //选择的答案
        examOptionAdapter.setListener((type, position) -> {
            // Pending multi-select string kept on the bean between taps. It is null before the
            // first pick and after the button clears it.
            String newSelAnswer = cardDataBean.getNewSelAnswer();
            // A key longer than one character marks a multiple-choice question. For example, key
            // "AC" takes this branch and key "B" takes the single-choice branch.
            if (cardDataBean.getAnswer().length() > 1) {//多选的答案
                // Flips the tapped option, so a second tap on the same option deselects it.
                cardDataBean.getSelectedItems().get(position).setSelect(!cardDataBean.getSelectedItems().get(position).isSelect());

                boolean currentSelect = cardDataBean.getSelectedItems().get(position).isSelect();
                if (currentSelect) {
                    // A null pending string starts from the picked letter alone. Otherwise the
                    // letter is appended.
                    newSelAnswer = newSelAnswer == null ? cardDataBean.getSelectedItems().get(position).getItemName() : newSelAnswer + cardDataBean.getSelectedItems().get(position).getItemName();
                } else {
                    // Deselecting removes the letter from the string. A null string becomes "".
                    newSelAnswer = newSelAnswer != null ? newSelAnswer.replace(cardDataBean.getSelectedItems().get(position).getItemName(), "") : "";
                }
                // Sorting makes the string independent of tap order. Picking C then A gives "CA",
                // which sorts to "AC" and can then equal key "AC".
                char[] arr = newSelAnswer.toCharArray();
                Arrays.sort(arr);
                newSelAnswer = String.copyValueOf(arr);

                cardDataBean.setUserAnswer(newSelAnswer);
                cardDataBean.setNewSelAnswer(newSelAnswer);
                // Unlike the single-choice path, this refresh also passes the tapped position.
                examOptionAdapter.setNewData(cardDataBean, position);
                answerAdapter.setNewData(cardDataBean.getUserAnswer());
                //测试结果保存
                if (TextUtils.equals(cardDataBean.getAnswer(), newSelAnswer)) {
                    cardDataBean.setIsRight(1);
                } else {
                    cardDataBean.setIsRight(0);
                }
                // Every toggle is saved at once, so deselections are sent too.
                updateUserReply();
            } else {//单选
                // All options are cleared before the tapped one is set, so at most one stays
                // selected.
                for (int i = 0; i < cardDataBean.getSelectedItems().size(); i++) {
                    cardDataBean.getSelectedItems().get(i).setSelect(false);
                }
                cardDataBean.getSelectedItems().get(position).setSelect(true);
                String content;
                // True/false questions store the option's content text rather than its item
                // letter, and that text is what gets compared with the key.
                if (TextUtils.equals(cardDataBean.getType(), "PDTEST")) {//判断题
                    content = cardDataBean.getSelectedItems().get(position).getContent();
                } else {
                    content = cardDataBean.getSelectedItems().get(position).getItemName();
                }
                //测试结果保存
                if (TextUtils.equals(cardDataBean.getAnswer(), content)) {
                    cardDataBean.setIsRight(1);
                } else {
                    cardDataBean.setIsRight(0);
                }
                // Replaces any earlier single-choice answer, so the last tap wins.
                cardDataBean.setUserAnswer(content);
                examOptionAdapter.setNewData(cardDataBean);
                answerAdapter.setNewData(cardDataBean.getUserAnswer());
                updateUserReply();
            }
        });

        //填写的答案
        inputAdapter.setListener(show -> {
            // The input section reports whether the button should show. true always shows it.
            if (show) {
                viewAnswer.setVisibility(View.VISIBLE);
            } else if (adapters.contains(answerAdapter)) {
                if (cardDataBean.getUserAnswer().length() > 0) {
                    viewAnswer.setVisibility(View.GONE);
                }
            }
        });
        //查看答案
        viewAnswer.setOnClickListener(view -> {
            // Written types are checked by type, the same test setAdapter uses.
            if (TextUtils.equals(cardDataBean.getType(), "JDTEST") || TextUtils.equals(cardDataBean.getType(), "TKTEST")) {
                // An empty or missing answer only shows a toast, and nothing is revealed or saved.
                if (cardDataBean.getUserAnswer() != null && cardDataBean.getUserAnswer().length() != 0) {
                    viewAnswer.setVisibility(View.GONE);

                    // Same detach, extend and reattach step as for choice questions, done only
                    // when the answer sections are not already present.
                    if (!adapters.contains(answerAdapter)) {
                        delegateAdapter.removeAdapters(adapters);
                        adapters.add(answerAdapter);
                        adapters.add(analysisAdapter);
                        adapters.add(noteAdapter);
                        delegateAdapter.addAdapters(adapters);
                    }
                    answerAdapter.setNewData(cardDataBean.getUserAnswer());
                    // The written answer is graded by the same rule as updateUserReply (equal to
                    // the key, ignoring case), counted and saved like a picked option.
                    cardDataBean.setIsRight(cardDataBean.getUserAnswer().equalsIgnoreCase(cardDataBean.getAnswer()) ? 1 : 0);
                    updateUserReply();
                } else {
                    ToastUtils.center("请输入答案");
                }

            } else {

                // Choice types rely on the pending string left by option taps. Without it the user
                // is asked to pick first.
                String newSelAnswer = cardDataBean.getNewSelAnswer();
                if (newSelAnswer != null && newSelAnswer.length() > 0) {
                    // Clearing it means the next round of multi-select taps starts again from
                    // null.
                    cardDataBean.setNewSelAnswer(null);
                    for (int i = 0; i < cardDataBean.getSelectedItems().size(); i++) {
                        if (cardDataBean.getSelectedItems().get(i).isSelect()) {
                            // Adds any selected option whose letter the pending string lacks. For
                            // example, pending "B" with A and B selected becomes "BA", and sorting
                            // gives "AB".
                            if (!newSelAnswer.contains(cardDataBean.getSelectedItems().get(i).getItemName())) {
                                newSelAnswer = newSelAnswer + cardDataBean.getSelectedItems().get(i).getItemName();
                            }
                        }
                    }
                    // Sorted for the same reason as in the option listener, so the string can be
                    // compared with the key.
                    char[] arr = newSelAnswer.toCharArray();
                    Arrays.sort(arr);
                    newSelAnswer = String.copyValueOf(arr);
                    cardDataBean.setUserAnswer(newSelAnswer);
                    if (TextUtils.equals(cardDataBean.getUserAnswer(), cardDataBean.getAnswer())) {//答对答案
                        cardDataBean.setIsRight(1);
                    } else {
                        cardDataBean.setIsRight(0);
                    }
                    answerAdapter.setNewData(cardDataBean.getUserAnswer());

                    // The current sections are removed from the delegate before the list is
                    // extended and added back. This keeps the title and options from being handed
                    // over a second time.
                    if (!adapters.contains(answerAdapter)) {
                        delegateAdapter.removeAdapters(adapters);
                        adapters.add(answerAdapter);
                        adapters.add(analysisAdapter);
                        adapters.add(noteAdapter);
                        delegateAdapter.addAdapters(adapters);
                    }
                    // Hidden once the answer has been revealed, so the same reply is not resent by
                    // this button.
                    viewAnswer.setVisibility(View.GONE);
                    updateUserReply();

                } else {
                    ToastUtils.center("请选择你的选项");
                }

            }
        });

    }

    /**
     * Casts mContext to AnswerCardComputerActivity on every access, so it fails with
     * ClassCastException in any other activity. It updates the activity's summary list, then the
     * per-type question lists, then sends the answer to the server.
     */
    protected void updateUserReply() {
        //判断类型替换答案
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getApplyData() != null && ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getApplyData().size() != 0) {
            // Each summary entry is visited. The matching entry gets the reply, and the answered
            // count is then rebuilt from all entries.
            for (ComputerBean app : ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getApplyData()) {
                // Questions are matched by test ID; a match is marked answered with progress 1
                // and, when the answer equals the key ignoring case, marked right with this
                // question's score; otherwise neither, as a changed answer may have been right.
                if (app.getTestID() == cardDataBean.getTestID()) {
                    app.setLastUserReply(cardDataBean.getUserAnswer());
                    app.setProgress(1);
                    if (cardDataBean.getUserAnswer().equalsIgnoreCase(cardDataBean.getAnswer())) {//答对答案
                        app.setIsRight(1);
                        app.setLastUserScore(cardDataBean.getScore() + "");
                    } else {
                        app.setIsRight(0);
                        app.setLastUserScore(null);
                    }
                }
                // Sum of progress over the whole summary list. With ten entries of which three
                // have progress 1, the bar and the counter both show 3.
                int count = 0;
                for (int i = 0; i < ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getApplyData().size(); i++) {
                    count = count + ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getApplyData().get(i).getProgress();
                }
                ((AnswerCardComputerActivity) mContext).pbCurrent.setProgress(count);
                ((AnswerCardComputerActivity) mContext).tvCountAnswer.setText(count + "");
            }
        }


        // Each per-type list that is non-null and non-empty gets the reply copied into every
        // question whose getCurrent matches this one's, ignoring case. The blocks differ only in
        // which list they read.
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataATEST() != null && ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataATEST().size() != 0) {
            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataATEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataXTEST() != null && ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataXTEST().size() != 0) {
            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataXTEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataA3TEST() != null && ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataA3TEST().size() != 0) {

            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataA3TEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }

            }
        }
        //A3单个题
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataA3TEST_SINGEL() != null && ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataA3TEST_SINGEL().size() != 0) {
            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataA3TEST_SINGEL()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataBTEST() != null && ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataBTEST().size() != 0) {
            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataBTEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataJDTEST() != null && ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataJDTEST().size() != 0) {
            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataJDTEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }
        if ((((AnswerCardComputerActivity) mContext).mPresenter.mModel.getDataPDTEST() != null && ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataPDTEST().size() != 0)) {
            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataPDTEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }
        if (((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataTKTEST() != null && ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataTKTEST().size() != 0) {

            for (CardDataBean app : ((AnswerCardComputerActivity) mContext).getPresenter().mModel.getDataTKTEST()) {
                if (app.getCurrent().equalsIgnoreCase(cardDataBean.getCurrent())) {
                    app.setUserAnswer(cardDataBean.getUserAnswer());
                }
            }
        }

        // Request body for saveTestHistory. The answer and isRight are those just set on the bean,
        // so an empty multi-select string is sent as "".
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("types", 7);
        params.put("appEName", loginBean.getAppEName());
        params.put("testID", cardDataBean.getTestID());
        params.put("styleType", cardDataBean.getType());
        params.put("childID", cardDataBean.getChildTableID());
        params.put("srcID", cardDataBean.getSrcID());
        params.put("sbjID", cardDataBean.getSbjID());
        params.put("cptID", cardDataBean.getCptID());
        params.put("answer", cardDataBean.getUserAnswer());
        params.put("isRight", cardDataBean.getIsRight());

        // The call is queued asynchronously. Nothing here waits for it, and the local lists are
        // already updated whatever the server replies.
        UserApi.create(AnswerAPi.class).saveTestHistory(params).enqueue(new HiCallback<BaseBean>() {
            @Override
            public void onSuccess(HiResponse<BaseBean> response) {
                // A successful save is only logged. A server-side refusal shows the server's
                // message as a toast.
                if (response.successful()) {
                    Log.e("test", "提交成功");

                } else {
                    ToastUtils.center("" + response.getMsg());
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
                // A transport failure shows the exception message. Nothing is retried, and the
                // local state is not rolled back.
                ToastUtils.center("" + throwable.getMessage());
            }
        });
    }


    /**
     * Does nothing. This page refreshes through the adapters' setNewData calls instead.
     */
    @Override
    public void notifyDataChange() {

    }

    /**
     * Does nothing before setAdapter has filled the list. Otherwise it stores the mode and
     * reattaches the list with the option, answer, analysis and note sections appended after those
     * already in it.
     */
    protected void setModel(boolean isExercise) {

        if (adapters.size() > 0) {
            this.isExercise = isExercise;
            delegateAdapter.removeAdapters(adapters);
            adapters.add(examOptionAdapter);
            adapters.add(answerAdapter);
            adapters.add(analysisAdapter);
            adapters.add(noteAdapter);
            delegateAdapter.addAdapters(adapters);
        }
    }
}

/*
 * Builds one page of an answer card: a RecyclerView driven by a VirtualLayoutManager and a
 * DelegateAdapter, whose sections (title, options or text input, answer, analysis, note) are
 * picked from the question type, the exam type and whether the user has already answered. The
 * constructor only stores the question bean and user info, so initView must run before initData,
 * which creates the adapters in setAdapter and only then wires their callbacks in setOnListener.
 * Option taps, the text-input callback and the bottom button all change the shared CardDataBean
 * and append the result sections to the shared adapters list. They then call updateUserReply,
 * which posts the answer and, on success, refreshes every section through upData. setModel
 * switches between exercise and memorize modes by rebuilding the same list.
 */
package com.fenvatec.biz_answer.answercardonedata;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenvatec.biz_answer.R;
import com.fenvatec.biz_answer.answercardcomputer.adapter.ExamOptionAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionAnalysisAdapter;
import com.fenvatec.biz_answer.answercardcomputer.adapter.QuestionInputAdapter;
import com.fenvatec.biz_answer.answercardcomputer.api.AnswerAPi;
import com.fenvatec.biz_answer.answercardcomputer.api.TestApi;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.utils.Utils;
import com.fenvatec.biz_answer.answercardonedata.adapters.QuestionAnswerAdapter;
import com.fenvatec.biz_answer.answercardonedata.adapters.QuestionOptionAdapter;
import com.fenvatec.biz_answer.answercardonedata.adapters.QuestionTitleAdapter;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseActivity;
import com.fenvatec.biz_answer.answercardcomputer.base.BasePager;
import com.fenvatec.biz_base.config.UserManager;
import com.fenvatec.biz_base.http.apifactory.UserApi;
import com.fenvatec.biz_base.model.common.UserInfo;
import com.fenvatec.lib_common.restful.HiCallback;
import com.fenvatec.lib_common.restful.HiResponse;
import com.fenvatec.lib_common.util.LogUtil;
import com.fenvatec.lib_common.util.ToastUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AnswerPager extends BasePager {
    /**
     * Index of this question in the card; written back into the bean as its position and shown by
     * the title section together with total.
     */
    private int cursor;
    private int total;
    private int cptID;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private QuestionTitleAdapter titleAdapter;//题目
    private QuestionOptionAdapter optionAdapter;//选项
    private ExamOptionAdapter examOptionAdapter;//考试选项
    private QuestionInputAdapter inputAdapter;//材料或者其他
    private QuestionAnswerAdapter answerAdapter;//答案
    private QuestionAnalysisAdapter analysisAdapter;//解析
    private QuestionAnalysisAdapter noteAdapter;//笔记
    private RecyclerView recyclerView;
    private Button viewAnswer;//查看答案
    private boolean isExercise = true;//是否是做题模式
    /**
     * In the exam modules, true shows the answer, analysis and note sections next to the exam
     * options from the start; it is also set after a successful save for the "lnzt" exam type.
     */
    private boolean isShow = false;//是否显示答案


    /**
     * Ordered sections mirrored into delegateAdapter, so list order is display order. Every change
     * removes the whole list from delegateAdapter, edits it, then adds it back. Whether
     * answerAdapter is in the list is the test used throughout for "result sections are shown".
     */
    private final LinkedList<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Single mutable question state shared by all listeners, the network callback and upData;
     * selections, the user answer and isRight are all written here.
     */
    private CardDataBean cardDataBean;
    private String examType;
    /**
     * Read once at construction; supplies appEName to the adapters and request parameters, and the
     * user fields sent by save.
     */
    UserInfo loginBean;


    /**
     * Touches no views, so the page cannot render until initView and initData have run.
     */
    public AnswerPager(BaseActivity context, int cursor, int total, int cptID, CardDataBean cardDataBean, boolean isShow, String examType) {
        super(context);
        this.cursor = cursor;
        this.total = total;
        this.cptID = cptID;
        this.cardDataBean = cardDataBean;
        cardDataBean.setPosition(cursor);
        this.isShow = isShow;
        this.examType = examType;
        loginBean = UserManager.INSTANCE.getUserInfo();
    }

    @Override
    protected View initView() {
        // Inflated without a parent; BasePager receives the returned root.
        View view = View.inflate(mContext, R.layout.pager_answer_card, null);
        recyclerView = view.findViewById(R.id.rv_answer_card);
        viewAnswer = view.findViewById(R.id.btn_view_answer);
        return view;
    }


    @Override
    public void initData() {
        super.initData();
        // The layout manager and delegate adapter must exist before setAdapter attaches them, and
        // setOnListener needs the adapters that setAdapter creates, so this order is required.
        layoutManager = new VirtualLayoutManager(mContext);
        delegateAdapter = new DelegateAdapter(layoutManager);
        setAdapter();
        setOnListener();
    }

    private void setAdapter() {
        // Cleared first so that running this method again does not duplicate sections.
        adapters.clear();
        //设置是否显示 查看答案
        if (TextUtils.equals(cardDataBean.getType(), "JDTEST")) {//简答题
            viewAnswer.setText("提交答案");//提交答案
            // Only null is checked, so an empty short answer keeps the submit button visible.
            if (cardDataBean.getUserAnswer() != null) {
                viewAnswer.setVisibility(View.GONE);
            } else {
                viewAnswer.setVisibility(View.VISIBLE);
            }
        } else {//其它
            // Visibility is left unchanged here; for choice questions the button is shown later,
            // when a multiple-choice option is tapped.
            viewAnswer.setText("查看答案");//查看答案
        }

        // All seven adapters are created even when they are not added, because the listeners,
        // setModel and upData use every one of them.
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
        // Exam types "sjmk" and "ymljp" use the exam option section instead of the practice option
        // or input section.
        if (TextUtils.equals(examType, "sjmk") || TextUtils.equals(examType, "ymljp")) {//考试模块
            //考试模块显示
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
            // Outside the exam modules, result sections appear only for a non-empty saved answer;
            // for example, "" keeps them hidden until the user answers.
            if (cardDataBean.getUserAnswer() != null && cardDataBean.getUserAnswer().length() > 0) {
                adapters.add(answerAdapter);
                adapters.add(analysisAdapter);
                adapters.add(noteAdapter);
            }
        }

        // Sections are attached in list order: title first, then options or input, then answer,
        // analysis and note.
        delegateAdapter.addAdapters(adapters);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    private void setOnListener() {
        // A group of -1 refreshes the option list by item index alone; any other value passes the
        // group and item indexes.
        optionAdapter.setListener((group, i) -> {
            if (isExercise) {//是做题模式才进行操作
                // Starts from the saved answer when there is one, otherwise from the in-progress
                // selection.
                String selAn = null;
                if (!TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                    selAn = cardDataBean.getUserAnswer();
                } else {
                    selAn = cardDataBean.getNewSelAnswer();
                }
                // A key longer than one character marks multiple choice: "ACD" is multiple, "B" is
                // single.
                if (cardDataBean.getAnswer().length() > 1) {//多选题
                    viewAnswer.setVisibility(View.VISIBLE);
                    // Toggles the tapped item. Selecting appends its name and deselecting removes
                    // it, so "AC" with A deselected becomes "C" and then "CB" after B is tapped.
                    // The string is sorted only when the button is pressed, and no request is sent
                    // until then.
                    cardDataBean.getSelectedItems().get(i).setSelect(!cardDataBean.getSelectedItems().get(i).isSelect());
                    if (cardDataBean.getSelectedItems().get(i).isSelect()) {
                        selAn = selAn == null ? cardDataBean.getSelectedItems().get(i).getItemName() : selAn + cardDataBean.getSelectedItems().get(i).getItemName();
                    } else {
                        selAn = selAn == null ? "" : selAn.replace(cardDataBean.getSelectedItems().get(i).getItemName(), "");
                    }
                    cardDataBean.setFirst(false);
                    cardDataBean.setNewSelAnswer(selAn);
                    cardDataBean.setUserAnswer(selAn);
                    if (group == -1) {
                        optionAdapter.setNewData(cardDataBean, i);
                    } else {
                        optionAdapter.setNewData(cardDataBean, group, i);
                    }

                } else {//单选题
                    // Single choice clears every selection before marking the tapped item, so
                    // exactly one stays selected.
                    for (int x = 0; x < cardDataBean.getSelectedItems().size(); x++) {
                        cardDataBean.getSelectedItems().get(x).setSelect(false);
                    }
                    cardDataBean.getSelectedItems().get(i).setSelect(true);
                    String selAns = "";
                    // For this type the item content, not its letter, is what gets compared with
                    // the key.
                    if (TextUtils.equals(cardDataBean.getType(), "PDTEST")) {//判断题
                        selAns = cardDataBean.getSelectedItems().get(i).getContent();
                    } else {
                        selAns = cardDataBean.getSelectedItems().get(i).getItemName();
                    }
                   if(TextUtils.equals(cardDataBean.getAnswer(), selAns)){
                       cardDataBean.setIsRight(1);
                   }else {
                       cardDataBean.setIsRight(0);
                   }
                    cardDataBean.setUserAnswer(selAns);
                    cardDataBean.setFirst(false);
                    optionAdapter.setNewData(cardDataBean);
                    answerAdapter.setNewData(cardDataBean.getUserAnswer());
                    // Answering reveals the result sections at once. Exam type "zsmlsj" gets
                    // answer and analysis without the note; every other value, including empty,
                    // also adds the note.
                    if (!TextUtils.isEmpty(examType)) {
                        if (examType.equalsIgnoreCase("zsmlsj")) {
                            if (!adapters.contains(answerAdapter)) {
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
                    // Single-choice answers are saved immediately on tap, without the button.
                    updateUserReply();
                }
            } else {
                ToastUtils.center("背题模式不能答题");
            }
        });

        examOptionAdapter.setListener((group, i) -> {
            // Starts only from the in-progress selection, not from the saved answer.
            String selAn = cardDataBean.getNewSelAnswer();
            if (cardDataBean.getAnswer().length() > 1) {//多选题

                cardDataBean.getSelectedItems().get(i).setSelect(!cardDataBean.getSelectedItems().get(i).isSelect());
                if (cardDataBean.getSelectedItems().get(i).isSelect()) {
                    selAn = selAn == null ? cardDataBean.getSelectedItems().get(i).getItemName() : selAn + cardDataBean.getSelectedItems().get(i).getItemName();
                } else {
                    selAn = selAn == null ? "" : selAn.replace(cardDataBean.getSelectedItems().get(i).getItemName(), "");
                }
                // The characters are sorted so the order of taps does not matter: tapping C then A
                // gives "CA", which becomes "AC" and then matches a key of "AC".
                char[] chars = selAn.toCharArray();
                Arrays.sort(chars);
                String answer = String.copyValueOf(chars);
                cardDataBean.setUserAnswer(answer);
                cardDataBean.setNewSelAnswer(answer);
                examOptionAdapter.setNewData(cardDataBean, i);
                answerAdapter.setNewData(cardDataBean.getUserAnswer());
                if(TextUtils.equals(cardDataBean.getAnswer(), answer)){
                    cardDataBean.setIsRight(1);
                }else {
                    cardDataBean.setIsRight(0);
                }
            } else {//单选题
                for (int x = 0; x < cardDataBean.getSelectedItems().size(); x++) {
                    cardDataBean.getSelectedItems().get(x).setSelect(false);
                }
                cardDataBean.getSelectedItems().get(i).setSelect(true);
                String selAns = "";
                if (TextUtils.equals(cardDataBean.getType(), "PDTEST")) {//判断题
                    selAns = cardDataBean.getSelectedItems().get(i).getContent();
                } else {
                    selAns = cardDataBean.getSelectedItems().get(i).getItemName();
                }
                if(TextUtils.equals(cardDataBean.getAnswer(), selAns)){
                    cardDataBean.setIsRight(1);
                }else {
                    cardDataBean.setIsRight(0);
                }
                cardDataBean.setUserAnswer(selAns);
                examOptionAdapter.setNewData(cardDataBean);
                answerAdapter.setNewData(cardDataBean.getUserAnswer());
            }

            // Saved after every tap in both branches. Only a single-choice answer advances to the
            // next question through the host activity's presenter, which needs the page's context
            // to be AnswerCardOneDataActivity for the cast to succeed.
            updateUserReply();

            //单选下一题
            if (cardDataBean.getAnswer().length() == 1)
                ((AnswerCardOneDataActivity) mContext).getPresenter().nextExamNum();

        });

        // The callback's isShow parameter hides the field of the same name. True shows the button.
        // False hides it only when the result sections are already shown and a non-empty answer is
        // saved.
        inputAdapter.setListener((isShow) -> {
            if (isShow) {
                viewAnswer.setVisibility(View.VISIBLE);
            } else {
                if (adapters.contains(answerAdapter)) {
                    if (cardDataBean.getUserAnswer().length() > 0)
                        viewAnswer.setVisibility(View.GONE);
                }
            }
        });

        viewAnswer.setOnClickListener(v -> {
            if (TextUtils.equals(cardDataBean.getType(), "JDTEST")) {//简答题
                // Submitting a short answer reveals the result sections and saves the answer,
                // graded against the key as the other types are.
                if (!(cardDataBean.getUserAnswer() == null || cardDataBean.getUserAnswer().length() == 0)) {
                    viewAnswer.setVisibility(View.GONE);
                    if (!adapters.contains(answerAdapter)) {
                        delegateAdapter.removeAdapters(adapters);
                        adapters.add(answerAdapter);
                        adapters.add(analysisAdapter);
                        adapters.add(noteAdapter);
                        delegateAdapter.addAdapters(adapters);
                    }
                    cardDataBean.setIsRight(TextUtils.equals(cardDataBean.getAnswer(), cardDataBean.getUserAnswer()) ? 1 : 0);
                    updateUserReply();
                } else {
                    ToastUtils.center("请输入答案");
                }

            } else {
                // Choice questions build the final answer from the in-progress selection. That
                // selection is then cleared, so later taps start from the saved answer.
                if (cardDataBean.getNewSelAnswer().length() > 0) {
                    String selAn = cardDataBean.getNewSelAnswer();
                    cardDataBean.setNewSelAnswer(null);
                    // Merges in any selected items not yet in the string. For example, a selection
                    // of "C" with A and C both selected becomes "CA", which is sorted to "AC".
                    for (int i = 0; i < cardDataBean.getSelectedItems().size(); i++) {
                        if (cardDataBean.getSelectedItems().get(i).isSelect() && !selAn.contains(cardDataBean.getSelectedItems().get(i).getItemName())) {
                            selAn = selAn + cardDataBean.getSelectedItems().get(i).getItemName();
                        }
                    }
                    char[] chars = selAn.toCharArray();
                    Arrays.sort(chars);
                    String answer = String.copyValueOf(chars);
                    cardDataBean.setUserAnswer(answer);
                    if(TextUtils.equals(cardDataBean.getUserAnswer(), cardDataBean.getAnswer())){
                        cardDataBean.setIsRight(1);
                    }else {
                        cardDataBean.setIsRight(0);
                    }
                    optionAdapter.setNewData(cardDataBean);
                    answerAdapter.setNewData(cardDataBean.getUserAnswer());

                    // The contains check keeps repeated presses from adding the sections twice.
                    if (!adapters.contains(answerAdapter)) {
                        delegateAdapter.removeAdapters(adapters);
                        adapters.add(answerAdapter);
                        adapters.add(analysisAdapter);
                        adapters.add(noteAdapter);
                        delegateAdapter.addAdapters(adapters);
                    }
                    viewAnswer.setVisibility(View.GONE);
                    updateUserReply();

                } else {
                    ToastUtils.center("请选择你的选项");
                }
            }
        });


    }


    //更新用户提交的答案
    protected void updateUserReply() {
        // Maps examType to the numeric "types" code. Error, collect and notes lists send the
        // bean's own types value; any other exam type sends no "types" key.
        Map<String, Object> params = new HashMap<>();
        if ("sjmk".equals(examType)) {//模拟考试
            params.put("types", 4);
        } else if (("lnzt".equals(examType))) {//历年真题
            params.put("types", 3);
        } else if ("txmj".equals(examType)) {
            params.put("types", 6);//题型秘籍
        } else if ("error".equals(examType) || "collect".equals(examType) || "notes".equals(examType)) {//错题 收藏  笔记
            params.put("types", cardDataBean.getTypes());
        } else if ("chapter".equals(examType) || "chapter_knowledge".equals(examType)) {//章节练习 知识点练习
            params.put("types", 2);
        } else if ("chapter_search".equals(examType)) {//章节搜索
            params.put("types", 2);
        }
        // Only the first knowledge point is sent, and only when the list is non-empty.
        if (cardDataBean.getPointData() != null && cardDataBean.getPointData().size() > 0) {
            params.put("KnowledgeID", cardDataBean.getPointData().get(0).getID());
            params.put("KnowledgeName", cardDataBean.getPointData().get(0).getName());
        }
        params.put("appEName", loginBean.getAppEName());
        params.put("testID", cardDataBean.getAllTestID());//整个试题类型的id
        params.put("styleType", cardDataBean.getType());
        params.put("childID", cardDataBean.getChildTableID());//子表id
        params.put("srcID", cardDataBean.getSrcID());
        params.put("sbjID", cardDataBean.getSbjID());
        params.put("cptID",cardDataBean.getCptID());
        params.put("answer", cardDataBean.getUserAnswer());
        params.put("isRight", cardDataBean.getIsRight());//正确和错误，0错误1正确
        // The request runs asynchronously, so the bean's fields are read here, at the time of the
        // call.
        UserApi.create(AnswerAPi.class).saveTestHistory(params)
                .enqueue(new HiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(HiResponse<BaseBean> response) {
                        if (response.successful()) {
                            // A successful save refreshes all sections from the bean. For "lnzt"
                            // it also sets isShow, which only affects a later setAdapter run.
                            upData();
                            if ("lnzt".equals(examType)) {
                                isShow = true;
                            }
                            // Chapter and knowledge-point practice ask the presenter to save the
                            // answer count while the host activity has not submitted.
                            if (("chapter".equals(examType) || "chapter_knowledge".equals(examType)) && !((AnswerCardOneDataActivity) mContext).isSubmit()) {
                                ((AnswerCardOneDataActivity) mContext).getPresenter().saveAnswerCount();
                            }
                        } else {
                            // The empty string is appended so a null message still gives a
                            // printable toast.
                            ToastUtils.center(response.getMsg() + "");
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        ToastUtils.center(throwable.getMessage() + "");
                    }
                });
    }

    //设置答题模式或者是背题模式
    protected void setModel(boolean isExercise) {
        // Before initData the list is empty, so only the field changes, and setAdapter later
        // passes it to the new adapters.
        this.isExercise = isExercise;
        if (adapters.size() > 0) {
            optionAdapter.setExercise(isExercise);
            answerAdapter.setExercise(isExercise);
            // The whole list is detached first because sections may be removed or appended below.
            delegateAdapter.removeAdapters(adapters);

            if (isExercise) {//如果是答题模式，检查用户是否答过此题目
                if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {//如果没有答过就移除答案、解析和笔记
                    adapters.remove(answerAdapter);
                    adapters.remove(analysisAdapter);
                    adapters.remove(noteAdapter);
                }
            } else {//非做题模式直接显示答案
                // Memorize mode always shows the result sections; the contains check prevents
                // duplicates when they are already present.
                if (!adapters.contains(answerAdapter)) {
                    adapters.add(answerAdapter);
                    adapters.add(analysisAdapter);
                    adapters.add(noteAdapter);
                }
            }
            delegateAdapter.addAdapters(adapters);
        }
    }


    //加载笔记
    @Override
    public void notifyDataChange() {
        // May run before initData has created the note section, hence the null check.
        if (noteAdapter != null) {
            noteAdapter.setNewNote(true, cardDataBean.getUserNote());
        }
    }

    public void upData() {
        // A page built before its question arrived got the options; a short answer needs the input.
        if (TextUtils.equals(cardDataBean.getType(), "JDTEST") && adapters.contains(optionAdapter)) {
            delegateAdapter.removeAdapters(adapters);
            // Replaces the option section in place, so the input keeps its position right after
            // the title.
            adapters.set(adapters.indexOf(optionAdapter), inputAdapter);
            delegateAdapter.addAdapters(adapters);
            viewAnswer.setText("提交答案");
        }
        // Every section except the note is refreshed from the bean; the note is updated separately
        // through notifyDataChange.
        titleAdapter.setNewData(cardDataBean);
        optionAdapter.setNewData(cardDataBean);
        examOptionAdapter.setNewData(cardDataBean);
        inputAdapter.setNewData(cardDataBean);
        // Given both the user's answer and the key, so the answer section can show them together.
        answerAdapter.setNewData(cardDataBean.getUserAnswer(), cardDataBean.getAnswer());
        analysisAdapter.setNewAnalysis(cardDataBean.getExplain());
    }

    //上报错题
    protected void save() {
        // Raw map holding subject, chapter, user and answer details for the save endpoint; the
        // chapter name comes from the host activity, which must be AnswerCardOneDataActivity.
        Map params = new HashMap<>();
        params.put("kmEname", loginBean.getAppEName());
        params.put("kmName", loginBean.getAppCName());
        params.put("cptName", ((AnswerCardOneDataActivity) mContext).getTile());//章节名称
        params.put("userId", loginBean.getUserID());//用户ID
        params.put("nickname", loginBean.getNickName());//昵称
        params.put("avatar", loginBean.getAvatar());
        params.put("cptId", cardDataBean.getCptID());//章节id
        params.put("testId", cardDataBean.getTestID());//试题id
        params.put("testContent", "");//试题内容
        params.put("type", "");//试题类型
        // Concatenation turns a missing answer into the text "null" rather than a null value.
        params.put("userAnswer", "" + cardDataBean.getUserAnswer());//用户的答案
        params.put("noCorrectOption", "1");//未选项正确内容
        params.put("content", "用户反馈的内容test");//反馈内容
        // Creation time is formatted on the device, from its current clock, as year-month-day
        // hours:minutes:seconds.
        params.put("createTime", Utils.LongToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));//创建时间
        params.put("complete", 1);//状态
        // The image part is built from head.jpg in the app's external cache directory and sent as
        // the "imgUrl" form field.
        String path = mContext.getExternalCacheDir() + "/";
        File file = new File(path + "head.jpg");
        RequestBody requestBody = RequestBody.create(file, MediaType.parse("application/form-data"));
        MultipartBody.Part imgUrl = MultipartBody.Part.createFormData("imgUrl", file.getName(), requestBody);
        // A success response is ignored; only a failure is logged.
        TestApi.create(AnswerAPi.class).save(params, imgUrl)
                .enqueue(new HiCallback<BaseBean>() {
                    @Override
                    public void onSuccess(HiResponse<BaseBean> response) {

                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        LogUtil.INSTANCE.e("test", "" + throwable.getMessage());
                    }
                });
    }
}

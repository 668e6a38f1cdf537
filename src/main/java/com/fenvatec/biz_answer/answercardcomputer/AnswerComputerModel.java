/*
 * Builds answer-card data from an ExamTestBean and later reads the user's answers back off those
 * same cards. setData must run first: it fills the flat card list `datas`, adds a submit bean for
 * each card to computerApplyBeans, fills the per-type lists and sets examTime, which
 * setExamTimeUse needs to work out the remaining time. The getters return the model's own lists,
 * not copies. So answers written onto the CardDataBean objects they return are seen by
 * getAnswerDoNum, saveDataNoAnswer, isDone and setDataResult. setDataResult takes a list of
 * per-type results and writes into each one how many cards of the matching type have no answer.
 */
package com.fenvatec.biz_answer.answercardcomputer;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.fenvatec.biz_answer.answercardcomputer.base.BaseModel;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.ComputerBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.ComputerResultBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.ExamTestBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.SelectedItems;
import com.fenvatec.biz_answer.answercardcomputer.utils.CryptoUtils;
import com.fenvatec.biz_answer.answercardcomputer.utils.ListUtils;
import com.fenvatec.lib_common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnswerComputerModel extends BaseModel {
    /**
     * The same Activity as passed to the constructor, kept with its concrete type.
     */
    private AnswerCardComputerActivity mContext;
    /**
     * Flat list of every card in build order. Each A3 or B sub-question is its own entry, so this
     * can be longer than the number of top-level test items.
     */
    private List<CardDataBean> datas = new ArrayList<>();
    private CryptoUtils cryptoUtils = new CryptoUtils();
    private ExamTestBean dataNet;
    private int examTime;
    private int examTimeUse;
    private int examTimeSurplus;
    /**
     * Copy of the exam's style sections, refilled by each setData call, and used again to work out
     * the display numbers.
     */
    private List<ExamTestBean.TestBean.StyleItemsBean> styleItemsBeans = new ArrayList<>();
    /**
     * Submit beans built from `datas` in the same order, one per card.
     */
    private List<ComputerBean> computerApplyBeans = new ArrayList<>();

    /**
     * Result list set by setDataResult. The reference is replaced, not copied, so getDataResult
     * returns whatever list the caller passed in.
     */
    private List<ComputerResultBean> dataResult = new ArrayList<>();
    private List<CardDataBean> dataNoAnswer = new ArrayList<>();
    /**
     * Recomputed only inside getAnswerDoNum, together with answerDoNum.
     */
    private int answerRightNum = 0;
    private int answerDoNum = 0;

    //region 试题
    //A1
    private List<CardDataBean> listATEST = new ArrayList<>();
    //X
    private List<CardDataBean> listXTEST = new ArrayList<>();
    //A3
    private List<CardDataBean> listA3TEST = new ArrayList<>();
    //A3 (StyleID 为 5)
    private List<CardDataBean> listA3TEST_SINGEL = new ArrayList<>();
    //B
    private List<CardDataBean> listBTEST = new ArrayList<>();
    //简答
    private List<CardDataBean> listJDTEST = new ArrayList<>();
    //判断题
    private List<CardDataBean> listPDTEST = new ArrayList<>();
    //填空题
    private List<CardDataBean> listTKTEST = new ArrayList<>();

    //endregion


    public AnswerComputerModel(Activity mContext) {
        super(mContext);
        // The cast throws ClassCastException if the model is built with any Activity other than
        // AnswerCardComputerActivity.
        this.mContext = (AnswerCardComputerActivity) mContext;
    }

    //设置提交结果
    public void setDataResult(List<ComputerResultBean> dataResult) {
        // This empties the previously held result list in place before the field is repointed. Any
        // caller still holding the old list sees it become empty.
        this.dataResult.clear();
        this.dataResult = dataResult;
        // A null or empty argument still replaces the field first, so after a null call
        // getDataResult returns null.
        if (dataResult == null || dataResult.size() == 0) {
            return;
        }
        // Used only as a counter; its size is the running count of unanswered cards for the type
        // being checked.
        List<Integer> countNo = new ArrayList<>();
        //设置提交未答题的数目
        for (int i = 0; i < dataResult.size(); i++) {
            //设置提交的未答题数目
            if (getDataATEST() != null && getDataATEST().size() != 0) {
                // The result's type is compared, ignoring case, with the Style of the first card
                // in each type list, not with its Type field. Each list holds cards of one type,
                // so its first card stands for the whole list.
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataATEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataATEST()) {
                        // TextUtils.isEmpty counts both a null and a zero-length user answer as
                        // unanswered.
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);

                            // The count is written each time another empty answer is found, so it
                            // ends at the total. Example: 5 cards with 2 empty gives calls with 1
                            // then 2, leaving 2. If no card is empty, setUnCount is not called and
                            // the entry keeps its previous value.
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }
                }
            }

            //设置提交的未答题数目
            if (getDataXTEST() != null && getDataXTEST().size() != 0) {
                // If more than one type list has a Style equal to this result's type, each match
                // restarts the count, and the last matching block below decides the final value.
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataXTEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataXTEST()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }

                }
            }

            //设置提交的未答题数目
            if (getDataA3TEST() != null && getDataA3TEST().size() != 0) {
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataA3TEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataA3TEST()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }
                }
            }

            //设置提交的未答题数目
            if (getDataA3TEST_SINGEL() != null && getDataA3TEST_SINGEL().size() != 0) {
                // The StyleID-5 A3 cards are checked as their own list. A result whose type
                // matches both A3 lists' Style gets this list's count, written after the one from
                // the general A3 list.
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataA3TEST_SINGEL().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataA3TEST_SINGEL()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }
                }
            }

            //设置提交的未答题数目
            if (getDataBTEST() != null && getDataBTEST().size() != 0) {
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataBTEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataBTEST()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }

                }
            }

            //设置提交的未答题数目
            if (getDataJDTEST() != null && getDataJDTEST().size() != 0) {
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataJDTEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataJDTEST()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }
                }
            }

            //设置提交的未答题数目
            if (getDataPDTEST() != null && getDataPDTEST().size() != 0) {
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataPDTEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataPDTEST()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }
                }
            }

            //设置提交的未答题数目
            if (getDataTKTEST() != null && getDataTKTEST().size() != 0) {
                if (dataResult.get(i).getType().equalsIgnoreCase(getDataTKTEST().get(0).getStyle())) {
                    countNo.clear();
                    for (CardDataBean cardDataBean : getDataTKTEST()) {
                        if (TextUtils.isEmpty(cardDataBean.getUserAnswer())) {
                            countNo.add(1);
                            dataResult.get(i).setUnCount(countNo.size());
                        }
                    }
                }
            }
        }

    }

    public List<ComputerResultBean> getDataResult() {
        return dataResult;
    }

    public void setDataNet(ExamTestBean dataNet) {
        this.dataNet = dataNet;
    }

    public ExamTestBean getDataNet() {
        return dataNet;
    }

    /**
     * Counts cards that have a non-null user answer and an isRight value other than -1. As it
     * goes, it also recounts answerRightNum for those with isRight of 1. Example: three answered
     * cards with isRight 1, 0 and -1 return 2, with answerRightNum at 1. An empty answer string
     * still counts here, since only null is excluded.
     */
    protected int getAnswerDoNum() {
        answerRightNum = 0;
        answerDoNum = 0;
        for (CardDataBean cardDataBean : datas) {
            if (cardDataBean.getUserAnswer() != null && cardDataBean.getIsRight() != -1) {
                answerDoNum++;
                if (cardDataBean.getIsRight() == 1) {
                    answerRightNum++;
                }
            }
        }

        return answerDoNum;
    }

    protected List<CardDataBean> getDataNoAnswer() {

        return dataNoAnswer;
    }

    /**
     * Starts from a copy of every card and removes those whose isRight is 1 or 0, so what is left
     * is every card with any other isRight value. The list is rebuilt from scratch each call, and
     * getDataNoAnswer returns this same list object.
     */
    protected void saveDataNoAnswer() {
        dataNoAnswer.clear();
        dataNoAnswer.addAll(getData());


        for (CardDataBean cardDataBean : getData()) {
            if (cardDataBean.getIsRight() == 1 || cardDataBean.getIsRight() == 0 ) {
                // The loop runs over getData() while removing from the separate dataNoAnswer list,
                // so the list being iterated is never changed. List.remove(Object) drops the first
                // element equal to the card.
                dataNoAnswer.remove(cardDataBean);
            }
        }
        LogUtil.INSTANCE.e("未答试题",mGson.toJson(  dataNoAnswer.size()));
    }

    public int getExamTime() {
        return examTime;
    }

    //设置已用时间
    public void setExamTimeUse(int examTimeUse) {
        // Remaining time is always derived as examTime minus time used; for example 3600 and 1200
        // give 2400. examTime is set only by setData, so before that it is 0 and the remaining
        // time comes out as the negative of the time used.
        this.examTimeUse = examTimeUse;
        setExamTimeSurplus(examTime - examTimeUse);
    }

    //获取已用时间
    public int getExamTimeUse() {
        return examTimeUse;
    }

    //设置剩余时间
    public void setExamTimeSurplus(int examTimeSurplus) {
        this.examTimeSurplus = examTimeSurplus;
    }

    //获取剩余时间
    public int getExamTimeSurplus() {
        return examTimeSurplus;
    }

    //设置Test 数据和解析数据
    public void setData(ExamTestBean dataBean) {
        styleItemsBeans.clear();
        datas.clear();

        examTime = dataBean.getTest().getExamTime();
        styleItemsBeans.addAll(dataBean.getTest().getStyleItems());
        //取出数据与默认构造的数据整合
        for (int i = 0; i < styleItemsBeans.size(); i++) {
            //中间数据,获取试题model 保存  选项 的list数据
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean> tests = styleItemsBeans.get(i).getTestItems();
            for (int j = 0; j < tests.size(); j++) {
                // The section's Type is read again for every item, but it is the same for all
                // items in section i. The switch matches exact case, and a null Type would throw
                // NullPointerException.
                String str = styleItemsBeans.get(i).getType();
                //按题型生成答题卡数据
                switch (str) {
                    case "ATEST":

                        CardDataBean cardATest = new CardDataBean();
                        cardATest.setSubType(styleItemsBeans.get(i).getSubType());
                        cardATest.setStyleID(styleItemsBeans.get(i).getStyleID());
                        cardATest.setScore(styleItemsBeans.get(i).getScore());
                        cardATest.setStyle(styleItemsBeans.get(i).getStyle());
                        cardATest.setType(styleItemsBeans.get(i).getType());
                        cardATest.setAllTestID(tests.get(j).getAllTestID());
                        cardATest.setCptID(tests.get(j).getCptID());
                        cardATest.setSbjID(tests.get(j).getSbjID());
                        cardATest.setSrcID(tests.get(j).getSrcID());
                        cardATest.setTestID(tests.get(j).getATestID());
                        cardATest.setAnswer(tests.get(j).getAnswer());
                        cardATest.setExplain(tests.get(j).getExplain());
                        cardATest.setTestExplain(styleItemsBeans.get(i).getExplain());

                        // A title with at least one CJK ideograph is used as is; any other title
                        // goes through cryptoUtils.decrypt. If decrypting throws, the stack trace
                        // is printed and setTitle is not called, so the card keeps whatever title
                        // it was created with.
                        if (isContainChinese(tests.get(j).getTitle())) {
                            cardATest.setTitle(tests.get(j).getTitle());
                        } else {
                            try {
                                cardATest.setTitle(cryptoUtils.decrypt(tests.get(j).getTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        cardATest.setSelectedItems(tests.get(j).getSelectedItems());

                        datas.add(cardATest);
                        break;
                    case "XTEST":

                        CardDataBean cardXTest = new CardDataBean();
                        cardXTest.setSubType(styleItemsBeans.get(i).getSubType());
                        cardXTest.setStyleID(styleItemsBeans.get(i).getStyleID());
                        cardXTest.setScore(styleItemsBeans.get(i).getScore());
                        cardXTest.setStyle(styleItemsBeans.get(i).getStyle());
                        cardXTest.setType(styleItemsBeans.get(i).getType());
                        cardXTest.setAllTestID(tests.get(j).getAllTestID());
                        cardXTest.setCptID(tests.get(j).getCptID());
                        cardXTest.setSbjID(tests.get(j).getSbjID());
                        cardXTest.setSrcID(tests.get(j).getSrcID());
                        cardXTest.setTestID(tests.get(j).getXTestID());
                        cardXTest.setAnswer(tests.get(j).getAnswer());
                        cardXTest.setExplain(tests.get(j).getExplain());
                        cardXTest.setTestExplain(styleItemsBeans.get(i).getExplain());

                        if (isContainChinese(tests.get(j).getTitle())) {
                            cardXTest.setTitle(tests.get(j).getTitle());
                        } else {
                            try {
                                cardXTest.setTitle(cryptoUtils.decrypt(tests.get(j).getTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        cardXTest.setSelectedItems(tests.get(j).getSelectedItems());

                        datas.add(cardXTest);
                        break;
                    case "BTEST":

                        //因为B题型中间有B题型试题集合
                        List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean.BTestItemsBean> testItems = tests.get(j).getBTestItems();

                        for (int k = 0; k < testItems.size(); k++) {
                            CardDataBean cardBB = new CardDataBean();
                            cardBB.setSubType(styleItemsBeans.get(i).getSubType());
                            cardBB.setStyleID(styleItemsBeans.get(i).getStyleID());
                            cardBB.setScore(styleItemsBeans.get(i).getScore());
                            cardBB.setStyle(styleItemsBeans.get(i).getStyle());
                            cardBB.setType(styleItemsBeans.get(i).getType());
                            cardBB.setAllTestID(tests.get(j).getAllTestID());
                            cardBB.setCptID(tests.get(j).getCptID());
                            cardBB.setSbjID(tests.get(j).getSbjID());
                            cardBB.setSrcID(tests.get(j).getSrcID());
                            cardBB.setTestExplain(styleItemsBeans.get(i).getExplain());

                            cardBB.setTestID(testItems.get(k).getBTestItemID());
                            cardBB.setChildTableID(testItems.get(k).getBTestItemID());

                            cardBB.setAnswer(testItems.get(k).getAnswer());
                            cardBB.setExplain(testItems.get(k).getExplain());
                            if (isContainChinese(testItems.get(k).getTitle())) {
                                cardBB.setTitle(testItems.get(k).getTitle());
                            } else {
                                try {
                                    cardBB.setTitle(cryptoUtils.decrypt(testItems.get(k).getTitle()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            //深拷贝
                            cardBB.setSelectedItems(new ArrayList<>(ListUtils.getInstance().deepCopy(tests.get(j).getSelectedItems())));
                            datas.add(cardBB);

                        }

                        break;

                    // TKTEST falls through into the JDTEST branch and is built the same way. Its
                    // Type still comes from the section, so it later lands in the TKTEST list and
                    // not the JDTEST one.
                    case "TKTEST": // 填空题: written like a short answer
                    case "JDTEST":
                        //简答题
                        CardDataBean cardJD = new CardDataBean();
                        cardJD.setSubType(styleItemsBeans.get(i).getSubType());
                        cardJD.setStyleID(styleItemsBeans.get(i).getStyleID());
                        cardJD.setScore(styleItemsBeans.get(i).getScore());
                        cardJD.setStyle(styleItemsBeans.get(i).getStyle());
                        cardJD.setType(styleItemsBeans.get(i).getType());
                        cardJD.setAllTestID(tests.get(j).getAllTestID());
                        cardJD.setCptID(tests.get(j).getCptID());
                        cardJD.setSbjID(tests.get(j).getSbjID());
                        cardJD.setSrcID(tests.get(j).getSrcID());

                        // Falls back to AllTestID when JDTestID is 0; for example, JDTestID 0 with
                        // AllTestID 812 gives a TestID of 812.
                        cardJD.setTestID(tests.get(j).getJDTestID() != 0 ? tests.get(j).getJDTestID() : tests.get(j).getAllTestID());
                        cardJD.setAnswer(tests.get(j).getAnswer());
                        cardJD.setExplain(tests.get(j).getExplain());
                        cardJD.setTestExplain(styleItemsBeans.get(i).getExplain());

                        if (isContainChinese(tests.get(j).getTitle())) {
                            cardJD.setTitle(tests.get(j).getTitle());
                        } else {
                            try {
                                cardJD.setTitle(cryptoUtils.decrypt(tests.get(j).getTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        cardJD.setSelectedItems(tests.get(j).getSelectedItems());
                        datas.add(cardJD);

                        break;
                    case "PDTEST":
                        //判断题
                        CardDataBean cardPDTest = new CardDataBean();
                        cardPDTest.setSubType(styleItemsBeans.get(i).getSubType());
                        cardPDTest.setStyleID(styleItemsBeans.get(i).getStyleID());
                        cardPDTest.setScore(styleItemsBeans.get(i).getScore());
                        cardPDTest.setStyle(styleItemsBeans.get(i).getStyle());
                        cardPDTest.setType(styleItemsBeans.get(i).getType());
                        cardPDTest.setAllTestID(tests.get(j).getAllTestID());
                        cardPDTest.setCptID(tests.get(j).getCptID());
                        cardPDTest.setSbjID(tests.get(j).getSbjID());
                        cardPDTest.setSrcID(tests.get(j).getSrcID());

                        // True/false items always get two fixed options built here: A with the
                        // content 对 and B with 错. The item's own selected items are not used.
                        SelectedItems yiA = new SelectedItems();
                        SelectedItems yiB = new SelectedItems();
                        yiA.setItemName("A");
                        yiA.setContent("对");
                        yiB.setItemName("B");
                        yiB.setContent("错");
                        List<SelectedItems> listP = new ArrayList<>();
                        listP.add(yiA);
                        listP.add(yiB);
                        cardPDTest.setSelectedItems(listP);


                        cardPDTest.setTestID(tests.get(j).getPDTestID());
                        cardPDTest.setAnswer(tests.get(j).getAnswer());
                        cardPDTest.setExplain(tests.get(j).getExplain());
                        cardPDTest.setTestExplain(styleItemsBeans.get(i).getExplain());
                        if (isContainChinese(tests.get(j).getTitle())) {
                            cardPDTest.setTitle(tests.get(j).getTitle());
                        } else {
                            try {
                                cardPDTest.setTitle(cryptoUtils.decrypt(tests.get(j).getTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        datas.add(cardPDTest);

                        break;
                    case "A3TEST":

                        // Each A3 sub-question becomes a card. TestID is the parent's AllTestID,
                        // ChildTableID is the sub-item's own ID, and answer, explanation, title
                        // and options come from the sub-item.
                        List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean.A3TestItemsBean> a3TestItemsBeanList=tests.get(j).getA3TestItems();
                        for (int k = 0; k < a3TestItemsBeanList.size(); k++) {
                            CardDataBean cardA33 = new CardDataBean();
                            cardA33.setSubType(styleItemsBeans.get(i).getSubType());
                            cardA33.setStyleID(styleItemsBeans.get(i).getStyleID());
                            cardA33.setScore(styleItemsBeans.get(i).getScore());
                            cardA33.setStyle(styleItemsBeans.get(i).getStyle());
                            cardA33.setType(styleItemsBeans.get(i).getType());
                            cardA33.setAllTestID(tests.get(j).getAllTestID());
                            cardA33.setCptID(tests.get(j).getCptID());
                            cardA33.setSbjID(tests.get(j).getSbjID());
                            cardA33.setSrcID(tests.get(j).getSrcID());
                            cardA33.setTestExplain(styleItemsBeans.get(i).getExplain());

                            cardA33.setTestID(tests.get(j).getAllTestID());
                            cardA33.setChildTableID(a3TestItemsBeanList.get(k).getA3TestItemID());

                            cardA33.setAnswer(a3TestItemsBeanList.get(k).getAnswer());
                            cardA33.setExplain(a3TestItemsBeanList.get(k).getExplain());
                            if (isContainChinese(a3TestItemsBeanList.get(k).getTitle())) {
                                cardA33.setTitle(a3TestItemsBeanList.get(k).getTitle());
                            } else {
                                try {
                                    cardA33.setTitle(cryptoUtils.decrypt(a3TestItemsBeanList.get(k).getTitle()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The parent's shared stem (FrontTitle) is checked and decrypted again
                            // for every sub-question card, so each card carries its own copy of
                            // the stem.
                            if (isContainChinese(tests.get(j).getFrontTitle())) {
                                cardA33.setFrontTitle(tests.get(j).getFrontTitle());
                            } else {
                                try {
                                    cardA33.setFrontTitle(cryptoUtils.decrypt(tests.get(j).getFrontTitle()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            cardA33.setSelectedItems(a3TestItemsBeanList.get(k).getSelectedItems());
                            datas.add(cardA33);
                        }
                        break;

                    default:
                        break;
                }

            }
        }

        //生成提交数据
        for (CardDataBean cardDataBean : datas) {
            // Copies each card's IDs, answer and type fields into a submit bean, taking ScoreType
            // from the exam itself, and adds the beans in the same order as `datas`.
            ComputerBean computerBean = new ComputerBean();

            computerBean.setAnswer(cardDataBean.getAnswer());
            computerBean.setType(cardDataBean.getType());
            computerBean.setSubType(cardDataBean.getSubType());
            computerBean.setStyles(cardDataBean.getStyle());
            computerBean.setScoreType(dataBean.getTest().getScoreType());

            computerBean.setAllTestID(cardDataBean  .getAllTestID());
            // ChildTableID is turned into a string by concatenation. Cards that never had it set,
            // such as ATEST and XTEST cards, carry the string form of its default value.
            computerBean.setChildTableID( cardDataBean.getChildTableID()+"");
            computerBean.setCptID(cardDataBean  .getCptID());
            computerBean.setSbjID(cardDataBean  .getSbjID());
            computerBean.setSrcID(cardDataBean  .getSrcID());
            computerBean.setAnswer(cardDataBean .getAnswer());
            computerBean.setStyleID(cardDataBean .getStyleID());


            computerBean.setExamHistoryID(cardDataBean .getExamHistoryID());
            // The cast to int drops any fractional part of the score, so a score of 1.5 is
            // submitted as 1.
            computerBean.setScore((int) cardDataBean .getScore());
            computerBean.setTestID(cardDataBean .getTestID());
            computerApplyBeans.add(computerBean);
        }



        //计算当前试题号数据
        List<CardDataBean> listCurrent=new ArrayList<>();
        // Running top-level question number, shared across all sections so numbering carries on
        // from one section to the next.
        int length=1;
        // Labels follow the style items in the order the cards were built: each item's test items
        // are gathered by type, ignoring case, and numbered by the blocks below.
        for (int i = 0; i < styleItemsBeans.size(); i++) {
            // The lists are created anew for each section. The else-if chain fills at most one of
            // them, so only one of the blocks below runs per section.
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  atestItems=new ArrayList<>();
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  xtestItems=new ArrayList<>();
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  a3testItems=new ArrayList<>();
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  btestItems=new ArrayList<>();
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  jdtestItems=new ArrayList<>();
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  pdtestItems=new ArrayList<>();
            List<ExamTestBean.TestBean.StyleItemsBean.TestItemsBean>  tktestItems=new ArrayList<>();
            ExamTestBean.TestBean.StyleItemsBean itemsBean=styleItemsBeans.get(i);
            if (itemsBean.getType() .equalsIgnoreCase("ATEST")){
                atestItems.addAll(itemsBean .getTestItems());
            }else if (itemsBean.getType() .equalsIgnoreCase("XTEST")){
                xtestItems.addAll(itemsBean .getTestItems());
            }else if (itemsBean.getType() .equalsIgnoreCase("A3TEST")){
                a3testItems.addAll(itemsBean .getTestItems());
            }else if (itemsBean.getType() .equalsIgnoreCase("BTEST")){
                btestItems.addAll(itemsBean .getTestItems());
            }else if (itemsBean.getType() .equalsIgnoreCase("JDTEST")){
                jdtestItems.addAll(itemsBean .getTestItems());
            }else if (itemsBean.getType() .equalsIgnoreCase("PDTEST")){
                pdtestItems.addAll(itemsBean .getTestItems());
            }else if (itemsBean.getType() .equalsIgnoreCase("TKTEST")){

                tktestItems.addAll(itemsBean .getTestItems());
            }

            // Example: an ATEST section with 2 items, then an A3TEST section with one item of 3
            // sub-questions, then a JDTEST section with 1 item, gives labels 1, 2, 3.1, 3.2, 3.3
            // and 4.
            if (atestItems.size()!=0){
                for (int j = 0; j < atestItems.size(); j++) {
                    String current=length+"";
                    CardDataBean cardDataBean=new CardDataBean();
                    cardDataBean.setCurrent(current);
                    listCurrent.add(cardDataBean);
                    length++;
                }

            }

            if (xtestItems.size()!=0){
                for (int j = 0; j < xtestItems.size(); j++) {
                    String current=length+"";
                    CardDataBean cardDataBean=new CardDataBean();
                    cardDataBean.setCurrent(current);
                    listCurrent.add(cardDataBean);
                    length++;
                }

            }

            if (a3testItems.size()!=0){
                for (int j = 0; j < a3testItems.size(); j++) {
                    // The sub-number restarts at 1 for each A3 group. The group's top-level number
                    // goes up only once, after all of its sub-questions are labelled.
                    int length4=1;
                    for (int k = 0; k < a3testItems.get(j).getA3TestItems().size(); k++) {
                        String current=length+"."+length4;
                        CardDataBean cardDataBean=new CardDataBean();
                        cardDataBean.setCurrent(current);
                        listCurrent.add(cardDataBean);
                        length4++;
                    }
                    length++;
                }

            }

            if (btestItems.size()!=0){
                for (int j = 0; j < btestItems.size(); j++) {
                    int length4=1;
                    // B groups are numbered like A3 groups, using the count of BTestItems. This
                    // matches the one card built for each B sub-item.
                    for (int k = 0; k < btestItems.get(j).getBTestItems().size(); k++) {
                        String current=length+"."+length4;
                        CardDataBean cardDataBean=new CardDataBean();
                        cardDataBean.setCurrent(current);
                        listCurrent.add(cardDataBean);
                        length4++;
                    }
                    length++;
                }

            }


            if (jdtestItems.size()!=0){
                for (int j = 0; j < jdtestItems.size(); j++) {
                    String current=length+"";
                    CardDataBean cardDataBean=new CardDataBean();
                    cardDataBean.setCurrent(current);
                    listCurrent.add(cardDataBean);
                    length++;
                }

            }

            if (pdtestItems.size()!=0){
                for (int j = 0; j < pdtestItems.size(); j++) {
                    String current=length+"";
                    CardDataBean cardDataBean=new CardDataBean();
                    cardDataBean.setCurrent(current);
                    listCurrent.add(cardDataBean);
                    length++;
                }

            }
            if (tktestItems.size()!=0){
                for (int j = 0; j < tktestItems.size(); j++) {
                    String current=length+"";
                    CardDataBean cardDataBean=new CardDataBean();
                    cardDataBean.setCurrent(current);
                    listCurrent.add(cardDataBean);
                    length++;
                }

            }
        }

        // Each card takes the label at the same index in listCurrent, so the two lists must line
        // up one to one. Both follow the order of the style items, and they match as long as every
        // labelled item also produced a card.
        for (int j = 0; j < datas.size(); j++) {
            // Throws IndexOutOfBoundsException if listCurrent has fewer entries than `datas`.
            datas.get(j).setCurrent(listCurrent.get(j). getCurrent() );
        }

        LogUtil.INSTANCE.e(TAG, "setData: " + GsonUtils.toJson(listCurrent));
        // Clearing the type lists before refilling them keeps cards from an earlier setData call
        // out of them.
        listATEST.clear();
        listXTEST.clear();
        listA3TEST.clear();
        listA3TEST_SINGEL.clear();
        listBTEST.clear();
        listJDTEST.clear();
        listPDTEST.clear();
        listTKTEST.clear();

        //试题数据存入 全部
        for (int i = 0; i < datas.size(); i++) {
            //所有试题中取数据
            CardDataBean cardDataBean = datas.get(i);
            //按题型分类

            switch (cardDataBean.getType()) {
                case "ATEST":
                    listATEST.add(cardDataBean);
                    break;
                case "XTEST":
                    listXTEST.add(cardDataBean);
                    break;
                case "A3TEST":
                    //StyleID 为 5 的 A3 题单独存放
                    if (cardDataBean.getStyleID() == 5) {
                        listA3TEST_SINGEL.add(cardDataBean);
                    } else {
                        listA3TEST.add(cardDataBean);
                    }
                    break;
                case "BTEST":
                    listBTEST.add(cardDataBean);
                    break;
                case "JDTEST":
                    listJDTEST.add(cardDataBean);
                    break;
                case "PDTEST":
                    listPDTEST.add(cardDataBean);
                    break;
                case "TKTEST":
                    listTKTEST.add(cardDataBean);
                    break;
            }

        }


    }

    //region 分类题
    public List<CardDataBean> getDataATEST() {
        // The type getters return the model's own lists, so a caller that changes them changes
        // what setDataResult counts.
        return listATEST;
    }

    public List<CardDataBean> getDataXTEST() {
        return listXTEST;
    }

    public List<CardDataBean> getDataA3TEST() {
        return listA3TEST;
    }

    public List<CardDataBean> getDataA3TEST_SINGEL() {
        return listA3TEST_SINGEL;
    }

    public List<CardDataBean> getDataBTEST() {
        return listBTEST;
    }

    public List<CardDataBean> getDataJDTEST() {
        return listJDTEST;
    }

    public List<CardDataBean> getDataPDTEST() {
        return listPDTEST;
    }

    public List<CardDataBean> getDataTKTEST() {
        return listTKTEST;
    }

    //endregion


    public List<CardDataBean> getData() {
        return datas;
    }


    //提交用数据
    public List<ComputerBean> getApplyData() {
        // Lines up index for index with getData() because both are built in one pass over `datas`.
        return computerApplyBeans;
    }

    /**
     * Reports whether the string holds at least one character in the basic CJK Unified Ideographs
     * block. For example, "abc" gives false while a Chinese title gives true. A null string throws
     * NullPointerException from Pattern.matcher.
     */
    protected boolean isContainChinese(String str) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }

    //是否有已作答的试题,有则true
    protected boolean isDone() {
        boolean isDone = false;
        for (int i = 0; i < datas.size(); i++) {
            // Unlike getAnswerDoNum, this treats an empty string as not answered and ignores
            // isRight.
            isDone = isDone || !(datas.get(i).getUserAnswer() == null || datas.get(i).getUserAnswer().length() <= 0);
        }

        return isDone;
    }

}

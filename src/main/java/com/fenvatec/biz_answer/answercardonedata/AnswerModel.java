/*
 * Turns exam responses into the ordered list of CardDataBean cards shown on the answer screen and
 * derives counts and a score from it. setData(ExamOneTestBean) rebuilds the list with one card per
 * ID entry, merging the user's history, favourites and notes, and fills question details into the
 * first card. setData(TestBean) then fills details into whichever card matches a fetched item,
 * while setDataOne replaces the list with a single card. score() and getAnswerDoNum() both
 * recompute the shared right-answer counter, and getRightRate reads the counters left by
 * getAnswerDoNum, so that call must come first.
 */
package com.fenvatec.biz_answer.answercardonedata;

import android.app.Activity;

import com.fenvatec.biz_answer.answercardcomputer.base.BaseModel;
import com.fenvatec.biz_answer.answercardcomputer.entity.CardDataBean;
import com.fenvatec.biz_answer.answercardcomputer.entity.SelectedItems;
import com.fenvatec.biz_answer.answercardcomputer.utils.CryptoUtils;
import com.fenvatec.biz_answer.answercardcomputer.utils.CryptoUtilsOneKey;
import com.fenvatec.biz_answer.answercardonedata.bean.ExamOneTestBean;
import com.fenvatec.lib_common.util.LogUtil;
import com.fenvatec.lib_common.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AnswerModel extends BaseModel implements AnswerContract.Model {

    /**
     * One card per ID entry, in response order; getData hands out this same list.
     */
    private List<CardDataBean> data = new ArrayList<>();
    /**
     * Filled only by saveDataNoAnswer.
     */
    private List<CardDataBean> dataNoAnswer = new ArrayList<>();

    private AnswerCardOneDataActivity mContext;

    /**
     * Shared counters rewritten by score() and getAnswerDoNum(); they keep stale values until one
     * of those runs.
     */
    private int answerRightNum = 0;
    private int answerDoNum = 0;

    public AnswerModel(Activity mContext) {
        super(mContext);
        // Any Activity other than AnswerCardOneDataActivity throws ClassCastException here.
        this.mContext = (AnswerCardOneDataActivity) mContext;
    }


    /**
     * Takes only the first test item and copies its details into every card whose AllTestID,
     * ChildTableID and CptID all match; the list is never resized. A null result shows a toast and
     * returns, and an empty item list changes nothing.
     */
    public void setData(ExamOneTestBean.TestBean result) {
        if (result == null) {
            ToastUtils.center("result == null");
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (result.getTestItems().size() > 0) {
                ExamOneTestBean.TestBean.TestItems testBean = result.getTestItems().get(0);
                CardDataBean data1 = data.get(i);
                if (data1.getAllTestID() == testBean.getAllTestID() && data1.getChildTableID() == testBean.getChildTableID() && data1.getCptID() == testBean.getCptID()) {


                    data1.setStyleID(testBean.getStyleID());
                    data1.setStyle(testBean.getStyle());
                    data1.setType(testBean.getType());
                    data1.setSubType(testBean.getSubType());
                    data1.setScore(testBean.getScore());
                    data1.setSrcID(testBean.getSrcID());
                    data1.setSbjID(testBean.getSbjID());
                    // A null or empty front title is stored as an empty string.
                    if (testBean.getFrontTitle() == null || testBean.getFrontTitle().isEmpty()) {
                        data1.setFrontTitle("");
                    } else {
                        // Text with a character in U+4E00–U+9FA5 is kept as plain text; anything
                        // else is decrypted with the response's key, and on any exception the raw
                        // text is stored instead.
                        if (isContainChinese(testBean.getFrontTitle())) {
                            data1.setFrontTitle(testBean.getFrontTitle());
                        } else {
                            try {
                                String key = result.getKey();
                                CryptoUtilsOneKey cryptoUtils = CryptoUtilsOneKey.getInstance(key);
                                data1.setFrontTitle(cryptoUtils.decrypt(testBean.getFrontTitle()));
                            } catch (Exception e) {
                                e.printStackTrace();
                                data1.setFrontTitle(testBean.getFrontTitle());

                            }
                        }
                    }

                    // Same plain-or-decrypt rule as the front title, without the empty-string
                    // case.
                    if (isContainChinese(testBean.getTitle())) {
                        data1.setTitle(testBean.getTitle());
                    } else {
                        try {
                            String key = result.getKey();
                            CryptoUtilsOneKey cryptoUtils = CryptoUtilsOneKey.getInstance(key);
                            String sequenceA = cryptoUtils.decrypt(testBean.getTitle());
                            data1.setTitle(sequenceA);
                        } catch (Exception e) {
                            e.printStackTrace();
                            data1.setTitle(testBean.getTitle());
                        }
                    }
                    data1.setAnswer(testBean.getAnswer());
                    data1.setExplain(testBean.getExplain());
                    // A PDTEST item without options receives the two built-in choices from
                    // options().
                    data1.setSelectedItems(options(testBean.getType(), testBean.getSelectedItems()));
                    data1.setPointData(testBean.getPointData());
                }
            }
        }

    }

    /**
     * Builds a fresh card from the first test item and makes it the list's only entry, so history,
     * favourite and note values from setData are not carried over. An empty item list leaves the
     * list unchanged.
     */
    public void setDataOne(ExamOneTestBean.TestBean result) {
        new CryptoUtils();
        if (result.getTestItems().size() > 0) {
            ExamOneTestBean.TestBean.TestItems testBean = result.getTestItems().get(0);
            CardDataBean data1 = new CardDataBean();
            data1.setCptID(testBean.getCptID());
            data1.setTestID(testBean.getAllTestID());
            data1.setAllTestID(testBean.getAllTestID());
            data1.setChildTableID(testBean.getChildTableID());

            data1.setStyleID(testBean.getStyleID());
            data1.setStyle(testBean.getStyle());
            data1.setType(testBean.getType());
            data1.setSubType(testBean.getSubType());
            data1.setScore(testBean.getScore());
            data1.setSrcID(testBean.getSrcID());
            data1.setSbjID(testBean.getSbjID());
            if (testBean.getFrontTitle() == null || testBean.getFrontTitle().isEmpty()) {
                data1.setFrontTitle("");
            } else {
                if (isContainChinese(testBean.getFrontTitle())) {
                    data1.setFrontTitle(testBean.getFrontTitle());
                } else {
                    try {
                        String key = result.getKey();
                        CryptoUtilsOneKey cryptoUtilsOneKey = CryptoUtilsOneKey.getInstance(key);
                        data1.setFrontTitle(cryptoUtilsOneKey.decrypt(testBean.getFrontTitle()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        data1.setFrontTitle(testBean.getFrontTitle());

                    }
                }
            }

            if (isContainChinese(testBean.getTitle())) {
                data1.setTitle(testBean.getTitle());
            } else {
                try {
                    String key = result.getKey();
                    CryptoUtilsOneKey cryptoUtilsOneKey = CryptoUtilsOneKey.getInstance(key);
                    String sequenceA = cryptoUtilsOneKey.decrypt(testBean.getTitle());
                    data1.setTitle(sequenceA);
                } catch (Exception e) {
                    e.printStackTrace();
                    data1.setTitle(testBean.getTitle());
                }
            }
            data1.setAnswer(testBean.getAnswer());
            data1.setExplain(testBean.getExplain());
            data1.setSelectedItems(options(testBean.getType(), testBean.getSelectedItems()));
            data1.setPointData(testBean.getPointData());
            // The list is cleared only after the new card is fully built.
            data.clear();
            data.add(data1);
        }
    }

    @Override
    public void setData(ExamOneTestBean result) {
        if (result == null) {
            ToastUtils.center("result == null");
            return;
        }
        // Cleared first so the list holds exactly one card per IDArr entry, in that order.
        data.clear();
        for (int i = 0; i < result.getTest().getIDArr().size(); i++) {
            ExamOneTestBean.TestBean.IDArr idArr = result.getTest().getIDArr().get(i);
            CardDataBean data1 = new CardDataBean();
            data1.setCptID(idArr.getCptID());
            // TestID takes the AllTestID value, the same as in setDataOne.
            data1.setTestID(idArr.getAllTestID());
            data1.setAllTestID(idArr.getAllTestID());
            data1.setChildTableID(idArr.getChildTableID());

            if (result.getTest().getUserHistory() != null) {
                for (int j = 0; j < result.getTest().getUserHistory().size(); j++) {
                    // && binds before ||, so this matches the grouped tests below: the entry's
                    // TestID equals the card's AllTestID or its ChildTableID, and CptID matches.
                    // For a card with AllTestID 12, ChildTableID 40 and CptID 3, an entry with
                    // TestID 40 and CptID 3 matches, while one with TestID 12 and CptID 4 does
                    // not. The first match wins.
                    if (result.getTest().getUserHistory().get(j).getTestID() == data1.getAllTestID() && result.getTest().getUserHistory().get(j).getCptID() == data1.getCptID() || result.getTest().getUserHistory().get(j).getTestID() == data1.getChildTableID() && result.getTest().getUserHistory().get(j).getCptID() == data1.getCptID()) {
                        data1.setUserAnswer(result.getTest().getUserHistory().get(j).getAnswer());
                        data1.setIsRight(result.getTest().getUserHistory().get(j).getIsRight());
                        break;
                    }
                }
            }
            if (result.getTest().getUserFav() != null) {
                for (int i1 = 0; i1 < result.getTest().getUserFav().size(); i1++) {
                    if ((result.getTest().getUserFav().get(i1).getTestID() == data1.getAllTestID() && result.getTest().getUserFav().get(i1).getCptID() == data1.getCptID()) || (result.getTest().getUserFav().get(i1).getTestID() == data1.getChildTableID() && result.getTest().getUserFav().get(i1).getCptID() == data1.getCptID())) {
                        // Only a match sets the flag; cards without one keep CardDataBean's
                        // default.
                        data1.setIsFav(1);
                        break;
                    }
                }
            }
            if (result.getTest().getUserNote() != null) {
                for (int i1 = 0; i1 < result.getTest().getUserNote().size(); i1++) {
                    if ((result.getTest().getUserNote().get(i1).getTestID() == data1.getAllTestID() && result.getTest().getUserNote().get(i1).getCptID() == data1.getCptID()) || (result.getTest().getUserNote().get(i1).getTestID() == data1.getChildTableID() && result.getTest().getUserNote().get(i1).getCptID() == data1.getCptID())) {
                        // The first matching note is stored, and later notes for the same card are
                        // ignored.
                        data1.setUserNote(result.getTest().getUserNote().get(i1).getNote());
                        break;
                    }
                }
            }


            data.add(data1);

        }
        // Details are filled only into the first card, and only when the first test item's three
        // IDs match it; the other cards get theirs through setData(TestBean).
        if (data.size() > 0) {
            if (result != null) {
                if (result.getTest() != null) {
                    if (result.getTest() != null) {
                        if (result.getTest().getTestItems().size() > 0) {
                            CardDataBean data1 = data.get(0);
                            ExamOneTestBean.TestBean.TestItems testBean = result.getTest().getTestItems().get(0);
                            if (data1.getAllTestID() == testBean.getAllTestID() && data1.getChildTableID() == testBean.getChildTableID() && data1.getCptID() == testBean.getCptID()) {


                                data1.setStyleID(testBean.getStyleID());
                                data1.setStyle(testBean.getStyle());
                                data1.setType(testBean.getType());
                                data1.setSubType(testBean.getSubType());
                                data1.setScore(testBean.getScore());
                                data1.setSrcID(testBean.getSrcID());
                                data1.setSbjID(testBean.getSbjID());
                                if (testBean.getFrontTitle() == null || testBean.getFrontTitle().isEmpty()) {
                                    data1.setFrontTitle("");
                                } else {
                                    if (isContainChinese(testBean.getFrontTitle())) {
                                        data1.setFrontTitle(testBean.getFrontTitle());
                                    } else {
                                        try {
                                            // Here the key comes from result.getTest(), because
                                            // this result wraps the test bean.
                                            String key = result.getTest().getKey();
                                            CryptoUtilsOneKey cryptoUtils = CryptoUtilsOneKey.getInstance(key);
                                            data1.setFrontTitle(cryptoUtils.decrypt(testBean.getFrontTitle()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            data1.setFrontTitle(testBean.getFrontTitle());

                                        }
                                    }
                                }

                                if (isContainChinese(testBean.getTitle())) {
                                    data1.setTitle(testBean.getTitle());
                                } else {
                                    try {
                                        String key = result.getTest().getKey();
                                        CryptoUtilsOneKey cryptoUtils = CryptoUtilsOneKey.getInstance(key);
                                        String sequenceA = cryptoUtils.decrypt(testBean.getTitle());
                                        data1.setTitle(sequenceA);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        data1.setTitle(testBean.getTitle());
                                    }
                                }
                                data1.setAnswer(testBean.getAnswer());
                                data1.setExplain(testBean.getExplain());
                                data1.setSelectedItems(options(testBean.getType(), testBean.getSelectedItems()));
                                data1.setPointData(testBean.getPointData());
                            }
                        }
                    }
                }
            }
        }
    }

    /** A true/false question comes without options: it gets 对 (A) and 错 (B), as the other answer screens give it. */
    private static List<SelectedItems> options(String type, List<SelectedItems> given) {
        // Any other type, or a PDTEST that already has at least one option, is returned as given,
        // unchanged.
        if (!"PDTEST".equals(type) || (given != null && !given.isEmpty())) return given;
        List<SelectedItems> pd = new ArrayList<>();
        for (String[] o : new String[][]{{"A", "对"}, {"B", "错"}}) {
            SelectedItems item = new SelectedItems();
            item.setItemName(o[0]);
            item.setContent(o[1]);
            pd.add(item);
        }
        return pd;
    }

    @Override
    public List<CardDataBean> getData() {
        // Returns the live list, not a copy; the activity's decoration lambda indexes straight
        // into it.
        return data;
    }

    /**
     * Sums the score of cards with a non-empty answer and isRight 1, and recounts answerRightNum
     * along the way. For scores 2, 2 and 3 with the first and third right, it returns 5 and leaves
     * answerRightNum at 2.
     */
    protected int score() {
        int score = 0;
        answerRightNum = 0;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getUserAnswer() != null && data.get(i).getUserAnswer().length() > 0 && data.get(i).getIsRight() == 1) {
                score += data.get(i).getScore();
                answerRightNum++;
            }
        }
        return score;

    }

    /**
     * A card counts as done when its answer is non-null and isRight is not -1. Unlike score(), an
     * empty answer can count here.
     */
    protected int getAnswerDoNum() {
        answerRightNum = 0;
        answerDoNum = 0;
        for (CardDataBean item : data
        ) {
            if (item.getUserAnswer() != null && item.getIsRight() != -1) {
                answerDoNum++;
                if (item.getIsRight() == 1) {
                    answerRightNum++;
                }
            }
        }
        return answerDoNum;
    }

    protected int getRightRate() {
        // Integer percentage, truncated: 2 right out of 3 done gives 200 / 3 = 66. When nothing is
        // done it returns 0 instead of dividing by zero.
        return answerDoNum != 0 ? 100 * answerRightNum / answerDoNum : 0;
    }

    protected int getAnswerRightNum() {

        // Holds the count from whichever of score() or getAnswerDoNum() ran last.
        return answerRightNum;
    }

    protected boolean isDone() {
        boolean isDone = false;
        for (int i = 0; i < data.size(); i++) {
            // Once one non-empty answer is seen, isDone stays true; an empty list gives false.
            if (isDone || data.get(i).getUserAnswer() != null && data.get(i).getUserAnswer().length() > 0)
                isDone = true;
        }
        return isDone;
    }

    protected List<CardDataBean> getDataNoAnswer() {
        return dataNoAnswer;
    }

    protected void saveDataNoAnswer() {
        // Starts from every card and then drops those graded 1 or 0, so only cards with any other
        // isRight value remain.
        dataNoAnswer.clear();
        dataNoAnswer.addAll(getData());
        // Iterates the main list while removing from dataNoAnswer; the two are different lists, so
        // the removal does not disturb this loop.
        for (CardDataBean data : getData()) {
            if (data.getIsRight() == 1 || data.getIsRight() == 0) {
                dataNoAnswer.remove(data);
            }
        }
        // Logs only the size of the remaining list, serialised with Gson.
        LogUtil.INSTANCE.e("未答试题", mGson.toJson(dataNoAnswer.size()));

    }

    /**
     * 判断字符串是否包含中文
     *
     * @param str 待校验字符串
     * @return 是否包含中文
     * @warn 不能校验是否为中文标点符号
     */
    protected boolean isContainChinese(String str) {
        // One character in U+4E00–U+9FA5 is enough for a true result; the pattern is compiled
        // again on every call.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }
}

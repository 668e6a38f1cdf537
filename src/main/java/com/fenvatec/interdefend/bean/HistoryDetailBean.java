/*
 * Holds one question from a simulation record as the history-detail request returns it, plus two
 * transient fields that only the screen uses. Null-safe getters turn a missing explanation,
 * missing thinking steps or missing step text into empty values. Title, key, answer and userAnswer
 * are returned as stored and may be null. The play icon falls back to a fixed drawable until one
 * is set.
 */
package com.fenvatec.interdefend.bean;

import com.fenvatec.biz_interdefend.R;

import java.util.List;

/**
 * 面试模拟记录中的一道题：题目（可能加密）、解题思路、参考答案和本人的录音。
 */
public class HistoryDetailBean {
    private String title;
    /** 解密题目用的密钥 */
    private String key;
    /** 解题思路的各段 */
    private List<Jtsl> jtsl;
    private String explain;
    private String answer;
    /** 本人回答录音的地址 */
    private String userAnswer;
    private double audioTime;
    /** 解题思路是否展开（界面状态） */
    private transient boolean explainOpen;
    /** 播放按钮的图标（界面状态） */
    private transient int voiceImage;

    public static class Jtsl {
        private String title;
        private String ysContent;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getYsContent() {
            return ysContent == null ? "" : ysContent;
        }

        public void setYsContent(String ysContent) {
            this.ysContent = ysContent;
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Jtsl> getJtsl() {
        // The empty list is shared and immutable, so callers must not add to the result when jtsl
        // is null.
        return jtsl == null ? java.util.Collections.<Jtsl>emptyList() : jtsl;
    }

    public void setJtsl(List<Jtsl> jtsl) {
        this.jtsl = jtsl;
    }

    public String getExplain() {
        return explain == null ? "" : explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public boolean isExplain() {
        return explainOpen;
    }

    /**
     * This overloads setExplain: the boolean form sets the open flag and the String form sets the
     * text, and both compile with either kind of argument.
     */
    public void setExplain(boolean explainOpen) {
        this.explainOpen = explainOpen;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public double getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(double audioTime) {
        this.audioTime = audioTime;
    }

    public int getVoiceImage() {
        // 0 means never set, because Android never uses 0 as a resource ID. A freshly parsed
        // record therefore shows icon_weibofang.
        return voiceImage == 0 ? R.mipmap.icon_weibofang : voiceImage;
    }

    public void setVoiceImage(int voiceImage) {
        this.voiceImage = voiceImage;
    }
}

/*
 * Holds app-wide constants: string codes for the practice and exam modes chosen by the top
 * buttons, string codes for question types, a login-invalid status, and the base URL for app
 * images. It also holds the device width and height, which start at 0 and are plain mutable
 * statics that other code must set before they are read. getInstance lazily creates one shared
 * object, though all data here lives in static fields.
 */
package com.fenvatec.biz_answer.answercardcomputer.utils;

public class Constants {

    /**
     * Same value as the HTTP 401 Unauthorized status code.
     */
    public static final int LOGIN_INVALID = 401;

    /**
     *  考试  题型（顶部按钮） class
     * */
    public static final  class  TEST_TYPE{
        //顺序练习
        public static final String chapter = "chapter";
        //专项练习
        public static final String zsmlsj = "zsmlsj";
        //知识点专项
        public static final String chapter_knowledge = "chapter_knowledge";
        //知识点的搜索
        public static final String chapter_search = "chapter_search";
        //模拟考试
        public static final String mock = "mock";
        //题目收藏
        public static final String collect = "collect";
        //我的错题
        public static final String error = "error";
        //我的笔记
        public static final String notes = "notes";
        // 我的试卷
        public static final String sjmk = "sjmk";
        // 练能专题
        public static final String lnzt = "lnzt";
        //每日一练
        public static final String msdtj = "msdtj";
        //难点专题
        public static final String lnztpx = "lnztpx";
        //专项突破（知识点专项）
        public static final String zdbst = "zdbst";
        //押密练习
        public static final String yimo = "ymljp";
        //题型名家
        public static final String txmj = "txmj";
    }


    /**
     *   科目类型
     * */
    public static  final  class SUBJECT_TYPE{
        //X题
        public static final String XTEST = "XTEST";
        //A题
        public static final String  ATEST = "ATEST";
        //A3题
        public static final String  A3TEST = "A3TEST";
        //B题
        public static final String  BTEST = "BTEST";
        //简答题
        public static final String  JDTEST = "JDTEST";
        //判断题
        public static final String  PDTEST = "PDTEST";
        //填空题
        public static final String  TKTEST = "TKTEST";
    }


    /**
     * 当前设备宽
     * */
    public static int WIDTH = 0;
    /**
     * 当前设备高
     * */
    public static int  HEIGHT = 0;

    /**
     * 应用图片存放URL
     * */
    public static final String APPENAME_IMAGE_URL = "https://images.exam.example/tk_img/";

    /**
     * 单例传输实例
     * */
    public static Constants constants;

    /**
     * Builds the shared instance on first call with double-checked locking: the outer null test
     * skips the lock once the instance exists, and the inner test stops two threads that both
     * passed the outer test from each creating one.
     */
    public static Constants getInstance() {
        if (constants == null) {
            synchronized (Constants.class) {
                if (constants == null) {
                    constants = new Constants();
                }
            }
        }
        return constants;
    }

}

/*
 * Holds one exam question as read from JSON, including its options and any nested sub-questions of
 * the same type. A3 and B questions carry their children in a3TestItems and bTestItems, and each
 * child is again a TestItem. The private testType getter decides the question kind from those
 * child lists and from type. childId and realTitle both rely on testType to choose between the
 * question's own fields and its first child's fields.
 */
package com.fenvatec.biz_base.model.test

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TestItem(
    /**
     * ID: StyleItem的ID，又称分类ID
     */
    @SerialName("StyleID")
    var styleID: Int = -1,
    /**
     * 分类
     */
    @SerialName("Type")
    var type: String? = null,
    /**
     * 模拟考试用，显示模拟考试的分组
     */
    @SerialName("Style")
    var style: String? = null,

    /**
     * 在模拟考试APP根据这个字段显示
     */
    @SerialName("SubType")
    var subType: String? = null,
    @SerialName("AllTestID")
    var allTestID: Int = -1,
    @SerialName("ChildTableID")
    var childTableID : Int = -1, //  a3和b的子题ID

    /**
     * 来源
     */
    @SerialName("SrcID")
    val srcID: Int = -1,
    /**
     * 科目
     */
    @SerialName("SbjID")
    val sbjID: Int = -1,
    /**
     * 章节
     */
    @SerialName("CptID")
    var cptID: Int = -1,

    /**
     * 题干
     */
    @SerialName("Title")
    var title: String? = null,
    /**
     * 答案
     */
    @SerialName("Answer")
    var answer: String? = null,
    /**
     * 解析
     */
    @SerialName("Explain")
    var explain: String? = null,
    /**
     * 考点信息,JSON 格式
     */
    @SerialName("TestPoint")
    val testPoint: String? = null,
    /**
     * 处理信息 结构和CptPoint表一致
     */
    @SerialName("DealInfo")
    val dealInfo: String? = null,
    /**
     * OperateTime   题目最近被处理的时间
     */
    @SerialName("OperateTime")
    val operateTime: String? = null,
    /**
     * 知识点
     */
    val knowPoint: String? = null,
    /**
     * 病例材料
     */
    @SerialName("material_content")
    val materialContent: String? = null,
    /**
     * 这道题目对应的章节的章节具体内容
     */
    @SerialName("chapter_content")
    val chapterContent: String? = null,

    var isLNZT: Int = 0,
    var hasVideo: Int = 0,
    @SerialName("IsFav")
    var isFav: Int = 0,
    @SerialName("UserNoteContent")
    val userNoteContent: String? = null,
    /**
     * 难度 0~1
     */
    @SerialName("LevelRate")
    val levelRate: Float = 0F,
    /**
     * 回复率
     * 目前表示 该题目被回答的次数占比
     * 数据为 0~1的数值
     */
    @SerialName("ReplyRate")
    val replyRate: Float = 0F,

    @SerialName("A3TestItemID")
    var a3TestItemID: Int = -1,
    /**
     * A题的ID 分解A型题使用
     */
    @SerialName("ATestID")
    val aTestID: Int = -1,
    @SerialName("BTestItemID")
    var bTestItemID: Int = -1,
    /**
     * 试卷章节名，目前使用于ps
     */
    @SerialName("ChapterName")
    val chapterName : String? = null,

    /**
     * 选项集合
     */
    @SerialName("SelectedItems")
    var selectedItems: List<SelectedItem>? = null,

    /**
     * A3试题集合
     */
    @SerialName("A3TestItems")
    var a3TestItems: List<TestItem>? = null,

    @SerialName("BTestItems")
    val bTestItems: List<TestItem>? = null,
    /**
     * 来源名称
     */
    @SerialName("SourceName")
    val sourceName: String? = null,
    /**
     * 科目名称
     */
    @SerialName("SubjectName")
    val subjectName: String? = null,
    /**
     * 测试次数
     */
    val testCount: Int = 0,
    /**
     * 带题号的题干
     */
    @SerialName("FrontTitle")
    var frontTitle: String = "",
    /**
     * 本地自定义的知识点
     */
    val pointData: List<PointData>? = null,
    /**
     * 父题得分（可能和子题得分不统一，需要父题自己配置，可简单的编程子题同父题）
     */
    @SerialName("Score")
    var score: Float = 0F,
) {

    /**
     * 解析题目类型
     * 有A3子题为A3TEST，有B子题为BTEST，否则按type区分
     */
    private val testType: String
        get() {
            // A3 children are checked before B children, so a question that has both is treated as
            // A3.
            return if (!a3TestItems.isNullOrEmpty()) {
                TEST_TYPE_A3
            } else if (!bTestItems.isNullOrEmpty()) {
                TEST_TYPE_B
            } else {
                // Only JDTEST and XTEST are kept as they are. Any other type, including PDTEST or
                // null, is reported as ATEST.
                when (type) {
                    TEST_TYPE_JD -> TEST_TYPE_JD
                    TEST_TYPE_AX -> TEST_TYPE_AX //  听力
                    else -> TEST_TYPE_A //  ATEST
                }
            }
        }

    /**
     * 当前题型对应的子题id
     */
    val childId: Int = when (testType) {
        // childId is calculated once, when the object is built. Assigning a3TestItems or
        // childTableID afterwards does not change it. For A3 questions it takes the first child's
        // a3TestItemID, which is -1 if that child had none in the JSON.
        TEST_TYPE_A3 -> a3TestItems?.get(0)?.a3TestItemID ?: childTableID
        // For B questions it takes the first child's bTestItemID. For every other type it uses
        // childTableID directly.
        TEST_TYPE_B -> bTestItems?.get(0)?.bTestItemID ?:childTableID
        else -> childTableID
    }



    /**
     * 如果当前的题干为空，则取子题的第一题的题干作为当前的题干
     */
    val realTitle: String?
        get() {
            // A title that is null or empty falls through to the child lookup. A non-empty title
            // is returned even when the question has children.
            if(title?.isNotEmpty() == true) return title
            return when(testType) {
                // For example, if title is "" and there are two A3 children, the first child's
                // title is returned. For non-A3, non-B types the empty or null title is returned
                // unchanged.
                TEST_TYPE_A3 -> a3TestItems?.get(0)?.title
                TEST_TYPE_B -> bTestItems?.get(0)?.title
                else-> title
            }
        }


    // These codes are compared with the raw type field, and testType returns one of them.
    companion object {
        /**
         * JD
         */
        const val TEST_TYPE_JD = "JDTEST"

        /**
         * ps
         */
        const val TEST_TYPE_PD = "PDTEST"

        /**
         * A1
         */
        const val TEST_TYPE_A = "ATEST"

        /**
         * A3
         */
        const val TEST_TYPE_A3 = "A3TEST"

        /**
         * A1 听力
         */
        const val TEST_TYPE_AX = "XTEST"

        /**
         * B 型题
         */
        const val TEST_TYPE_B = "BTEST"

    }
}

/*
 * Holds an exam payload as a tree of plain serializable value holders. The root keeps a user time
 * string, a TestBean of question groups, lists of InfoBean, TestInfo and DiscussBean records, and
 * an untyped info object. Data is reached only downward by reference: TestBean holds
 * StyleItemsBean groups, each group holds TestItemsBean entries, and an entry can hold A3 and B
 * sub-item lists and SelectedItems options. Accessors store and return values exactly as given,
 * with no validation, copying or cross-field logic, so no call order is needed beyond setting a
 * value before reading it. The same ids and counters recur in several classes, and nothing keeps
 * those copies in step.
 */
package com.fenvatec.biz_answer.answercardcomputer.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without an explicit serialVersionUID, so the runtime derives one from
 * the class shape. Adding, removing or retyping a member changes that value, and bytes written
 * before the change then fail to read back with InvalidClassException. Java serialization of an
 * instance also succeeds only if every object reachable from its fields is serializable, including
 * the lists and the untyped info value.
 */
public class ExamTestBean implements Serializable {

    /**
     * Kept as a raw string that nothing here parses or checks, so any time arithmetic must convert
     * it first; it stays null until the setter runs.
     */
    private String UserTime;

    public String getUserTime() {
        return UserTime;
    }

    public void setUserTime(String userTime) {
        UserTime = userTime;
    }

    //信息主体
    private TestBean test;

    /**
     * Returns the nested ExamTestBean.TestBean, a different class from the same-named
     * TestInfo.StatisticsBean.TestBean further down. Imports and casts must name the intended one.
     */
    public TestBean getTest() {
        return test;
    }

    public void setTest(TestBean test) {
        this.test = test;
    }

    /**
     * Nothing in this class links testInfo, yimoinfo and discuss entries to each other or to the
     * test items. Each record carries its own AllTestID and ChildTableID style ids, and any
     * matching between lists must be done by the code that fills them.
     */
    private List<TestInfo> testInfo;

    private List<InfoBean> yimoinfo;

    //关注讨论却对话信息
    private List<DiscussBean> discuss;

    /**
     * Returns the stored list reference itself, not a copy. Adding to or removing from the
     * returned list changes what this bean holds, and the same applies to every list getter in
     * this file.
     */
    public List<DiscussBean> getDiscuss() {
        return discuss;
    }

    public void setDiscuss(List<DiscussBean> discuss) {
        this.discuss = discuss;
    }



    /**
     * Typed as Object, so readers must check the runtime type before casting or get
     * ClassCastException. For Java serialization of the enclosing bean to succeed, whatever is
     * stored here must itself be serializable or null.
     */
    private Object info;


    public List<TestInfo> getTestInfo() {
        return testInfo;
    }

    public void setTestInfo(List<TestInfo> testInfo) {
        this.testInfo = testInfo;
    }

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }


    public List<InfoBean> getYimoinfo() {
        return yimoinfo;
    }

    public void setYimoinfo(List<InfoBean> yimoinfo) {
        this.yimoinfo = yimoinfo;
    }

    /**
     * Static nested, so an instance holds no reference to an ExamTestBean and can be created and
     * serialized on its own. It gathers per-item ids, answer text, flags and counters in one flat
     * record.
     */
    public static class InfoBean implements Serializable {


        /**
         * answer and UserAnswer are separate fields. Setting one leaves the other untouched, so
         * code that compares them must read both explicitly.
         */
        private String answer;
        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }


        /**
         * Stored independently of the ChildTableID int below; nothing derives one from the other.
         */
        private String childTableName;

        public String getChildTableName() {
            return childTableName;
        }

        public void setChildTableName(String childTableName) {
            this.childTableName = childTableName;
        }

        /**
         * These seven int ids default to 0 until set, so a 0 read back cannot be told apart from
         * an id that was never supplied.
         */
        private int AppID;

        private int AllTestID;

        private int ChildTableID;

        private int CptID;

        private int SbjID;

        private int SrcID;

        private int StyleID;

        /**
         * Starts as an empty string rather than null, so getUserAnswer returns a non-null value
         * until a caller passes null to the setter.
         */
        private String UserAnswer = "";

        public String getUserAnswer() {
            return UserAnswer;
        }

        public void setUserAnswer(String userAnswer) {
            UserAnswer = userAnswer;
        }

        /**
         * Initialised to 1, unlike every other int field in this class, which starts at 0. A
         * freshly built InfoBean therefore reports 1 here until setIsRight is called.
         */
        private int IsRight = 1;

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int appID) {
            AppID = appID;
        }

        public int getAllTestID() {
            return AllTestID;
        }

        public void setAllTestID(int allTestID) {
            AllTestID = allTestID;
        }

        public int getChildTableID() {
            return ChildTableID;
        }

        public void setChildTableID(int childTableID) {
            ChildTableID = childTableID;
        }

        public int getCptID() {
            return CptID;
        }

        public void setCptID(int cptID) {
            CptID = cptID;
        }

        public int getSbjID() {
            return SbjID;
        }

        public void setSbjID(int sbjID) {
            SbjID = sbjID;
        }

        public int getSrcID() {
            return SrcID;
        }

        public void setSrcID(int srcID) {
            SrcID = srcID;
        }

        public int getStyleID() {
            return StyleID;
        }

        public void setStyleID(int styleID) {
            StyleID = styleID;
        }

        public int getIsRight() {
            return IsRight;
        }

        /**
         * The parameter shares the field's exact name, so the this qualifier is what makes the
         * assignment reach the field; without it the parameter would be assigned to itself.
         */
        public void setIsRight(int IsRight) {
            this.IsRight = IsRight;
        }


        /**
         * These state, note and time values are stored as raw strings and ints with no checks.
         * NoteCount differs in type from the int counters beside it.
         */
        private String State;
        private int IsFav;
        private String UserNote;
        private String NoteTime;
        private String LastReplyTime;
        /**
         * Declared as Object while FavCount and ErrorReplyCount are int, so any numeric use needs
         * a type check and cast. A null here is not the same as a count of 0.
         */
        private Object NoteCount;
        private int FavCount;
        private int ErrorReplyCount;

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public int getIsFav() {
            return IsFav;
        }

        public void setIsFav(int IsFav) {
            this.IsFav = IsFav;
        }

        public String getUserNote() {
            return UserNote;
        }

        public void setUserNote(String UserNote) {
            this.UserNote = UserNote;
        }

        public String getNoteTime() {
            return NoteTime;
        }

        public void setNoteTime(String NoteTime) {
            this.NoteTime = NoteTime;
        }

        public String getLastReplyTime() {
            return LastReplyTime;
        }

        public void setLastReplyTime(String LastReplyTime) {
            this.LastReplyTime = LastReplyTime;
        }

        public Object getNoteCount() {
            return NoteCount;
        }

        public void setNoteCount(Object NoteCount) {
            this.NoteCount = NoteCount;
        }

        public int getFavCount() {
            return FavCount;
        }

        public void setFavCount(int FavCount) {
            this.FavCount = FavCount;
        }

        public int getErrorReplyCount() {
            return ErrorReplyCount;
        }

        public void setErrorReplyCount(int ErrorReplyCount) {
            this.ErrorReplyCount = ErrorReplyCount;
        }
    }




    /**
     * Static nested record of one item's statistics, knowledge point and counters. Its Statistics
     * and KnowledgePoint members point to classes that do not implement Serializable, which
     * affects serializing any TestInfo that holds them.
     */
    public static class TestInfo implements Serializable {

        private int AllTestID;
        private int ChildTableID;
        private StatisticsBean Statistics;
        private KnowledgePointBean KnowledgePoint;
        /**
         * These three counters also exist on StatisticsBean.TestBean. The two copies are separate
         * fields, so updating one leaves the other stale.
         */
        private int DiscussionCount;
        private int ExplainCount;
        private int ConcernCount;
        /**
         * Wildcard lists: through these references elements are read only as Object, and only null
         * can be added, so callers that need to insert must keep a typed reference to the list
         * they passed in.
         */
        private List<?> Correction;
        private List<?> Analysis;

        public int getAllTestID() {
            return AllTestID;
        }

        public void setAllTestID(int AllTestID) {
            this.AllTestID = AllTestID;
        }

        public int getChildTableID() {
            return ChildTableID;
        }

        public void setChildTableID(int ChildTableID) {
            this.ChildTableID = ChildTableID;
        }

        public StatisticsBean getStatistics() {
            return Statistics;
        }

        public void setStatistics(StatisticsBean Statistics) {
            this.Statistics = Statistics;
        }

        public KnowledgePointBean getKnowledgePoint() {
            return KnowledgePoint;
        }

        public void setKnowledgePoint(KnowledgePointBean KnowledgePoint) {
            this.KnowledgePoint = KnowledgePoint;
        }

        public int getDiscussionCount() {
            return DiscussionCount;
        }

        public void setDiscussionCount(int DiscussionCount) {
            this.DiscussionCount = DiscussionCount;
        }

        public int getExplainCount() {
            return ExplainCount;
        }

        public void setExplainCount(int ExplainCount) {
            this.ExplainCount = ExplainCount;
        }

        public int getConcernCount() {
            return ConcernCount;
        }

        public void setConcernCount(int ConcernCount) {
            this.ConcernCount = ConcernCount;
        }

        public List<?> getCorrection() {
            return Correction;
        }

        public void setCorrection(List<?> Correction) {
            this.Correction = Correction;
        }

        public List<?> getAnalysis() {
            return Analysis;
        }

        public void setAnalysis(List<?> Analysis) {
            this.Analysis = Analysis;
        }

        /**
         * Does not implement Serializable. Java serialization of a TestInfo whose Statistics is
         * non-null therefore throws NotSerializableException, while a null Statistics serializes
         * without trouble.
         */
        public static class StatisticsBean {


            /**
             * Within StatisticsBean the simple name TestBean resolves to the member class declared
             * just below, which shadows ExamTestBean.TestBean, so this field never holds the outer
             * type.
             */
            private TestBean Test;
            private List<?> Correction;

            public TestBean getTest() {
                return Test;
            }

            public void setTest(TestBean Test) {
                this.Test = Test;
            }

            public List<?> getCorrection() {
                return Correction;
            }

            public void setCorrection(List<?> Correction) {
                this.Correction = Correction;
            }


            /**
             * Plain per-item counters that all default to 0 and are never derived here. A caller
             * computing a ratio such as RightCount over UserCount must cast before dividing and
             * guard against zero: 3 and 4 give 0 with int division but 0.75 as (float) 3 / 4, and
             * a UserCount of 0 makes the float result NaN or infinite.
             */
            public static class TestBean {
                private int AppID;
                private int AllTestID;              //题目也就是主id号
                private int ChildTableID;           //次id号
                private int UserCount;              //做题量
                private int RightCount;
                private int FavCount;               //收藏
                private int DiscussionCount;        //该题目的点评数目
                private int ExplainCount;           //提问数
                private int ConcernCount;           //关注人数

                public int getAppID() {
                    return AppID;
                }

                public void setAppID(int appID) {
                    AppID = appID;
                }

                public int getAllTestID() {
                    return AllTestID;
                }

                public void setAllTestID(int allTestID) {
                    AllTestID = allTestID;
                }

                public int getChildTableID() {
                    return ChildTableID;
                }

                public void setChildTableID(int childTableID) {
                    ChildTableID = childTableID;
                }

                public int getUserCount() {
                    return UserCount;
                }

                public void setUserCount(int userCount) {
                    UserCount = userCount;
                }

                public int getRightCount() {
                    return RightCount;
                }

                public void setRightCount(int rightCount) {
                    RightCount = rightCount;
                }

                public int getFavCount() {
                    return FavCount;
                }

                public void setFavCount(int favCount) {
                    FavCount = favCount;
                }

                public int getDiscussionCount() {
                    return DiscussionCount;
                }

                public void setDiscussionCount(int discussionCount) {
                    DiscussionCount = discussionCount;
                }

                public int getExplainCount() {
                    return ExplainCount;
                }

                public void setExplainCount(int explainCount) {
                    ExplainCount = explainCount;
                }

                public int getConcernCount() {
                    return ConcernCount;
                }

                public void setConcernCount(int concernCount) {
                    ConcernCount = concernCount;
                }
            }
        }

        /**
         * Also not Serializable, so a non-null KnowledgePoint makes Java serialization of its
         * TestInfo fail with NotSerializableException.
         */
        public static class KnowledgePointBean {
            private int AllTestID;
            private int ChildTableID;
            /**
             * Summary and KnowledgeText are Object, so whatever type the filler supplies is kept
             * as is and readers must check it before casting.
             */
            private Object Summary;
            private Object KnowledgeText;

            public Object getSummary() {
                return Summary;
            }

            public void setSummary(Object Summary) {
                this.Summary = Summary;
            }

            public Object getKnowledgeText() {
                return KnowledgeText;
            }

            public void setKnowledgeText(Object KnowledgeText) {
                this.KnowledgeText = KnowledgeText;
            }

            public int getAllTestID() {
                return AllTestID;
            }

            public void setAllTestID(int AllTestID) {
                this.AllTestID = AllTestID;
            }

            public int getChildTableID() {
                return ChildTableID;
            }

            public void setChildTableID(int ChildTableID) {
                this.ChildTableID = ChildTableID;
            }
        }
    }

    /**
     * Pairs a count with two ids. All three are ints that start at 0, and nothing enforces that an
     * id pair is unique across the discuss list, so duplicates are kept as given.
     */
    public static class DiscussBean implements Serializable {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Bean tools that go through accessors see the property names alltesid and childTableid,
         * following the getter names exactly as spelled.
         */
        private int alltesid;
        private int childTableid;

        public int getAlltesid() {
            return alltesid;
        }

        public void setAlltesid(int alltesid) {
            this.alltesid = alltesid;
        }

        public int getChildTableid() {
            return childTableid;
        }

        public void setChildTableid(int childTableid) {
            this.childTableid = childTableid;
        }
    }

    /**
     * Static nested root of the question data: exam settings, a return message, two lists of
     * question groups, and user history, favourite and note lists. All members are held by
     * reference and start null or 0.
     */
    public static class TestBean implements Serializable {

        /**
         * Stored as plain ints with no unit or range checks; a negative or zero value is kept
         * exactly as set.
         */
        private int ExamTime;
        private int ScoreType;

        public int getExamTime() {
            return ExamTime;
        }

        public void setExamTime(int examTime) {
            ExamTime = examTime;
        }

        public int getScoreType() {
            return ScoreType;
        }

        public void setScoreType(int scoreType) {
            ScoreType = scoreType;
        }

        private String ReturnMessage;

        public String getReturnMessage() {
            return ReturnMessage;
        }

        public void setReturnMessage(String returnMessage) {
            ReturnMessage = returnMessage;
        }

        /**
         * Raw strings stored as given. GenDate is never parsed here.
         */
        private String APPEName;
        private String GenDate;
        private List<StyleItemsBean> StyleItems;                                //A1组的题型数组

        public String getAPPEName() {
            return APPEName;
        }

        public void setAPPEName(String APPEName) {
            this.APPEName = APPEName;
        }

        public String getGenDate() {
            return GenDate;
        }

        public void setGenDate(String GenDate) {
            this.GenDate = GenDate;
        }

        public List<StyleItemsBean> getStyleItems() {
            return StyleItems;
        }

        /**
         * Writes StyleItems only. The parameter name A1 has no effect on which field is set.
         */
        public void setStyleItems(List<StyleItemsBean> A1) {
            this.StyleItems = A1;
        }

        /**
         * Reads the field test, which is separate from StyleItems even though both hold
         * List<StyleItemsBean>. Setting one list leaves the other unchanged, null by default, so
         * callers must read the one that was filled.
         */
        public List<StyleItemsBean> getTest() {
            return test;
        }

        public void setTest(List<StyleItemsBean> A1) {
            this.test = A1;
        }


        /**
         * Declared after its accessors; Java allows a field to be used anywhere in its class
         * regardless of declaration order.
         */
        private List<StyleItemsBean> test;
        /**
         * The field shares its name with the nested type UserHistory. In the type position the
         * name still resolves to the class, so the declaration compiles and the field does not
         * hide the type there.
         */
        private List<UserHistory> UserHistory;

        public List<UserHistory> getUserHistory() {
            return UserHistory;
        }

        public void setUserHistory(List<UserHistory> userHistory) {
            UserHistory = userHistory;
        }

        /**
         * The UserFav and UserNote getters and setters come before their fields, which are
         * declared a few lines below; each follows the same field-shares-type-name pattern as
         * UserHistory.
         */
        public List<UserFav> getUserFav() {
            return UserFav;
        }

        public void setUserFav(List<UserFav> userFav) {
            UserFav = userFav;
        }

        public List<UserNote> getUserNote() {
            return UserNote;
        }

        public void setUserNote(List<UserNote> userNote) {
            UserNote = userNote;
        }

        private List<UserFav> UserFav;
        private List<UserNote> UserNote;



        /**
         * Per-item history keyed by TestID, ChildID and CptID. These keys are independent ints
         * with no uniqueness check, so two entries with the same keys are both kept.
         */
        public static class UserHistory implements Serializable{

            private int TestID;
            private int ChildID;
            private int CptID;
            private String Answer;
            private int IsRight;
            private String Types;
            private String LastReplyTime;

            public int getTestID() {
                return TestID;
            }

            public void setTestID(int TestID) {
                this.TestID = TestID;
            }

            public int getChildID() {
                return ChildID;
            }

            public void setChildID(int ChildID) {
                this.ChildID = ChildID;
            }

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public String getAnswer() {
                return Answer;
            }

            public void setAnswer(String Answer) {
                this.Answer = Answer;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            public String getTypes() {
                return Types;
            }

            public void setTypes(String Types) {
                this.Types = Types;
            }
        }
        /**
         * Uses the same key fields as UserHistory, but its class is separate, so a record of one
         * type cannot be passed where the other is expected.
         */
        public static class UserFav implements Serializable{

            private int TestID;
            private int ChildID;
            private int CptID;
            private String Types;

            public int getTestID() {
                return TestID;
            }

            public void setTestID(int TestID) {
                this.TestID = TestID;
            }

            public int getChildID() {
                return ChildID;
            }

            public void setChildID(int ChildID) {
                this.ChildID = ChildID;
            }

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public String getTypes() {
                return Types;
            }

            public void setTypes(String Types) {
                this.Types = Types;
            }
        }




        /**
         * Adds the note text to the same key fields. It is unrelated to the UserNoteContent string
         * on TestItemsBean, and nothing copies between them.
         */
        public static class UserNote implements Serializable{

            private int TestID;
            private int ChildID;
            private int CptID;
            private String Note;
            private String Types;

            public int getTestID() {
                return TestID;
            }

            public void setTestID(int TestID) {
                this.TestID = TestID;
            }

            public int getChildID() {
                return ChildID;
            }

            public void setChildID(int ChildID) {
                this.ChildID = ChildID;
            }

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public String getNote() {
                return Note;
            }

            public void setNote(String Note) {
                this.Note = Note;
            }

            public String getTypes() {
                return Types;
            }

            public void setTypes(String Types) {
                this.Types = Types;
            }
        }

        /**
         * One group of questions. TestCount is stored separately from TestItems, and nothing ties
         * it to the list size: a group set to TestCount 5 with three items keeps reporting 5.
         */
        public static class StyleItemsBean implements Serializable {
            private int StyleID;
            private String Style;
            private String Explain;
            /**
             * Held as float, so decimal scores are approximate. Ten sequential additions of 0.1f
             * give 1.0000001 rather than 1.0, and totals built from many scores should allow for
             * that.
             */
            private float Score;
            private String Type;
            private String SubType;
            private int TestCount;
            private List<TestItemsBean> TestItems;

            /**
             * Starts false. With the accessors isSelected and setSelected, bean tools see a
             * boolean property named selected.
             */
            private boolean isSelected = false;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public int getStyleID() {
                return StyleID;
            }

            public void setStyleID(int StyleID) {
                this.StyleID = StyleID;
            }

            public String getStyle() {
                return Style;
            }

            public void setStyle(String Style) {
                this.Style = Style;
            }

            public String getExplain() {
                return Explain;
            }

            public void setExplain(String Explain) {
                this.Explain = Explain;
            }

            public float getScore() {
                return Score;
            }

            public void setScore(float Score) {
                this.Score = Score;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getSubType() {
                return SubType;
            }

            public void setSubType(String SubType) {
                this.SubType = SubType;
            }

            public int getTestCount() {
                return TestCount;
            }

            public void setTestCount(int TestCount) {
                this.TestCount = TestCount;
            }

            public List<TestItemsBean> getTestItems() {
                return TestItems;
            }

            public void setTestItems(List<TestItemsBean> TestItems) {
                this.TestItems = TestItems;
            }

            /**
             * One question entry with its ids, text fields, source names, a sub-item list for each
             * of the A3 and B kinds, and its own option list. All ints start at 0 and all
             * references start null.
             */
            public static class TestItemsBean implements Serializable {
                /**
                 * Lowercase field, distinct from StyleItemsBean.StyleID. Nothing copies the
                 * enclosing group's id into it, so the two can disagree.
                 */
                private int styleID;

                /**
                 * This getter's matching setter and field sit further down; the order of members
                 * does not matter in Java.
                 */
                public int getAllTestID() {
                    return AllTestID;
                }

                private String SourceName;
                private String SubjectName;
                private String ChapterName;
                private String OperateTime;
                /**
                 * These lists start null, so readers must null-check before iterating. A3
                 * sub-items carry their own option lists, while B sub-items have none.
                 */
                private List<A3TestItemsBean> A3TestItems;
                private List<BTestItemsBean> BTestItems;
                /**
                 * Field and element type share the name SelectedItems. The element type resolves
                 * to the package-level SelectedItems class, and the field name does not shadow it
                 * in type positions.
                 */
                private List<SelectedItems> SelectedItems;

                private int AllTestID;
                private int ChildTableID;

                public int getChildTableID() {
                    return ChildTableID;
                }

                public void setChildTableID(int childTableID) {
                    ChildTableID = childTableID;
                }

                /**
                 * XTestID, A3TestID, ATestID, BTestID, JDTestID and PDTestID are separate ints
                 * that all default to 0. Nothing here sets one from another or picks which one
                 * applies, so whoever fills the entry decides which are meaningful.
                 */
                public int getXTestID() {
                    return XTestID;
                }


                public void setXTestID(int XTestID) {
                    this.XTestID = XTestID;
                }

                private int XTestID;




                public int getA3TestID() {
                    return A3TestID;
                }

                public void setA3TestID(int A3TestID) {
                    this.A3TestID = A3TestID;
                }

                private int A3TestID;

                public int getATestID() {
                    return ATestID;
                }

                public void setATestID(int ATestID) {
                    this.ATestID = ATestID;
                }

                private int ATestID;

                public int getBTestID() {
                    return BTestID;
                }

                public void setBTestID(int BTestID) {
                    this.BTestID = BTestID;
                }

                private int BTestID;

                public int getJDTestID() {
                    return JDTestID;
                }

                public void setJDTestID(int JDTestID) {
                    this.JDTestID = JDTestID;
                }

                private int JDTestID;

                public int getPDTestID() {
                    return PDTestID;
                }

                public void setPDTestID(int PDTestID) {
                    this.PDTestID = PDTestID;
                }

                private int PDTestID;

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                private String Title;

                public String getAnswer() {
                    return Answer;
                }

                public void setAnswer(String Answer) {
                    this.Answer = Answer;
                }

                private String Answer;

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                private String Explain;


                /**
                 * Sets AllTestID, paired with the getter near the top of this class.
                 */
                public void setAllTestID(int AllTestID) {
                    this.AllTestID = AllTestID;
                }




                private String FrontTitle;

                public String getFrontTitle() {
                    return FrontTitle;
                }

                public void setFrontTitle(String frontTitle) {
                    FrontTitle = frontTitle;
                }

                private String TestPoint;

                public String getTestPoint() {
                    return TestPoint;
                }

                public void setTestPoint(String testPoint) {
                    TestPoint = testPoint;
                }

                private int SrcID;

                public int getSrcID() {
                    return SrcID;
                }

                public void setSrcID(int srcID) {
                    SrcID = srcID;
                }

                private int SbjID;

                public int getSbjID() {
                    return SbjID;
                }

                public void setSbjID(int sbjID) {
                    SbjID = sbjID;
                }

                private int CptID;

                public int getCptID() {
                    return CptID;
                }

                public void setCptID(int cptID) {
                    CptID = cptID;
                }

                /**
                 * An int flag separate from InfoBean.IsFav and from TestBean's UserFav list.
                 * Updating one of these leaves the others as they were.
                 */
                private int IsFav;

                public int getIsFav() {
                    return IsFav;
                }

                public void setIsFav(int isFav) {
                    IsFav = isFav;
                }

                /**
                 * A single string, independent of the list-based UserNote records on TestBean.
                 */
                private String UserNoteContent;

                public String getUserNoteContent() {
                    return UserNoteContent;
                }

                public void setUserNoteContent(String userNoteContent) {
                    UserNoteContent = userNoteContent;
                }

                /**
                 * Lowercase field, distinct from StyleItemsBean.TestCount, with no link to the
                 * size of any list on this entry.
                 */
                private int testCount;

                public int getTestCount() {
                    return testCount;
                }

                public void setTestCount(int testCount) {
                    this.testCount = testCount;
                }

                public int getStyleID() {
                    return styleID;
                }

                public void setStyleID(int styleID) {
                    this.styleID = styleID;
                }

                public String getOperateTime() {
                    return OperateTime;
                }

                public void setOperateTime(String operateTime) {
                    OperateTime = operateTime;
                }

                public String getSourceName() {
                    return SourceName;
                }

                public void setSourceName(String sourceName) {
                    SourceName = sourceName;
                }

                public String getSubjectName() {
                    return SubjectName;
                }

                public void setSubjectName(String subjectName) {
                    SubjectName = subjectName;
                }

                public String getChapterName() {
                    return ChapterName;
                }

                public void setChapterName(String chapterName) {
                    ChapterName = chapterName;
                }

                public List<A3TestItemsBean> getA3TestItems() {
                    return A3TestItems;
                }

                public void setA3TestItems(List<A3TestItemsBean> a3TestItems) {
                    A3TestItems = a3TestItems;
                }

                public List<BTestItemsBean> getBTestItems() {
                    return BTestItems;
                }

                public void setBTestItems(List<BTestItemsBean> BTestItems) {
                    this.BTestItems = BTestItems;
                }

                public List<SelectedItems> getSelectedItems() {
                    return SelectedItems;
                }

                public void setSelectedItems(List<SelectedItems> selectedItems) {
                    SelectedItems = selectedItems;
                }

                /**
                 * Sub-item of a TestItemsBean with its own id, text fields and option list, held
                 * only by reference from the parent's A3TestItems list.
                 */
                public static class A3TestItemsBean implements Serializable {

                    private int A3TestItemID;
                    private String Title;
                    private String Explain;
                    private String TestPoint;
                    private String Answer;
                    private String OperateTime;
                    /**
                     * Separate from the parent entry's SelectedItems. Selecting an option here
                     * does not change the parent's options, and the reverse holds too.
                     */
                    private List<SelectedItems> SelectedItems;

                    public int getA3TestItemID() {
                        return A3TestItemID;
                    }

                    public void setA3TestItemID(int A3TestItemID) {
                        this.A3TestItemID = A3TestItemID;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    public List<SelectedItems> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItems> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }
                }

                /**
                 * Has the same text fields as A3TestItemsBean but no option list, so any options
                 * for a B entry must come from somewhere outside this record.
                 */
                public static class BTestItemsBean implements Serializable {

                    private int BTestItemID;
                    private String Title;
                    private String Explain;
                    private String TestPoint;
                    private String Answer;
                    private String OperateTime;

                    public int getBTestItemID() {
                        return BTestItemID;
                    }

                    public void setBTestItemID(int BTestItemID) {
                        this.BTestItemID = BTestItemID;
                    }

                    public String getTitle() {
                        return Title;
                    }

                    public void setTitle(String Title) {
                        this.Title = Title;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }
                }
            }
        }
    }
}

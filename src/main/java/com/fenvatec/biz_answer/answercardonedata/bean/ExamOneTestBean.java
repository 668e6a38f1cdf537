/*
 * Holds one test payload as a tree of Serializable beans: ExamOneTestBean wraps a TestBean, which
 * carries scalar header fields plus lists of TestItems, UserHistory, UserFav, UserNote and IDArr
 * records. TestItems in turn hold SelectedItems and PointData lists, and TestItemsBean nests
 * A3TestItemsBean and BTestItemsBean lists. The five TestBean lists start empty, and their setters
 * copy into the existing list instead of replacing it. Every other list field is stored by
 * reference and starts null. Since each class here implements Serializable, a whole
 * ExamOneTestBean can be written and read back, provided the SelectedItems element type is
 * serializable as well.
 */
package com.fenvatec.biz_answer.answercardonedata.bean;

import com.fenvatec.biz_answer.answercardcomputer.entity.SelectedItems;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Neither this class nor any nested class declares a serialVersionUID, so the JVM derives one from
 * each class's structure. Adding, removing or retyping a field changes it, and copies serialized
 * before that change no longer read back.
 */
public class ExamOneTestBean implements Serializable {

    /**
     * Null until setTest is called; callers chaining getTest().getTestItems() need a TestBean set
     * first.
     */
    private TestBean test;

    public TestBean getTest() {
        return test;
    }

    /**
     * Stores the reference, so later changes to the passed TestBean show through getTest.
     */
    public void setTest(TestBean test) {
        this.test = test;
    }

    /**
     * Header scalars plus five owned lists. No method here reassigns those list fields, so a
     * reference returned by a getter stays live and reflects later setter calls.
     */
    public static class TestBean implements Serializable {

        private String key;
        /**
         * ReturnMessage, APPEName and GenDate are plain strings, null until set; GenDate is not
         * parsed here.
         */
        private String ReturnMessage;
        private String APPEName;
        private String GenDate;
        private int IsVip;
        /**
         * Initialised to empty ArrayLists, so the getters return an empty list rather than null
         * when no setter has run; the matching setters clear and refill these same instances.
         */
        private List<TestItems> TestItems = new ArrayList<>();
        private List<UserHistory> UserHistory = new ArrayList<>();
        private List<UserFav> UserFav = new ArrayList<>();
        private List<UserNote> UserNote = new ArrayList<>();
        private List<IDArr> IDArr = new ArrayList<>();


        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getReturnMessage() {
            return ReturnMessage;
        }

        public void setReturnMessage(String ReturnMessage) {
            this.ReturnMessage = ReturnMessage;
        }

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

        /**
         * Returns the live list, so callers can read or modify it without going through
         * setUserHistory.
         */
        public List<UserHistory> getUserHistory() {
            return UserHistory;
        }

        /**
         * Copies the argument's elements into the owned list: later changes to the argument list
         * do not reach this bean, but the element objects themselves are shared. A null argument
         * is ignored and the current contents stay. Passing the list returned by getUserHistory
         * leaves it empty, since clear runs before addAll reads from that same list.
         */
        public void setUserHistory(List<UserHistory> UserHistory) {
            if (UserHistory != null) {
                this.UserHistory.clear();
                this.UserHistory.addAll(UserHistory);
            }
        }

        public List<UserFav> getUserFav() {
            return UserFav;
        }

        /**
         * Same copy-in rule as setUserHistory: null leaves the list as is, and a new list replaces
         * all elements. Three favourites followed by setUserFav of a one-element list leaves one.
         */
        public void setUserFav(List<UserFav> UserFav) {
            if (UserFav != null) {
                this.UserFav.clear();
                this.UserFav.addAll(UserFav);
            }
        }

        public List<UserNote> getUserNote() {
            return UserNote;
        }

        /**
         * Copy-in setter like the others; an empty argument clears the notes, while null keeps
         * them.
         */
        public void setUserNote(List<UserNote> UserNote) {
            if (UserNote != null) {
                this.UserNote.clear();
                this.UserNote.addAll(UserNote);
            }

        }

        /**
         * Returns the raw int; no mapping of its values is applied here.
         */
        public int isVip() {
            return IsVip;
        }

        public void setVip(int vip) {
            IsVip = vip;
        }

        public List<IDArr> getIDArr() {
            return IDArr;
        }

        /**
         * Replaces the IDArr entries by copy; null is a no-op.
         */
        public void setIDArr(List<IDArr> IDArr) {
            if (IDArr != null) {
                this.IDArr.clear();
                this.IDArr.addAll(IDArr);
            }
        }

        /**
         * Returns the owned list itself, not a copy; adding or removing through it edits the bean,
         * and through the methods here it is never null.
         */
        public List<ExamOneTestBean.TestBean.TestItems> getTestItems() {
            return TestItems;
        }

        /**
         * Copy-in setter for the item list. A list object returned by getTestItems before this
         * call now holds the new items too, since it is the same instance.
         */
        public void setTestItems(List<ExamOneTestBean.TestBean.TestItems> testItems) {
            if (testItems != null) {
                this.TestItems.clear();
                this.TestItems.addAll(testItems);
            }
        }

        /**
         * Record keyed by TestID, ChildID and CptID with an Answer string and an IsRight int.
         */
        public static class UserHistory implements Serializable {

            /**
             * The ids are primitives, so an unset id reads as 0 and cannot be told apart from a
             * real 0.
             */
            private int TestID;
            private int ChildID;
            private int CptID;
            private String Answer;
            private int IsRight;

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

            public void setAnswer(String answer) {
                Answer = answer;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int IsRight) {
                this.IsRight = IsRight;
            }

            /**
             * Lists every field, with Answer in single quotes, so an empty answer shows as
             * Answer=''.
             */
            @Override
            public String toString() {
                return "UserHistory{" +
                        "TestID=" + TestID +
                        ", ChildID=" + ChildID +
                        ", CptID=" + CptID +
                        ", Answer='" + Answer + '\'' +
                        ", IsRight=" + IsRight +
                        '}';
            }
        }

        /**
         * The same three ids as UserHistory, without Answer or IsRight.
         */
        public static class UserFav implements Serializable {

            private int TestID;
            private int ChildID;
            private int CptID;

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

            /**
             * Prints the three ids, for example UserFav{TestID=5, ChildID=0, CptID=2}.
             */
            @Override
            public String toString() {
                return "UserFav{" +
                        "TestID=" + TestID +
                        ", ChildID=" + ChildID +
                        ", CptID=" + CptID +
                        '}';
            }
        }

        /**
         * The three ids plus a Note string.
         */
        public static class UserNote implements Serializable {

            private int TestID;
            private int ChildID;
            private int CptID;
            private String Note;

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

            /**
             * Quotes Note the way UserHistory quotes Answer; a long note is printed in full.
             */
            @Override
            public String toString() {
                return "UserNote{" +
                        "TestID=" + TestID +
                        ", ChildID=" + ChildID +
                        ", CptID=" + CptID +
                        ", Note='" + Note + '\'' +
                        '}';
            }
        }

        /**
         * Five int fields, all 0 until set. No toString is overridden, so logging shows only the
         * class name and hash.
         */
        public static class IDArr implements Serializable {
            private int CptID;
            private int AllTestID;
            private int ChildTableID;
            private int Enabled;
            private int IsState;

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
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

            public int getEnabled() {
                return Enabled;
            }

            public void setEnabled(int Enabled) {
                this.Enabled = Enabled;
            }

            public int getIsState() {
                return IsState;
            }

            public void setIsState(int IsState) {
                this.IsState = IsState;
            }
        }

        /**
         * ID, Name and context string, stored inside TestItems through setPointData.
         */
        public static class PointData implements Serializable {

            private int ID;
            private String Name;
            private String context;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }

        /**
         * One question entry. Unlike the TestBean lists, SelectedItems and pointData start null,
         * and their setters keep the caller's list instance. A caller's later change to that list
         * therefore shows through here, and a null can be stored.
         */
        public static class TestItems implements Serializable {

            /**
             * StyleID is an int and Style a string; neither is checked against the other here.
             */
            private int StyleID;
            private String Style;
            private String Explain;
            /**
             * Score is a float, so 0.5 is held exactly but a value like 0.1 is a binary
             * approximation.
             */
            private float Score;
            private String Type;
            private String SubType;
            private String FrontTitle;
            private int AllTestID;
            private int ChildTableID;
            private int SrcID;
            private int SbjID;
            private int CptID;
            private String Title;
            private String Answer;
            private String UserNoteContent;
            private List<SelectedItems> SelectedItems;
            private int isFav;
            private List<PointData> pointData;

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

            public String getFrontTitle() {
                return FrontTitle;
            }

            public void setFrontTitle(String FrontTitle) {
                this.FrontTitle = FrontTitle;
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

            public int getSrcID() {
                return SrcID;
            }

            public void setSrcID(int SrcID) {
                this.SrcID = SrcID;
            }

            public int getSbjID() {
                return SbjID;
            }

            public void setSbjID(int SbjID) {
                this.SbjID = SbjID;
            }

            public int getCptID() {
                return CptID;
            }

            public void setCptID(int CptID) {
                this.CptID = CptID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            /**
             * This Answer belongs to the item and is separate from UserHistory's Answer; no code
             * in this file links the two.
             */
            public String getAnswer() {
                return Answer;
            }

            public void setAnswer(String Answer) {
                this.Answer = Answer;
            }

            public int getIsFav() {
                return isFav;
            }

            public void setIsFav(int isFav) {
                this.isFav = isFav;
            }

            public String getUserNoteContent() {
                return UserNoteContent;
            }

            public void setUserNoteContent(String userNoteContent) {
                UserNoteContent = userNoteContent;
            }

            /**
             * Returns the stored reference, which is null when setSelectedItems was never called,
             * so callers iterating it must check.
             */
            public List<SelectedItems> getSelectedItems() {
                return SelectedItems;
            }

            public void setSelectedItems(List<SelectedItems> SelectedItems) {
                this.SelectedItems = SelectedItems;
            }

            public List<PointData> getPointData() {
                return pointData;
            }

            /**
             * Stores the list by reference; null is stored as given.
             */
            public void setPointData(List<PointData> pointData) {
                this.pointData = pointData;
            }

            /**
             * Static nested class, so it holds no link to an enclosing TestItems. It keeps its own
             * ids and text plus separate XTestID, A3TestID, ATestID, BTestID, JDTestID and
             * PDTestID ints, and its A3TestItems, BTestItems and SelectedItems lists start null.
             */
            public static class TestItemsBean implements Serializable {

                private int AllTestID;
                private int ChildTableID;
                private int XTestID;
                private int A3TestID;
                private int ATestID;
                private int BTestID;
                private int JDTestID;
                private int PDTestID;
                private String Title;
                private String Answer;
                private String Explain;
                private String FrontTitle;
                private String TestPoint;
                private int SrcID;
                private int SbjID;
                private int CptID;
                private int IsFav;
                private String UserNoteContent;
                private int testCount;
                private int styleID;
                /**
                 * OperateTime, SourceName, SubjectName and ChapterName are kept as raw strings,
                 * with no parsing or formatting here.
                 */
                private String OperateTime;
                private String SourceName;
                private String SubjectName;
                private String ChapterName;
                private List<A3TestItemsBean> A3TestItems;
                private List<BTestItemsBean> BTestItems;
                private List<SelectedItems> SelectedItems;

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

                public int getXTestID() {
                    return XTestID;
                }

                public void setXTestID(int XTestID) {
                    this.XTestID = XTestID;
                }

                public int getA3TestID() {
                    return A3TestID;
                }

                public void setA3TestID(int A3TestID) {
                    this.A3TestID = A3TestID;
                }

                public int getATestID() {
                    return ATestID;
                }

                public void setATestID(int ATestID) {
                    this.ATestID = ATestID;
                }

                public int getBTestID() {
                    return BTestID;
                }

                public void setBTestID(int BTestID) {
                    this.BTestID = BTestID;
                }

                public int getJDTestID() {
                    return JDTestID;
                }

                public void setJDTestID(int JDTestID) {
                    this.JDTestID = JDTestID;
                }

                public int getPDTestID() {
                    return PDTestID;
                }

                public void setPDTestID(int PDTestID) {
                    this.PDTestID = PDTestID;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getAnswer() {
                    return Answer;
                }

                public void setAnswer(String Answer) {
                    this.Answer = Answer;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getFrontTitle() {
                    return FrontTitle;
                }

                public void setFrontTitle(String FrontTitle) {
                    this.FrontTitle = FrontTitle;
                }

                public String getTestPoint() {
                    return TestPoint;
                }

                public void setTestPoint(String TestPoint) {
                    this.TestPoint = TestPoint;
                }

                public int getSrcID() {
                    return SrcID;
                }

                public void setSrcID(int SrcID) {
                    this.SrcID = SrcID;
                }

                public int getSbjID() {
                    return SbjID;
                }

                public void setSbjID(int SbjID) {
                    this.SbjID = SbjID;
                }

                public int getCptID() {
                    return CptID;
                }

                public void setCptID(int CptID) {
                    this.CptID = CptID;
                }

                public int getIsFav() {
                    return IsFav;
                }

                public void setIsFav(int IsFav) {
                    this.IsFav = IsFav;
                }

                public String getUserNoteContent() {
                    return UserNoteContent;
                }

                public void setUserNoteContent(String UserNoteContent) {
                    this.UserNoteContent = UserNoteContent;
                }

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

                public void setOperateTime(String OperateTime) {
                    this.OperateTime = OperateTime;
                }

                public String getSourceName() {
                    return SourceName;
                }

                public void setSourceName(String SourceName) {
                    this.SourceName = SourceName;
                }

                public String getSubjectName() {
                    return SubjectName;
                }

                public void setSubjectName(String SubjectName) {
                    this.SubjectName = SubjectName;
                }

                public String getChapterName() {
                    return ChapterName;
                }

                public void setChapterName(String ChapterName) {
                    this.ChapterName = ChapterName;
                }

                public List<A3TestItemsBean> getA3TestItems() {
                    return A3TestItems;
                }

                /**
                 * Stores the caller's list as is, so null is accepted and the list is shared with
                 * the caller; setBTestItems and setSelectedItems behave the same.
                 */
                public void setA3TestItems(List<A3TestItemsBean> A3TestItems) {
                    this.A3TestItems = A3TestItems;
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

                public void setSelectedItems(List<SelectedItems> SelectedItems) {
                    this.SelectedItems = SelectedItems;
                }

                /**
                 * Sub-item record with its own A3TestItemID, text fields and a SelectedItems list
                 * that starts null.
                 */
                public static class A3TestItemsBean implements Serializable {

                    private int A3TestItemID;
                    private String Title;
                    private String Explain;
                    private String Answer;
                    private String TestPoint;
                    private String OperateTime;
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

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    public String getOperateTime() {
                        return OperateTime;
                    }

                    public void setOperateTime(String OperateTime) {
                        this.OperateTime = OperateTime;
                    }

                    /**
                     * May return null, since the list is kept exactly as passed to
                     * setSelectedItems.
                     */
                    public List<SelectedItems> getSelectedItems() {
                        return SelectedItems;
                    }

                    public void setSelectedItems(List<SelectedItems> SelectedItems) {
                        this.SelectedItems = SelectedItems;
                    }

                }

                /**
                 * Same fields as A3TestItemsBean except that it carries no SelectedItems list.
                 */
                public static class BTestItemsBean implements Serializable {

                    private int BTestItemID;
                    private String Title;
                    private String Explain;
                    private String Answer;
                    private String TestPoint;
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

                    public String getAnswer() {
                        return Answer;
                    }

                    public void setAnswer(String Answer) {
                        this.Answer = Answer;
                    }

                    public String getTestPoint() {
                        return TestPoint;
                    }

                    public void setTestPoint(String TestPoint) {
                        this.TestPoint = TestPoint;
                    }

                    /**
                     * Returns OperateTime exactly as stored, with no formatting.
                     */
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

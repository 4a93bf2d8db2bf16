/*
 * Study push payload: a check-in flag with its description text, a list of study reminders and a
 * list of headlines. The two nested static classes are the element types of those lists.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

/** Study push: check-in status, study reminders and headlines */
public class LearnTuisongBean {
    /**
     * A primitive, so an absent field reads as false and cannot be told apart from a real false.
     */
    private boolean hasSign;
    private String signDesc;
    private List<StudyMessageListBean> studyMessageList;
    private List<NewsListBean> newsList;

    public boolean isHasSign() {
        return hasSign;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public List<StudyMessageListBean> getStudyMessageList() {
        return studyMessageList;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    /**
     * Study reminder entry. The type and id are strings, and the title is what the reminder
     * adapter shows per row.
     */
    public static class StudyMessageListBean {
        private String msgType;
        private String msgId;
        private String title;

        public String getMsgType() {
            return msgType;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Being Serializable lets a headline be stored in a Bundle or Intent extra.
     */
    public static class NewsListBean implements Serializable {
        private String title;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        /** The detail page shows the received headline as text */
        @Override
        public String toString() {
            // Joins the two fields with one space. A null field prints as "null", so title
            // "Notice" with no date gives "Notice null".
            return title + " " + createDate;
        }
    }
}

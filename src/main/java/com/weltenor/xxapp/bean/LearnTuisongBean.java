package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

/** 学习推送：签到状态、学习提醒和头条 */
public class LearnTuisongBean {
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

    public static class NewsListBean implements Serializable {
        private String title;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getCreateDate() {
            return createDate;
        }

        /** 详情页以文本显示收到的头条 */
        @Override
        public String toString() {
            return title + " " + createDate;
        }
    }
}

package com.weltenor.xxapp.bean;

/** 资讯 */
public class NewsBean {
    private String id;
    private String title;
    private int viewCount;
    private String createDate;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getCreateDate() {
        return createDate;
    }
}

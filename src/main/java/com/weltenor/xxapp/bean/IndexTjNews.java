package com.weltenor.xxapp.bean;

/** 首页最新动态 */
public class IndexTjNews {
    private String newsId;
    private String title;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }
}

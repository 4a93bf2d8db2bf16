package com.weltenor.xxapp.bean;

/** 首页轮播图；image 为相对 getBaseResUrl() 的路径 */
public class IndexBannerBean {
    private String image;
    private String title;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}

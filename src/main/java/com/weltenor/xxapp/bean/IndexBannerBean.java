package com.weltenor.xxapp.bean;

/** Home banner image; image is a path relative to getBaseResUrl() */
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

/*
 * Home news entry with an id and a title, both null when missing.
 */
package com.weltenor.xxapp.bean;

/** Home latest update */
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

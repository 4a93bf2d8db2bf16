/*
 * News item with an id, a title, a view count that defaults to 0, and a creation date string.
 */
package com.weltenor.xxapp.bean;

/** News item */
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

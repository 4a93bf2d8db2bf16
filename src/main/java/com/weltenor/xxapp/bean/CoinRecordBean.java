/*
 * One study coin entry: a title, an integer amount and a creation date as a string.
 */
package com.weltenor.xxapp.bean;

/** Study coin record */
public class CoinRecordBean {
    private String title;
    private int amount;
    private String createDate;

    public String getTitle() {
        return title;
    }

    public int getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }
}

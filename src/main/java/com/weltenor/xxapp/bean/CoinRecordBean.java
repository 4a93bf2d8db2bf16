package com.weltenor.xxapp.bean;

/** 学币记录 */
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

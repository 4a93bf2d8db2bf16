package com.weltenor.xxapp.bean;

import com.google.gson.JsonObject;

/** Payment order result; unifiedorder is the WeChat unified order (toString is its JSON) */
public class RewardBean {
    private String orderNum;
    private String sign;
    private String payTime;
    private JsonObject unifiedorder;

    public String getOrderNum() {
        return orderNum;
    }

    public String getSign() {
        return sign;
    }

    public String getPayTime() {
        return payTime;
    }

    public JsonObject getUnifiedorder() {
        return unifiedorder;
    }
}

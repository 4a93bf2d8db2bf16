package com.weltenor.xxapp.bean;

import com.google.gson.JsonObject;

/** 支付下单结果；unifiedorder 为微信统一下单（toString 即其 JSON） */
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

/*
 * Order record: number, status, payment path, detail link, name, price and creation date.
 */
package com.weltenor.xxapp.bean;

/** My order; status "1" is awaiting payment, payPath is ali / union / other (WeChat) */
public class MyOrderBean {
    private String orderNo;
    /**
     * The status is a string, so the awaiting payment check must compare with "1" using equals,
     * not an int.
     */
    private String status;
    private String payPath;
    private String detailUrl;
    private String orderName;
    /**
     * The price is a double, so it is 0.0 when absent.
     */
    private double price;
    private String createDate;

    public String getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public String getPayPath() {
        return payPath;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getOrderName() {
        return orderName;
    }

    public double getPrice() {
        return price;
    }

    public String getCreateDate() {
        return createDate;
    }
}

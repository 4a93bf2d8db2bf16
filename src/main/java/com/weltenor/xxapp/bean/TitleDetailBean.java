/*
 * Program details: image, name, share link, number joined, score needed, certificate name, payment
 * flag, price, class count, category and description.
 */
package com.weltenor.xxapp.bean;

/** Topic project details */
public class TitleDetailBean {
    private String image;
    private String name;
    private String shareUrl;
    private int joinNum;
    private double scoreNeed;
    private String certificateName;
    /**
     * false when absent, in which case price still reads as 0.0.
     */
    private boolean totalPay;
    private double price;
    private int classCount;
    private String categoryName;
    /**
     * Null when the description is omitted, so callers must handle null text.
     */
    private String descr;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public double getScoreNeed() {
        return scoreNeed;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public boolean isTotalPay() {
        return totalPay;
    }

    public double getPrice() {
        return price;
    }

    public int getClassCount() {
        return classCount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescr() {
        return descr;
    }
}

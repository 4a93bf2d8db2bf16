/*
 * Logged-in user: id, name, pending evaluation count, coin count and a visitor flag.
 */
package com.weltenor.xxapp.bean;

/** Logged-in user; saved with Gson to SPUtils "userInfo" after login */
public class UserBean {
    private String userId;
    private String userName;
    private int noEvaluation;
    private int learnCurrency;
    private boolean visitor;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getNoEvaluation() {
        return noEvaluation;
    }

    public int getLearnCurrency() {
        return learnCurrency;
    }

    public boolean isVisitor() {
        return visitor;
    }

    /**
     * The only setter, so visitor is the one field that can change after deserialization.
     */
    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }
}

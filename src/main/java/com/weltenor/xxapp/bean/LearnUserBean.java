package com.weltenor.xxapp.bean;

/** 学习用户信息 */
public class LearnUserBean {
    private String userIcon;
    private String nickName;
    private double learningScore;
    private int learnCurrency;
    private int certificateNum;

    public String getUserIcon() {
        return userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public double getLearningScore() {
        return learningScore;
    }

    public int getLearnCurrency() {
        return learnCurrency;
    }

    public int getCertificateNum() {
        return certificateNum;
    }
}

/*
 * Learning profile: icon, nickname, learning score, coin count and certificate count.
 */
package com.weltenor.xxapp.bean;

/** Learning user info */
public class LearnUserBean {
    private String userIcon;
    private String nickName;
    /**
     * The learning score is a string while coins and certificates are ints, so the score needs
     * parsing before any arithmetic.
     */
    private String learningScore;
    private int learnCurrency;
    private int certificateNum;

    public String getUserIcon() {
        return userIcon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLearningScore() {
        return learningScore;
    }

    public int getLearnCurrency() {
        return learnCurrency;
    }

    public int getCertificateNum() {
        return certificateNum;
    }
}

package com.weltenor.xxapp.bean;

/** Class assessment item; checkCode is "kcxx", "khzy" or "kccy" */
public class KaopinBean {
    private String name;
    private String checkCode;

    public String getName() {
        return name;
    }

    public String getCheckCode() {
        return checkCode;
    }
}

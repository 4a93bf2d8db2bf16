package com.weltenor.xxapp.bean;

/** 班级考评项，checkCode 为 "kcxx"、"khzy" 或 "kccy" */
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

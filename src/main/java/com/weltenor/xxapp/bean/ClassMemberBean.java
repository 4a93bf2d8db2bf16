package com.weltenor.xxapp.bean;

/** One person in the class roster */
public class ClassMemberBean {
    private String name;

    public String getName() {
        return name;
    }
}

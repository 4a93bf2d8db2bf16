package com.weltenor.xxapp.bean;

/** 班级同学录中的一人 */
public class ClassMemberBean {
    private String name;

    public String getName() {
        return name;
    }
}

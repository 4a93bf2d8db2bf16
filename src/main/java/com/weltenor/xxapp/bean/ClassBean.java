package com.weltenor.xxapp.bean;

/** 班级 */
public class ClassBean {
    private String classId;
    private String className;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}

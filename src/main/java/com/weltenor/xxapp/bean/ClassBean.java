/*
 * Class record holding only an id and a name, both null until deserialized.
 */
package com.weltenor.xxapp.bean;

/** Class */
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

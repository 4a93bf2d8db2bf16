package com.weltenor.xxapp.bean;

/** 课程行；type 3 为分组标题行 */
public class TitleDetailCourseBean {
    private String name;
    private int type;
    private double score;

    public TitleDetailCourseBean() {
    }

    public TitleDetailCourseBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public double getScore() {
        return score;
    }
}

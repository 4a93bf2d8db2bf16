/*
 * One course row with a name, a type and a score.
 */
package com.weltenor.xxapp.bean;

/** Course row; type 3 is a group header row */
public class TitleDetailCourseBean {
    private String name;
    private int type;
    private double score;

    /**
     * This constructor leaves score at 0. An example is a header row built as new
     * TitleDetailCourseBean("Required", 3).
     */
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

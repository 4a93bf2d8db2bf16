/*
 * Recommended course with an id and a name, both strings, null when absent.
 */
package com.weltenor.xxapp.bean;

/** Home recommended course */
public class IndexTjCourseBean {
    private String courseId;
    private String courseName;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}

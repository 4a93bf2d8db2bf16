package com.weltenor.xxapp.bean;

/** 首页推荐课程 */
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

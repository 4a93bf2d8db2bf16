/*
 * Holds the two course lists of a program, required and elective. Each is null when missing from
 * the data.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

/** Required and elective courses of a topic project */
public class TitleDetailCourseAllBean {
    /**
     * Both lists share the course row type, so one list can mix header rows with courses.
     */
    private List<TitleDetailCourseBean> mustCourseList;
    private List<TitleDetailCourseBean> selectCourseList;

    public List<TitleDetailCourseBean> getMustCourseList() {
        return mustCourseList;
    }

    public List<TitleDetailCourseBean> getSelectCourseList() {
        return selectCourseList;
    }
}

package com.weltenor.xxapp.bean;

import java.util.List;

/** 专题项目的必修课与选修课 */
public class TitleDetailCourseAllBean {
    private List<TitleDetailCourseBean> mustCourseList;
    private List<TitleDetailCourseBean> selectCourseList;

    public List<TitleDetailCourseBean> getMustCourseList() {
        return mustCourseList;
    }

    public List<TitleDetailCourseBean> getSelectCourseList() {
        return selectCourseList;
    }
}

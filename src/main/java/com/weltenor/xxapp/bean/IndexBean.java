/*
 * Groups the four home page lists (banners, recommended courses, recommended programs and news)
 * into one object, so a single response fills the whole page.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

/** Home page data */
public class IndexBean {
    /**
     * Each list is null rather than empty when the JSON omits it, so callers must check for null
     * before iterating.
     */
    private List<IndexBannerBean> bannerList;
    private List<IndexTjCourseBean> tjCourseList;
    private List<IndexTjProgram> tjProgramList;
    private List<IndexTjNews> tjNewsList;

    public List<IndexBannerBean> getBannerList() {
        return bannerList;
    }

    public List<IndexTjCourseBean> getTjCourseList() {
        return tjCourseList;
    }

    public List<IndexTjProgram> getTjProgramList() {
        return tjProgramList;
    }

    public List<IndexTjNews> getTjNewsList() {
        return tjNewsList;
    }
}

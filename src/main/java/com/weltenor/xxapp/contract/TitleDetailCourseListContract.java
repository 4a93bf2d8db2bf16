/*
 * Contract for the topic course-list screen: the presenter loads the course lists and the topic
 * header, and the view takes each result through the setData overload that matches the argument
 * type.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;

public interface TitleDetailCourseListContract {

    interface CourseView extends BaseView<TitleDetailCourseListPresenter> {
        void setData(TitleDetailBean data, boolean isShowLoadingUI);
        void setData(TitleDetailCourseAllBean data, boolean isShowLoadingUI);
        void setData(String data, boolean isShowLoadingUI);
    }

    interface TitleDetailCourseListPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
        void loadDataDetail(RequestBean bean, boolean isShowLoadingUI);
    }
}

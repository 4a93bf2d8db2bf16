/*
 * Presenter for a topic's course-list screen. loadData fetches the grouped course lists as one
 * TitleDetailCourseAllBean, loadDataDetail fetches the topic header, and each result goes to the
 * setData overload that matches its type.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;

public class TitleDetialCourseListPresenter implements TitleDetailCourseListContract.TitleDetailCourseListPresenter {
    private TitleDetailCourseListContract.CourseView view;

    public TitleDetialCourseListPresenter(TitleDetailCourseListContract.CourseView view) {
        this.view = view;
    }

    /** Required and elective courses of a topic project */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        // The courses arrive as a single object, so its Class is passed rather than a TypeToken.
        ApiManager.post("api/home/programCourses", bean, new HttpCallback<TitleDetailCourseAllBean>(view, isShowLoadingUI,
                TitleDetailCourseAllBean.class) {
            @Override
            public void onSuccess(TitleDetailCourseAllBean data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }

    /** Topic project details */
    @Override
    public void loadDataDetail(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/home/program", bean, new HttpCallback<TitleDetailBean>(view, isShowLoadingUI, TitleDetailBean.class) {
            @Override
            public void onSuccess(TitleDetailBean data) {
                // Only the two bean overloads of setData are called from this class; the view's
                // String overload is never reached here.
                view.setData(data, isShowLoadingUI);
            }
        });
    }
}

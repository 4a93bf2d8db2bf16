package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;

public class TitleDetialCourseListPresenter implements TitleDetailCourseListContract.TitleDetailCourseListPresenter {
    private TitleDetailCourseListContract.CourseView view;

    public TitleDetialCourseListPresenter(TitleDetailCourseListContract.CourseView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void loadDataDetail(RequestBean bean, boolean isShowLoadingUI) {
    }
}

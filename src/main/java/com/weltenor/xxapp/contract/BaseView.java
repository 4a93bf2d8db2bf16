/*
 * Declares the calls every view must accept: presenter injection, failure message, no data, and
 * showing or hiding progress.
 */
package com.weltenor.xxapp.contract;

public interface BaseView<P> {
    void setPresenter(P presenter);

    void fail(String msg);

    void noData();

    void showProgress();

    void hideProgress();
}

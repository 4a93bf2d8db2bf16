/*
 * Binds the views of SelectClassActivity's layout into its fields and wires the submit button,
 * then undoes that on request. bind looks up each required view by id in the source through the
 * Finder, casts it to the type of the matching field, and stores it on the target. It then
 * attaches a debouncing click listener to tv_sumbit that calls target.submit(). bind returns an
 * InnerUnbinder that holds the target and the submit view; its unbind nulls every bound field and
 * detaches the listener. Until bind runs, those fields stay null.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class SelectClassActivity$$ViewBinder<T extends SelectClassActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The unbinder is created first so the submit view, which has no field on the target, can
        // be kept on it for unbind.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the quoted
        // description names the field in that error.
        view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
        // castView casts to the declared field type, so a layout view of the wrong class fails
        // here with the same description rather than later in the activity.
        target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
        target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
        target.tv_sum = finder.castView(view, R.id.tv_sum, "field 'tv_sum'");
        view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
        target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
        view = finder.findRequiredView(source, R.id.tv_certificate, "field 'tv_certificate'");
        target.tv_certificate = finder.castView(view, R.id.tv_certificate, "field 'tv_certificate'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
        target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
        target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
        view = finder.findRequiredView(source, R.id.lay_sumbit, "field 'lay_sumbit'");
        target.lay_sumbit = finder.castView(view, R.id.lay_sumbit, "field 'lay_sumbit'");
        // The description says method because this view is only looked up to hang the click
        // handler on.
        view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'submit'");
        // This is the only reference kept to the button, so unbind can clear its listener.
        unbinder.submitView = view;
        // The debouncing listener ignores repeat clicks that arrive before it re-enables, so a
        // double tap calls submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
        return unbinder;
    }

    /**
     * This is a protected factory, so a binder for a subclass of the activity can return its own
     * unbinder subclass.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    /**
     * The target is kept until unbind runs, and the null state marks the bindings as cleared.
     */
    protected static class InnerUnbinder<T extends SelectClassActivity> implements Unbinder {
        private T target;

        View submitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind call finds target null and throws instead of clearing twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // The target is nulled only after clearing the fields, so the guard above trips on any
            // later call.
            target = null;
        }

        /**
         * This hook takes the target as a parameter so an overriding unbinder can clear extra
         * fields and still call this one.
         */
        protected void unbind(T target) {
            target.topbar = null;
            target.iv_head = null;
            target.tv_title = null;
            target.tv_sum = null;
            target.tv_sorse = null;
            target.tv_certificate = null;
            target.tv_price = null;
            target.swipeTarget = null;
            target.swipeToLoadLayout = null;
            target.nodata = null;
            target.lay_sumbit = null;

            // Removing the listener drops the anonymous listener, which holds the target, from the
            // button.
            submitView.setOnClickListener(null);
        }
    }
}

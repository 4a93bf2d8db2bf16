/*
 * Connects LeftCoinActivity's annotated view fields to the views in its layout, and routes clicks
 * on the empty-data image to the activity's nodata method. bind looks up each required id in
 * source, casts the view into the matching target field, and stores the nodata view in an
 * InnerUnbinder so its listener can be detached later. unbind undoes this once: it clears the
 * fields and the listener and then drops the target, so a second call throws.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class LeftCoinActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.left.LeftCoinActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when an id is absent, so a layout lacking
    // any of these views stops binding at that point.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    // The view is kept here so unbind can remove its listener directly, because the target field
    // that also points to it gets nulled.
    unbinder.nodataView = view;
    // The debouncing listener forwards a click to target.nodata(), which reloads from page 1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodata();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.left.LeftCoinActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since target is set to null right after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.tv_price = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      // The listener is removed through the stored view before the target's reference to that view
      // is cleared.
      nodataView.setOnClickListener(null);
      target.nodata = null;
    }
  }
}
